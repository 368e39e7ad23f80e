/*
 * Drives android.hardware.Camera behind the CameraSupport operations. start chooses a camera by
 * facing and sets its display orientation. It then applies sizes and settings, attaches the
 * preview texture now or when it appears, and starts the preview. After that it starts
 * sensor-driven focusing and reports the opened camera. A non-null mCamera marks an open camera,
 * and the setters push new settings to it only while it is open. mInfo, filled by chooseCamera, is
 * what the orientation methods read, so chooseCamera must run before them. mCapturing is shared by
 * takePicture and the sensor listener.
 */
package com.zaldanor.camera;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import java.io.IOException;
import java.util.List;

/**
 * CameraSupport over android.hardware.Camera.
 */
@SuppressWarnings("deprecation")
class Camera1 extends CameraSupport {
    /** Parameters flash modes by CameraView's flash value. */
    private static final String[] FLASH_MODES = {Camera.Parameters.FLASH_MODE_OFF,
            Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_AUTO};
    /** Larger preview frames cost more than the screen shows. */
    private static final int MAX_PREVIEW_WIDTH = 1920;

    /**
     * This is null whenever the camera is closed, so a second start while open does nothing.
     */
    private Camera mCamera;
    private final Camera.CameraInfo mInfo = new Camera.CameraInfo();
    /**
     * This is the requested zoom. applyParameters clamps it to the camera's range while open, and
     * before that it holds the raw value.
     */
    private int mZoom;
    /**
     * This is true from takePicture until the JPEG callback or a failure. It blocks a second
     * capture and the sensor's focus requests. release clears it.
     */
    private boolean mCapturing;
    /** Set while the device moves; focusing again once it holds still. */
    private boolean mMoved;

    @Override
    void start() {
        if (mCamera != null) {
            return;
        }
        try {
            // chooseCamera throws when there is no camera, and Camera.open throws when the camera
            // is busy. Both are caught below.
            mCamera = Camera.open(chooseCamera());
            mCamera.setDisplayOrientation(displayOrientation());
            // Sizes are chosen only here, on opening; the setters pass false.
            applyParameters(true);
            if (mPreview != null) {
                // If the surface is not there yet, setUpPreview attaches it when it becomes
                // available.
                mPreview.setCallback(this::setUpPreview);
                if (mPreview.isReady()) {
                    mCamera.setPreviewTexture(mPreview.getSurfaceTexture());
                }
            }
            // The preview may start without a texture; setUpPreview restarts it on the surface
            // once one arrives.
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            // A failed start leaves mCamera null, so the next start tries again from scratch.
            release();
            notifyException(e);
            return;
        }
        startSensor();
        if (mCallBack != null) {
            mCallBack.onCameraOpened(this);
        }
    }

    @Override
    void stop() {
        if (mCamera != null) {
            mCamera.stopPreview();
            release();
        }
    }

    /**
     * Each part is checked for null, because a start can fail after opening only some of them.
     */
    private void release() {
        if (mSensorController != null) {
            mSensorController.stop();
        }
        if (mPreview != null) {
            // Clearing the callback keeps a later surface event from calling setUpPreview with
            // mCamera null.
            mPreview.setCallback(null);
        }
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        mCapturing = false;
    }

