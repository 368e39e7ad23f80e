/*
 * Runs guest login, third-party login and app-config loading for the account screens. Each login
 * call subscribes to its UserRepository request and posts either the resource or ErrorHandler's
 * result for the thrown error to the observable keyed by that message's class. The Disposable is
 * returned so the caller can cancel the request.
 */
package com.zaldanor.app.vm.account

import com.zaldanor.app.common.util.AppConfigUtil
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.UserRepository
import com.mirivex.generatedAPI.api.enums.Sex
import com.mirivex.generatedAPI.api.enums.SnsType
import com.mirivex.generatedAPI.api.user.LoginAsGuestMessage
import com.mirivex.generatedAPI.api.user.ThirdPartyLoginMessage
import io.reactivex.disposables.Disposable

class AccountViewModel : BaseViewModel() {

    var isPasswordReseated: Boolean = false

    var email: String = ""

    var password: String = ""

    fun loginAsGuest(): Disposable {
        return UserRepository.instance.loginAsGuest()
                .subscribe({ resource ->
                    getObservable(LoginAsGuestMessage::class.java).value = resource
                }, { throwable ->
                    getObservable(LoginAsGuestMessage::class.java).value = ErrorHandler.handleError(throwable)
                })
    }

    fun getAppConfig(): Disposable {
        // Passes this view model to AppConfigUtil and returns the subscription it gives back.
        return AppConfigUtil.getAppConfig(this)
    }

    fun thirdPartyLogin(snsType: SnsType, snsUid: String, nickname: String, sex: Sex, avatarUrl: String): Disposable {
        // All five profile values go to the repository unchanged.
        return UserRepository.instance.thirdPartyLogin(snsType, snsUid, nickname, sex, avatarUrl)
                .subscribe({ resource ->
                    getObservable(ThirdPartyLoginMessage::class.java).value = resource
                }, { throwable ->
                    getObservable(ThirdPartyLoginMessage::class.java).value = ErrorHandler.handleError(throwable)
                })
    }

}
