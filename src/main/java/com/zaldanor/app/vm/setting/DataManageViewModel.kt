/*
 * Starts four account and config requests from repository singletons and routes each outcome into
 * a message-keyed observable from the base view model. On success the emitted message is
 * published; on failure whatever ErrorHandler.handleError returns is published under the same
 * message class, so observers see both outcomes through one key.
 */
package com.zaldanor.app.vm.setting

import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.ConfigRepository
import com.zaldanor.data.repository.UserRepository
import com.mirivex.generatedAPI.api.config.GetAppConfigMessage
import com.mirivex.generatedAPI.api.user.DeleteAccountMessage
import com.mirivex.generatedAPI.api.user.DownloadUserDataMessage
import com.mirivex.generatedAPI.api.user.LoginAsGuestMessage

class DataManageViewModel : BaseViewModel() {
    /**
     * The Disposable returned by subscribe is handed back to the caller rather than kept here, and
     * the same holds for the other three requests.
     */
    fun deleteAccount() = UserRepository.instance.deleteAccount()
        .subscribe({
            getObservable(DeleteAccountMessage::class.java).value = it
        }, {
            getObservable(DeleteAccountMessage::class.java).value = ErrorHandler.handleError(it)
        })

    /**
     * The email is not checked here, so an empty string reaches the repository as it is.
     */
    fun downloadData(email: String) = UserRepository.instance.downloadUserData(email)
        .subscribe({
            getObservable(DownloadUserDataMessage::class.java).value = it
        }, {
            getObservable(DownloadUserDataMessage::class.java).value = ErrorHandler.handleError(it)
        })

    fun loginAsGuest() = UserRepository.instance.loginAsGuest()
        .subscribe({
            getObservable(LoginAsGuestMessage::class.java).value = it
        }, {
            getObservable(LoginAsGuestMessage::class.java).value = ErrorHandler.handleError(it)
        })

    fun getAppConfig() = ConfigRepository.instance.getAppConfig()
        .subscribe({
            getObservable(GetAppConfigMessage::class.java).value = it
        }, {
            getObservable(GetAppConfigMessage::class.java).value = ErrorHandler.handleError(it)
        })
}
