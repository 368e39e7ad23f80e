/*
 * Centered dialog that offers to open the app's system details settings: the allow text opens them
 * through SystemUtil and then closes the dialog, while the disallow text only closes it.
 */
package com.zaldanor.app.view.core

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldanor.app.R
import com.zaldanor.app.common.util.SystemUtil
import com.zaldanor.app.dialog.BaseCenterDialog
import com.zaldanor.app.ext.setSingleClickListener

class NotificationSettingDialog : BaseCenterDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_notification_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView is valid here because onViewCreated runs after onCreateView has returned the
        // inflated layout.
        requireView().findViewById<TextView>(R.id.tv_allow).setSingleClickListener(600L) {
            SystemUtil.openApplicationDetailsSetting(activity as Activity)
            dismiss()
        }

        // Disallow only dismisses; nothing is opened and no result is reported back.
        requireView().findViewById<TextView>(R.id.tv_disallow).setOnClickListener { dismiss() }
    }
}
