package com.zaldanor.app.view.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseActivity
import com.zaldanor.app.common.util.s3.S3Util
import com.zaldanor.app.databinding.ActivityAccountBinding
import com.zaldanor.app.ext.defaultObserve
import com.zaldanor.app.vm.account.AccountViewModel
import com.zaldanor.base.viewmodel.AppViewModel
import com.mirivex.generatedAPI.api.config.GetAppConfigMessage
import com.mirivex.generatedAPI.api.model.User
import com.mirivex.generatedAPI.api.model.UserSession
import com.mirivex.generatedAPI.api.user.LoginAsGuestMessage
import com.mirivex.generatedAPI.api.user.ThirdPartyLoginMessage

/**
 * Hosts the account graph (login first; LoginFragment moves a signed-in user on to the account
 * screen). A login, sign-up or logout ends here: once the new session's app config has arrived
 * (AppConfigUtil keeps it), the activity finishes.
 */
class AccountActivity : BaseActivity<ActivityAccountBinding>() {

    companion object {
        fun start(ctx: Context?) {
            // A null context starts nothing.
            ctx ?: return
            ctx.startActivity(Intent(ctx, AccountActivity::class.java))
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_account

    override fun doCreateView(savedInstanceState: Bundle?) {
        val vm = getViewModel(AccountViewModel::class.java)
        // A guest session (after logout) or a third-party one replaces the stored session, then
        // that session's config is loaded.
        val signedIn = { user: User?, session: UserSession? ->
            AppViewModel.instance.updateSession(user, session)
            S3Util.instance.updateAwsCredentials()
            vm.getAppConfig()
        }
        // Both login replies take the same steps in the same order: session, then storage
        // credentials, then config.
        vm.defaultObserve(this, LoginAsGuestMessage::class.java) { signedIn(it.user, it.userSession) }
        vm.defaultObserve(this, ThirdPartyLoginMessage::class.java) { signedIn(it.user, it.userSession) }
        // Finishes on the config reply, not on the login reply, so a login or logout leaves this
        // screen only after its config was requested and answered.
        vm.defaultObserve(this, GetAppConfigMessage::class.java) { finish() }
    }
}
