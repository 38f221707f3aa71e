/*
 * Abstract picker whose subclasses supply only drawItem. Touches go through a GestureDetector:
 * drags move the scroll position directly, while flings and releases hand an animation to a
 * Scroller that scrollStep advances once per frame. Every position change passes through
 * setScrollPos, which splits the position into selectedPosition and a moveOffset within half an
 * item, and reports a newly centred item once through notifySelected. Item sizes come from
 * onSizeChanged, so until layout itemSize is 0 and touches and drawing are ignored.
 */
package com.lanridor.xk0r.h8vo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker showing a few items along one axis, the selected one in the middle. The listener hears
 * each item that comes to the middle while scrolling; a drag or a fling always ends exactly on one
 * item. No wrap-around.
 */
public abstract class ScrollPickerView<T> extends View {

    public interface OnSelectedListener {
        void onSelected(ScrollPickerView scrollPickerView, int position);
    }

    // 可见条目数，奇数
    public int visibleItemCount = 3;
    public boolean horizontal;
    /**
     * These are set by onSizeChanged; itemSize is the distance between item centres along the axis
     * and stays 0 before layout.
     */
    public int itemWidth, itemHeight, itemSize;

    public List<T> data = new ArrayList<>();
    /**
     * Index into data of the centred item, kept within 0..size - 1 by setScrollPos, setData and
     * setSelectedPosition, and 0 for empty data; reportedPosition starts at -1 so that the first
     * report, even for item 0, reaches the listener.
     */
    public int selectedPosition;
    // 最近一次报告给监听器的位置
    public int reportedPosition = -1;
    /**
     * The selected item's offset from the centre along the axis, within half an item (positive
     * is towards the right or the bottom).
     */
    public float moveOffset;

    public OnSelectedListener listener;
    public final Scroller scroller;
    public final GestureDetector gestureDetector;
    // 逐帧推进 Scroller，不依赖重绘
    public final Runnable scrollStep = this::computeScroll;

