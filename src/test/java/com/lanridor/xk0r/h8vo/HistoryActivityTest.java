package com.lanridor.xk0r.h8vo;

import android.content.Intent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanridor.xk0r.h8vo.entity.RateResult;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.support.RealmHolder;
import io.realm.Realm;

import static com.lanridor.xk0r.h8vo.SplashActivityTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The history page lists, filters and sorts, deletes, saves remarks and opens the detail. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /**
     * Opens Realm with the app's own configuration, so the test reads and writes the same records
     * as the activity.
     */
    static Realm realm() {
        return Realm.getInstance(RealmHolder.getInstance().getRealm());
    }

    /**
     * Stores one result whose date text is "d" plus its timestamp, so rows can be told apart by
     * their date, and whose note starts empty.
     */
    static void put(long timestamp, int bpm, int level) {
        RateResult r = new RateResult();
        r.setTimestamp(timestamp);
        r.setBpm(bpm);
        r.setLevel(level);
        r.setMeasuredAt("d" + timestamp);
        r.setNote("");
        realm().executeTransaction(realm -> realm.copyToRealm(r));
    }

    static RateResult find(long timestamp) {
        return realm().where(RateResult.class).equalTo("timestamp", timestamp).findFirst();
    }

    /**
     * Idles after setup so the list is filled before the caller reads it.
     */
    static HistoryActivity start() {
        HistoryActivity a = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        idle(100);
        return a;
    }

    /** Clicks, then runs the frames that move the drawer (computeScroll is called from drawing). */
    static void click(HistoryActivity a, View v) {
        SplashActivityTest.tap(v);
        for (int i = 0; i < 10; i++) {
            idle(100);
            a.drawerLayout.computeScroll();
        }
    }

    static SwipeMenuLayout row(HistoryActivity a, int i) {
        return (SwipeMenuLayout) a.rvContent.getChildAt(i);
    }

    static ViewGroup menu(SwipeMenuLayout row) {
        return row.findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Rows' date texts in list order, space-separated, or "" when the list is empty.
     */
    static String dates(HistoryActivity a) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < a.rvContent.getChildCount(); i++) s.append(text(row(a, i), R.id.tvDate)).append(' ');
        return s.toString().trim();
    }

    /**
     * Down and event time are 0. x and y are in the RecyclerView's coordinates, not the row's.
     */
    static void touch(HistoryActivity a, int action, float x, float y) {
        a.rvContent.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void listFilterRemarkDetailDelete() {
        HistoryActivity a = start();
        assertEquals(View.VISIBLE, a.tvEmpty.getVisibility());
        assertEquals(View.GONE, a.tvFilter.getVisibility());
        assertEquals(View.GONE, a.tvPageTitle.getVisibility());
        assertEquals(0, a.rvContent.getChildCount());

        put(1000, 70, 1);
        put(3000, 90, 2);
        put(2000, 80, 2);
        a = start();
        assertEquals(View.GONE, a.tvEmpty.getVisibility());
        // Inserted as 1000, 3000, 2000 but listed newest first.
        assertEquals("d3000 d2000 d1000", dates(a));
        // The remark is empty, so the joined text ends in a space.
        assertEquals("90 睡眠 ", text(row(a, 0), R.id.tvBpm) + " " + text(row(a, 0), R.id.tvState) + " "
                + text(row(a, 0), R.id.etRemark));

        click(a, a.tvFilter);
        assertTrue(a.drawerLayout.isDrawerOpen(Gravity.RIGHT));
        click(a, a.ivSleepState);
        click(a, a.tvSortDes);
        // Choices in the drawer take effect only on Done, so the list is unchanged here.
        assertEquals("d3000 d2000 d1000", dates(a));
        click(a, a.findViewById(R.id.tvDone));
        assertFalse(a.drawerLayout.isDrawerOpen(Gravity.RIGHT));
        // Only the two level-2 records remain after the sleep filter.
        assertEquals("d2000 d3000", dates(a));
        assertEquals("睡眠", a.tvPageTitle.getText().toString());
        click(a, a.tvFilter);
        click(a, a.ivSportState);
        click(a, a.findViewById(R.id.tvDone));
        // A filter with no match shows the empty text but keeps the filter button. Only an empty
        // database hides it.
        assertEquals("", dates(a));
        assertEquals(View.VISIBLE, a.tvEmpty.getVisibility());
        assertEquals(View.VISIBLE, a.tvFilter.getVisibility());
        assertEquals("运动", a.tvPageTitle.getText().toString());
        // Back with a filter active clears the filter instead of finishing.
        click(a, a.findViewById(R.id.ivPageBack));
        assertFalse(a.isFinishing());
        assertEquals("d3000 d2000 d1000", dates(a));
        assertEquals("历史记录", a.tvPageTitle.getText().toString());

        ((ViewGroup) row(a, 0).findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_content)).getChildAt(0).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3000, intent.<RateResult>getParcelableExtra("rateResult").getTimestamp());

        EditText remark = row(a, 0).findViewById(R.id.etRemark);
        remark.setText("a");
        remark.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("a", find(3000).getNote());
        // Erasing a remark and editing another without Done saves nothing until the page is left.
        remark.setText("");
        ((EditText) row(a, 1).findViewById(R.id.etRemark)).setText("b");
        assertEquals("", find(2000).getNote());
        click(a, a.findViewById(R.id.ivPageBack));
        assertTrue(a.isFinishing());
        assertEquals("an erased remark is skipped, not saved, and the next one still is", "a b", find(3000).getNote() + " " + find(2000).getNote());

        a = start();
        assertEquals("a", text(row(a, 0), R.id.etRemark));
        ((EditText) row(a, 2).findViewById(R.id.etRemark)).setText("c");
        SwipeMenuLayout row = row(a, 1);
        // Press near the row's right edge, halfway down, in list coordinates.
        float x = row.getWidth() - 10, y = row.getTop() + row.getHeight() / 2f;
        touch(a, MotionEvent.ACTION_DOWN, x, y);
        // Ten moves 30 px apart drag 300 px to the left.
        for (int dx = 30; dx <= 300; dx += 30) touch(a, MotionEvent.ACTION_MOVE, x - dx, y);
        touch(a, MotionEvent.ACTION_UP, x - 300, y);
        idle(500);
        // Runs the settle scroll. A scrollX equal to the menu width means the menu is fully open.
        row.computeScroll();
        assertEquals(menu(row).getWidth(), row.getScrollX());
        // Child 1 of the right menu deletes the record, as the assertions after it show.
        menu(row).getChildAt(1).performClick();
        idle(1000);
        assertNull(find(2000));
        assertEquals("d3000 d1000", dates(a));
        click(a, a.findViewById(R.id.ivPageBack));
        assertEquals("the unsaved remark moved up with its row", "c", find(1000).getNote());
        a = start();
        // Each pass deletes row 0: first d3000, then d1000. scrollTo opens the menu without a
        // gesture.
        for (int i = 0; i < 2; i++) {
            row = row(a, 0);
            row.scrollTo(menu(row).getWidth(), 0);
            menu(row).getChildAt(1).performClick();
            idle(1000);
        }
        assertEquals(0, realm().where(RateResult.class).findAll().size());
        assertEquals("", dates(a));
        assertEquals(View.VISIBLE, a.tvEmpty.getVisibility());
        // With the database empty, the filter button is hidden again.
        assertEquals(View.GONE, a.tvFilter.getVisibility());
    }
}
