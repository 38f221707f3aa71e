// Stand-in for the Banner library: shows one page at a time and turns the pages every few seconds.
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

import f.i.a.c.a;

public class Banner extends FrameLayout {
    private static final long DELAY = 3000;
    private int current;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 0) {
                r((current + 1) % getChildCount());
            }
            postDelayed(this, DELAY);
        }
    };

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 每项一页, 由 holder 生成
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Banner u(List<?> pages, a holder) {
        removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            addView(holder.a(getContext(), i, pages.get(i)), new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
        }
        return r(0);
    }

    // 显示第 page 页, 其余隐藏
    public Banner r(int page) {
        current = page;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == page ? VISIBLE : GONE);
        }
        return this;
    }

    public Banner x() {
        removeCallbacks(turn);
        postDelayed(turn, DELAY);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
