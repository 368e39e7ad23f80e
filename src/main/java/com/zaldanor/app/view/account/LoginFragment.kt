/*
 * Runs the email login screen. doCreateView gets the shared AccountViewModel and this screen's
 * LoginViewModel, fills the fields, and sets up the listeners and the result subscription. It may
 * then log in at once, using the stored credentials. The login button checks the input on the
 * device before calling vm.login. The subscription handles both outcomes: a success stores the
 * session, and a failure maps server error codes to dialogs.
 */
package com.zaldanor.app.view.account

import android.os.Bundle

import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.util.DialogUtil
import com.zaldanor.app.common.util.PolicyViewUtil
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.app.common.util.s3.S3Util
import com.zaldanor.app.databinding.FragmentLoginBinding
import com.zaldanor.app.ext.navigate
import com.zaldanor.app.ext.observe
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.vm.account.AccountViewModel
import com.zaldanor.app.vm.account.LoginViewModel
import com.zaldanor.base.exception.NetworkException
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.data.RegexUtils
import com.mirivex.generatedAPI.api.ErrorCodes
import com.mirivex.generatedAPI.api.user.LoginWithEmailMessage

class LoginFragment : BaseFragment<FragmentLoginBinding>() {

    /**
     * Obtained through getSharedViewModel; this screen reads its email, password and
     * isPasswordReseated and writes email when the form is submitted.
     */
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var vm: LoginViewModel

    override fun doCreateView(savedInstanceState: Bundle?) {
        accountViewModel = getSharedViewModel(AccountViewModel::class.java)
        vm = getViewModel(LoginViewModel::class.java)
        initView()
        initListener()
        // Subscribing before the login call below means that call's result already has an
        // observer.
        addSubscriptions()
        // Non-guests are sent to the account screen, but the method carries on, so the
        // stored-credential login below can still run.
        if (!AppViewModel.instance.guest) {
            navigate(R.id.account_fragment)
        }
        // After a password reset, log in with the stored credentials
        if (accountViewModel.isPasswordReseated) {
            showProgress()

            vm.login(accountViewModel.email, accountViewModel.password)
        }
    }

    private fun initView() {
        binding.etEmail.setText(accountViewModel.email)
        binding.etPassword.setText(accountViewModel.password)
        PolicyViewUtil.setPrivacyStyle(binding.icSvcPvc.tvSvcPvc, this)
    }

    private fun initListener() {
        binding.tvSignUp.setOnClickListener {
            navigate(R.id.sign_up_fragment)
        }

        binding.ivBack.setOnClickListener {
            activity?.finish()
        }

        binding.btLogin.setSingleClickListener(600) {
            val email = binding.etEmail.text.toString()
            val password = binding.etPassword.text.toString()
            when {
                !RegexUtils.isEmail(email) -> {
                    DialogUtil.showConfirmDialog(context, R.string.text_invalid_email_address_title,
                        R.string.text_invalid_email_address_content)
                }
                password.isEmpty() -> {

                    DialogUtil.showConfirmDialog(context, R.string.text_empty_password_title,
                        R.string.text_empty_password_content)
                }
                password.length < 6 -> {
                    DialogUtil.showConfirmDialog(context, R.string.text_invalid_password_title,
                        R.string.text_invalid_password_content)
                }
                else -> {
                    showProgress()
                    // Only the email is written back to the shared model; the password stays
                    // local.
                    accountViewModel.email = email
                    vm.login(email, password)
                }
            }
        }
        binding.tvForgot.setOnClickListener {
            navigate(R.id.reset_password_fragment)
        }
    }

    private fun addSubscriptions() {
        // The first lambda handles a successful LoginWithEmailMessage, and the second handles
        // failures.
        vm.observe(this, LoginWithEmailMessage::class.java, {
            hideProgress()
            AppViewModel.instance.updateSession(it.user, it.userSession)
            S3Util.instance.updateAwsCredentials()
            accountViewModel.getAppConfig()
        }, {
            ResponseUtil.handleError(it)
            hideProgress()
            // Only a NetworkException gets a specific dialog; any other error is only passed to
            // ResponseUtil.handleError.
            if (it is NetworkException) {
                when (ErrorCodes.parse(it.code)) {
                    ErrorCodes.ERROR_INVALID_PARAMETERS ->
                        DialogUtil.showConfirmDialog(context, R.string.text_invalid_email_address_title,
                            R.string.text_invalid_email_address_content)
                    // These two codes show the same message.
                    ErrorCodes.ERROR_EMAIL_NOT_EXIST,
                    ErrorCodes.ERROR_WRONG_PASSWORD ->
                        DialogUtil.showConfirmDialog(context, R.string.text_wrong_password_title,
                            R.string.text_wrong_password_content)
                    else -> {
                    }
                }
            }

        })

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_login
    }

}
