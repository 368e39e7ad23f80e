/*
 * Forwards a partial profile edit to UserRepository.updateProfile and publishes the reply, or the
 * handled error, under UpdateProfileMessage.
 */
package com.zaldanor.app.vm.setting

import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.UserRepository
import com.mirivex.generatedAPI.api.enums.Sex
import com.mirivex.generatedAPI.api.user.UpdateProfileMessage

import io.reactivex.disposables.Disposable

import java.io.File

class ProfileViewModel : BaseViewModel() {
    /**
     * Every field defaults to null, so callers name only what changed. For example,
     * updateProfile(nickname = "A") leaves the other seven arguments null when they reach the
     * repository.
     */
    fun updateProfile(
        nickname: String? = null,
        sex: Sex? = null,
        signature: String? = null,
        image: File? = null,
        birthday: Long? = null,
        backgroundUrl: String? = null,
        resetBackground: Boolean? = null,
        contactEmail: String? = null
    ): Disposable {
        // The arguments keep their declared order, and the returned Disposable lets the caller
        // cancel the subscription.
        return UserRepository.instance.updateProfile(nickname, sex, signature, image, birthday, backgroundUrl, resetBackground, contactEmail)
            .subscribe({
                getObservable(UpdateProfileMessage::class.java).value = it
            }, {
                getObservable(UpdateProfileMessage::class.java).value = ErrorHandler.handleError(it)
            })
    }
}
