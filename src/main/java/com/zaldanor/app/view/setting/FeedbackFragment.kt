/*
 * Supplies the texts and the submit behaviour for the feedback screen that BaseFeedbackFragment
 * builds. On submit, it shows progress and uploads the picked images under "report". When the
 * uploader returns their URLs, it hides progress and calls vm.submit with the content, contact and
 * URLs. The CommitAdviceMessage result is observed in doCreateView, and a successful response
 * closes the screen through onBack.
 */
package com.zaldanor.app.view.setting

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import com.zaldanor.app.R
import com.zaldanor.app.common.util.s3.AwsFileUploader
import com.zaldanor.app.common.util.data.DefaultResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.vm.setting.FeedbackViewModel
import com.mirivex.generatedAPI.api.user.CommitAdviceMessage

class FeedbackFragment : BaseFeedbackFragment() {
    /**
     * Assigned in doCreateView, so onSubmit would throw UninitializedPropertyAccessException if it
     * ran before that.
     */
    private lateinit var vm: FeedbackViewModel

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getViewModel(FeedbackViewModel::class.java)
        // Observed with this fragment as lifecycle owner. Only success is overridden, so every
        // other outcome is left to DefaultResponseHandler.
        vm.getObservable(CommitAdviceMessage::class.java).observe(this, Observer {
            ResponseUtil.handleResult(it, object :
                DefaultResponseHandler<CommitAdviceMessage>() {
                override fun success(data: CommitAdviceMessage?) {
                    onBack()
                }
            })
        })
        // The view model and its observer are set up before the base setup runs, so vm is ready
        // before any base code can reach onSubmit.
        super.doCreateView(savedInstanceState)
    }

    override fun onSubmit(content: String, contact: String, imageList: List<Uri>) {
        showProgress()
        // The images are uploaded first, and the feedback request is sent only after the uploader
        // reports the resulting URLs.
        AwsFileUploader.upload(imageList, "report", object : AwsFileUploader.OnResultListener {
            override fun onResult(imageUrls: List<String>) {
                // Progress is hidden before the submit call, so the request itself runs without a
                // progress indicator here.
                hideProgress()
                vm.submit(content, contact, imageUrls = imageUrls)
            }
        })
    }

    /**
     * Called both for back navigation and after a successful submit.
     */
    override fun onBack() {
        activity?.onBackPressed()
    }

    override fun getTitle(): String {
        return getString(R.string.feedback_text_title)
    }

    override fun getContentTip(): String {
        return getString(R.string.feedback_text_input_tip)
    }

    override fun getContentHint(): String {
        return getString(R.string.feedback_text_input_content_placeholder)
    }

    override fun getContactTip(): String {
        return getString(R.string.feedback_text_contact_tip)
    }

    override fun getContactHint(): String {
        return getString(R.string.feedback_text_input_email_number_placeholder)
    }
}
