/*
 * Smoke test over the manifest. It reads the app's declared activities from the package manager,
 * requires at least 12, and drives each one through setup, pause, stop and destroy, so any page
 * that throws while starting or tearing down fails the test.
 */
package com.lanridor.xk0r.h8vo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** Every activity of the manifest starts: its layout inflates and its views bind. */
@RunWith(RobolectricTestRunner.class)
public class AllPagesStartTest {
    @Test
    public void everyActivityStarts() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities;
        assertTrue(activities.length >= 12);
        for (ActivityInfo info : activities) {
            // asSubclass throws if a declared entry is not an Activity.
            Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().pause().stop().destroy();
        }
    }
}
