/*
 * Draws each item of a scrolling picker as a bitmap, placed by one of three draw modes and scaled
 * by how far it sits from the center. onSizeChanged and setDrawMode fix the cross-axis bounds of
 * itemRect or centerRect whenever the size or mode changes. drawItem then sets only the
 * scroll-axis bounds for each item and draws through tempRect, a scaled copy, so the shared rects
 * keep their unscaled bounds between items. The constructor reads the mode, fixed size and scale
 * range from layout attributes.
 */
package com.lanridor.xk0r.h8vo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.lanridor.xk0r.h8vo.R;

import java.util.List;

public class BitmapScrollPicker extends ScrollPickerView<Bitmap> {

    /**
     * Any value other than MODE_DEFAULT or MODE_FIX falls into the MODE_SCALE branches of
     * onSizeChanged, setDrawMode and drawItem.
     */
    public int drawMode = MODE_SCALE;

    /**
     * Range used by scaleRect; with both at 1, scaling is skipped entirely.
     */
    public float minScale = 1f;
    public float maxScale = 1f;

    public int viewWidth, viewHeight;
    /**
     * A value of -1 means unset; in MODE_FIX an unset width makes the fixed box the size of the
     * whole view.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;

    /**
     * Only right and bottom are ever assigned, so left and top stay 0 and the source is always the
     * whole bitmap.
     */
    public Rect bitmapRect = new Rect();
    public Rect itemRect = new Rect();
    public Rect centerRect = new Rect();
    /**
     * Scratch copy that scaleRect shrinks, so insets never accumulate on itemRect or centerRect
     * across items.
     */
    public Rect tempRect = new Rect();

