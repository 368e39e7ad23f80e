/*
 * Android drawable and colour helpers: tinting a drawable, looking up a drawable resource by its
 * name at runtime, and replacing a colour's alpha with one derived from a fade ratio.
 */
package com.zaldanor.base.utils;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zaldanor.base.BaseApplication;
import com.zaldanor.utils.stability.LogUtils;

public class ColorUtils {

    public static Drawable tintDrawable(Drawable drawable, @ColorInt int color) {
        // mutate() keeps the tint from spreading to other drawables that share the same constant
        // state.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(color));
        return wrappedDrawable;
    }

    public static Drawable getDrawable(String drawableName) {
        if (drawableName == null) {
            return null;
        }

        Resources resources = BaseApplication.getInstance().getResources();

        // getIdentifier returns 0 for an unknown name; getDrawable(0) then throws
        // NotFoundException, which is caught so the method returns null.
        int drawableResId = resources.getIdentifier(drawableName, "drawable", BaseApplication.getInstance().getPackageName());
        Drawable drawable = null;
        try {
            drawable = resources.getDrawable(drawableResId);
        } catch (Resources.NotFoundException e) {
            LogUtils.d("-------- Drawable NotFoundException : " + drawableName);
        }
        return drawable;
    }

    @ColorInt
    public static int fadeColor(@ColorInt int color, @FloatRange(from = 0f, to = 1f) float ratio) {
        // Keeps the RGB bits and sets alpha to 255 - (int)(255 * ratio), because subtraction binds
        // before the shift and the shift before |. For example, 0xFF336699 with ratio 0.5 gives
        // alpha 128, so 0x80336699; 0 stays opaque and 1 becomes fully transparent.
        return color & 0xFFFFFF | 255 - (int) (255 * ratio) << 24;
    }


}
