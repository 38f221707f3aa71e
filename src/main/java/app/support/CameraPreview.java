/*
 * Drives a legacy android.hardware.Camera preview onto a SurfaceView and hands each preview frame
 * to a registered listener. openCamera opens the camera chosen by cameraId, registers this object
 * as the holder's callback and calls startPreview. startPreview binds the surface, sets itself as
 * the frame callback, fixes the display rotation, picks a preview size and switches on the torch
 * where it is supported. Each frame then arrives in onPreviewFrame, which reads the current
 * preview size and forwards the bytes to frameListener. surfaceChanged restarts the preview and
 * surfaceDestroyed releases the camera; most failures show a toast and finish the activity.
 */
package app.support;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.util.List;

/**
 * 相机预览
 **/
public class CameraPreview implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Null until openCamera succeeds and again after releaseCamera; startPreview and
     * surfaceChanged return early while it is null.
     */
    public Camera camera;
    public Activity activity;
    /**
     * Passed both to Camera.open and to Camera.getCameraInfo, so it must be set before openCamera
     * for the opened camera and the orientation lookup to agree.
     */
    public int cameraId = 0;
    public SurfaceView surfaceView;
    /**
     * Taken from surfaceView in openCamera and cleared in releaseCamera; surfaceChanged restarts
     * the preview on this field, not on the holder it is handed.
     */
    public SurfaceHolder surfaceHolder;
    /**
     * Optional; frames are dropped while it is null.
     */
    public PreviewFrameListener frameListener;

    public CameraPreview(Activity activity, SurfaceView surfaceView) {
        this.activity = activity;
        this.surfaceView = surfaceView;
    }

    // 检查是否存在相机
    public final boolean isCameraAvailable() {
        PackageManager pm = activity.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    // 获取最适尺寸
    public final Camera.Size choosePreviewSize() {
        if (camera == null) {
            Toast.makeText(activity, "相机出现未知名错误", Toast.LENGTH_SHORT).show();
            activity.finish();
            return null;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (activity.getResources().getDisplayMetrics() == null || parameters == null) {
                Toast.makeText(activity, "相机出现未知名错误", Toast.LENGTH_SHORT).show();
                activity.finish();
                return null;
            }
            // Both view dimensions are 160dp, so the target ratio is 1 and the swap inside
            // getOptimalSize changes nothing; the result is the supported size whose width/height
            // ratio is nearest 1.
            return getOptimalSize(true, SizeUtils.dp2px(160.0F), SizeUtils.dp2px(160.0F), parameters.getSupportedPreviewSizes());
        } catch (Exception e) {
            ToastUtils.showShort("相机出现未知名错误");
            activity.finish();
            return null;
        }
    }

    /**
     * Returns the first size that exactly matches the (possibly swapped) view dimensions,
     * otherwise the size with the smallest absolute ratio difference; ties keep the earlier size
     * because the comparison is strict. Example with target 1.0: 640x480 differs by 0.333 and
     * 1280x720 by 0.778, so 640x480 wins. Returns null for a null list and also for an empty one.
     */
    public final Camera.Size getOptimalSize(boolean isLandscape, int viewWidth, int viewHeight, List<Camera.Size> sizes) {
        if (isLandscape) {
            int temp = viewWidth;
            viewWidth = viewHeight;
            viewHeight = temp;
        }
        if (sizes == null) {
            return null;
        }
        Camera.Size optimalSize = null;
        float minRatioDiff = Float.MAX_VALUE;
        float targetRatio = (float) viewWidth / viewHeight;
        for (Camera.Size size : sizes) {
            if (size.width == viewWidth && size.height == viewHeight) {
                return size;
            }
            float ratio = (float) size.width / size.height;
            // 查找宽高比最接近目标的尺寸
            float ratioDiff = Math.abs(targetRatio - ratio);
            if (ratioDiff < minRatioDiff) {
                minRatioDiff = ratioDiff;
                optimalSize = size;
            }
        }
        return optimalSize;
    }

    public void openCamera() {
        if (!isCameraAvailable()) {
            // 该设备没有相机
            Toast.makeText(activity, "该设备没有相机", Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        try {
            // Camera.open throws a RuntimeException when the camera cannot be opened, which the
            // catch below turns into a toast and finish.
            camera = Camera.open(cameraId);
            if (camera == null) {
                Toast.makeText(activity, "相机出现未知名错误", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
            // 初始化并开启预览
            surfaceHolder = surfaceView.getHolder();
            // Registering here lets surfaceChanged and surfaceDestroyed reach this object; the
            // preview is started right away rather than from surfaceCreated, which is empty.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            startPreview(surfaceHolder);
        } catch (Exception e) {
            Toast.makeText(activity, "相机出现未知名错误", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }


    /**
     * 关闭相机
     */
    public synchronized void releaseCamera() {
        try {
            if (camera != null) {
                // The frame callback is detached first so onPreviewFrame is not invoked on a
                // camera that is being released.
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
            if (surfaceHolder != null) {
                surfaceHolder.removeCallback(this);
                surfaceHolder = null;
            }
        } catch (Exception e) {
            Log.i("TAG", "releaseCamera: ");
        }
    }

    /**
     * 设置相机旋转角度
     */
    public final void setCameraDisplayOrientation(int cameraId, Camera camera) {
        if (camera == null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // Stays 0 for any rotation value not matched below.
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result;
        int displayOrientation;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            int mirrorOrientation = (360 - result) % 360;
            displayOrientation = mirrorOrientation;
        } else {
            result = (info.orientation - degrees + 360) % 360;
            displayOrientation = result;
        }
        camera.setDisplayOrientation(displayOrientation);
    }

    /**
     * Can be set before or after openCamera, because onPreviewFrame reads the field on every
     * frame.
     */
    public void setPreviewFrameListener(PreviewFrameListener frameListener) {
        this.frameListener = frameListener;
    }

    /**
     * Receives the raw preview buffer together with the preview width and height read from the
     * camera parameters at that frame.
     */
    public interface PreviewFrameListener {
        void onFrame(byte[] data, int width, int height);
    }

    /**
     * Left empty: the preview is started from openCamera and restarted from surfaceChanged.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    /**
     * The display and callback are attached and the orientation set first; then the size and flash
     * are written in a single setParameters call before startPreview.
     */
    public void startPreview(SurfaceHolder surfaceHolder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.setPreviewCallback(this);
            setCameraDisplayOrientation(cameraId, this.camera);

            Camera.Size previewSize = choosePreviewSize();
            if (previewSize == null || camera == null) {
                Toast.makeText(activity, "相机出现未知名错误", Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            if (parameters == null) {
                Toast.makeText(activity, "相机出现未知名错误", Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }
            // Only a camera that has a torch gets it: setParameters rejects a mode the camera lacks.
            List<String> flashModes = parameters.getSupportedFlashModes();
            if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            }

            parameters.setPreviewSize(previewSize.width, previewSize.height);
            camera.setParameters(parameters);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            ToastUtils.showShort("相机出现未知名错误");
            activity.finish();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        try {
            if (data == null) {
                Toast.makeText(activity, "相机出现未知名错误", Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }
            if (camera == null) {
                Toast.makeText(activity, "相机出现未知名错误", Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            if (parameters == null) {
                Toast.makeText(activity, "相机出现未知名错误", Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }
            Camera.Size size = parameters.getPreviewSize();
            if (size == null) {
                Toast.makeText(activity, "相机出现未知名错误", Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }
            if (frameListener != null) {
                frameListener.onFrame(data, size.width, size.height);
            }
        } catch (Exception e) {
            Log.i("onPreviewFrame", "onPreviewFrame: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (surfaceHolder.getSurface() == null) {
            return;
        }
        if (camera == null) {
            return;
        }
        try {
            // The preview is stopped before startPreview rebinds the surface and rewrites the
            // parameters; a failure here is only printed so the restart still runs.
            camera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
        startPreview(surfaceHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Afterwards camera and surfaceHolder are both null, so showing the preview again needs a
        // fresh openCamera.
        releaseCamera();
    }
}
