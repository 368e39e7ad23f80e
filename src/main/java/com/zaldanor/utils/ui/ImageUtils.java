package com.zaldanor.utils.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap transforms. The source bitmap is left as it is (callers keep showing it).
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** Scaled by the given factors, e.g. 0.5f, 0.5f halves both sides. */
    public static Bitmap scale(Bitmap src, float scaleWidth, float scaleHeight) {
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /** Rotated by degrees about (px, py); 0 degrees gives the source itself. Null for no bitmap. */
    public static Bitmap rotate(Bitmap src, int degrees, int px, int py) {
        if (src == null || src.isRecycled()) return null;
        if (degrees % 360 == 0) return src;
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, px, py);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }
}
