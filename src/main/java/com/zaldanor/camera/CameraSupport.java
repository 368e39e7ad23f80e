package com.zaldanor.camera;

/**
 * One camera API behind CameraView: the settings CameraFactory carries over from one implementation
 * to another, and the camera's operations.
 */
public abstract class CameraSupport {
    /**
     * The settings live here across stop and start. Implementations read them when they open the
     * camera.
     */
    Preview mPreview;
    AspectRatio mAspectRatio;
    boolean mAutoFocus;
    /** A Camera.CameraInfo facing (CAMERA_FACING_BACK or _FRONT). */
    int mFacing;
    /** CameraView's flash value: 0 off, 1 on, 2 torch (the capture screen's light), 3 auto. */
    int mFlash;
    /** The display's rotation in degrees. */
    int mRotation;
    CameraView.Callback mCallBack;
    /**
     * Optional: without it there is no sensor-driven focusing.
     */
    SensorController mSensorController;

    /** Opens the camera and starts its preview; the callback's onCameraOpened follows. */
    abstract void start();

    /** Stops the preview and releases the camera. */
    abstract void stop();

    /** Takes a JPEG picture and hands it to the callback's onPictureTaken. */
    abstract void takePicture();

    /**
     * Zoom is a step index from 0 to getMaxZoom().
     */
    abstract int getZoom();

    abstract void setZoom(int zoom);

    /**
     * 0 while no camera is open.
     */
    abstract int getMaxZoom();

    Preview getPreview() {
        return mPreview;
    }

    void setPreview(Preview preview) {
        mPreview = preview;
    }

    AspectRatio getAspectRatio() {
        return mAspectRatio;
    }

    void setAspectRatio(AspectRatio aspectRatio) {
        mAspectRatio = aspectRatio;
    }

    boolean getAutoFocus() {
        return mAutoFocus;
    }

    void setAutoFocus(boolean autoFocus) {
        mAutoFocus = autoFocus;
    }

    int getFacing() {
        return mFacing;
    }

    void setFacing(int facing) {
        mFacing = facing;
    }

    int getFlash() {
        return mFlash;
    }

    void setFlash(int flash) {
        mFlash = flash;
    }

    int getRotation() {
        return mRotation;
    }

    void setRotation(int rotation) {
        mRotation = rotation;
    }

    CameraView.Callback getCallBack() {
        return mCallBack;
    }

    void setCallBack(CameraView.Callback callBack) {
        mCallBack = callBack;
    }

    SensorController getSensorController() {
        return mSensorController;
    }

    void setSensorController(SensorController sensorController) {
        mSensorController = sensorController;
    }

    /**
     * Without a callback, errors are dropped.
     */
    void notifyException(Throwable e) {
        if (mCallBack != null) {
            mCallBack.onException(this, e);
        }
    }
}
