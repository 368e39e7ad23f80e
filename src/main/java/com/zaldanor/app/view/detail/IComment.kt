/*
 * Lets a screen that manages fragments, logs events and shows progress open a comment input dialog
 * and post its result through addComment. A submit with images uploads them under "comment" first
 * and attaches the returned URLs.
 */
package com.zaldanor.app.view.detail

import android.net.Uri
import com.zaldanor.app.R
import com.zaldanor.app.common.util.s3.AwsFileUploader
import com.zaldanor.app.presenter.IFragmentManager
import com.zaldanor.app.presenter.ILogEvent
import com.zaldanor.app.presenter.IProgress
import com.zaldanor.base.dialog.NPPopupDialog
import com.zaldanor.utils.ui.ToastUtils
import com.mirivex.generatedAPI.api.model.Comment

interface IComment : IFragmentManager, ILogEvent, IProgress {
    fun addComment(userId: Long?, itemId: Long?, commentId: Long?, imageList: List<String>?, message: String?)
    /**
     * toComment goes to the dialog; itemId does not, but is captured and sent with addComment.
     */
    fun showCommentInputDialog(itemId: Long?, toComment: Comment? = null) {
        logEvent("CommentInputDialog")
        CommentInputDialog.newInstance(toComment, object : NPPopupDialog.PopupDismissListener {
            override fun onResult(i: Int, content: MutableMap<Any, Any>) {
                // 11: the comment was submitted
                if (i == 11) {
                    logEvent("CommentInputDialog_Comment")
                    // A missing or non-list images entry becomes null and counts as empty, so the
                    // comment is posted without any upload.
                    val images: List<Uri>? = content["images"] as? List<Uri>?
                    if (images.isNullOrEmpty()) {
                        addComment(content["toUserId"] as? Long,
                            itemId,
                            content["toCommentId"] as? Long,
                            null,
                            content["text"] as? String)
                    } else {
                        // Progress is shown only on the upload path and hidden as soon as the
                        // uploader reports back, whatever the outcome.
                        showProgress()
                        AwsFileUploader.upload(
                            images, "comment",
                            object : AwsFileUploader.OnResultListener {
                                override fun onResult(imageUrls: List<String>) {
                                    hideProgress()
                                    // Fewer URLs than images, e.g. 2 returned for 3, is treated as
                                    // a failed upload: a toast is shown and no comment is posted.
                                    if (imageUrls.size < images.size) {
                                        ToastUtils.showShort(R.string.text_upload_failed)
                                    } else {
                                        addComment(content["toUserId"] as? Long,
                                            itemId,
                                            content["toCommentId"] as? Long,
                                            imageUrls,
                                            content["text"] as? String)
                                    }
                                }
                            }
                        )
                    }
                } else {
                    logEvent("CommentInputDialog_Close")
                }
            }
        }).show(supportFragmentManager, "comment_input_dialog")
    }
}
