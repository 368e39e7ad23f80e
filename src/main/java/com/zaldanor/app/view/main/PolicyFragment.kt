/*
 * Runs the first-launch consent screen, on which the user can read the terms and the privacy
 * policy but cannot leave except by continuing. setPolicyLinks finds the two keywords inside the
 * tap-to-continue sentence and makes each one clickable. Terms of use opens WebviewFragment with
 * the agreement URL, and privacy policy navigates to the privacy policy destination. The back
 * button is swallowed, so the continue button is the only way out. That button stores consent
 * through SplashActivity.update, calls SplashActivity.startMainActivity and then finishes, the
 * same sequence PrivacyUpdateFragment uses.
 */
package com.zaldanor.app.view.main

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.databinding.FragmentPolicyBinding
import com.zaldanor.app.ext.finish
import com.zaldanor.app.ext.navigate
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.fragment.WebviewFragment
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils

class PolicyFragment : BaseFragment<FragmentPolicyBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_policy
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("Splash_Policy")
        initView()
        initListener()
    }

    private fun initView() {
        //文字点击区域
        setPolicyLinks()

        //屏蔽返回
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is created enabled and tied to this fragment's lifecycle, so while the
            // fragment is started this empty handler consumes every back press and the system
            // never handles it.
            override fun handleOnBackPressed() {}
        })

    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_continue).setSingleClickListener{
            logEvent("Splash_Policy_Continue")
            // When appConfig is null the popup flag is stored as true, and the null version is
            // replaced inside update by minPrivacyVersion.
            SplashActivity.update(
                true,
                AppViewModel.getInstance().appConfig?.isEnablePrivacyPolicyPopup ?: true,
                AppViewModel.getInstance().appConfig?.privacyPolicyVersion
            )
            // If context is null no activity is started, but startMainActivity still records the
            // splash-agree flag.
            SplashActivity.startMainActivity(this@PolicyFragment.context)
            // Finishing after startMainActivity keeps this consent screen off the back stack
            // behind the main screen.
            this@PolicyFragment.finish()
        }
    }

    private fun setPolicyLinks() {
        val string =
            ResUtils.getString(R.string.text_splash_tapping_to_continue)

        val spannableStringBuilder = SpannableStringBuilder(string)
        val textUseTerm = ResUtils.getString(R.string.text_splash_keyword_terms_of_use)
        val textPrivacyPolicy = ResUtils.getString(R.string.text_splash_keyword_privacy_policy)
        // indexOf returns only the first match, and -1 when a translation lacks the keyword; in
        // that case the keyword stays plain text. For example, in "By tapping Continue you agree
        // to Terms of Use and Privacy Policy" the keyword "Terms of Use" starts at 33, so the span
        // covers 33 to 45.
        val useTermIndex = string.indexOf(textUseTerm)
        if (useTermIndex != -1) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if text were inserted at its
            // edges. The builder is not edited after this, so the range stays exactly on the
            // keyword.
            spannableStringBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    logEvent("Splash_Policy_terms_of_use")
                    // If the fragment is detached when the link is tapped, context is null and the
                    // tap does nothing.
                    context?.apply {
                        // agreementUrl is passed as is, so a missing appConfig gives
                        // WebviewFragment a null URL.
                        FragmentHelper.Builder(WebviewFragment::class.java)
                            .put(
                                "__extra_key_url",
                                AppViewModel.getInstance().appConfig?.agreementUrl
                            )
                            .put(
                                "__extra_key_title",
                                ResUtils.getString(R.string.setting_term_of_use)
                            )
                            .launch(
                                this
                            )
                    }

                }
            }, useTermIndex, useTermIndex + textUseTerm.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A second span on the same range colours the keyword DarkGrey.
            spannableStringBuilder.setSpan(
                object : ForegroundColorSpan(
                    ResUtils.getColor(R.color.DarkGrey)
                ) {},
                useTermIndex,
                useTermIndex + textUseTerm.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The search runs on the original string rather than the builder; setSpan never changes
        // the text length, so the indices match both.
        val privacyPolicyIndex = string.indexOf(textPrivacyPolicy)
        if (privacyPolicyIndex != -1) {
            spannableStringBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    logEvent("Splash_policy_privacy_policy")
                    // The bundle flag is false, so the privacy policy screen is opened with
                    // extra_show_delete_account_entry turned off.
                    this@PolicyFragment.navigate(R.id.action_policy_to_privacy_policy, bundleOf(
                        "extra_show_delete_account_entry" to false
                    ))
                }
            }, privacyPolicyIndex, privacyPolicyIndex + textPrivacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(
                object : ForegroundColorSpan(
                    ResUtils.getColor(R.color.DarkGrey)
                ) {},
                privacyPolicyIndex,
                privacyPolicyIndex + textPrivacyPolicy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The ClickableSpans only receive taps because LinkMovementMethod is installed on the same
        // TextView right after the text is set.
        requireView().findViewById<TextView>(R.id.tv_splash_tap_to_continue).text = spannableStringBuilder
        requireView().findViewById<TextView>(R.id.tv_splash_tap_to_continue).apply {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

}
