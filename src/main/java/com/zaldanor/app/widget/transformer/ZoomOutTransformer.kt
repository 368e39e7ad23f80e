package com.zaldanor.app.widget.transformer

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class ZoomOutTransformer : ViewPager2.PageTransformer {
  private val MIN_SCALE = 0.85f
  private val defaultScale = 0.85f
  override fun transformPage(view: View, position: Float) {
    val pageWidth = view.width
    val pageHeight = view.height
    // Off-screen pages keep the minimum scale so they enter already shrunk.
    if (position < -1) { // [-Infinity,-1)
      // This page is way off-screen to the left.
      view.scaleX = defaultScale
      view.scaleY = defaultScale
    } else if (position <= 1) { // [-1,1]
      // Modify the default slide transition to shrink the page as well
      val scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position))
      val vertMargin = pageHeight * (1 - scaleFactor) / 2
      val horzMargin = pageWidth * (1 - scaleFactor) / 2
      // Shifts the shrunken page back toward the centre, less a share of the vertical margin.
      if (position < 0) {
        view.translationX = horzMargin - vertMargin / 2
      } else {
        view.translationX = -horzMargin + vertMargin / 2
      }

      // Scale the page down (between MIN_SCALE and 1)
      view.scaleX = scaleFactor
      view.scaleY = scaleFactor
    } else { // (1,+Infinity]
      // This page is way off-screen to the right.
      view.scaleX = defaultScale
      view.scaleY = defaultScale
    }
  }
}
