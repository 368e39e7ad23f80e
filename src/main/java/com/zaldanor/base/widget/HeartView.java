/*
 * Switches between a liked and an unliked state using two stacked icons, an empty one and a full
 * one, with scale animations. init inflates the layout and applies optional size and icon
 * attributes from XML. It then builds two AnimatorSets once: empty-to-full shrinks the empty icon
 * and then pops the full icon past its size, and full-to-empty does the reverse. setIsLike jumps
 * straight to a state without animating, while play(boolean) runs one transition after cancelling
 * the other. Listeners switch the icons' visibility at the start of each stage.
 */
package com.zaldanor.base.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.base.R;

public class HeartView extends FrameLayout {
    private AnimatorSet emptyToFullAnim;
    private AnimatorSet fullToEmptyAnim;
    public View emptyView;
    public View fullView;

    public HeartView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public HeartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HeartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_heart_view, this, true);
        emptyView = (View) findViewById(R.id.empty);
        fullView = (View) findViewById(R.id.full);

        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.HeartView, 0, 0);

        try {
            int width = (int) a.getDimension(R.styleable.HeartView_icon_width, 0);
            int height = (int) a.getDimension(R.styleable.HeartView_icon_height, 0);
            int emptyIconResId = a.getResourceId(R.styleable.HeartView_empty_icon, 0);
            int fullIconResId = a.getResourceId(R.styleable.HeartView_full_icon, 0);

            // Size is applied only when both dimensions are positive; one shared LayoutParams goes
            // to both icons so they stay the same size.
            if (width > 0 && height > 0) {
                LayoutParams lp = new LayoutParams(width, height);
                emptyView.setLayoutParams(lp);
                fullView.setLayoutParams(lp);
            }

            // A resource id of 0 means the attribute was absent, so the layout's own background
            // stays.
            if (emptyIconResId != 0) {
                emptyView.setBackgroundResource(emptyIconResId);
            }

            if (fullIconResId != 0) {
                fullView.setBackgroundResource(fullIconResId);
            }
        } finally {
            a.recycle();
        }

        initAnimatorSet();
    }


    private void initAnimatorSet() {
        AnimatorSet emptyShowAnim = new AnimatorSet();
        AnimatorSet emptyHideAnim = new AnimatorSet();
        AnimatorSet fullShowAnim = new AnimatorSet();
        AnimatorSet fullHideAnim = new AnimatorSet();
        emptyToFullAnim = new AnimatorSet();
        fullToEmptyAnim = new AnimatorSet();

        AnimatorListenerAdapter emptyShowListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                emptyView.setVisibility(View.VISIBLE);
                fullView.setVisibility(View.INVISIBLE);
            }
        };

        AnimatorListenerAdapter fullShowListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                emptyView.setVisibility(View.INVISIBLE);
                fullView.setVisibility(View.VISIBLE);
            }
        };

        // empty to full
        emptyHideAnim.play(ObjectAnimator.ofFloat(emptyView, View.SCALE_X, 1.f, 0f))
                .with(ObjectAnimator.ofFloat(emptyView, View.SCALE_Y, 1.f, 0f));
        emptyHideAnim.setDuration(280);
        // The hide stage uses the show listener of the same icon, so the empty icon is visible
        // while it shrinks from scale 1 to 0.
        emptyHideAnim.addListener(emptyShowListener);

        // Overshoots to 1.15 and settles at 1; with the 280 ms stage before it, a full
        // empty-to-full run lasts 600 ms.
        fullShowAnim.play(ObjectAnimator.ofFloat(fullView, View.SCALE_X, 0f, 1.15f, 1f))
                .with(ObjectAnimator.ofFloat(fullView, View.SCALE_Y, 0f, 1.15f, 1f));
        fullShowAnim.setDuration(320);
        fullShowAnim.addListener(fullShowListener);

        // before() chains the stages so the full icon appears only after the empty one has shrunk
        // to nothing.
        emptyToFullAnim.play(emptyHideAnim).before(fullShowAnim);

        // full to empty
        fullHideAnim.play(ObjectAnimator.ofFloat(fullView, View.SCALE_X, 1f, 1.15f, 0f))
                .with(ObjectAnimator.ofFloat(fullView, View.SCALE_Y, 1f, 1.15f, 0f));
        fullHideAnim.setDuration(320);
        // Keeps the full icon visible while it swells to 1.15 and shrinks to 0, before
        // emptyShowListener swaps to the empty icon.
        fullHideAnim.addListener(fullShowListener);

        emptyShowAnim.play(ObjectAnimator.ofFloat(emptyView, View.SCALE_X, 0f, 1f))
                .with(ObjectAnimator.ofFloat(emptyView, View.SCALE_Y, 0f, 1f));
        emptyShowAnim.setDuration(280);
        emptyShowAnim.addListener(emptyShowListener);

        fullToEmptyAnim.play(fullHideAnim).before(emptyShowAnim);
    }

    /**
     * Resets scale to 1 because a cancelled animation can leave an icon at any scale between 0 and
     * 1.15.
     */
    private void initToOriginScale() {
        emptyView.setScaleX(1);
        emptyView.setScaleY(1);
        fullView.setScaleX(1);
        fullView.setScaleY(1);
    }

    private void stopAllAnim() {
        if (fullToEmptyAnim.isRunning()) {
            fullToEmptyAnim.cancel();
        }

        if (emptyToFullAnim.isRunning()) {
            emptyToFullAnim.cancel();
        }
    }

    public void setIsLike(boolean isLike) {
        // Cancelling first keeps a running transition from overriding the visibility and scale set
        // below.
        stopAllAnim();
        emptyView.setVisibility(isLike ? View.INVISIBLE : View.VISIBLE);
        fullView.setVisibility(isLike ? View.VISIBLE : View.INVISIBLE);
        initToOriginScale();
    }

    public void play(boolean toFull) {
        if (toFull) {
            if (fullToEmptyAnim.isRunning()) {
                fullToEmptyAnim.cancel();
            }
            // A transition already running in the requested direction is left alone, so repeated
            // calls during it do not restart the pop.
            if (!emptyToFullAnim.isRunning()) {
                emptyToFullAnim.start();
            }
        } else {
            if (emptyToFullAnim.isRunning()) {
                emptyToFullAnim.cancel();
            }
            if (!fullToEmptyAnim.isRunning()) {
                fullToEmptyAnim.start();
            }
        }
    }
}
