// Stand-in for SwipeRecyclerView: a RecyclerView whose rows carry a right-hand swipe menu.
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import f.m.a.g_2;
import f.m.a.h_2;
import f.m.a.i_2;
import f.m.a.k_2;

public class SwipeRecyclerView extends RecyclerView {
    private k_2 menuCreator;
    private g_2 menuClickListener;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 布局未指定 layoutManager 时按竖直列表排
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    public void setSwipeMenuCreator(k_2 creator) {
        menuCreator = creator;
    }

    public void setOnItemMenuClickListener(g_2 listener) {
        menuClickListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new Wrapper(adapter));
    }

    /**
     * Hands every call to the given adapter; each new row's itemView is put into a SwipeMenuLayout
     * (the holder stays the original one, so its getAdapterPosition works).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class Wrapper extends Adapter<ViewHolder> {
        private final Adapter inner;

        Wrapper(Adapter inner) {
            this.inner = inner;
            // 原适配器的增删改通知转发给包装
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                public void onChanged() {
                    notifyDataSetChanged();
                }

                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start, count);
                }

                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start, count);
                }

                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start, count);
                }

                public void onItemRangeMoved(int from, int to, int count) {
                    notifyItemMoved(from, to);
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder holder = inner.onCreateViewHolder(parent, viewType);
            i_2 left = new i_2(), right = new i_2();
            if (menuCreator != null) {
                menuCreator.a(left, right, viewType);
            }
            SwipeMenuLayout row = new SwipeMenuLayout(getContext(), holder.itemView, right);
            for (int i = 0; i < row.menu.getChildCount(); i++) {
                h_2 bridge = new h_2(-1, i);
                row.menu.getChildAt(i).setOnClickListener(v -> {
                    if (menuClickListener != null) {
                        menuClickListener.a(bridge, holder.getAdapterPosition());
                    }
                    row.scrollTo(0, 0);
                });
            }
            try {
                Field itemView = ViewHolder.class.getDeclaredField("itemView");
                itemView.setAccessible(true);
                itemView.set(holder, row);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.itemView.scrollTo(0, 0);
            inner.onBindViewHolder(holder, position);
        }
    }
}
