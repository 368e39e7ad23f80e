package com.zaldanor.camera;

import android.graphics.SurfaceTexture;
import android.view.View;

/**
 * The surface a camera draws its preview frames on.
 */
abstract class Preview {

    /** Told when a new surface is there to draw on. */
    interface Callback {
        /**
         * Camera1 restarts its preview on the new surface here.
         */
        void onSurfaceAvailable();
    }

    private Callback mCallback;

    void setCallback(Callback callback) {
        mCallback = callback;
    }

    void dispatchSurfaceAvailable() {
        if (mCallback != null) {
            mCallback.onSurfaceAvailable();
        }
    }

    abstract View getView();

    /**
     * False until the surface exists. Until then the camera waits for onSurfaceAvailable.
     */
    abstract boolean isReady();

    abstract SurfaceTexture getSurfaceTexture();

    /** The size of the frames, already turned to the view's orientation. */
    abstract void setPreviewSize(int width, int height);
}
