package com.zaldanor.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Shows the back camera's preview and takes pictures. Added as an observer of a screen's lifecycle,
 * it opens the camera when the screen resumes and releases it when the screen pauses.
 */
public class CameraView extends FrameLayout implements LifecycleEventObserver {

    /** What the camera reports; every method may be overridden. */
    public abstract static class Callback {
        public void onCameraOpened(CameraSupport camera) {
        }

        /** data: the picture as JPEG bytes. */
        public void onPictureTaken(CameraSupport camera, byte[] data) {
        }

        public void onZoomChanged(CameraSupport camera, int zoom) {
        }

        public void onException(CameraSupport camera, Throwable e) {
            Log.e("CameraView", "camera failed", e);
        }
    }

    private final CameraSupport mCameraSupport;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Preview preview = new TextureViewPreview(context);
        // The preview view fills this layout.
        addView(preview.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCameraSupport = CameraFactory.getCamera(context);
        mCameraSupport.setPreview(preview);
        // Fixed at 4:3. Camera1 takes the largest 4:3 sizes, else the largest size at all.
        mCameraSupport.setAspectRatio(AspectRatio.of(4, 3));
        mCameraSupport.setAutoFocus(true);
        mCameraSupport.setFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
        // The sensor drives focusing when the camera focuses only on request.
        mCameraSupport.setSensorController(new SensorController(context));
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // The camera is held only between ON_RESUME and ON_PAUSE. Other events are ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            start();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stop();
        }
    }

    private void start() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // getRotation returns 0..3 (Surface.ROTATION_*), so times 90 gives degrees, for example 3
        // gives 270. It is read at each resume because the screen may have turned while paused.
        mCameraSupport.setRotation(wm.getDefaultDisplay().getRotation() * 90);
        mCameraSupport.start();
    }

    private void stop() {
        mCameraSupport.stop();
    }

    public void setCallback(Callback callback) {
        mCameraSupport.setCallBack(callback);
    }

    /** 0 off, 1 on, 2 torch, 3 auto. */
    public int getFlash() {
        return mCameraSupport.getFlash();
    }

    /**
     * Applied at once if the camera is open, otherwise at the next start.
     */
    public void setFlash(int flash) {
        mCameraSupport.setFlash(flash);
    }

    public int getZoom() {
        return mCameraSupport.getZoom();
    }

    /** From 0 to getMaxZoom(); the callback's onZoomChanged follows a change. */
    public void setZoom(int zoom) {
        // Values outside the range are clamped when applied.
        mCameraSupport.setZoom(zoom);
    }

    /** 0 until the camera is open, or when it cannot zoom. */
    public int getMaxZoom() {
        return mCameraSupport.getMaxZoom();
    }

    public void takePicture() {
        mCameraSupport.takePicture();
    }
}
