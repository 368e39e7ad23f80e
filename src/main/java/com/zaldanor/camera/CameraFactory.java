/*
 * Produces camera objects: getCamera returns a new Camera1, and getCamera1 builds a Camera1 that
 * carries over the settings, callback and sensor controller of the given CameraSupport, after
 * clearing the Camera2 support flag in CameraUtils.
 */
package com.zaldanor.camera;

import android.annotation.SuppressLint;
import android.content.Context;

public class CameraFactory {

    @SuppressLint("NewApi")
    static CameraSupport getCamera(Context context) {
        return new Camera1();
    }

    static CameraSupport getCamera1(CameraSupport mCameraSupport2) {

        // Support CAMERA2 != need use CAMERA1
        CameraUtils.setSupportCamera2(false);
        // Every value is read from the passed object, which must be non-null, so the new instance
        // starts with the same configuration.
        CameraSupport mCameraSupport = new Camera1();
        mCameraSupport.setPreview(mCameraSupport2.getPreview());
        mCameraSupport.setAspectRatio(mCameraSupport2.getAspectRatio());
        mCameraSupport.setAutoFocus(mCameraSupport2.getAutoFocus());
        mCameraSupport.setFacing(mCameraSupport2.getFacing());
        mCameraSupport.setFlash(mCameraSupport2.getFlash());
        mCameraSupport.setRotation(mCameraSupport2.getRotation());
        mCameraSupport.setCallBack(mCameraSupport2.getCallBack());
        mCameraSupport.setSensorController(mCameraSupport2.getSensorController());
        return mCameraSupport;
    }

}
