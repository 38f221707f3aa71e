/*
 * Covers the profile editor and its BitmapScrollPicker. start() opens ProfileActivity with an
 * editType extra and keeps it in the field a. pick() opens a field's sheet, waits for the picker's
 * data, drags by a number of items and confirms, checking that the value moved by that count. The
 * first two tests walk through Save's field checks, Skip, and edit types 1 and 2. The last test
 * drives a bare picker with touches and a fling, then checks the rectangles that drawItem and
 * scaleRect compute for each draw mode and scale.
 */
package com.lanridor.xk0r.h8vo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanridor.xk0r.h8vo.view.BitmapScrollPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

import app.support.PrefsStore;

import static com.lanridor.xk0r.h8vo.SplashActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The profile page, its sheets, Save, Skip and edit types; the picker's settling and item rectangles. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    /**
     * Activity under test, replaced by each start(); the helpers act on it.
     */
    ProfileActivity a;

    static void tap(Activity activity, int id) {
        SplashActivityTest.tap(activity.findViewById(id));
    }

    void start(int editType) {
        a = Robolectric.buildActivity(ProfileActivity.class, new Intent().putExtra("editType", editType)).setup().get();
    }

    void save(String toast) {
        tap(a, R.id.tvSave);
        assertEquals(toast, SplashActivityTest.toast());
    }

    /**
     * Action codes 0, 2 and 1 are ACTION_DOWN, ACTION_MOVE and ACTION_UP; the finger moves from y
     * 150 by dy, and a second of idling lets the picker settle.
     */
    static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        v.onTouchEvent(MotionEvent.obtain(t, t, 0, 50, 150, 0));
        v.onTouchEvent(MotionEvent.obtain(t, t + 300, 2, 50, 150 + dy, 0));
        v.onTouchEvent(MotionEvent.obtain(t, t + 600, 1, 50, 150 + dy, 0));
        idle(1000);
    }

    void pick(int id, String shown, int items) throws Exception {
        tap(a, id);
        // The data may not be ready right after the tap, so this polls up to 500 times 5 ms (about
        // 2.5 s) for it.
        for (int i = 0; i < 500 && a.scrollPicker.getData().isEmpty(); i++) {
            Thread.sleep(5);
            idle(0);
        }
        TextView value = dialog().findViewById(R.id.tvValue);
        assertEquals(shown, value.getText().toString());
        // Dragging up by items rows raises the value by items; e.g. age 20 with items 1 reads 21,
        // weight 55 with items -2 reads 53.
        drag(a.scrollPicker, -items * a.scrollPicker.getItemSize());
        assertEquals(String.valueOf(Integer.parseInt(shown) + items), value.getText().toString());
        click(R.id.ivSure);
        idle(500);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void firstRunFillsEachFieldInOrderThenSaves() throws Exception {
        start(0);
        save("请选择性别");
        tap(a, R.id.lnSex);
        idle(500);
        click(R.id.clMan);
        click(R.id.ivSure);
        assertEquals("男", a.tvSex.getText().toString());
        save("请选择年龄");
        pick(R.id.lnAge, "20", 1);
        assertEquals("21岁", a.tvAge.getText().toString());
        save("请选择体重");
        pick(R.id.lnWeight, "55", -2);
        save("请选择身高");
        pick(R.id.lnHeight, "170", 0);
        // On the first run the picks are not stored yet; age is still 0 until Save.
        assertEquals(0, PrefsStore.getAge());
        tap(a, R.id.tvSave);
        // Info 1 follows a completed Save, while Skip stores 2 instead.
        assertEquals("男 21 53 170 1", PrefsStore.getSex() + " " + PrefsStore.getAge() + " " + PrefsStore.getWeight()
                + " " + PrefsStore.getHeight() + " " + PrefsStore.getInfo());
        assertEquals(MainActivity.class.getName(), nextPage());
        assertTrue(a.isFinishing());
    }

    @Test
    public void skipEditAtOnceAndReturnResult() throws Exception {
        start(0);
        tap(a, R.id.tvSkip);
        assertEquals(2, PrefsStore.getInfo());
        assertEquals(MainActivity.class.getName(), nextPage());
        PrefsStore.setInfo(1);
        PrefsStore.setSex("女");
        PrefsStore.setAge(30);
        PrefsStore.setWeight(60);
        PrefsStore.setHeight(180);
        start(1);
        assertEquals("30岁", a.tvAge.getText().toString());
        // editType 1 hides Save and stores a pick at once, e.g. height 180 moved by 1 is saved as
        // 181.
        assertEquals(View.GONE, a.tvSave.getVisibility());
        pick(R.id.lnHeight, "180", 1);
        assertEquals(181, PrefsStore.getHeight());
        start(2);
        tap(a, R.id.tvSave);
        // editType 2 returns RESULT_OK to the caller instead of starting MainActivity.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertNull(nextPage());
    }

    static Rect draw(BitmapScrollPicker p, int mode) {
        p.setDrawMode(mode);
        // Draws item 0 into a 0..100 slot; tempRect is copied because the picker reuses it.
        p.drawItem(new Canvas(), p.getData(), 0, 0, 0f, 100f);
        return new Rect(p.tempRect);
    }

    static Rect scaled(BitmapScrollPicker p, int direction, float offset) {
        // A 200x200 rectangle is scaled against item size 100 by the given direction and offset.
        Rect r = new Rect(0, 0, 200, 200);
        p.scaleRect(r, direction, 100, offset);
        return r;
    }

    @Test
    public void pickerSettlesAndPlacesItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BitmapScrollPicker p = new BitmapScrollPicker(activity, null);
        // Twenty 40x20 bitmaps in a 300x300 view.
        p.setData(new ArrayList<>(Collections.nCopies(20, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888))));
        activity.setContentView(p, new ViewGroup.LayoutParams(300, 300));
        idle(0);
        List<Integer> reported = new ArrayList<>();
        p.setOnSelectedListener((view, position) -> reported.add(position));
        long t = SystemClock.uptimeMillis();
        p.onTouchEvent(MotionEvent.obtain(t, t, 0, 50, 150, 0));
        // Moving the finger up 140 px already reports position 1 during the scroll, once; after
        // release it settles at scroll 100, so each item is 100 px here.
        p.onTouchEvent(MotionEvent.obtain(t, t + 300, 2, 50, 10, 0));
        assertEquals("while scrolling", List.of(1), reported);
        p.onTouchEvent(MotionEvent.obtain(t, t + 600, 1, 50, 10, 0));
        idle(1000);
        assertEquals(List.of(1), reported);
        assertEquals(100f, p.getScrollPos(), 0f);
        p.fling(-3000);
        idle(3000);
        int at = p.getSelectedPosition();
        assertEquals(at, (int) reported.get(reported.size() - 1));
        // After a fling the picker stops exactly on an item, at position * 100, and reports that
        // position last.
        assertEquals(at * 100f, p.getScrollPos(), 0f);
        assertTrue(at > 1 && at < 19);
        // Scale mode fits the 40x20 bitmap to 100x50, centered at 150 both ways; default mode
        // spans the 300-wide view across the row from 100 to 200.
        assertEquals(new Rect(100, 125, 200, 175), draw(p, BitmapScrollPicker.MODE_SCALE));
        assertEquals(new Rect(0, 100, 300, 200), draw(p, BitmapScrollPicker.MODE_DEFAULT));
        p.setFixedSize(120, 12);
        // A fixed 120x12 size is centered at 150: 90..210 by 144..156.
        assertEquals(new Rect(90, 144, 210, 156), draw(p, BitmapScrollPicker.MODE_FIX));
        p.setHorizontal(true);
        // Horizontal layout swaps the axes, so the row becomes the column 100..200.
        assertEquals(new Rect(100, 0, 200, 300), draw(p, BitmapScrollPicker.MODE_DEFAULT));
        // With the default scales, an offset of 25 leaves the rectangle at 200x200.
        assertEquals(new Rect(0, 0, 200, 200), scaled(p, 0, 25));
        p.minScale = 0.5f;
        // With minScale 0.5 the rectangle becomes 150 wide (0.75) for offset -50 in direction 0 or
        // 1, and 100 wide (0.5) for offset 50 in direction 1 or for direction -2.
        assertEquals(new Rect(25, 25, 175, 175), scaled(p, 0, -50));
        assertEquals(new Rect(25, 25, 175, 175), scaled(p, 1, -50));
        assertEquals(new Rect(50, 50, 150, 150), scaled(p, 1, 50));
        assertEquals(new Rect(50, 50, 150, 150), scaled(p, -2, 0));
        p.minScale = p.maxScale = 1.5f;
        // With both scales at 1.5, the rectangle grows to 300 wide around the same center.
        assertEquals(new Rect(-50, -50, 250, 250), scaled(p, -1, 50));
    }
}
