/*
 * Centered dialog that asks for a rating and offers three exits, each of which dismisses the
 * dialog after acting. Rate stores a timestamp and opens the store through SystemUtil.startMarket.
 * Advice launches FeedbackFragment, and cancel only logs the choice.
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
import com.zaldanor.app.view.setting.FeedbackFragment
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.storage.PersistData

class RequestRatingDialog: BaseCenterDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_request_rating, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_five_stars).setSingleClickListener(600) {
            logEvent("RequestRatingDialog_Rate")
            // Records the rate time in epoch milliseconds under key_last_rate, and does so before
            // the store is opened.
            PersistData.set("key_last_rate", System.currentTimeMillis())
            SystemUtil.startMarket(activity)
            dismiss()
        }

        // Unlike the other two buttons, advice logs no event and leaves key_last_rate unchanged.
        requireView().findViewById<TextView>(R.id.tv_some_advice).setSingleClickListener(600) {
            FragmentHelper.open(FeedbackFragment::class.java).launch(context)
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_cancel).setSingleClickListener(600) {
            logEvent("RequestRatingDialog_NoThanks")
            dismiss()
        }
    }
}
