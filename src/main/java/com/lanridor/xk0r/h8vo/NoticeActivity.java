/*
 * Edits the measurement reminder. Three wheels for day part, hour and minute start from their
 * stored positions, and the frequency is picked from a list in a panel shown over a backdrop. A
 * pick in the panel stays in chosen until the confirm button copies it to tvFrequency. Saving then
 * writes that text and the three wheel positions to PrefsStore; members get a toast and the page
 * closes, while others are sent to ProVipActivity. Closing the reminder clears the stored
 * frequency at once.
 */
package com.lanridor.xk0r.h8vo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.support.PrefsStore;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 测量提醒设置页
 */
public class NoticeActivity extends BaseActivity {
    @BindView(R.id.tvFrequency)
    public TextView tvFrequency;
    @BindView(R.id.wheelTypeView)
    public WheelView<String> wheelTypeView;
    @BindView(R.id.wheelHourView)
    public WheelView<String> wheelHourView;
    @BindView(R.id.wheelMinuteView)
    public WheelView<String> wheelMinuteView;
    @BindView(R.id.tvCloseNotice)
    public TextView tvCloseNotice;
    @BindView(R.id.clChoose)
    public ConstraintLayout clChoose;
    @BindView(R.id.ivBgView)
    public ImageView ivBgView;
    @BindView(R.id.cardFrequency)
    public LinearLayout cardFrequency;
    @BindView(R.id.flTitle)
    public FrameLayout flTitle;
    @BindView(R.id.tvSure)
    public TextView tvSure;
    @BindView(R.id.tvDialogType)
    public TextView tvDialogType;
    @BindView(R.id.rvContent)
    public RecyclerView rvContent;
    @BindView(R.id.tvResetFrequency)
    public TextView tvResetFrequency;

    public String[] frequencyPeriod;
    public String[] weeks;
    public String[] amPm;
    // 频率选项, 及面板里选中但未确定的一项
    public List<String> choices = new ArrayList<>();
    /**
     * null means nothing is picked; it starts as the stored frequency, so the saved item is
     * highlighted when the panel opens.
     */
    public String chosen;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_notice;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        // 各滚轮从已存的提醒开始: 小时存 0~11, 显示 1~12
        List<String> hours = new ArrayList<>();
        for (int i = 1; i <= 12; i++) hours.add(String.valueOf(i));
        List<String> minutes = new ArrayList<>();
        // Two digits from 00 to 59, so a wheel position equals its minute.
        for (int i = 0; i < 60; i++) minutes.add(String.format("%02d", i));
        wheelTypeView.setData(Arrays.asList(amPm));
        // Positions are stored and restored as list indexes, so the order of the wheel data must
        // stay the same.
        wheelTypeView.setSelectedItemPosition(PrefsStore.getDayPart());
        wheelHourView.setData(hours);
        wheelHourView.setSelectedItemPosition(PrefsStore.getHour());
        wheelMinuteView.setData(minutes);
        wheelMinuteView.setSelectedItemPosition(PrefsStore.getMinute());
        chosen = PrefsStore.getFrequency();
        tvFrequency.setText(chosen);

        // Period options come first, then the weekdays, in one flat list.
        choices.addAll(Arrays.asList(frequencyPeriod));
        choices.addAll(Arrays.asList(weeks));
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(new ChoiceAdapter());
    }

    @OnClick({R.id.tvCloseNotice, R.id.cardFrequency, R.id.tvSure, R.id.tvResetFrequency, R.id.tvPageBack, R.id.tvSaveFrequency})
    public void onClick(View view) {
        playClickSound();
        switch (view.getId()) {
            case R.id.tvPageBack:
                finish();
                break;
            case R.id.cardFrequency:
                showChoose(true);
                break;
            case R.id.tvSure:
                // After a reset chosen is null and the text is cleared, so saving right after that
                // shows the select-frequency toast.
                tvFrequency.setText(chosen);
                showChoose(false);
                break;
            case R.id.tvResetFrequency:
                // Clears only the highlight; the panel stays open and tvFrequency keeps its text
                // until the next confirm.
                chosen = null;
                rvContent.getAdapter().notifyDataSetChanged();
                break;
            case R.id.tvCloseNotice:
                // Takes effect without saving and leaves the stored time untouched.
                PrefsStore.setFrequency("");
                tvFrequency.setText("");
                break;
            case R.id.tvSaveFrequency:
                // What gets saved is the text tvFrequency shows, not chosen, so a pick in the
                // panel that was never confirmed is ignored.
                String frequency = tvFrequency.getText().toString();
                if (TextUtils.isEmpty(frequency)) {
                    ToastUtils.showShort(R.string.toast_select_frequency);
                    return;
                }
                // Written before the member check, so these values are stored for non-members too
                // when they go to the purchase page.
                PrefsStore.setFrequency(frequency);
                PrefsStore.setHour(wheelHourView.getSelectedItemPosition());
                PrefsStore.setMinute(wheelMinuteView.getSelectedItemPosition());
                PrefsStore.setDayPart(wheelTypeView.getSelectedItemPosition());
                if (PrefsStore.isVip()) {
                    ToastUtils.showShort(R.string.toast_notice_saved);
                    finish();
                } else {
                    // 非会员去开通, 未开通离开时 ProVipActivity 清掉频率
                    trackEvent("033_.2.0.0_paid7");
                    startActivity(new Intent(this, ProVipActivity.class).putExtra("payType", "notice").putExtra("property", "034_.2.0.0_paid8"));
                }
                break;
        }
    }

    // 频率选择面板及遮罩
    public void showChoose(boolean show) {
        // The panel and its backdrop always change visibility together.
        clChoose.setVisibility(show ? View.VISIBLE : View.GONE);
        ivBgView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 频率选项: 点一项即选中(红字), 确定时才写到 tvFrequency
     */
    public class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44)));
            // ViewHolder is abstract, so an empty anonymous subclass wraps the plain TextView.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            String item = choices.get(position);
            textView.setText(item);
            // Items are matched by text, so items with equal text would both turn red.
            textView.setTextColor(ContextCompat.getColor(NoticeActivity.this, item.equals(chosen) ? R.color.tv_ff4156 : R.color.tv_47));
            textView.setOnClickListener(v -> {
                // The whole list is redrawn so that the previous pick loses its red.
                chosen = item;
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return choices.size();
        }
    }
}
