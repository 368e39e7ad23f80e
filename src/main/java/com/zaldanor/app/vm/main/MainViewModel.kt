/*
 * Each repository call here, for AWS credentials or a guest login, posts either the resource or
 * the ErrorHandler result to the observable for its message class. App config loading is handed to
 * AppConfigUtil along with this view model. Every method returns its Disposable, so the caller
 * owns cancellation.
 */
package com.zaldanor.app.vm.main

import com.zaldanor.app.common.util.AppConfigUtil
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.ConfigRepository
import com.zaldanor.data.repository.UserRepository
import com.mirivex.generatedAPI.api.config.GetAwsCredentialMessage
import com.mirivex.generatedAPI.api.user.LoginAsGuestMessage
import io.reactivex.disposables.Disposable

class MainViewModel : BaseViewModel() {

    fun getAwsCredential(): Disposable {
        return ConfigRepository.instance.getAwsCredential()
            .subscribe({ resource ->
                getObservable(GetAwsCredentialMessage::class.java).value = resource
            }, { throwable ->
                getObservable(GetAwsCredentialMessage::class.java).value = ErrorHandler.handleError(throwable)
            })
    }

    fun loginAsGuest(): Disposable {
        return UserRepository.instance.loginAsGuest()
            .subscribe({ resource ->
                getObservable(LoginAsGuestMessage::class.java).value = resource
            }, { throwable ->
                getObservable(LoginAsGuestMessage::class.java).value = ErrorHandler.handleError(throwable)
            })
    }

    fun getAppConfig(): Disposable {
        // The Disposable returned here comes straight from AppConfigUtil.getAppConfig.
        return AppConfigUtil.getAppConfig(this)
    }

}
