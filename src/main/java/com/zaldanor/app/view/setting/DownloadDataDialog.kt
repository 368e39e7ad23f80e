/*
 * Shows a centered dialog where the user types an email address for a data download. Tapping
 * confirm validates the address with RegexUtils.isEmail: an invalid address shows an error dialog
 * and stops, and a valid one goes to the listener. The listener is set through a chaining setter.
 */
package com.zaldanor.app.view.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldanor.app.R
import com.zaldanor.app.common.util.DialogUtil
import com.zaldanor.app.dialog.BaseCenterDialog
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.utils.data.RegexUtils
import com.google.android.material.textfield.TextInputEditText

class DownloadDataDialog: BaseCenterDialog() {
    /**
     * Stays null until setOnDownloadDataListener is called, so a valid confirm with no listener
     * does nothing beyond validation.
     */
    private var onDownloadDataListener: OnDownloadDataListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_download_data, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tv_confirm)
            .setSingleClickListener(600) {
                // The field is read at tap time, so the text validated is whatever is in the field
                // at that moment.
                val email = requireView().findViewById<TextInputEditText>(R.id.et_email)
                    .text.toString()
                if (!RegexUtils.isEmail(email)) {
                    DialogUtil.showConfirmDialog(
                        context,
                        R.string.text_invalid_email_address_title,
                        R.string.text_invalid_email_address_content
                    )
                    // The labelled return keeps an invalid address from reaching the listener, and
                    // nothing here dismisses the dialog.
                    return@setSingleClickListener
                }

                // This handler never dismisses the dialog, even after a valid address is passed
                // on.
                onDownloadDataListener?.onDownloadData(email)
            }
    }

    /**
     * Returns this so the setter can be chained onto construction, for example
     * DownloadDataDialog().setOnDownloadDataListener(listener).
     */
    fun setOnDownloadDataListener(listener: OnDownloadDataListener?): DownloadDataDialog {
        this.onDownloadDataListener = listener
        return this
    }

    interface OnDownloadDataListener {
        fun onDownloadData(email: String)
    }
}
