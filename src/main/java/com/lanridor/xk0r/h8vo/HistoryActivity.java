/*
 * Shows the stored RateResult records in a list, lets the user narrow and order them, delete rows
 * and edit remarks. setupViews opens a Realm from the configuration that RealmHolder holds, and
 * loadRecords runs the timestamp-sorted query, with a level filter when one is set, then wraps the
 * live results in a new HistoryAdapter. Clicks in the drawer only change the stateFilter and
 * sortOrder fields, and the Done button applies them by calling loadRecords(true), which also
 * enters edit mode. The adapter calls back into saveRemark and openDetail. The back arrow either
 * leaves edit mode by restoring the defaults or writes any pending remark edits and finishes. The
 * Realm stays open until onDestroy, and every query and write goes through it.
 */
package com.lanridor.xk0r.h8vo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lanridor.xk0r.h8vo.adapter.HistoryAdapter;
import com.lanridor.xk0r.h8vo.entity.RateResult;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.support.RealmHolder;
import io.realm.Sort;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Lists the stored rate results with a state filter, a sort order on timestamp and an edit mode.
 * Records are deleted from a swipe menu and remarks are saved back to the matching stored record.
 */
public class HistoryActivity extends BaseActivity implements HistoryAdapter.OnItemActionListener {

    @BindView(R.id.rvContent)
    public SwipeRecyclerView rvContent;

    @BindView(R.id.drawerLayout)
    public DrawerLayout drawerLayout;

    @BindView(R.id.ivAllState)
    public ImageView ivAllState;

    @BindView(R.id.ivRegularState)
    public ImageView ivRegularState;

    @BindView(R.id.ivSleepState)
    public ImageView ivSleepState;

    @BindView(R.id.ivRunState)
    public ImageView ivRunState;

    @BindView(R.id.ivSportState)
    public ImageView ivSportState;

    @BindView(R.id.tvSortDes)
    public TextView tvSortDes;

    @BindView(R.id.tvSortAes)
    public TextView tvSortAes;

    @BindView(R.id.tvEmpty)
    public TextView tvEmpty;

    @BindView(R.id.tvFilter)
    public TextView tvFilter;

    @BindView(R.id.tvPageTitle)
    public TextView tvPageTitle;

