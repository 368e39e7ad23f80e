/*
 * Drops repeated clicks: onClick forwards to onNoDoubleClick only when more than 500 ms have
 * passed since the last forwarded click, tracked per listener instance.
 */
package com.zaldanor.base.listener;

import android.view.View;

public abstract class NoDoubleClickListener implements View.OnClickListener{

    //两次点击按钮之间的点击间隔不能少于500毫秒
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // The first click always passes, because lastClickTime starts at 0. With a click accepted
        // at 1000 ms, a click at 1400 is ignored, one at exactly 1500 is also ignored (strict
        // greater-than), and one at 1501 is accepted. Ignored clicks do not move the timer.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME){
            lastClickTime = currentTime;
            onNoDoubleClick(view);
        }
    }

    protected abstract void onNoDoubleClick(View view);
}
