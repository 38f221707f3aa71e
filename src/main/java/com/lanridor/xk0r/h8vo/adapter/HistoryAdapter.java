/*
 * Binds a Realm query of measurement records to RecyclerView rows and keeps each row's remark
 * field in step with what the user types. onBindViewHolder fills a row from the record at its
 * position and prefers any pending text in remarkEdits. Each ViewHolder's text watcher writes back
 * into that shared map, and its Done action and row click pass the record at the current adapter
 * position to OnItemActionListener. A data observer registered in the constructor re-keys the map
 * when rows are removed, so pending text stays with its row.
 */
package com.lanridor.xk0r.h8vo.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridor.xk0r.h8vo.R;
import com.lanridor.xk0r.h8vo.entity.RateResult;

import io.realm.RealmResults;

/**
 * History rows: date, bpm, state and an editable remark. Remarks typed but not yet saved are
 * kept by position in remarkEdits; done on the keyboard saves one through the listener.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    public interface OnItemActionListener {
        void saveRemark(RateResult rateResult, String remark, EditText etRemark);

        void openDetail(RateResult rateResult);
    }

    // level 1..4 对应的状态名
    public static final int[] STATE_NAMES = {
            R.string.regular_state, R.string.sleep_state, R.string.run_state, R.string.sport_state
    };

    private final Context context;
    private final RealmResults<RateResult> results;
    private final OnItemActionListener listener;
    // 位置 -> 未保存的备注
    private final SparseArray<String> remarkEdits = new SparseArray<>();

    public HistoryAdapter(Context context, RealmResults<RateResult> results, OnItemActionListener listener) {
        this.context = context;
        this.results = results;
        this.listener = listener;
        // 删除一行后，其后各行未保存的备注随行前移
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                // The entries are rebuilt into a fresh map rather than edited in place, because
                // shifting keys inside remarkEdits while walking it by index could overwrite or
                // skip entries. Example: edits at 1, 3 and 5 with start 2 and count 2 become 1
                // (before the range, kept), nothing for 3 (inside, dropped) and 3 for 5 (after,
                // moved down by 2).
                SparseArray<String> moved = new SparseArray<>();
                for (int i = 0; i < remarkEdits.size(); i++) {
                    int position = remarkEdits.keyAt(i);
                    if (position < start || position >= start + count) {
                        moved.put(position < start ? position : position - count, remarkEdits.valueAt(i));
                    }
                }
                remarkEdits.clear();
                for (int i = 0; i < moved.size(); i++) remarkEdits.put(moved.keyAt(i), moved.valueAt(i));
            }
        });
    }

    /**
     * Returns the live map, not a copy, so a caller sees later typing, and any change it makes
     * affects what rows show on their next bind.
     */
    public SparseArray<String> getRemarkEdits() {
        return remarkEdits;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RateResult result = results.get(position);
        holder.tvDate.setText(result.getMeasuredAt());
        holder.tvBpm.setText(String.valueOf(result.getBpm()));
        int level = result.getLevel();
        // Levels 1..4 index STATE_NAMES by level - 1, so level 2 gives the second name; any other
        // level leaves the state blank.
        holder.tvState.setText(level >= 1 && level <= 4 ? context.getString(STATE_NAMES[level - 1]) : "");
        // 未保存的输入优先于已存的备注
        String edit = remarkEdits.get(position);
        // setText fires the text watcher synchronously, so the flag is raised around it; without
        // it every bind would copy the stored note into remarkEdits as if it had been typed.
        holder.binding = true;
        holder.etRemark.setText(edit != null ? edit : result.getNote());
        holder.binding = false;
    }

    @Override
    public int getItemCount() {
        // A null result set counts as an empty list.
        return results == null ? 0 : results.size();
    }

    /**
     * The class is not static, so its listeners reach the adapter's remarkEdits, results and
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDate, tvBpm, tvState;
        final EditText etRemark;
        // 绑定时的 setText 不算输入
        boolean binding;

        ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvBpm = itemView.findViewById(R.id.tvBpm);
            tvState = itemView.findViewById(R.id.tvState);
            etRemark = itemView.findViewById(R.id.etRemark);

            etRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The adapter position is read at each change rather than captured at bind,
                    // because a recycled holder serves different rows; when it is NO_POSITION, as
                    // during a pending removal, the keystroke is not recorded.
                    int position = getAdapterPosition();
                    if (!binding && position != RecyclerView.NO_POSITION) {
                        remarkEdits.put(position, s.toString());
                    }
                }
            });
            etRemark.setOnEditorActionListener((v, actionId, event) -> {
                int position = getAdapterPosition();
                // Only the Done action saves; returning false for any other action leaves it to
                // its default handling.
                if (actionId != EditorInfo.IME_ACTION_DONE || position == RecyclerView.NO_POSITION) {
                    return false;
                }
                // The pending entry is cleared before saving, so on rebind the row no longer
                // overrides the record's note; the text saved is read from the field itself.
                remarkEdits.remove(position);
                listener.saveRemark(results.get(position), etRemark.getText().toString(), etRemark);
                return true;
            });
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.openDetail(results.get(position));
                }
            });
        }
    }
}
