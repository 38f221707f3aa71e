// Stand-in for the swipe-back layout of the maker SDK: a rightward swipe from the left edge closes the page.
package com.bafenyi.zh.bafenyilib.base;

import android.app.Activity;
import android.view.MotionEvent;

public class SwipeBackLayout {

    private final Activity activity;
    private boolean enabled = true;
    private float startX = -1;

    SwipeBackLayout(Activity activity) {
        this.activity = activity;
    }

    public void setEnableGesture(boolean enable) {
        enabled = enable;
    }

    void onTouch(MotionEvent ev) {
        float width = activity.getWindow().getDecorView().getWidth();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = enabled && ev.getX() < width / 10 ? ev.getX() : -1;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && startX >= 0 && ev.getX() - startX > width / 3) {
            activity.finish();
        }
    }
}
