/*
 * Frame view that plays a frame-by-frame heart animation once on demand. init inflates the layout
 * and takes the AnimationDrawable from the heart view's background. play starts the animation and
 * shows the view, then posts a runnable to a Handler bound to the thread that built the view.
 * After the summed frame durations, that runnable stops the animation and hides the view again.
 */
package com.zaldanor.base.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.base.R;

public class HeartBigView extends FrameLayout {
    private AnimationDrawable animationDrawable;
    private View heartView;
    private Handler animHandler;

    public HeartBigView(@NonNull Context context) {
        super(context);
        init();
    }

    public HeartBigView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeartBigView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_heart_big_view, this, true);
        heartView = (View) findViewById(R.id.heart);
        // Expects the heart view's background in the layout to be an AnimationDrawable; any other
        // drawable makes this cast throw ClassCastException.
        animationDrawable = (AnimationDrawable) heartView.getBackground();
        animHandler = new Handler();
    }

    public void play() {
        if (animationDrawable == null) {
            return;
        }
        if (animationDrawable.isRunning()) {
            // 如果正在播放，无法再次播放
            return;
        }

        animationDrawable.start();
        heartView.setVisibility(VISIBLE);
        animHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                heartView.setVisibility(GONE);
            }
        }, getTotalDuration(animationDrawable));

    }

    /**
     * Sums each frame's duration in milliseconds; for example, 10 frames of 40 ms give a 400 ms
     * delay before the view is hidden.
     */
    private int getTotalDuration(AnimationDrawable animationDrawable) {
        int duration = 0;
        for (int index = 0; index < animationDrawable.getNumberOfFrames(); index++) {
            duration += animationDrawable.getDuration(index);
        }
        return duration;
    }

}
