// Stand-in for the maker SDK's BFYBaseActivity: swipe-back and the privacy-policy update tag.
package com.bafenyi.zh.bafenyilib.base;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public class BFYBaseActivity extends Activity {

    private final SwipeBackLayout swipeBack = new SwipeBackLayout(this);

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBack;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        swipeBack.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    // No policy update is known here, so the tag stays hidden
    public void privacyPolicyShowState(View tag) {
        tag.setVisibility(View.GONE);
    }
}
