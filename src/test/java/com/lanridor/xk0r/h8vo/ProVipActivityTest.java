/*
 * Tests the purchase page, with p0.setPaid toggled between the unpaid and paid cases. start()
 * opens ProVipActivity with the payType and property extras. tracked() reads the ids logged under
 * the MobclickAgent tag. permission() grants or denies the phone-state permission the page asks
 * for before paying or restoring. The test instance registers on the default EventBus to record
 * each PayResultEvent. The tests check prices, toasts, request codes, tracked ids, the VIP flag,
 * and the page opened afterwards.
 */
package com.lanridor.xk0r.h8vo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.support.PrefsStore;
import com.lanridor.xk0r.h8vo.entity.PayResultEvent;
import f.a.a.b.p0;

import static com.lanridor.xk0r.h8vo.PagesTest.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The purchase page's prices, checks, payment and return to the source page. */
@RunWith(RobolectricTestRunner.class)
public class ProVipActivityTest {
    /**
     * Success flags of the PayResultEvents received while this instance is registered; only the
     * payment test fills it.
     */
    private final List<Boolean> events = new ArrayList<>();

    /**
     * Called by the default EventBus for each posted PayResultEvent, only while this instance is
     * registered.
     */
    @Subscribe
    public void onPaid(PayResultEvent event) {
        events.add(event.isSuccess);
    }

    static ActivityController<ProVipActivity> start(String payType, String property) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProVipActivity.class)
                .putExtra("payType", payType).putExtra("property", property);
        return Robolectric.buildActivity(ProVipActivity.class, intent).setup();
    }

    static void tap(Activity activity, int id) {
        SplashActivityTest.tap(activity.findViewById(id));
        ShadowLooper.idleMainLooper();
    }

    static List<String> tracked() {
        List<String> ids = new ArrayList<>();
        // Only each entry's message is kept, in log order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) ids.add(item.msg);
        return ids;
    }

    static void permission(boolean granted) {
        String phone = Manifest.permission.READ_PHONE_STATE;
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(phone);
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(phone);
    }

    @Test
    public void pricesShownUnpaidStaysOffAndClosingClearsFrequency() {
        permission(true);
        PrefsStore.setFrequency("每天");
        ActivityController<ProVipActivity> controller = start("detail", "028_.2.0.0_paid2");
        ProVipActivity activity = controller.get();
        assertEquals("29.9", activity.tvPayMoney.getText().toString());
        assertEquals("¥99", activity.tvOriginalPrice.getText().toString());
        assertEquals(View.VISIBLE, activity.tvOriginalPrice.getVisibility());

        // Unpaid: a toast, only the entry id tracked, VIP still off and no page started.
        tap(activity, R.id.tvOpenProNow);
        assertEquals("支付未完成", SplashActivityTest.toast());
        assertEquals(List.of("028_.2.0.0_paid2"), tracked());
        assertFalse(PrefsStore.isVip());
        assertNull(next());

        tap(activity, R.id.ivPageBack);
        assertTrue(activity.isFinishing());
        controller.destroy();
        // Closing the page without paying clears the frequency stored before it opened.
        assertEquals("", PrefsStore.getFrequency());
    }

    @Test
    public void noNetworkOnlyToastsAndPermissionRequestThenGrantOrDeny() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        permission(false);
        ProVipActivity activity = start(null, "028_.2.0.0_paid2").get();
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The original network info is kept so it can be restored after the no-network taps.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int id : new int[]{R.id.tvOpenProNow, R.id.tvRestore}) {
            // Cleared so toast() sees only the toast from this tap.
            ShadowToast.reset();
            tap(activity, id);
            assertEquals(activity.getString(R.string.toast_no_net), SplashActivityTest.toast());
            // Without a network, neither button asks for a permission.
            assertNull(shadowOf(activity).getLastRequestedPermission());
        }
        shadowOf(cm).setActiveNetworkInfo(network);
        String[] phone = {Manifest.permission.READ_PHONE_STATE};
        // -1 and 0 are PERMISSION_DENIED and PERMISSION_GRANTED.
        int[][] answers = {{-1}, {0}};
        String[][] toasts = {{"请先授予所需权限", "支付未完成"}, {"请先授予所需权限", "没有可恢复的购买"}};
        int[] ids = {R.id.tvOpenProNow, R.id.tvRestore};
        for (int i = 0; i < 2; i++) {
            tap(activity, ids[i]);
            int code = shadowOf(activity).getLastRequestedPermission().requestCode;
            // Opening asks with request code 2, restoring with code 1.
            assertEquals(2 - i, code);
            for (int j = 0; j < 2; j++) {
                // A denial gives the permission toast; a grant goes on to the action, which here
                // fails as unpaid or finds nothing to restore.
                activity.onRequestPermissionsResult(code, phone, answers[j]);
                assertEquals(toasts[i][j], SplashActivityTest.toast());
            }
        }
        // Neither failed attempt tracks a follow-up id; only the entry id is logged.
        assertEquals(List.of("028_.2.0.0_paid2"), tracked());
    }

    @Test
    public void paymentPostsEventTracksFollowUpSetsVipAndOpensSource() {
        permission(true);
        // Paid mode and the EventBus registration are undone in finally, so neither carries over
        // to later tests.
        p0.setPaid(true);
        EventBus.getDefault().register(this);
        try {
            // Each row holds payType, entry id, the id tracked after success, and the page then
            // opened; a null payType returns to MainActivity.
            String[][] cases = {{"detail", "028_.2.0.0_paid2", "029_.2.0.0_paid3", "DetailActivity"},
                    {"notice", "031_.2.0.0_paid5", "032_.2.0.0_paid6", "SettingActivity"},
                    {null, "034_.2.0.0_paid8", "035_.2.0.0_paid9", "MainActivity"}};
            for (String[] c : cases) {
                // Cleared per case so tracked() sees only this purchase's ids.
                ShadowLog.clear();
                ProVipActivity activity = start(c[0], c[1]).get();
                tap(activity, R.id.tvOpenProNow);
                assertEquals(List.of(c[1], c[2]), tracked());
                Intent intent = next();
                assertEquals("com.lanridor.xk0r.h8vo." + c[3], intent.getComponent().getClassName());
                assertTrue(intent.getBooleanExtra("isVip", false));
                assertTrue(activity.isFinishing());
            }
            // One successful event per case.
            assertEquals(List.of(true, true, true), events);
            assertTrue(PrefsStore.isVip());
        } finally {
            p0.setPaid(false);
            EventBus.getDefault().unregister(this);
        }
    }
}
