/*
 * Hosts the splash flow and, in its companion, the consent state shared by the policy fragments.
 * update writes three PersistData keys, getPolicyVersion reads one of them back, and
 * startMainActivity marks the agree click before launching MainActivity.
 */
package com.zaldanor.app.view.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseActivity
import com.zaldanor.app.databinding.ActivitySplashBinding
import com.zaldanor.base.storage.PersistData

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    companion object {
        const val minPrivacyVersion = 20200924

        fun update(
            hasAgreed: Boolean,
            enablePopup: Boolean,
            privacyPolicyVersion: Int?
        ) {
            PersistData.set("key_has_agreed_privacy_policy", hasAgreed)
            PersistData.set("key_has_enable_privacy_policy_popup", enablePopup)
            // A null version is stored as minPrivacyVersion, so the key is never written as null.
            PersistData.set("key_privacy_policy_version", privacyPolicyVersion ?: minPrivacyVersion)
        }

        fun getPolicyVersion(): Int {
            // Passes minPrivacyVersion as the fallback for when no version has been stored yet.
            return PersistData.get("key_privacy_policy_version", minPrivacyVersion)
        }

        fun startMainActivity(context: Context?) {
            // The flag is set before the null check, so it is stored even when no activity can be
            // started.
            PersistData.set("key_has_clicked_splash_agree", true)
            context?.apply { startActivity(Intent(this, MainActivity::class.java)) }
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun doCreateView(savedInstanceState: Bundle?) {
    }
}
