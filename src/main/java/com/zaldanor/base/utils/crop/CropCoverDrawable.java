/*
 * Draws the dimmed overlay for a crop screen, with its frame recomputed from the current bounds on
 * every call. limit() centres the frame and clamps it to the bounds, and path() turns it into a
 * rectangle or circle. draw fills everything outside that path with translucent black and then
 * strokes the path in white. setAlpha and setColorFilter affect only the dim cover, never the
 * border.
 */
package com.zaldanor.base.utils.crop;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dims everything around a crop frame of the given size, centred in its bounds (and no larger
 * than them), and outlines the frame. The frame is a rectangle or the circle inside it.
 */
public class CropCoverDrawable extends android.graphics.drawable.Drawable implements CropPath {
    /**
     * Full alpha for the cover, 0x99 of 255 (about 60 percent opaque); setAlpha scales from this
     * value.
     */
    private static final int COVER_ALPHA = 0x99;
    private final int frameWidth;
    private final int frameHeight;
    /**
     * Starts as a rectangle until setShape changes it.
     */
    private int shape = SHAPE_RECT;
    private final Paint coverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropCoverDrawable(int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        coverPaint.setColor(Color.BLACK);
        coverPaint.setAlpha(COVER_ALPHA);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // A 2-pixel stroke centred on the frame edge, so half of it falls inside the frame.
        borderPaint.setStrokeWidth(2f);
    }

    /** SHAPE_RECT or SHAPE_CIRCLE. */
    public void setShape(int shape) {
        this.shape = shape;
        invalidateSelf();
    }

    /**
     * Integer centring, for example bounds (0,0,1000,800) with a 600x600 frame give w=600, h=600,
     * left=200, top=100, so Rect(200,100,800,700); a 1200-wide frame in that width clamps to
     * w=1000, left=0.
     */
    @Override
    public Rect limit() {
        Rect bounds = getBounds();
        int w = Math.min(frameWidth, bounds.width());
        int h = Math.min(frameHeight, bounds.height());
        int left = bounds.left + (bounds.width() - w) / 2;
        int top = bounds.top + (bounds.height() - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    @Override
    public Path path() {
        Rect frame = limit();
        Path path = new Path();
        if (shape == SHAPE_CIRCLE) {
            // The radius is half the shorter side, so a 600x400 frame gives a circle of radius 200
            // centred in it.
            path.addCircle(frame.exactCenterX(), frame.exactCenterY(), Math.min(frame.width(), frame.height()) / 2f, Path.Direction.CW);
        } else {
            path.addRect(frame.left, frame.top, frame.right, frame.bottom, Path.Direction.CW);
        }
        return path;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Path frame = path();
        // A copy, so changing the fill type does not affect the path stroked as the border.
        Path cover = new Path(frame);
        // The inverse fill covers everything outside the frame.
        cover.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.save();
        // The inverse fill is unbounded, so clipping keeps the dim cover inside the drawable's own
        // bounds.
        canvas.clipRect(getBounds());
        canvas.drawPath(cover, coverPaint);
        // Restored before the border so the stroke is drawn without that clip.
        canvas.restore();
        canvas.drawPath(frame, borderPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Scales the cover's base alpha: 255 keeps 153, and 128 gives 128*153/255 = 76 after
        // integer division.
        coverPaint.setAlpha(alpha * COVER_ALPHA / 255);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        coverPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the cover is partly see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
