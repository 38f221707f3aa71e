/*
 * Robolectric tests for the helpers under measuring. They cover YuvUtils' brightness sum and
 * average on a tiny NV21 frame, CameraPreview.getOptimalSize's choice among preview sizes, and
 * setCameraDisplayOrientation's result for back and front cameras registered with ShadowCamera.
 */
package app.support;

import android.hardware.Camera;

import com.lanridor.xk0r.h8vo.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The rules under the measuring: the red level of an NV21 frame and the camera's size and orientation. */
@RunWith(RobolectricTestRunner.class)
public class CameraPreviewAndYuvTest {

    @Test
    public void redLevelOfKnownFrame() {
        byte[] nv21 = {116, 116, 116, 116, 116, 116, 116, 116, (byte) 128, (byte) 128, (byte) 200, (byte) 128};
        // 4 * 116 + 4 * 231 is 1388, and 1388 / 8 in integer arithmetic is 173, the expected
        // average over the frame's 8 pixels. A null frame must give 0, and a zero-size frame must
        // throw ArithmeticException.
        assertEquals(4 * 116 + 4 * 231, YuvUtils.sumBrightness(nv21, 2, 4));
        assertEquals(173, YuvUtils.getAverageBrightness(nv21, 2, 4));
        assertEquals(0, YuvUtils.getAverageBrightness(null, 2, 4));
        assertThrows(ArithmeticException.class, () -> YuvUtils.getAverageBrightness(new byte[0], 0, 0));
    }

    @Test
    public void optimalSize() {
        // A camera must be registered before Camera.open can return one; here it is needed only to
        // construct Camera.Size values.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        Camera camera = Camera.open(0);
        Camera.Size s320 = camera.new Size(320, 240), s640 = camera.new Size(640, 480), s352 = camera.new Size(352, 288);
        CameraPreview preview = new CameraPreview(null, null);
        // assertSame requires the very list element back, not an equal copy. The second call
        // passes true with the dimensions swapped and expects the same 640 by 480 size. The third
        // expects 352 by 288 for a 160 by 160 target, and an empty or null list must yield null.
        assertSame(s640, preview.getOptimalSize(false, 640, 480, Arrays.asList(s320, s640)));
        assertSame(s640, preview.getOptimalSize(true, 480, 640, Arrays.asList(s320, s640)));
        assertSame(s352, preview.getOptimalSize(true, 160, 160, Arrays.asList(s640, s352)));
        assertNull(preview.getOptimalSize(false, 640, 480, Collections.emptyList()));
        assertNull(preview.getOptimalSize(false, 640, 480, null));
    }

    @Test
    public void displayOrientationFrontIsMirrored() {
        Camera.CameraInfo back = new Camera.CameraInfo(), front = new Camera.CameraInfo();
        back.orientation = front.orientation = 90;
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        CameraPreview preview = new CameraPreview(Robolectric.buildActivity(MainActivity.class).get(), null);
        Camera camera = Camera.open(0);
        // Both cameras report a 90-degree sensor. The expected values, 90 for the back camera and
        // 270 (360 - 90) for the front, differ only by the front camera's mirroring.
        preview.setCameraDisplayOrientation(0, camera);
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        preview.setCameraDisplayOrientation(1, camera);
        assertEquals(270, shadowOf(camera).getDisplayOrientation());
    }
}
