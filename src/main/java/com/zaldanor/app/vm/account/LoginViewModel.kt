package com.zaldanor.app.vm.account

import com.zaldanor.app.ext.subscribe
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.UserRepository
import com.mirivex.generatedAPI.api.user.LoginWithEmailMessage
import io.reactivex.disposables.Disposable

class LoginViewModel : BaseViewModel() {

    /** Logs in an existing email account; the result, or its error, goes to LoginWithEmailMessage. */
    fun login(email: String, password: String): Disposable {
        // The false flag makes this a login, not a sign-up.
        return subscribe(LoginWithEmailMessage::class.java,
                UserRepository.instance.loginWithEmail(false, email, password)
        )
    }

}
