/*
 * Files a report through UserRepository.commitReport and publishes the reply, or the handled
 * error, under ReportMessage.
 */
package com.zaldanor.app.vm.setting

import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.UserRepository
import com.mirivex.generatedAPI.api.config.ReportMessage
import com.mirivex.generatedAPI.api.enums.ReportReasonType

class ReportViewModel : BaseViewModel() {
    /**
     * Only reason and contact lack defaults. Because contact follows three defaulted parameters, a
     * positional call must also supply itemId, uid and des, so callers usually name contact, even
     * when passing null.
     */
    fun submit(
        reason: ReportReasonType,
        itemId: Long? = null,
        uid: String? = null,
        des: String? = null,
        contact: String?,
        screenShotUrl: String? = null,
        imageUrls: List<String>? = null,
    ) = UserRepository.instance.commitReport(reason, itemId, uid, des, contact, screenShotUrl, imageUrls)
        .subscribe({
            getObservable(ReportMessage::class.java).value = it
        }, {
            getObservable(ReportMessage::class.java).value = ErrorHandler.handleError(it)
        })
}
