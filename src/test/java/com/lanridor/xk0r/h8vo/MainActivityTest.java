/*
 * Exercises the main measuring screen against a shadowed camera. start() opens MainActivity and
 * taps the power switch, and frame() builds preview buffers of one brightness. The tests feed
 * these buffers through ShadowCamera's preview callback, idling the looper between frames. They
 * check beat detection, the stored RateResult, and the detail page opened after a full run. They
 * also cover the permission and guide dialogs, the dialog shown on dark frames, the voice toggle,
 * the torch, and the VIP return. The shared idle, tap, dialog and toast helpers come from
 * SplashActivityTest.
 */
package com.lanridor.xk0r.h8vo;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;

import com.lanridor.xk0r.h8vo.entity.RateResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;

import app.support.PrefsStore;
import app.support.RealmHolder;
import io.realm.Realm;
import io.realm.RealmResults;

import static com.lanridor.xk0r.h8vo.SplashActivityTest.dialog;
import static com.lanridor.xk0r.h8vo.SplashActivityTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Measuring on the main page through the camera's preview frames. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test: registers a camera at id 0 and reports the camera feature, so the
     * activity has a camera to open.
     */
    @Before
    public void camera() {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    }

    /**
     * Runs the main looper's due work right after the tap, so the click's effects are in place for
     * the next assertion.
     */
    static void tapAndIdle(View view) {
        SplashActivityTest.tap(view);
        idle(0);
    }

    /**
     * Whether the tap opens the camera depends on the permission and guide flag each test sets
     * before calling this.
     */
    static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapAndIdle(a.ivPowerSwitch);
        return a;
    }

    /** A whole frame of the camera's preview size with one luma value and neutral chroma. */
    static byte[] frame(Camera camera, int luma) {
        Camera.Size s = camera.getParameters().getPreviewSize();
        // Width*height luma bytes followed by half as many chroma bytes; a 640x480 preview, for
        // example, gives 307200 + 153600 = 460800 bytes.
        byte[] f = new byte[s.width * s.height * 3 / 2];
        // 128 is the middle of the byte range, so the chroma is neutral and only the luma region
        // filled next carries the signal.
        Arrays.fill(f, (byte) 128);
        Arrays.fill(f, 0, s.width * s.height, (byte) luma);
        return f;
    }

    @Test
    public void pulsingFramesGiveBpmSavedAndDetailOpens() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PrefsStore.setGuild(true);
        MainActivity a = start();
        Camera camera = a.cameraPreview.camera;
        ShadowCamera cam = shadowOf(camera);
        // Brightness alternates 8 frames at 160 and 8 at 200; with 50 ms idled per frame, that is
        // one rise every 16 * 50 = 800 ms.
        byte[] low = frame(camera, 160), high = frame(camera, 200);
        for (int k = 0; k <= 400; k++) {
            cam.invokePreviewCallback(k % 16 < 8 ? low : high);
            idle(50);
            // Frame 8 is the first bright frame, i.e. the first rise, and the heart icon is
            // expected to be scaled to 1.2 right then.
            if (k == 8) assertEquals(1.2f, a.ivHeart.getScaleX(), 0);
        }
        // The measurement finishes within the 401 frames fed and releases the camera by itself.
        assertTrue(cam.isReleased());
        // 25 beats 800 ms apart (75 a minute each); every frame is handled after the layout pass that the start's
        // reset to 0 % asked for, 15 ms on Robolectric's frame clock, so the run ends at 20.015 s: 25 * 60000 / 20015 = 74
        assertEquals("74", a.tvResultScore.getText().toString());
        assertEquals(View.VISIBLE, a.clInfo.getVisibility());
        assertEquals(100, a.progressBar.getProgress());
        assertEquals("100%", a.tvPercent.getText().toString());
        assertEquals("the thumb follows the progress to the top", a.seekBar.getProgressDrawable().getBounds().right,
                a.seekBar.getThumb().getBounds().left);
        assertTrue(a.hsvView.getScrollX() > 0);
        // One chart entry per frame fed, frames 0 through 400.
        assertEquals(401, a.lineChart.getData().getDataSetByIndex(0).getEntryCount());

        RealmResults<RateResult> all = Realm.getInstance(RealmHolder.getInstance().getRealm()).where(RateResult.class).findAll();
        assertEquals(1, all.size());
        RateResult r = all.get(0);
        // In order: bpm, min, max and average bpm, duration in whole seconds (20 from the 20.015 s
        // run) and level.
        assertEquals(Arrays.asList(74, 75, 75, 75, 20, 1), Arrays.asList(r.bpm, r.minBpm, r.maxBpm, r.avgBpm, r.duration, r.level));
        assertTrue(r.measuredAt.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals("", r.note);
        // The finished measurement starts DetailActivity, carrying the saved result as a
        // parcelable extra.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(74, ((RateResult) detail.getParcelableExtra("rateResult")).bpm);

        // A second tap after the run resets the progress bar, seek bar and percent label to zero.
        tapAndIdle(a.ivPowerSwitch);
        assertEquals(Arrays.asList(0, 0, "0%"), Arrays.asList(a.progressBar.getProgress(), a.seekBar.getProgress(), a.tvPercent.getText().toString()));
    }

    @Test
    public void permissionGuideThenDarkFramesBringNoFingerDialog() {
        MainActivity a = start();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        // Request code 1 with a denial only shows the permission toast; the grant that follows
        // shows the guide dialog instead of opening the camera.
        a.onRequestPermissionsResult(1, a.permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.toast_permission_tip), SplashActivityTest.toast());
        a.onRequestPermissionsResult(1, a.permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNotNull(dialog().findViewById(R.id.ivPhone));
        // Showing the guide sets the guide flag, and the camera is still not opened on this pass.
        assertTrue(PrefsStore.isGuild());
        assertNull(a.cameraPreview.camera);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        idle(3000);
        // With the permission granted and the guide flag now set, this tap opens the camera.
        tapAndIdle(a.ivPowerSwitch);
        ShadowCamera cam = shadowOf(a.cameraPreview.camera);
        byte[] dark = frame(a.cameraPreview.camera, 16);
        // 20 dark frames (1 s of looper time) leave the camera open; the 21st releases it and
        // brings up the dialog holding ivPoint.
        for (int k = 0; k < 20; k++) {
            cam.invokePreviewCallback(dark);
            idle(50);
        }
        assertFalse(cam.isReleased());
        cam.invokePreviewCallback(dark);
        idle(0);
        assertTrue(cam.isReleased());
        assertNotNull(dialog().findViewById(R.id.ivPoint));
    }

    @Test
    public void beatsAreRisesThroughTheMeanAtLeastAFloorApart() {
        // Built without setup(), so isBeat runs without views or a camera.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).get();
        // Samples every 50 ms alternate 160 and 200, so a rise comes at 50, 150, 250 ms and so on;
        // only rises 300 ms apart are expected, so those at 150 and 250 are not counted while 350
        // is.
        for (int t = 0; t < 3000; t += 50) {
            a.isBeat(t % 100 == 0 ? 160 : 200, t);
        }
        assertEquals(Arrays.asList(50L, 350L, 650L, 950L, 1250L, 1550L, 1850L, 2150L, 2450L, 2750L), a.beats);
    }

    @Test
    public void voiceSwitchTorchSecondTapAndVipReturn() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PrefsStore.setGuild(true);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        // Voice starts off, as the resource the icon was created from shows.
        assertEquals(R.mipmap.ic_voice_off, shadowOf(a.ivVoice.getDrawable()).getCreatedFromResId());
        tapAndIdle(a.findViewById(R.id.lnVoice));
        assertTrue(PrefsStore.isVoiceEnabled());
        assertEquals(R.mipmap.ic_voice, shadowOf(a.ivVoice.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, a.viewTag.getVisibility());

        tapAndIdle(a.ivPowerSwitch);
        Camera camera = a.cameraPreview.camera;
        // The shadow camera lists no torch mode at first, so flash is not set to torch; after
        // torch is added to the supported modes, restarting the preview turns it on.
        assertNotEquals("no torch asked of a camera without one", Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        Camera.Parameters p = camera.getParameters();
        shadowOf(p).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(p);
        a.cameraPreview.startPreview(a.cameraPreview.surfaceHolder);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        ShadowCamera cam = shadowOf(camera);
        tapAndIdle(a.ivPowerSwitch);
        assertTrue(cam.isReleased());

        // A new intent with isVip set shows the dialog holding tvBeginUse.
        c.newIntent(new Intent(a, MainActivity.class).putExtra("isVip", true));
        assertNotNull(dialog().findViewById(R.id.tvBeginUse));
    }
}
