/*
 * Shows an update prompt whose message, description and cancelability all follow one flag. The
 * caller sets the flag with setForced before the dialog is shown, and onSaveInstanceState stores
 * it so a re-created dialog keeps the same mode. When forced, the dialog cannot be cancelled and
 * stays open after the update button is tapped.
 */
package com.zaldanor.app.view.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldanor.app.R
import com.zaldanor.app.common.util.SystemUtil
import com.zaldanor.app.dialog.BaseCenterDialog
import com.zaldanor.app.ext.setSingleClickListener

class ForceUpdateDialog : BaseCenterDialog() {
    private var isForced = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_force_update, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored flag replaces whatever setForced set; if the key is missing, the current
        // value is kept.
        if (savedInstanceState != null) isForced = savedInstanceState.getBoolean(KEY_IS_FORCED, isForced)
        requireView().findViewById<TextView>(R.id.tv_content).setText(if (isForced) R.string.text_warning_update_old else R.string.text_warting_update)
        requireView().findViewById<TextView>(R.id.tv_description).visibility = if (isForced) View.GONE else View.VISIBLE
        // In forced mode, cancelable is off, so the user cannot back out of the dialog.
        setCancelable(!isForced)
        requireView().findViewById<TextView>(R.id.tv_update).setSingleClickListener(600L) {
            SystemUtil.startMarket(activity)
            // In forced mode the dialog stays up after the tap, so the prompt remains until the
            // app is updated.
            if (isCancelable) dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_FORCED, isForced)
    }

    /**
     * Returns this for chaining; onViewCreated reads the flag once, so call this before the view
     * is created.
     */
    fun setForced(isForced: Boolean): ForceUpdateDialog {
        this.isForced = isForced
        return this
    }

    private companion object {
        const val KEY_IS_FORCED = "isForced"
    }
}
