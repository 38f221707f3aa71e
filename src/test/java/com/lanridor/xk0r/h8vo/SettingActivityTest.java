package com.lanridor.xk0r.h8vo;

import android.app.Activity;
import android.content.Intent;

import com.bafenyi.zh.bafenyilib.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.support.PrefsStore;
import com.blankj.utilcode.util.SPUtils;

import static com.lanridor.xk0r.h8vo.SplashActivityTest.*;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The settings entries, the pro entry, the more-apps card and the return from a purchase. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own page.
     */
    ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
    SettingActivity a = c.get();

    /**
     * Taking the started intent clears it, so the next call sees only what the next tap opens, or
     * null.
     */
    Intent open(int id) {
        ProfileActivityTest.tap(a, id);
        return shadowOf(a.getApplication()).getNextStartedActivity();
    }

    /** Opens the page by the entry, then with that page on top the entry opens nothing. */
    void once(int id, Class<? extends Activity> page) {
        assertEquals(page.getName(), open(id).getComponent().getClassName());
        Robolectric.buildActivity(page).setup();
        assertNull(open(id));
    }

    @Test
    public void eachEntryOpensItsPageOnce() {
        // With info unset the profile entry asks for editType 3. After info 1 it asks for 1.
        assertEquals(3, open(R.id.flProfile).getIntExtra("editType", 0));
        once(R.id.flProfile, ProfileActivity.class);
        assertEquals("031_.2.0.0_paid5", open(R.id.clPro).getStringExtra("property"));
        once(R.id.clPro, ProVipActivity.class);
        once(R.id.flNotice, NoticeActivity.class);
        once(R.id.flAboutUs, AboutActivity.class);
        // More apps and feedback both open WebActivity with their url_type. With a WebActivity on
        // top, more apps opens nothing either.
        assertEquals("UrlTypeMoreApp", open(R.id.flMoreApp).getStringExtra("url_type"));
        assertEquals("UrlTypeFeedBack", open(R.id.flFeedback).getStringExtra("url_type"));
        once(R.id.flFeedback, WebActivity.class);
        assertNull(open(R.id.flMoreApp));
        assertEquals("market://details?id=" + a.getPackageName(), open(R.id.flScore).getDataString());
        assertEquals(Intent.ACTION_CHOOSER, open(R.id.flShare).getAction());
        PrefsStore.setInfo(1);
        assertEquals(1, open(R.id.flProfile).getIntExtra("editType", 0));
    }

    @Test
    public void moreAppsProEntryAndPurchaseReturn() {
        assertEquals(GONE, a.groupMore.getVisibility());
        a.groupMore.setVisibility(VISIBLE);
        // Closing the card hides it and stores isCloseMore.
        open(R.id.ivClose);
        assertEquals(GONE, a.groupMore.getVisibility());
        assertTrue(SPUtils.getInstance().getBoolean("isCloseMore", false));
        assertEquals(VISIBLE, a.ivProTag.getVisibility());
        PrefsStore.setVip(true);
        PrefsStore.setFrequency("1");
        // A return with isVip hides the pro entry and tag and shows the notice time from
        // PrefsStore.
        c.newIntent(new Intent().putExtra("isVip", true));
        assertEquals(GONE, a.clPro.getVisibility());
        assertEquals(GONE, a.ivProTag.getVisibility());
        assertEquals("10:0 am", a.tvNoticeTime.getText().toString());
        assertEquals(VISIBLE, a.tvNoticeTime.getVisibility());
        // The dialog comes after 150 ms and by 200 ms. Begin closes it and opens NoticeActivity.
        idle(150);
        assertNull(dialog());
        idle(50);
        click(R.id.tvBeginUse);
        assertFalse(dialog().isShowing());
        assertEquals(NoticeActivity.class.getName(), nextPage());
        PrefsStore.setVip(false);
        // Resume reads the vip flag again, so losing it brings the pro entry back.
        c.pause().resume();
        assertEquals(VISIBLE, a.clPro.getVisibility());
        assertEquals(VISIBLE, a.ivProTag.getVisibility());
    }
}
