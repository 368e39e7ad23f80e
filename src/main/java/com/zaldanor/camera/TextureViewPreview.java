/*
 * Puts the camera preview on a TextureView that listens to its own surface events. When a surface
 * appears, it fits the transform and tells the camera through dispatchSurfaceAvailable. The
 * centre-crop transform needs both the view's size and the frame size from setPreviewSize. It is
 * therefore recomputed whenever either one changes, and the one that arrives last completes it.
 */
package com.zaldanor.camera;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;

/**
 * Preview on a TextureView, scaled to fill the view without distortion (centre crop).
 */
class TextureViewPreview extends Preview implements TextureView.SurfaceTextureListener {
    private final TextureView mTextureView;
    private int mPreviewWidth;
    private int mPreviewHeight;

    TextureViewPreview(Context context) {
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(this);
    }

    @Override
    View getView() {
        return mTextureView;
    }

    @Override
    boolean isReady() {
        return mTextureView.getSurfaceTexture() != null;
    }

    @Override
    SurfaceTexture getSurfaceTexture() {
        return mTextureView.getSurfaceTexture();
    }

    @Override
    void setPreviewSize(int width, int height) {
        mPreviewWidth = width;
        mPreviewHeight = height;
        updateTransform();
    }

    /** A TextureView stretches the frames to its size; this scales them back to their own ratio. */
    private void updateTransform() {
        float w = mTextureView.getWidth(), h = mTextureView.getHeight();
        // Before layout or before the frame size is known this does nothing; a later surface or
        // size callback computes it.
        if (w == 0 || h == 0 || mPreviewWidth == 0 || mPreviewHeight == 0) {
            return;
        }
        // Take a 1080x1920 view with 1080x1440 frames. The scale is max(1, 1.333) = 1.333, so x is
        // scaled 1.333 and y 1.0. The frames then fill the height at their own ratio, and their
        // width is cropped around the centre.
        float scale = Math.max(w / mPreviewWidth, h / mPreviewHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(mPreviewWidth * scale / w, mPreviewHeight * scale / h, w / 2, h / 2);
        mTextureView.setTransform(matrix);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        updateTransform();
        dispatchSurfaceAvailable();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        updateTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
