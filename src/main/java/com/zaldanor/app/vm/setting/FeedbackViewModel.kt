/*
 * Sends user feedback through UserRepository.commitAdvice and publishes the reply, or the handled
 * error, under CommitAdviceMessage.
 */
package com.zaldanor.app.vm.setting

import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.UserRepository
import com.mirivex.generatedAPI.api.enums.CommitType
import com.mirivex.generatedAPI.api.user.CommitAdviceMessage

class FeedbackViewModel : BaseViewModel() {
    /**
     * Contact and name default to empty strings and type defaults to CommitType.Normal. In the
     * repository call, type is passed before imageUrls, unlike the order declared here.
     */
    fun submit(
        content: String,
        contact: String = "",
        name: String = "",
        imageUrls: List<String>? = null,
        type: CommitType = CommitType.Normal
    ) = UserRepository.instance.commitAdvice(content, contact, name, type, imageUrls)
        .subscribe({
            getObservable(CommitAdviceMessage::class.java).value = it
        }, {
            getObservable(CommitAdviceMessage::class.java).value = ErrorHandler.handleError(it)
        })
}