    /**
     * Opened in setupViews and closed in onDestroy; loadRecords, the delete listener and both
     * remark writers all use it, so none of them may run outside that span.
     */
    public Realm realm;
    /**
     * Read only by loadRecords, so a changed value takes effect on the next reload and not at
     * once.
     */
    public Sort sortOrder = Sort.DESCENDING;
    /**
     * 0 means no state filter. Values 1 to 4 match the stored "level" field and the icon and title
     * picked for each.
     */
    public int stateFilter = 0;
    /**
     * Set only by loadRecords from its argument. The back arrow reads it to choose between
     * restoring the defaults and saving remarks, then finishing.
     */
    public boolean editMode;
    /**
     * The live query result that the adapter shows. Delete and the remark loop both index into it
     * by adapter position, so it has to be the same object the current adapter was built from.
     */
    public RealmResults<RateResult> rateResults;
    /**
     * Replaced on every loadRecords call. The back arrow reads getRemarkEdits() from whichever
     * adapter is current.
     */
    public HistoryAdapter adapter;
    /**
     * Only the menu item whose getDirection() is RIGHT_DIRECTION deletes. Any other item, such as the blank first
     * item, does nothing.
     */
    public OnItemMenuClickListener menuClickListener = (menuBridge, position) -> {
        if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
            playClickSound();
            // The delete and the UI update run in one transaction callback. position indexes the
            // live results, so that row is removed from both the database and the list. When the
            // last row goes, the empty text replaces the filter button and the title.
            realm.executeTransaction(r -> {
                //删除本条记录
                rateResults.deleteFromRealm(position);
                adapter.notifyItemRemoved(position);
                if (adapter.getItemCount() == 0) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    tvFilter.setVisibility(View.GONE);
                    tvPageTitle.setVisibility(View.GONE);
                }
            });
        }
    };

    /**
     * viewType is ignored, so every row gets the same right-side menu: a 10dp transparent spacer,
     * then a 50dp delete item with the delete icon and background. The left menu stays empty.
     */
    public SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        int width = SizeUtils.dp2px(50.0F);

        SwipeMenuItem editItem = new SwipeMenuItem(this);
        editItem.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        editItem.setWidth(SizeUtils.dp2px(10.0F));
        editItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        SwipeMenuItem deleteItem = new SwipeMenuItem(this);
        deleteItem.setBackgroundColor(getResources().getColor(R.color.tv_ff4156));
        deleteItem.setWidth(width);
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        deleteItem.setImage(R.mipmap.ic_delete);
        deleteItem.setBackground(R.drawable.shape_bg_delete);

        swipeRightMenu.addMenuItem(editItem);
        swipeRightMenu.addMenuItem(deleteItem);
    };

    @Override
    public void saveRemark(RateResult rateResult, String remark, EditText etRemark) {
        // The keyboard is hidden and focus is cleared before the checks, so an empty remark or a
        // null record still closes the input.
        KeyboardUtils.hideSoftInput(this);
        etRemark.clearFocus();

        if (TextUtils.isEmpty(remark)) {
            return;
        }
        if (rateResult == null) {
            return;
        }
        realm.executeTransaction(r -> {
            // The record is found by timestamp, bpm and level together. If no record matches, the
            // write does nothing. If several match, only the one findFirst() returns is changed.
            RateResult r1 = r.where(RateResult.class)
                    .equalTo("timestamp", rateResult.getTimestamp())
                    .equalTo("bpm", rateResult.getBpm())
                    .equalTo("level", rateResult.getLevel())
                    .findFirst();
            if (r1 == null)
                return;
            //保存备注
            r1.setNote(remark);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The instance opened in setupViews is released with the screen.
        realm.close();
    }

    @Override
    public void openDetail(RateResult rateResult) {
        // The tapped record goes to DetailActivity under the "rateResult" extra. The keyboard is
        // hidden first so it does not stay up over the next screen.
        playClickSound();
        KeyboardUtils.hideSoftInput(this);
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("rateResult", rateResult);
        startActivity(intent);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {

        rvContent.setSwipeMenuCreator(swipeMenuCreator);
        rvContent.setOnItemMenuClickListener(menuClickListener);
        rvContent.addItemDecoration(new ItemSpacingDecoration());

        // loadRecords needs this instance, so the Realm must be opened before the first load. The
        // first load is not in edit mode.
        realm = Realm.getInstance(RealmHolder.getInstance().getRealm());
        loadRecords(false);

        // A fresh pool, so this list shares no recycled views with any other RecyclerView.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        rvContent.setRecycledViewPool(pool);

        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled can also fire on a layout pass while the list is idle. Checking the
                // scroll state means only a real scroll closes the keyboard, so it stays open
                // while a remark is being typed.
                if (rvContent.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    KeyboardUtils.hideSoftInput(HistoryActivity.this);
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_history;
    }

    @Override
    public void onBackPressed() {
        // An open filter drawer is closed first. Otherwise the screen finishes at once, and unlike
        // the back arrow this path writes no pending remark edits.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
            return;
        }
        finish();
    }

    @OnClick({
            R.id.tvSortAes, R.id.tvDone,
            R.id.ivAllState, R.id.ivRegularState, R.id.ivSleepState, R.id.ivRunState, R.id.ivSportState,
            R.id.tvSortDes, R.id.tvFilter, R.id.ivPageBack
    })
    public void onClick(View view) {
        playClickSound();
        KeyboardUtils.hideSoftInput(this);
        int curId = view.getId();
        // The state icon cases clear all five icons, then highlight the chosen one and store its
        // filter value. No query runs until Done. For example, tapping Sleep and then Done gives
        // stateFilter 2, so loadRecords(true) keeps only rows whose level is 2 and sets the title
        // to the sleep-state text.
        switch (curId) {
            case R.id.tvDone:
                loadRecords(true);
                break;

            case R.id.tvFilter:
                // Tapping the filter button while the drawer is already open does nothing.
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT))
                    return;
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;

            case R.id.ivAllState:
                resetStateIcons();
                stateFilter = 0;
                ivAllState.setImageResource(R.mipmap.ic_all_state_search_s);
                break;

            case R.id.ivRegularState:
                resetStateIcons();
                stateFilter = 1;
                ivRegularState.setImageResource(R.mipmap.ic_regular_state_search_s);
                break;

            case R.id.ivSleepState:
                resetStateIcons();
                stateFilter = 2;
                ivSleepState.setImageResource(R.mipmap.ic_sleep_state_search_s);
                break;

            case R.id.ivRunState:
                resetStateIcons();
                stateFilter = 3;
                ivRunState.setImageResource(R.mipmap.ic_run_state_search_s);
                break;

            case R.id.ivSportState:
                resetStateIcons();
                stateFilter = 4;
                ivSportState.setImageResource(R.mipmap.ic_sport_state_search_s);
                break;

            // tvSortDes sets ASCENDING and tvSortAes sets DESCENDING. The sort is applied to
            // timestamp only when Done reloads.
            case R.id.tvSortDes:
                tvSortDes.setTextColor(ContextCompat.getColor(this, android.R.color.white));
                tvSortDes.setBackgroundResource(R.drawable.shape_bg_left_corner_red);

                tvSortAes.setTextColor(ContextCompat.getColor(this, R.color.tv_ff4156));
                tvSortAes.setBackgroundColor(Color.TRANSPARENT);

                sortOrder = Sort.ASCENDING;
                break;

            case R.id.tvSortAes:
                tvSortDes.setTextColor(ContextCompat.getColor(this, R.color.tv_ff4156));
                tvSortDes.setBackgroundColor(Color.TRANSPARENT);

                tvSortAes.setTextColor(ContextCompat.getColor(this, android.R.color.white));
                tvSortAes.setBackgroundResource(R.drawable.shape_bg_right_corner_red);

                sortOrder = Sort.DESCENDING;
                break;

            case R.id.ivPageBack:
                // In edit mode the arrow does not leave the screen. It restores the defaults:
                // filter 0, descending order, the all-state icon and the descending button
                // highlighted, and the plain filter style. It then reloads with edit mode off.
                if (editMode) {
                    tvPageTitle.setText(R.string.history);

                    sortOrder = Sort.DESCENDING;
                    stateFilter = 0;

                    resetStateIcons();
                    tvFilter.setTextColor(ContextCompat.getColor(this, R.color.tv_af));
                    tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_filter, 0, 0, 0);

                    ivAllState.setImageResource(R.mipmap.ic_all_state_search_s);

                    tvSortDes.setTextColor(ContextCompat.getColor(this, R.color.tv_ff4156));
                    tvSortDes.setBackgroundColor(Color.TRANSPARENT);

                    tvSortAes.setTextColor(ContextCompat.getColor(this, android.R.color.white));
                    tvSortAes.setBackgroundResource(R.drawable.shape_bg_right_corner_red);

                    sortOrder = Sort.DESCENDING;
                    loadRecords(false);
                    break;
                }
                //点击保存备注
                SparseArray<String> remarkEdits = adapter.getRemarkEdits();
                for (int i = 0; i < remarkEdits.size(); i++) {
                    int index = remarkEdits.keyAt(i);
                    String remark = remarkEdits.get(index);
                    if (TextUtils.isEmpty(remark))
                        continue;
                    if (index >= rateResults.size())
                        continue;
                    RateResult rateResult = rateResults.get(index);
                    if (rateResult == null)
                        continue;
                    if (rateResult.getNote().equals(remark))
                        continue;

                    //修改备注
                    realm.executeTransaction(r -> {
                        RateResult r1 = r.where(RateResult.class)
                                .equalTo("timestamp", rateResult.getTimestamp())
                                .equalTo("bpm", rateResult.getBpm())
                                .equalTo("level", rateResult.getLevel())
                                .findFirst();
                        if (r1 == null)
                            return;
                        //保存备注
                        r1.setNote(remark);
                    });
                }
                // Finishing happens whether or not any edit was written.
                finish();
                break;
        }
    }

    /**
     * Puts every state icon back to its "_n" image. Each caller then sets the "_s" image on the
     * icon it picks, so exactly one shows as selected.
     */
    public final void resetStateIcons() {
        ivAllState.setImageResource(R.mipmap.ic_all_state_search_n);
        ivRegularState.setImageResource(R.mipmap.ic_regular_state_search_n);
        ivSleepState.setImageResource(R.mipmap.ic_sleep_state_search_n);
        ivRunState.setImageResource(R.mipmap.ic_run_state_search_n);
        ivSportState.setImageResource(R.mipmap.ic_sport_state_search_n);
    }

    /**
     * Runs a new query and replaces the adapter each time, so earlier remark edits held by the old
     * adapter are dropped. The order is by timestamp, then filtered by level when stateFilter is
     * not 0.
     */
    public final void loadRecords(boolean eMode) {
        // Stored before the query so the back arrow sees the mode this load set up.
        editMode = eMode;

        //构建查询条件
        if (stateFilter == 0) {
            rateResults = realm.where(RateResult.class)
                    .sort("timestamp", sortOrder)
                    .findAll();
        } else {
            rateResults = realm.where(RateResult.class)
                    .sort("timestamp", sortOrder)
                    .equalTo("level", stateFilter)
                    .findAll();
        }
        if (rateResults.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvFilter.setVisibility(View.GONE);
            tvPageTitle.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            tvFilter.setVisibility(View.VISIBLE);
            tvPageTitle.setVisibility(View.VISIBLE);
        }

        // Edit mode shows the title and filter button again even when the query came back empty,
        // so the drawer can still be opened to pick another filter. A filter value outside 0 to 4
        // leaves the title text as it was.
        if (eMode) {
            tvFilter.setTextColor(ContextCompat.getColor(this, R.color.tv_ff4156));
            tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_filter_red, 0, 0, 0);

            tvPageTitle.setVisibility(View.VISIBLE);
            tvFilter.setVisibility(View.VISIBLE);

            switch (stateFilter) {
                case 0:
                    tvPageTitle.setText(R.string.all_state);
                    break;
                case 1:
                    tvPageTitle.setText(R.string.regular_state);
                    break;
                case 2:
                    tvPageTitle.setText(R.string.sleep_state);
                    break;
                case 3:
                    tvPageTitle.setText(R.string.run_state);
                    break;
                case 4:
                    tvPageTitle.setText(R.string.sport_state);
                    break;
            }
        }

        // A new adapter over the new results, with this activity as its action listener for
        // saveRemark and openDetail.
        adapter = new HistoryAdapter(this, rateResults, this);
        rvContent.setAdapter(adapter);

        // After a filter is applied, any open drawer is closed so the reloaded list is visible.
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawers();
            }
        }
    }

    /**
     * Adds 15dp below every row, the last one included, and no other offset.
     */
    public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {

            outRect.bottom = SizeUtils.dp2px(15.0F);
        }
    }
}
