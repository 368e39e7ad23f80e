package com.zaldanor.app.common.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.config.RequestCode
import com.zaldanor.app.presenter.IResultManager

/**
 * Picks one picture from the system gallery for a screen; the result reaches the screen's
 * onActivityResult, which hands it on here through its result listeners.
 */
object ImagePickerUtil {

    interface OnImageSelectedListener {
        fun onImageSelected(uri: Uri)
    }

    fun selectSingleImage(fragment: BaseFragment<*>, listener: OnImageSelectedListener) {
        // Keyed by request code, so a second pick replaces the first one's listener. Only one pick
        // is pending per fragment.
        fragment.resultListenerMap[RequestCode.REQUEST_SELECT_SINGLE_IMAGE] = object : IResultManager.OnResultListener {
            override fun onResult(resultCode: Int, data: Intent?) {
                val uri = data?.data
                // A cancelled pick, or one without a URI, never reaches the listener.
                if (resultCode == Activity.RESULT_OK && uri != null) listener.onImageSelected(uri)
            }
        }
        // CATEGORY_OPENABLE limits the choice to content that can be opened as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        fragment.startActivityForResult(intent, RequestCode.REQUEST_SELECT_SINGLE_IMAGE)
    }
}
