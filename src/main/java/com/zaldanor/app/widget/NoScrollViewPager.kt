package com.zaldanor.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose pages the user cannot swipe while no-scroll is on; code still moves between
 * them with setCurrentItem.
 */
class NoScrollViewPager @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

  private var noScroll = false

  /**
   * Takes effect from the next touch event, even in the middle of a drag.
   */
  fun setNoScroll(noScroll: Boolean) {
    this.noScroll = noScroll
  }

  // Not intercepting leaves the touches to the page's own views.
  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !noScroll && super.onInterceptTouchEvent(ev)

  /**
   * Touches refused while no-scroll is on never turn into a click, so performClick is not called
   * here.
   */
  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(ev: MotionEvent): Boolean = !noScroll && super.onTouchEvent(ev)
}
