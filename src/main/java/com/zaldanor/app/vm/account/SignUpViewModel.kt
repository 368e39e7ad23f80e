/*
 * Checks whether an email exists, then signs up with it. checkEmailExists stores the email that
 * signUp later sends, so it must be called first.
 */
package com.zaldanor.app.vm.account

import com.zaldanor.app.ext.subscribe
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.UserRepository
import com.mirivex.generatedAPI.api.user.LoginWithEmailMessage
import com.mirivex.generatedAPI.api.user.checkEmailExistMessage
import io.reactivex.disposables.Disposable

class SignUpViewModel : BaseViewModel() {

    var email: String = ""

    fun checkEmailExists(email: String): Disposable {
        this.email = email
        return subscribe(checkEmailExistMessage::class.java,
                UserRepository.instance.checkEmailExist(email)
        )
    }

    fun signUp(password: String): Disposable {
        // Sends the stored email and the given password, and the result is posted under
        // LoginWithEmailMessage.
        return subscribe(LoginWithEmailMessage::class.java,
                UserRepository.instance.loginWithEmail(true, email, password)
        )
    }

}
