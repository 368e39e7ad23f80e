package com.zaldanor.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

import com.zaldanor.app.R

import kotlin.math.max

/**
 * Lays its children out left to right in rows: a child that no longer fits the width starts the
 * next row. app:flowHorizontalSpacing and app:flowVerticalSpacing are the gaps between children in
 * a row and between rows.
 */
class AppFlowLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

  private val horizontalSpacing: Int
  private val verticalSpacing: Int

  init {
    val a = context.obtainStyledAttributes(attrs, R.styleable.AppFlowLayout, defStyleAttr, 0)
    horizontalSpacing = a.getDimensionPixelSize(R.styleable.AppFlowLayout_flowHorizontalSpacing, 0)
    verticalSpacing = a.getDimensionPixelSize(R.styleable.AppFlowLayout_flowVerticalSpacing, 0)
    a.recycle()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
    else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
    children.forEach { if (it.visibility != GONE) measureChild(it, widthMeasureSpec, heightMeasureSpec) }
    var usedWidth = 0
    var usedHeight = 0
    flow(maxWidth) { child, x, y ->
      usedWidth = max(usedWidth, x + child.measuredWidth)
      usedHeight = max(usedHeight, y + child.measuredHeight)
    }
    setMeasuredDimension(
      resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
      resolveSize(usedHeight + paddingTop + paddingBottom, heightMeasureSpec),
    )
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    flow(r - l - paddingLeft - paddingRight) { child, x, y ->
      val left = paddingLeft + x
      val top = paddingTop + y
      child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
    }
  }

  // Hands each visible child its offset within the padding; a row is as tall as its tallest child.
  private inline fun flow(maxWidth: Int, place: (View, Int, Int) -> Unit) {
    var x = 0
    var y = 0
    var rowHeight = 0
    children.filter { it.visibility != GONE }.forEach { child ->
      // The first child of a row stays there even when it is wider than the row.
      if (x > 0 && x + child.measuredWidth > maxWidth) {
        x = 0
        y += rowHeight + verticalSpacing
        rowHeight = 0
      }
      place(child, x, y)
      x += child.measuredWidth + horizontalSpacing
      rowHeight = max(rowHeight, child.measuredHeight)
    }
  }
}
