/*
 * An EditText that, while focused, stops its parent from taking touch gestures, so a drag scrolls
 * the field's own text rather than an enclosing scroll container; scrollbars are inset and
 * overscroll is always enabled.
 */
package com.zaldanor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ScrollableEditText extends AppCompatEditText {
    public ScrollableEditText(Context context) {
        super(context);
        init();
    }


    public ScrollableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOverScrollMode(OVER_SCROLL_ALWAYS);
        setScrollBarStyle(SCROLLBARS_INSIDE_INSET);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without focus the parent may still intercept, so the page keeps scrolling until the
        // field gains focus; an ACTION_SCROLL event releases the parent again and is consumed
        // without reaching super.
        if (hasFocus() && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
