/*
 * Builds a row of inflated tab views, each with a title text and an indicator, and highlights one
 * at a time. A click on a tab goes through setSingleClickListener with 600L, restyles every child
 * in selectTab(View), and passes the clicked child's index to a callback. The addTab overloads
 * without a callback read onTabSelectListener only when a click happens, so setOnTabSelectListener
 * may be called before or after the tabs are added.
 */
package com.zaldanor.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.view.children

import com.zaldanor.app.R
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.utils.app.ResUtils

import kotlinx.android.synthetic.main.item_info_tab.view.*

class AppTabLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  // If this is null, clicks on default tabs only change the highlight and report nothing.
  private var onTabSelectListener: OnTabSelectListener? = null

  init {
    init()
  }

  fun addTab(@StringRes title: Int) {
    return addTab(title) {
      onTabSelectListener?.onTabSelect(it)
    }
  }

  fun addTab(@StringRes vararg titles: Int) {
    titles.forEach {
      addTab(it) {
        onTabSelectListener?.onTabSelect(it)
      }
    }
  }

  // A new tab starts with its indicator hidden, so no tab is highlighted until a click or a
  // selectTab call.
  fun addTab(@StringRes title: Int, onSelect: (Int) -> Unit) {
    val tabView =
      LayoutInflater.from(context).inflate(R.layout.item_info_tab, this, false) as ViewGroup
    tabView.tv.setText(title)
    tabView.indicator.visibility = View.GONE
    addView(tabView)
    tabView.setSingleClickListener(600L) {
      val position = selectTab(tabView)
      onSelect(position)
    }
  }

  // Returns the child index, so it matches addTab order only when the layout holds no other
  // children; a view that is not a child leaves every tab unhighlighted and returns 0.
  fun selectTab(tab: View): Int {
    var position = 0
    children.forEachIndexed { index, view ->
      val isThisTab = view == tab
      view.tv.setTextColor(
        ResUtils.getColor(
          if (isThisTab) {
            R.color.Theme
          } else {
            R.color.Grey15181C
          }
        )
      )

      view.indicator.visibility = if (isThisTab) View.VISIBLE else View.GONE

      if (isThisTab) {
        position = index
      }
    }
    return position
  }

  // A position outside 0 until childCount leaves every tab unhighlighted.
  fun selectTab(position: Int) {
    children.forEachIndexed { index, view ->
      val isThisTab = position == index
      view.tv.setTextColor(
        ResUtils.getColor(
          if (isThisTab) {
            R.color.Theme
          } else {
            R.color.Grey15181C
          }
        )
      )
      view.indicator.visibility = if (isThisTab) View.VISIBLE else View.GONE
    }
  }

  fun setOnTabSelectListener(onTabSelect: (Int) -> Unit) {
    onTabSelectListener = object : OnTabSelectListener {
      override fun onTabSelect(position: Int) {
        // This restyles tabs that the click handler already styled through selectTab(View); both
        // calls pick the same child.
        selectTab(position)
        onTabSelect.invoke(position)
      }
    }
  }

  private fun init() {

  }

  public interface OnTabSelectListener{
    fun onTabSelect(position: Int)
  }
}
