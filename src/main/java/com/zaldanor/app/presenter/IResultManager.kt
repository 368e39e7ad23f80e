package com.zaldanor.app.presenter

import android.content.Intent

/**
 * Routes activity results to listeners registered by request code, so a helper that starts an
 * activity for a result can receive it without the screen knowing about it.
 */
interface IResultManager {

    /**
     * One listener per request code; putting a second listener under the same code replaces the
     * first.
     */
    val resultListenerMap: MutableMap<Int, OnResultListener>

    /** Hands the result to the listener registered for requestCode; other codes are ignored. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resultListenerMap[requestCode]?.onResult(resultCode, data)
    }

    interface OnResultListener {
        fun onResult(resultCode: Int, data: Intent?)
    }

}
