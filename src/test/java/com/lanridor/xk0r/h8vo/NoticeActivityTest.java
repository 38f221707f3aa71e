/*
 * Tests the reminder settings page. The wheels restore the saved hour, minute and day part. A
 * panel of twelve frequency choices changes the frequency label only when tvSure is tapped. Save
 * writes the settings to PrefsStore for a VIP user and otherwise opens ProVipActivity. click()
 * runs the main looper right after each tap, so every step's effects are in place for the next
 * assertion.
 */
package com.lanridor.xk0r.h8vo;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.support.PrefsStore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** NoticeActivity sets the measuring reminder. */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    static NoticeActivity start() {
        return Robolectric.buildActivity(NoticeActivity.class).setup().get();
    }

    static void click(View view) {
        SplashActivityTest.tap(view);
        SplashActivityTest.idle(0);
    }

    /** Opens the panel and taps choice i. */
    static TextView choose(NoticeActivity a, int i) {
        // The panel must be open for the item to be tapped; the item view is returned so its text
        // and color can be checked.
        click(a.cardFrequency);
        click(a.rvContent.findViewHolderForAdapterPosition(i).itemView);
        return (TextView) a.rvContent.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void choosesFrequencyAndTimeThenSavesForVip() {
        PrefsStore.setVip(true);
        PrefsStore.setFrequency("每天");
        // Stored hour 2 shows as "3" on the hour wheel, minute 5 shows as "05", and day part 1
        // selects the second type entry.
        PrefsStore.setHour(2);
        PrefsStore.setMinute(5);
        PrefsStore.setDayPart(1);
        NoticeActivity a = start();
        assertEquals("下午", a.wheelTypeView.getSelectedItemData());
        assertEquals("3", a.wheelHourView.getSelectedItemData());
        assertEquals("05", a.wheelMinuteView.getSelectedItemData());
        assertEquals("每天", a.tvFrequency.getText().toString());

        TextView item = choose(a, 5);
        assertEquals(View.VISIBLE, a.clChoose.getVisibility());
        assertEquals(12, a.rvContent.getAdapter().getItemCount());
        assertEquals("每周一", item.getText().toString());
        // The tapped choice is highlighted in this color.
        assertEquals(Color.parseColor("#FF4156"), item.getCurrentTextColor());
        // The label keeps the old frequency until tvSure confirms the choice.
        assertEquals("每天", a.tvFrequency.getText().toString());
        click(a.tvSure);
        assertEquals("每周一", a.tvFrequency.getText().toString());
        assertEquals(View.GONE, a.clChoose.getVisibility());

        // Wheel positions 0, 11 and 30 are saved as day part 0, hour 11 and minute 30, so the
        // saved values are the wheel indices.
        a.wheelTypeView.setSelectedItemPosition(0);
        a.wheelHourView.setSelectedItemPosition(11);
        a.wheelMinuteView.setSelectedItemPosition(30);
        click(a.findViewById(R.id.tvSaveFrequency));
        assertEquals(a.getString(R.string.toast_notice_saved), SplashActivityTest.toast());
        assertTrue(a.isFinishing());
        assertEquals("每周一", PrefsStore.getFrequency());
        assertEquals(11, PrefsStore.getHour());
        assertEquals(30, PrefsStore.getMinute());
        assertEquals(0, PrefsStore.getDayPart());
    }

    @Test
    public void notVipSaveOpensPurchaseAndLeavingUnpaidClearsIt() {
        NoticeActivity a = start();
        choose(a, 0);
        click(a.tvSure);
        click(a.findViewById(R.id.tvSaveFrequency));
        assertFalse(a.isFinishing());
        assertEquals("每天", PrefsStore.getFrequency());
        // The save attempt logs this id under the MobclickAgent tag before the purchase page
        // opens.
        assertEquals("033_.2.0.0_paid7", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProVipActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("notice", intent.getStringExtra("payType"));
        assertEquals("034_.2.0.0_paid8", intent.getStringExtra("property"));
        // Taking the purchase page through destroy without paying clears the stored frequency.
        Robolectric.buildActivity(ProVipActivity.class, intent).setup().pause().stop().destroy();
        assertEquals("", PrefsStore.getFrequency());
    }

    @Test
    public void noChoiceResetCloseAndBack() {
        PrefsStore.setVip(true);
        NoticeActivity a = start();
        // With no frequency chosen, Save only shows a toast and the page stays open.
        click(a.findViewById(R.id.tvSaveFrequency));
        assertEquals(a.getString(R.string.toast_select_frequency), SplashActivityTest.toast());
        assertFalse(a.isFinishing());

        TextView item = choose(a, 1);
        // Reset restores the gray item color, and confirming afterwards leaves both the label and
        // the stored frequency empty.
        click(a.tvResetFrequency);
        assertEquals(Color.parseColor("#474747"), item.getCurrentTextColor());
        click(a.tvSure);
        assertEquals("", a.tvFrequency.getText().toString());
        assertEquals("", PrefsStore.getFrequency());

        PrefsStore.setFrequency("每周二");
        a = start();
        // Closing the reminder clears the stored frequency and the label.
        click(a.tvCloseNotice);
        assertEquals("", PrefsStore.getFrequency());
        assertEquals("", a.tvFrequency.getText().toString());
        click(a.findViewById(R.id.tvPageBack));
        assertTrue(a.isFinishing());
    }
}