    public BitmapScrollPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BitmapScrollPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    /**
     * Each value is read by its index in the BitmapScrollPicker styleable array, and the current
     * field value is passed as the default, so an absent attribute leaves that field unchanged.
     */
    private void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BitmapScrollPicker);
            drawMode = typedArray.getInt(1, drawMode);
            fixedWidth = typedArray.getDimensionPixelOffset(2, fixedWidth);
            fixedHeight = typedArray.getDimensionPixelOffset(0, fixedHeight);
            minScale = typedArray.getFloat(4, minScale);
            maxScale = typedArray.getFloat(3, maxScale);
            typedArray.recycle();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        if (drawMode == MODE_DEFAULT) {
            if (isHorizontal()) {
                itemRect.top = 0;
                itemRect.bottom = viewHeight;
            } else {
                itemRect.left = 0;
                itemRect.right = viewWidth;
            }
        } else if (drawMode == MODE_FIX) {
            if (fixedWidth == -1) {
                fixedWidth = viewWidth;
                fixedHeight = viewHeight;
            }
            setFixedSize(fixedWidth, fixedHeight);
        } else {
            // The side length is the smaller of the cross-axis extent and the item length,
            // centered across the view. For example, vertical with viewWidth 300 and item height
            // 100 gives size 100, left 100 and right 200.
            int size;
            if (isHorizontal()) {
                size = Math.min(viewHeight, getItemWidth());
            } else {
                size = Math.min(viewWidth, getItemHeight());
            }
            if (isHorizontal()) {
                itemRect.top = viewHeight / 2 - size / 2;
                itemRect.bottom = viewHeight / 2 + size / 2;
            } else {
                itemRect.left = viewWidth / 2 - size / 2;
                itemRect.right = viewWidth / 2 + size / 2;
            }
        }
    }

    /**
     * Rebuilds the same cross-axis bounds as onSizeChanged but from the stored view size. Before
     * first layout that size is 0, so MODE_DEFAULT and MODE_SCALE bounds collapse until
     * onSizeChanged runs.
     */
    public void setDrawMode(int drawMode) {
        int size;
        if (isHorizontal()) {
            size = Math.min(viewHeight, getItemWidth());
        } else {
            size = Math.min(viewWidth, getItemHeight());
        }
        this.drawMode = drawMode;
        if (drawMode == MODE_DEFAULT) {
            if (isHorizontal()) {
                itemRect.top = 0;
                itemRect.bottom = viewHeight;
            } else {
                itemRect.left = 0;
                itemRect.right = viewWidth;
            }
        } else if (drawMode == MODE_FIX) {
            // As in onSizeChanged; before the first layout the view size is 0 and onSizeChanged
            // takes it later.
            if (fixedWidth == -1 && viewWidth > 0) {
                fixedWidth = viewWidth;
                fixedHeight = viewHeight;
            }
            setFixedSize(fixedWidth, fixedHeight);
        } else {
            if (isHorizontal()) {
                itemRect.top = viewHeight / 2 - size / 2;
                itemRect.bottom = viewHeight / 2 + size / 2;
            } else {
                itemRect.left = viewWidth / 2 - size / 2;
                itemRect.right = viewWidth / 2 + size / 2;
            }
        }
        invalidate();
    }

    /**
     * Centers the fixed box only across the scroll axis; drawItem sets its scroll-axis bounds per
     * item. For example, horizontal with viewHeight 200 and height 120 gives top 40 and bottom
     * 160.
     */
    public void setFixedSize(int width, int height) {
        if (isHorizontal()) {
            centerRect.top = (viewHeight - height) / 2;
            centerRect.bottom = (viewHeight - height) / 2 + height;
        } else {
            centerRect.left = (viewWidth - width) / 2;
            centerRect.right = (viewWidth - width) / 2 + width;
        }
        fixedWidth = width;
        fixedHeight = height;
        invalidate();
    }

    /**
     * Insets rect equally on opposite sides so it shrinks about its center. Direction 0 goes from
     * maxScale at offset 0 toward minScale as the offset magnitude grows. Directions -1 and 1 grow
     * toward maxScale with that magnitude, unless the offset's sign matches the direction, which
     * pins them at minScale. For example, min 0.5, max 1, itemSize 100, offset 25 and direction 0
     * give fraction 0.75 and scale 0.875, so a rect 80 wide is inset 5 per side. The compound
     * assignments truncate the float insets to int.
     */
    public final void scaleRect(Rect rect, int direction, int itemSize, float scrollerOffset) {
        if (minScale == 1f && maxScale == 1f) {
            return;
        }
        float left, right, top, bottom;
        // Equal scales other than 1 apply one constant scale, whatever the position.
        if (minScale == maxScale) {
            left = (rect.width() - (minScale * rect.width())) / 2f;
            top = (rect.height() - (minScale * rect.height())) / 2f;
        } else {
            float fraction;
            if (direction == -1 && scrollerOffset < 0 || direction == 1 && scrollerOffset > 0) {
                left = (rect.width() - (minScale * rect.width())) / 2f;
                top = (rect.height() - (minScale * rect.height())) / 2f;
            } else if (direction == 0) {
                fraction = ((float) itemSize - Math.abs(scrollerOffset)) / (float) itemSize;
                left = (rect.width() - (minScale + (maxScale - minScale) * fraction) * rect.width()) / 2f;
                top = (rect.height() - (minScale + (maxScale - minScale) * fraction) * rect.height()) / 2f;
            } else if (direction == -1 || direction == 1) {
                fraction = Math.abs(scrollerOffset) / (float) itemSize;
                left = (rect.width() - (minScale + (maxScale - minScale) * fraction) * rect.width()) / 2f;
                top = (rect.height() - (minScale + (maxScale - minScale) * fraction) * rect.height()) / 2f;
            } else {
                left = (rect.width() - (minScale * rect.width())) / 2f;
                top = (rect.height() - (minScale * rect.height())) / 2f;
            }
        }
        rect.left += left;
        rect.right -= left;
        rect.top += top;
        rect.bottom -= top;
    }

    @Override
    public void drawItem(Canvas canvas, List<Bitmap> data, int index, int direction, float scrollerOffset, float x) {
        // x is used as the item's start along the scroll axis, and size as its length there.
        int size = getItemSize();
        Bitmap bitmap = data.get(index);
        bitmapRect.right = bitmap.getWidth();
        bitmapRect.bottom = bitmap.getHeight();

        // This mode stretches the bitmap to fill the whole item cell, so its aspect ratio may
        // change.
        if (drawMode == MODE_DEFAULT) {
            if (isHorizontal()) {
                itemRect.left = 0 + (int) x;
                itemRect.right = (int) (x + size - 0);
            } else {
                itemRect.top = 0 + (int) x;
                itemRect.bottom = (int) (x + size - 0);
            }
            tempRect.set(itemRect);
            scaleRect(tempRect, direction, size, scrollerOffset);
            canvas.drawBitmap(bitmap, bitmapRect, tempRect, null);
        } else if (drawMode == MODE_FIX) {
            if (isHorizontal()) {
                int offset = (size - fixedWidth) / 2;
                centerRect.left = offset + (int) x;
                centerRect.right = centerRect.left + fixedWidth;
            } else {
                int offset = (size - fixedHeight) / 2;
                centerRect.top = offset + (int) x;
                centerRect.bottom = centerRect.top + fixedHeight;
            }
            tempRect.set(centerRect);
            scaleRect(tempRect, direction, size, scrollerOffset);
            canvas.drawBitmap(bitmap, bitmapRect, tempRect, null);
        } else {
            // The scale fills the cross-axis extent of itemRect while keeping aspect, and the same
            // ratio centers the bitmap along the scroll axis. For example, vertical with itemRect
            // width 100, a 200x100 bitmap and size 100 gives scale 0.5, scaled height 50 and
            // offset 25. If the scaled length exceeds size, offset goes negative and the bitmap
            // spills past the cell.
            float scale;
            if (isHorizontal()) {
                scale = itemRect.height() * 1.0f / bitmap.getHeight();
            } else {
                scale = itemRect.width() * 1.0f / bitmap.getWidth();
            }
            int offset;
            if (isHorizontal()) {
                offset = (int) ((size - bitmap.getWidth() * scale) / 2f);
            } else {
                offset = (int) ((size - bitmap.getHeight() * scale) / 2f);
            }
            if (isHorizontal()) {
                itemRect.left = (int) (x + offset);
                itemRect.right = (int) (x + size - offset);
            } else {
                itemRect.top = (int) (x + offset);
                itemRect.bottom = (int) (x + size - offset);
            }
            tempRect.set(itemRect);

            scaleRect(tempRect, direction, size, scrollerOffset);
            canvas.drawBitmap(bitmap, bitmapRect, tempRect, null);
        }
    }

    /**
     * draw item 自适应view的宽和高，将图片尺寸缩放到view的尺寸，所以图片可能会在x轴或y轴被拉伸
     */
    public static final int MODE_DEFAULT = 1;
    /**
     * draw item x 缩放 和 y 缩放一样，并且都在方框里
     */
    public static final int MODE_SCALE = 2;
    /**
     * draw item 根据自定义的宽高，来设置item的draw的位置
     */
    public static final int MODE_FIX = 3;

    public float getMaxScale() {
        return maxScale;
    }

    public float getMinScale() {
        return minScale;
    }

    public int getDrawMode() {
        return drawMode;
    }
}
