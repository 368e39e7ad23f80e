/*
 * Sends a VIP support request through the same commitAdvice call that general feedback uses,
 * publishing the reply or the handled error under CommitAdviceMessage.
 */
package com.zaldanor.app.vm.setting

import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.UserRepository
import com.mirivex.generatedAPI.api.enums.CommitType
import com.mirivex.generatedAPI.api.user.CommitAdviceMessage

class VipSupportViewModel : BaseViewModel() {
    /**
     * This matches FeedbackViewModel.submit except that type defaults to CommitType.VipSupport,
     * and it uses the same empty-string defaults for contact and name.
     */
    fun submit(
        content: String,
        contact: String = "",
        name: String = "",
        imageUrls: List<String>? = null,
        type: CommitType = CommitType.VipSupport
    ) = UserRepository.instance.commitAdvice(content, contact, name, type, imageUrls)
        .subscribe({
            getObservable(CommitAdviceMessage::class.java).value = it
        }, {
            getObservable(CommitAdviceMessage::class.java).value = ErrorHandler.handleError(it)
        })
}
