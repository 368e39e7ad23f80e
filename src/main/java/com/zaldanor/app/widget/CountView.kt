package com.zaldanor.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.children

import com.zaldanor.app.R

/**
 * A row of dots, one per page; the dot of the selected page is drawn selected.
 */
class CountView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  private var selectOrder = 0

  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER
  }

  // Rebuilds the dots; the selection made before (the first page at start) is kept.
  fun setCountNum(count: Int) {
    removeAllViews()
    val size = resources.getDimensionPixelSize(R.dimen.count_view_dot_size)
    val margin = resources.getDimensionPixelSize(R.dimen.count_view_dot_margin)
    repeat(count) {
      addView(View(context).apply {
        setBackgroundResource(R.drawable.selector_count_dot)
        layoutParams = LayoutParams(size, size).apply {
          marginStart = margin
          marginEnd = margin
        }
      })
    }
    setSelectOrder(selectOrder)
  }

  // An order with no dot leaves every dot unselected.
  fun setSelectOrder(order: Int) {
    selectOrder = order
    children.forEachIndexed { index, view -> view.isSelected = index == order }
  }
}