    /** The camera facing mFacing, else the first one. */
    private int chooseCamera() {
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            throw new RuntimeException("No camera on this device");
        }
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, mInfo);
            if (mInfo.facing == mFacing) {
                return i;
            }
        }
        // The loop leaves the last camera's info in mInfo, so it is read again for the fallback
        // camera 0. For example, a front request on a back-only device falls back to camera 0.
        Camera.getCameraInfo(0, mInfo);
        return 0;
    }

    /** A new preview surface: the preview is restarted on it. */
    private void setUpPreview() {
        try {
            mCamera.stopPreview();
            mCamera.setPreviewTexture(mPreview.getSurfaceTexture());
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            notifyException(e);
        }
    }

    private int displayOrientation() {
        if (mInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // For a front camera at orientation 270 and rotation 0, this gives (360 - 270) % 360 =
            // 90. For a back camera at 90, rotation 0 gives 90 and rotation 90 gives 0.
            return (360 - (mInfo.orientation + mRotation) % 360) % 360;
        }
        return (mInfo.orientation - mRotation + 360) % 360;
    }

    /** How far the JPEG is turned to stand upright. */
    private int pictureRotation() {
        if (mInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (mInfo.orientation + mRotation) % 360;
        }
        return displayOrientation();
    }

    /** Sizes (when the camera was just opened), focus, flash and zoom go to the camera. */
    private void applyParameters(boolean sizes) {
        Camera.Parameters p = mCamera.getParameters();
        if (sizes) {
            // The preview's longer side is capped at 1920 pixels, while the picture has no cap.
            Camera.Size preview = chooseSize(p.getSupportedPreviewSizes(), MAX_PREVIEW_WIDTH);
            p.setPreviewSize(preview.width, preview.height);
            Camera.Size picture = chooseSize(p.getSupportedPictureSizes(), Integer.MAX_VALUE);
            p.setPictureSize(picture.width, picture.height);
            p.setPictureFormat(ImageFormat.JPEG);
            p.setRotation(pictureRotation());
            if (mPreview != null) {
                // When the display is turned 90 or 270 degrees, a 1440x1080 preview is reported as
                // 1080x1440 to match the view.
                boolean turned = displayOrientation() % 180 != 0;
                mPreview.setPreviewSize(turned ? preview.height : preview.width, turned ? preview.width : preview.height);
            }
        }
        // Continuous, then auto focus are tried only when mAutoFocus is set; otherwise fixed
        // focus. If none is supported, the camera's current mode stays.
        List<String> focusModes = p.getSupportedFocusModes();
        if (mAutoFocus && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (mAutoFocus && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            p.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_FIXED)) {
            p.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
        }
        List<String> flashModes = p.getSupportedFlashModes();
        // An out-of-range value or an unsupported mode leaves the flash as it was. The supported
        // list is null on cameras without a flash.
        if (mFlash >= 0 && mFlash < FLASH_MODES.length && flashModes != null && flashModes.contains(FLASH_MODES[mFlash])) {
            p.setFlashMode(FLASH_MODES[mFlash]);
        }
        if (p.isZoomSupported()) {
            // The stored value is clamped too: 50 with a max of 30 becomes 30, and -1 becomes 0.
            mZoom = Math.max(0, Math.min(mZoom, p.getMaxZoom()));
            p.setZoom(mZoom);
        }
        mCamera.setParameters(p);
    }

    /** The largest size of the aspect ratio no wider than maxWidth, else the largest one. */
    private Camera.Size chooseSize(List<Camera.Size> sizes, int maxWidth) {
        Camera.Size best = null, largest = null;
        for (Camera.Size s : sizes) {
            if (largest == null || s.width * s.height > largest.width * largest.height) {
                largest = s;
            }
            // Only the longer side is checked, so orientation does not matter. With 4:3 and 1920,
            // 1920x1440 fits, 2048x1536 is too wide, and 1920x1080 has the wrong ratio.
            boolean fits = Math.max(s.width, s.height) <= maxWidth
                    && (mAspectRatio == null || mAspectRatio.matches(s.width, s.height));
            if (fits && (best == null || s.width * s.height > best.width * best.height)) {
                best = s;
            }
        }
        // When no size fits, the largest size is used even if it is wider than maxWidth.
        return best != null ? best : largest;
    }

    /**
     * With FOCUS_MODE_AUTO the camera focuses only when asked: it is asked whenever the device
     * comes to rest after moving.
     */
    private void startSensor() {
        // The mode is read back from the camera, so this only runs when applyParameters settled on
        // FOCUS_MODE_AUTO.
        if (mSensorController == null
                || !Camera.Parameters.FOCUS_MODE_AUTO.equals(mCamera.getParameters().getFocusMode())) {
            return;
        }
        // The flag starts as moved, so the first report of rest already triggers a focus.
        mMoved = true;
        mSensorController.setSensorListener((sc, status) -> {
            if (status == SensorController.STATUS_MOVE) {
                mMoved = true;
            } else if (mMoved && mCamera != null && !mCapturing) {
                // Clearing the flag before the request makes one stretch of rest focus only once.
                mMoved = false;
                try {
                    mCamera.autoFocus((success, camera) -> { });
                } catch (RuntimeException e) {
                    // A failed request counts as moved again, so the next report of rest retries.
                    mMoved = true;
                }
            }
        });
        mSensorController.start();
    }

    @Override
    void setAutoFocus(boolean autoFocus) {
        // The value is stored first, because applyParameters reads it from the field.
        super.setAutoFocus(autoFocus);
        if (mCamera != null) {
            applyParameters(false);
        }
    }

    @Override
    void setFlash(int flash) {
        super.setFlash(flash);
        if (mCamera != null) {
            applyParameters(false);
        }
    }

    @Override
    int getZoom() {
        return mZoom;
    }

    @Override
    void setZoom(int zoom) {
        // When the value is unchanged, nothing is applied or reported.
        if (zoom == mZoom) {
            return;
        }
        mZoom = zoom;
        if (mCamera != null) {
            applyParameters(false);
        }
        if (mCallBack != null) {
            // The callback runs after applyParameters, so it reports the clamped value when the
            // camera is open.
            mCallBack.onZoomChanged(this, mZoom);
        }
    }

    @Override
    int getMaxZoom() {
        if (mCamera == null) {
            return 0;
        }
        Camera.Parameters p = mCamera.getParameters();
        return p.isZoomSupported() ? p.getMaxZoom() : 0;
    }

    @Override
    void takePicture() {
        if (mCamera == null || mCapturing) {
            return;
        }
        // The flag is set before the call, so taps during a capture are ignored.
        mCapturing = true;
        try {
            mCamera.takePicture(null, null, (data, camera) -> {
                mCapturing = false;
                // Taking a picture stops the preview.
                camera.startPreview();
                if (mCallBack != null) {
                    mCallBack.onPictureTaken(this, data);
                }
            });
        } catch (RuntimeException e) {
            // The call failed, so no callback will come to clear the flag; it is cleared here.
            mCapturing = false;
            notifyException(e);
        }
    }
}
