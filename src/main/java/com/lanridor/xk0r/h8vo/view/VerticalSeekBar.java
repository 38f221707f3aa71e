/*
 * Reuses SeekBar's horizontal layout and drawing for a vertical bar by passing height as width at
 * each stage: measuring, size changes and the thumb repositioning after setProgress. Touches are
 * handled here instead of by the base class, and each one sets progress from the finger's height.
 */
package com.lanridor.xk0r.h8vo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * SeekBar drawn and dragged vertically: the bottom is 0, the top is max. Width and height are
 * swapped for the base class, which then draws into a canvas turned by -90 degrees.
 */
public class VerticalSeekBar extends SeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base measures with the specs swapped, then its result is swapped back so the view
        // takes the tall shape.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // After the -90 degree turn, the base's x axis points up; shifting by the height moves its
        // origin to the bottom edge, so progress 0 is drawn at the bottom.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // 按交换后的宽高重新放置滑块（基类按未交换的宽放置）
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Down, move and up all set progress, so a tap makes the thumb jump; e.g. max 100, height
        // 400 and y 100 give 100 - 25 = 75. True is returned for every event so the view keeps the
        // whole gesture.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // y 越小进度越大；setProgress 自己限制在 0..max
                setProgress(getMax() - Math.round(getMax() * event.getY() / getHeight()));
                break;
        }
        return true;
    }
}
