/*
 * Drives a password reset in steps: check that the email exists, request a verify code, check the
 * code, then reset. The email and the verify code are stored as these steps run, and later calls
 * read them. Each call hands its repository request to the subscribe extension under the message
 * class that identifies the result.
 */
package com.zaldanor.app.vm.account

import com.zaldanor.app.ext.subscribe
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.UserRepository
import com.mirivex.generatedAPI.api.user.CheckVerifyCodeValidMessage
import com.mirivex.generatedAPI.api.user.GetVerifyCodeMessage
import com.mirivex.generatedAPI.api.user.ResetUserPasswordMessage
import com.mirivex.generatedAPI.api.user.checkEmailExistMessage
import io.reactivex.disposables.Disposable

class ResetPasswordViewModel : BaseViewModel() {

    var email: String = ""

    var verifyCode: String = ""

    fun checkEmailExists(email: String): Disposable {
        this.email = email
        return subscribe(checkEmailExistMessage::class.java,
                UserRepository.instance.checkEmailExist(email)
        )
    }

    fun requestVerifyCode(): Disposable {
        return subscribe(GetVerifyCodeMessage::class.java,
                UserRepository.instance.getVerifyCode(email)
        )
    }

    fun checkVerifyCodeValid(password: String): Disposable {
        // Stored as verifyCode and sent again by resetUserPassword, so this step must come before
        // it.
        this.verifyCode = password
        return subscribe(CheckVerifyCodeValidMessage::class.java,
                UserRepository.instance.checkVerifyCodeValid(email, password)
        )
    }

    fun resetUserPassword(password: String): Disposable {
        return subscribe(ResetUserPasswordMessage::class.java,
                UserRepository.instance.resetUserPassword(email, verifyCode, password)
        )
    }

}
