package com.zaldanor.app.dialog

import android.view.Gravity
import android.view.WindowManager

/**
 * A dialog in the middle of the screen, four fifths of its width, as high as its content.
 */
open class BaseCenterDialog : BaseDialog() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            // Width is four fifths of the screen: a 1080 px wide display gives an 864 px dialog.
            setLayout((resources.displayMetrics.widthPixels * 0.8f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
