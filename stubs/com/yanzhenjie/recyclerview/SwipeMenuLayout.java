// Stand-in for SwipeRecyclerView's SwipeMenuLayout: a row holding the item view and, past its right
// edge, the right-hand menu that a leftward drag reveals.
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import f.m.a.i_2;
import f.m.a.l_2;

public class SwipeMenuLayout extends FrameLayout {
    // 菜单项依次排在这里, 下标即菜单项的序号
    public final LinearLayout menu;
    private final int slop;
    private float downX, downY, lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context, View content, i_2 rightMenu) {
        super(context);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(content);
        content.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        menu = new LinearLayout(context);
        for (l_2 item : rightMenu.items) {
            ImageView v = new ImageView(context);
            if (item.background != 0) {
                v.setBackgroundResource(item.background);
            } else {
                v.setBackgroundColor(item.color);
            }
            if (item.image != 0) {
                v.setImageResource(item.image);
            }
            v.setScaleType(ImageView.ScaleType.CENTER);
            menu.addView(v, item.width, item.height);
        }
        addView(menu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    // 菜单放在行宽之外的右侧
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        menu.layout(r - l, 0, r - l + menu.getMeasuredWidth(), menu.getMeasuredHeight());
    }

    // 记录按下点, 横向移动超过 slop 且大于纵向时开始拖动
    private boolean track(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = e.getX();
            downY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dx = Math.abs(e.getX() - downX);
            if (dx > slop && dx > Math.abs(e.getY() - downY)) {
                dragging = true;
                lastX = e.getX();
                setPressed(false);
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return track(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!track(e)) {
            super.onTouchEvent(e);
            return true;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollTo((int) Math.max(0, Math.min(menu.getWidth(), getScrollX() + lastX - e.getX())), 0);
            lastX = e.getX();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // 松手: 过半则完全打开, 否则关上
            dragging = false;
            scrollTo(getScrollX() > menu.getWidth() / 2 ? menu.getWidth() : 0, 0);
        }
        return true;
    }
}
