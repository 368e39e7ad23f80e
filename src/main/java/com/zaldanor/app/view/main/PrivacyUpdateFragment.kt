/*
 * Asks an existing user to accept a changed privacy policy before going on. It loads the policy
 * URL from appConfig into a web view and swallows back presses. Disagree only shows an apology
 * dialog, while agree stores consent and opens the main screen, like PolicyFragment.
 */
package com.zaldanor.app.view.main

import android.app.AlertDialog
import android.os.Bundle
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.databinding.FragmentPrivacyUpdateBinding
import com.zaldanor.app.ext.finish
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.FixedWebView
import com.zaldanor.utils.app.ResUtils

class PrivacyUpdateFragment : BaseFragment<FragmentPrivacyUpdateBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_privacy_update
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("Splash_Privacy_Update")
        // A null appConfig means loadUrl receives a null URL.
        requireView().findViewById<FixedWebView>(R.id.vm).loadUrl(AppViewModel.getInstance().appConfig?.privacyPolicyUrl)
        initToolbar()
        initListener()
    }

    private fun initToolbar() {
        binding.naviBar.toolbar.setTitle(R.string.privacy_policy_text_title)
    }

    private fun initListener() {
        // Back presses are swallowed while this fragment is started, so agree is the only exit.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })

        requireView().findViewById<TextView>(R.id.tv_disagree).setSingleClickListener{
            logEvent("Splash_Privacy_Update_Disagree")
            // Disagreeing writes nothing and does not navigate. OK just closes the dialog and
            // leaves the user on this screen.
            AlertDialog.Builder(activity).apply {
                setMessage(ResUtils.getString(R.string.privacy_policy_text_sorry))
                setPositiveButton(R.string.text_ok) { dialog, which -> dialog.dismiss() }
            }.create().show()
        }

        requireView().findViewById<TextView>(R.id.tv_agree).setSingleClickListener{
            logEvent("Splash_Privacy_Update_Agree")
            // The stored version becomes the server's privacyPolicyVersion, or minPrivacyVersion
            // when it is missing.
            SplashActivity.update(
                true,
                AppViewModel.getInstance().appConfig?.isEnablePrivacyPolicyPopup ?: true,
                AppViewModel.getInstance().appConfig?.privacyPolicyVersion
            )
            SplashActivity.startMainActivity(this@PrivacyUpdateFragment.context)
            this@PrivacyUpdateFragment.finish()
        }

    }

}
