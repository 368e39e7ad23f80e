/*
 * Settings screen that logs an analytics event on creation, sets up the toolbar, and keeps the VIP
 * support row's visibility tied to the shared user data. Each row's click handler logs its own
 * event and then opens a destination, an activity or a dialog. The language row alone changes
 * app-wide state: it applies the chosen locale, refreshes the shared view model, broadcasts a
 * change event and closes.
 */
package com.zaldanor.app.view.setting

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.util.DialogUtil
import com.zaldanor.app.databinding.FragmentSettingBinding
import com.zaldanor.app.ext.finish
import com.zaldanor.app.ext.navigate
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.view.account.AccountActivity
import com.zaldanor.base.BaseApplication
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.events.ChangeLanguageEvent
import org.greenrobot.eventbus.EventBus

class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("Settings")
        initToolbar()
        initView()
        initClickEvents()
    }

    private fun initToolbar() {
        binding.naviBar.toolbar.setTitle(R.string.setting_text_title)
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24)
        binding.naviBar.toolbar.setNavigationOnClickListener { activity?.finish() }
    }

    private fun initView() {
        // The fragment is the lifecycle owner here, so updates stop once it is destroyed; each
        // emission re-checks AppViewModel.isVip() rather than reading the emitted user value.
        AppViewModel.getInstance().user.observe(this){
            val vip = AppViewModel.isVip()
            binding.vipSupportItem.setVisibility(if (vip) View.VISIBLE else View.GONE)
        }
    }

    private fun initClickEvents() {
        binding.vipSupportItem.setOnClickListener {
            logEvent("Settings_VipSupport")
            navigate(R.id.vip_support_fragment)
        }
        binding.accountItem.setSingleClickListener(600) {
            logEvent("Settings_Account")
            AccountActivity.start(context)
        }
        binding.feedbackItem.setOnClickListener {
            logEvent("Settings_Feedback")
            navigate(R.id.feedback_fragment)
        }
        binding.aboutItem.setOnClickListener {
            logEvent("Settings_About")
            navigate(R.id.about_fragment)
        }
        binding.mapAuthItem.setSingleClickListener(600) {
            logEvent("Settings_MapAuth")
            DialogUtil.showMapAuthDialog(context)
        }
        binding.profileItem.setOnClickListener {
            logEvent("Settings_Profile")
            navigate(R.id.profile_fragment)
        }
        binding.setLanguage.setOnClickListener {
            logEvent("Settings_Language")
            SelectLanguageDialog().setListener {
                // Order matters here: the locale is stored first, then the view model is
                // refreshed, so that subscribers to the posted event see the new locale before
                // finish() closes the screen.
                LocaleManager.getInstance().setNewLocale(BaseApplication.getInstance(),it)
                AppViewModel.getInstance().updateLocale()
                // notify language change event
                EventBus.getDefault().post(ChangeLanguageEvent())
                finish()
            }.show(activity)
        }
        binding.privacyItem.setOnClickListener {
            logEvent("Settings_Privacy")
            navigate(R.id.privacy_fragment)
        }
        binding.termItem.setOnClickListener {
            logEvent("Settings_Terms")
            val bundle = Bundle()
            // If appConfig is null, the URL extra is stored as null and the terms screen receives
            // no address.
            bundle.putString("__extra_key_url",AppViewModel.getInstance().appConfig?.agreementUrl);
            bundle.putString("__extra_key_title",getString(R.string.setting_term_of_use));
            navigate(R.id.term_service_fragment,bundle)
        }
        binding.rateItem.setSingleClickListener(600) {
            logEvent("Settings_Rate")
            // The dialog's button listener sends the user to the same feedback destination as the
            // feedback row.
            DialogUtil.showRateStarDialog(activity, /* navigate to feedback */
                DialogInterface.OnClickListener { _, _ -> navigate(R.id.feedback_fragment) })
        }
    }

    override fun onDestroy() {
        // The close event is logged before super.onDestroy(), while the fragment is still intact.
        logEvent("Settings_Close")
        super.onDestroy()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_setting
    }
}