    public ScrollPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Touching down stops a running fling or settle so the finger takes over from the
                // current position; returning true keeps the detector receiving the rest of the
                // gesture.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The detector's distance is the previous point minus the current one, so moving
                // the finger up or left gives a positive distance and scrolls towards later items,
                // with the content following the finger.
                setScrollPos(getScrollPos() + (horizontal ? distanceX : distanceY));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is passed unchanged and fling negates it, because a finger moving
                // down or right with positive velocity should bring earlier items in.
                fling(horizontal ? velocityX : velocityY);
                return true;
            }
        });
    }

    /**
     * Scroll position in px along the data: item i is centred at i * itemSize.
     */
    public float getScrollPos() {
        // Example: selectedPosition 2, itemSize 100 and moveOffset 30 give 170, which is 30 px
        // short of item 2's centre.
        return selectedPosition * itemSize - moveOffset;
    }

    public void setScrollPos(float pos) {
        // The position is clamped between the first and last items' centres, so there is no wrap
        // and no overscroll; with empty data or itemSize 0 the range is just 0.
        int max = Math.max(data.size() - 1, 0) * itemSize;
        pos = Math.max(0, Math.min(pos, max));
        // The nearest item is picked and the remainder kept as offset. With itemSize 100, pos 170
        // gives item 2 and offset 30, and pos 149 gives item 1 and offset -49. With itemSize 0 the
        // selection is left as it was and no division happens.
        selectedPosition = itemSize == 0 ? selectedPosition : Math.round(pos / itemSize);
        moveOffset = selectedPosition * itemSize - pos;
        invalidate();
        // 滚动中居中的一项变了就报告，数值随滚动显示
        notifySelected();
    }

    public void fling(float velocity) {
        // 惯性滚动，终点对齐到某一项
        int start = Math.round(getScrollPos());
        int max = Math.max(data.size() - 1, 0) * itemSize;
        if (horizontal) {
            // Scroller works in scroll-position terms, so the velocity is negated and the end is
            // bounded to 0..max on the active axis only.
            scroller.fling(start, 0, (int) -velocity, 0, 0, max, 0, 0);
            // The predicted end is moved to the nearest item centre so the animation stops exactly
            // on an item; e.g. an end of 437 with itemSize 100 becomes 400. From a touch, itemSize
            // is non-zero here because onTouchEvent returns before feeding the detector otherwise.
            scroller.setFinalX(Math.round((float) scroller.getFinalX() / itemSize) * itemSize);
        } else {
            scroller.fling(0, start, 0, (int) -velocity, 0, 0, 0, max);
            scroller.setFinalY(Math.round((float) scroller.getFinalY() / itemSize) * itemSize);
        }
        // Starts the per-frame stepping; computeScroll reposts itself until the scroller finishes.
        postOnAnimation(scrollStep);
    }

    /**
     * Animates the remaining offset back to the centre; reports at once when already there.
     */
    public void settle() {
        // Offsets under half a pixel round to 0 and are snapped without animation.
        int offset = Math.round(moveOffset);
        if (offset == 0) {
            moveOffset = 0;
            invalidate();
            notifySelected();
            return;
        }
        int start = Math.round(getScrollPos());
        if (horizontal) {
            // Scrolling by moveOffset from the current position lands on selectedPosition *
            // itemSize: from 170 with offset 30, the animation runs for 200 ms to 200.
            scroller.startScroll(start, 0, offset, 0, 200);
        } else {
            scroller.startScroll(0, start, 0, offset, 200);
        }
        postOnAnimation(scrollStep);
    }

    @Override
    public void computeScroll() {
        // On the last frame this still returns true with the end position, and isFinished then
        // turns true for the branch below; after that it returns false, so an extra post does
        // nothing.
        if (!scroller.computeScrollOffset()) {
            return;
        }
        // Scroller 的坐标即滚动位置
        setScrollPos(horizontal ? scroller.getCurrX() : scroller.getCurrY());
        if (scroller.isFinished()) {
            // 停在最近的一项上
            moveOffset = 0;
            notifySelected();
        } else {
            // The framework also calls computeScroll when the view draws, so any queued step is
            // removed before reposting, which keeps only one pending step.
            removeCallbacks(scrollStep);
            postOnAnimation(scrollStep);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items or no measured size there is nothing to move, and returning false lets the
        // touch go to other views.
        if (data.isEmpty() || itemSize == 0) {
            return false;
        }
        // The detector runs first, so a fling detected on this up event has already started the
        // scroller when the check below reads it; settle runs only for a release without a fling.
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // 松手且没有惯性滚动时，回到最近的一项
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return true;
    }

    // 每一项只报告一次，直到选中项再变
    public void notifySelected() {
        // With no listener nothing is recorded, so a listener set later still hears the current
        // item at the next report.
        if (listener != null && selectedPosition != reportedPosition) {
            reportedPosition = selectedPosition;
            listener.onSelected(this, selectedPosition);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (horizontal) {
            // Integer division drops any remainder: a view 350 px high with 3 visible items gives
            // itemSize 116.
            itemWidth = w / visibleItemCount;
            itemHeight = h;
            itemSize = itemWidth;
        } else {
            itemWidth = w;
            itemHeight = h / visibleItemCount;
            itemSize = itemHeight;
        }
        // Offsets measured in the old item size no longer fit, so the selected item is re-centred.
        moveOffset = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty() || itemSize == 0) {
            return;
        }
        // 选中项的起点，居中
        float start = ((horizontal ? getWidth() : getHeight()) - itemSize) / 2f + moveOffset;
        // One item more than the visible half is drawn on each side: 3 visible items give 2 per
        // side, so an item entering at the edge is drawn while only partly shown. Neighbours are
        // drawn from the farthest inwards and the selected item last, so it lies on top.
        int half = visibleItemCount / 2 + 1;
        for (int i = half; i > 0; i--) {
            drawIfInRange(canvas, -i, start);
            drawIfInRange(canvas, i, start);
        }
        // Example: height 300, itemSize 100 and moveOffset 30 put the selected item at 130..230,
        // 30 px below centre, with each neighbour a multiple of itemSize away from there.
        drawItem(canvas, data, selectedPosition, 0, moveOffset, start);
    }

    private void drawIfInRange(Canvas canvas, int direction, float start) {
        int index = selectedPosition + direction;
        // Indices past either end are skipped, so the ends show blank space instead of wrapping.
        if (index >= 0 && index < data.size()) {
            drawItem(canvas, data, index, direction, moveOffset, start + direction * itemSize);
        }
    }

    /**
     * Draws one item. direction: its place from the selected one (0 selected, -1/1 neighbours);
     * scrollerOffset: the selected item's offset from the centre; x: the item's start on the axis.
     */
    public abstract void drawItem(Canvas canvas, List<T> data, int index, int direction, float scrollerOffset, float x);

    public void setData(List<T> data) {
        // The list is kept as given, not copied, and null becomes an empty list. The selection is
        // clamped into range: 5 with 3 items becomes 2, and any value with no items becomes 0. The
        // listener is not told, and moveOffset is left as it was.
        this.data = data == null ? new ArrayList<>() : data;
        selectedPosition = Math.max(0, Math.min(selectedPosition, this.data.size() - 1));
        invalidate();
    }

    public List<T> getData() {
        return data;
    }

    public void setSelectedPosition(int position) {
        // Out-of-range positions are ignored; a running fling is stopped first so it cannot carry
        // the picker off the new selection.
        if (position < 0 || position >= data.size()) {
            return;
        }
        scroller.forceFinished(true);
        selectedPosition = position;
        moveOffset = 0;
        invalidate();
        notifySelected();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setHorizontal(boolean horizontal) {
        // Item sizes are recomputed from the current size; before layout that size is 0, so
        // itemSize stays 0 until onSizeChanged runs again.
        this.horizontal = horizontal;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getItemSize() {
        return itemSize;
    }
}
