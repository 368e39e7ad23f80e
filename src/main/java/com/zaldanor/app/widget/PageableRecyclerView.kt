package com.zaldanor.app.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal RecyclerView showing one item per page (items are as wide as the view): a swipe
 * settles on the nearest page, and each page that ends up shown is reported once to the
 * OnPageSelectedListener, including the first one laid out and one reached by scrollToPosition.
 */
class PageableRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

  /** The page shown now; NO_POSITION until a page has been laid out. */
  var selectedPosition = NO_POSITION
    private set

  private var onPageSelectedListener: OnPageSelectedListener? = null
  private val snapHelper = PagerSnapHelper()

  init {
    layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    snapHelper.attachToRecyclerView(this)
  }

  fun setOnPageSelectedListener(listener: OnPageSelectedListener) {
    onPageSelectedListener = listener
  }

  override fun onScrollStateChanged(state: Int) {
    super.onScrollStateChanged(state)
    // A page is taken only once scrolling stops, so pages flung past are never reported.
    if (state == SCROLL_STATE_IDLE) updateSelectedPosition()
  }

  // Layouts report here with (0, 0) when the visible items change; mid-swipe pages are not reported.
  override fun onScrolled(dx: Int, dy: Int) {
    super.onScrolled(dx, dy)
    // Only idle layouts count here; scrolls during a drag or settle wait for the idle state.
    if (scrollState == SCROLL_STATE_IDLE) updateSelectedPosition()
  }

  private fun updateSelectedPosition() {
    val manager = layoutManager ?: return
    // Null with no child laid out, such as with an empty adapter; the last selection then stays.
    val page = snapHelper.findSnapView(manager) ?: return
    val position = manager.getPosition(page)
    // A swipe that snaps back to the same page reports nothing.
    if (position != selectedPosition) {
      selectedPosition = position
      onPageSelectedListener?.onPageSelected(position)
    }
  }

  interface OnPageSelectedListener {
    fun onPageSelected(position: Int)
  }
}
