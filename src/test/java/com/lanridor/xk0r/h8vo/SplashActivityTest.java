package com.lanridor.xk0r.h8vo;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

import app.support.PrefsStore;
import butterknife.internal.DebouncingOnClickListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The start through SplashActivity, the agreement, permission and stay dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Runs the main looper tasks due within ms, advancing its clock.
     */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** The latest toast's text: ToastUtils puts it in a view of its own, Toast.makeText in the toast. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // With no toast this gives null. A text the shadow already holds is returned without the
        // view lookup.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Gives the latest dialog, even once dismissed, or null if none showed in this test.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** A click on a view that ButterKnife bound: its one-click-per-frame flag is static and outlives a test's looper. */
    static void tap(View view) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
    }

    /**
     * Clicks inside the latest dialog. A missing dialog or id throws.
     */
    static void click(int id) {
        dialog().findViewById(id).performClick();
    }

    /** The class name of the page the app opened last, or null. */
    static String nextPage() {
        // Taking the intent clears it, so each call sees the next page or null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchAgreeDenyThenProfile() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The agreement shows after more than 900 ms and by 1100 ms.
        idle(900);
        assertNull(dialog());
        idle(200);
        Dialog agreement = dialog();
        assertTrue(agreement.isShowing());
        assertNotNull(agreement.findViewById(R.id.tvContent));

        click(R.id.tvKnow);
        assertFalse(agreement.isShowing());
        // Agreeing stores the version, which a later launch compares to skip the dialogs.
        assertEquals(AppUtils.getAppVersionName(), SPUtils.getInstance().getString("app_version", ""));
        assertNotNull(dialog().findViewById(R.id.tvAllow));

        // Denying still goes on, but only after the 1500 ms wait. With info unset, the next page
        // is the profile.
        click(R.id.tvDeny);
        assertNull(nextPage());
        idle(1500);
        assertEquals(ProfileActivity.class.getName(), nextPage());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void allowRequestsPermissionsThenGoesOn() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(1000);
        click(R.id.tvKnow);
        click(R.id.tvAllow);
        // Three permissions are asked. A result with one denial still lets the start go on.
        assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        activity.onRequestPermissionsResult(1, activity.permissions, new int[]{0, 0, -1});
        idle(1500);
        assertEquals(ProfileActivity.class.getName(), nextPage());
    }

    @Test
    public void refuseShowsStayDialogAndSecondRefusalExits() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(1000);
        click(R.id.tvRefuse);
        // The first refusal shows a stay dialog without the agreement text. Know brings the
        // agreement back.
        assertNull("the stay dialog", dialog().findViewById(R.id.tvContent));
        click(R.id.tvKnow);
        assertNotNull("the agreement again", dialog().findViewById(R.id.tvContent));
        click(R.id.tvRefuse);

        SecurityManager previous = System.getSecurityManager();
        // System.exit becomes a SecurityException, so the test JVM survives. Every other check
        // passes, and the finally puts the old manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            click(R.id.tvRefuse);
            fail("the app should exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(activity.isFinishing());
        // Refusing stores no version, so the next launch asks again.
        assertEquals("", SPUtils.getInstance().getString("app_version", ""));
    }

    @Test
    public void laterLaunchSkipsDialogsAndOpensMain() {
        // A stored current version and a saved profile lead straight to the main page with no
        // dialog.
        SPUtils.getInstance().put("app_version", AppUtils.getAppVersionName());
        PrefsStore.setInfo(1);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(1500);
        assertNull(dialog());
        assertEquals(MainActivity.class.getName(), nextPage());
    }

    @Test
    public void skipOpensNextPageAtOnce() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Skip goes on at once, without waiting out the delay.
        activity.skipView.performClick();
        assertEquals(ProfileActivity.class.getName(), nextPage());
    }
}
