/*
 * WebView whose constructors all pass the caller's context through getFixedContext before it
 * reaches the superclass, so the version check lives in one place and every overload behaves the
 * same.
 */
package com.zaldanor.base.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class FixedWebView extends WebView {

    public FixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public FixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    // On API 21-22 the WebView gets a context built from a fresh Configuration
    private static Context getFixedContext(Context context) {
        // LOLLIPOP is API 21 and M is API 23, so the range covers 21 and 22: SDK 22 gets the new
        // context, while SDK 23 keeps the original.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? context.createConfigurationContext(new Configuration()) : context;
    }
}
