/*
 * Lets implementers expose a Context that may be null and inflate layouts from it; inflate returns
 * null rather than throwing when no Context is available.
 */
package com.zaldanor.app.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

interface IContext {

    fun getContext(): Context?

    fun inflate(
        @LayoutRes layoutId: Int,
        viewGroup: ViewGroup? = null,
        attachToRoot: Boolean = false
    ): View? = getContext()?.let { LayoutInflater.from(it).inflate(layoutId, viewGroup, attachToRoot) }

}
