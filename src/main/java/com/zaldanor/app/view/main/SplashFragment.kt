package com.zaldanor.app.view.main

import android.os.Bundle
import com.mirivex.generatedAPI.api.config.GetAppConfigMessage
import com.mirivex.generatedAPI.api.config.GetAwsCredentialMessage
import com.mirivex.generatedAPI.api.model.UserSession
import com.mirivex.generatedAPI.api.user.LoginAsGuestMessage
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.util.s3.AWSSessionCredentialsImpl
import com.zaldanor.app.common.util.s3.S3Util
import com.zaldanor.app.databinding.FragmentSplashBinding
import com.zaldanor.app.ext.finish
import com.zaldanor.app.ext.navigate
import com.zaldanor.app.ext.observe
import com.zaldanor.app.vm.main.MainViewModel
import com.zaldanor.base.storage.PersistData
import com.zaldanor.base.viewmodel.AppViewModel

/**
 * The start: a guest session when there is none, the upload credential and the app config; then
 * the policy on first launch, the privacy update when the config has a newer version, else the
 * main screen.
 */
class SplashFragment : BaseFragment<FragmentSplashBinding>() {

    private lateinit var vm: MainViewModel

    override fun getLayoutResId(): Int = R.layout.fragment_splash

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getViewModel(MainViewModel::class.java)
        vm.observe(this, LoginAsGuestMessage::class.java, {
            AppViewModel.instance.updateSession(it.user, it.userSession)
            load()
        }, { route() })
        vm.observe(this, GetAwsCredentialMessage::class.java) {
            S3Util.instance.awsCredentials = AWSSessionCredentialsImpl(it.credential.key, it.credential.secret, it.credential.token)
        }
        vm.observe(this, GetAppConfigMessage::class.java, { route() }, { route() })
        if (PersistData.get<UserSession>(PersistData.KEY_USER_SESSION) == null) vm.loginAsGuest() else load()
    }

    private fun load() {
        vm.getAwsCredential()
        vm.getAppConfig()
    }

    private fun route() {
        val config = AppViewModel.instance.appConfig
        when {
            !PersistData.get(PersistData.KEY_HAS_AGREED_PRIVACY_POLICY, false) -> navigate(R.id.action_splash_to_policy)
            config?.isEnablePrivacyPolicyPopup == true &&
                    (config.privacyPolicyVersion ?: 0) > SplashActivity.getPolicyVersion() -> navigate(R.id.action_splash_to_privacy_update)
            else -> {
                SplashActivity.startMainActivity(context)
                finish()
            }
        }
    }
}
