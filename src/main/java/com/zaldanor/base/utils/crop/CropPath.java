/*
 * Gives a crop shape as a Path and a Rect, with integer shape codes.
 */
package com.zaldanor.base.utils.crop;

import android.graphics.Path;
import android.graphics.Rect;

public interface CropPath {

    /* 裁剪框形状 */
    int SHAPE_RECT = 0;

    int SHAPE_CIRCLE = 1;

    Path path();

    Rect limit();
}
