/*
 * Specializes the shared feedback screen for reporting an item. Reason and item id come from
 * fragment arguments and drive the title and the submitted report. On submit, the chosen images
 * are uploaded first, and the report is sent through the view model with the returned URLs. The
 * ReportMessage result is observed here, and a successful response closes the hosting activity
 * through onBack.
 */
package com.zaldanor.app.view.setting

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import com.zaldanor.app.R
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.common.util.s3.AwsFileUploader
import com.zaldanor.app.vm.setting.ReportViewModel
import com.mirivex.generatedAPI.api.config.ReportMessage
import com.mirivex.generatedAPI.api.enums.ReportReasonType
import com.mirivex.generatedAPI.api.enums.ReportReasonType.TypeContentError
import com.mirivex.generatedAPI.api.enums.ReportReasonType.TypeMisidentification
import com.mirivex.generatedAPI.api.enums.ReportReasonType.TypeOthers
import com.mirivex.generatedAPI.api.enums.ReportReasonType.TypeSpamImage

class ReportFragment : BaseFeedbackFragment() {

    companion object {
        const val ARG_REASON = "arg_reason"
        const val ARG_ITEM_ID = "arg_item_id"
    }

    private lateinit var vm: ReportViewModel

    private var itemId: Long = 0L
    private var reason: ReportReasonType = TypeOthers

    override fun doCreateView(savedInstanceState: Bundle?) {
        // If the reason argument is missing, the TypeOthers default is kept. A stored value of
        // another type makes this cast throw.
        reason = (arguments?.getSerializable(ARG_REASON) ?: reason) as ReportReasonType
        // If no item id argument is given, 0 is submitted as the item id.
        itemId = arguments?.getLong(ARG_ITEM_ID, 0L) ?: 0L
        vm = getViewModel(ReportViewModel::class.java)
        vm.getObservable(ReportMessage::class.java).observe(this, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<ReportMessage>() {
                override fun success(data: ReportMessage?) {
                    super.success(data)
                    onBack()
                }
            })
        })
        super.doCreateView(savedInstanceState)
    }

    override fun getTitle(): String {
        // This when has no else branch, so it must list every ReportReasonType constant; adding a
        // constant without a branch here stops compilation.
        return when (reason) {
            TypeSpamImage -> R.string.report_alert_text_spam_iamge
            TypeMisidentification -> R.string.report_alert_text_misidentification
            TypeContentError -> R.string.report_alert_text_content_error
            TypeOthers -> R.string.report_alert_text_others
        }.let { getString(it) }
    }

    override fun getContentTip(): String = getString(R.string.report_text_input_tip)

    override fun getContactTip(): String = getString(R.string.report_text_content_tip)

    override fun getContentHint(): String = getString(R.string.report_text_input_placehold)

    override fun getContactHint(): String = getString(R.string.feedback_text_input_email_number_placeholder)

    // Images are uploaded first; the report is sent with the resulting URLs.
    override fun onSubmit(content: String, contact: String, imageList: List<Uri>) {
        showProgress()
        // Progress stays visible until the uploader calls back, so the report is only submitted
        // after uploading finishes, using whatever URLs it returns.
        AwsFileUploader.upload(imageList, "report", object : AwsFileUploader.OnResultListener {
            override fun onResult(imageUrls: List<String>) {
                hideProgress()
                vm.submit(reason, itemId, null, content, contact, null, imageUrls)
            }
        })
    }

    /**
     * Both the back action and a successful submission finish the whole host activity, not just
     * this fragment.
     */
    override fun onBack() {
        activity?.finish()
    }

}
