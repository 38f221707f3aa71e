/*
 * A HorizontalScrollView whose onTouchEvent consumes every touch without passing it to the
 * superclass, so dragging never scrolls it; scrollTo and similar calls from code still move it.
 */
package com.lanridor.xk0r.h8vo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class CustomHorizontalScrollView extends HorizontalScrollView {

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true claims the whole gesture, so these events are not handed back to parent
        // views.
        return true;
    }
}
