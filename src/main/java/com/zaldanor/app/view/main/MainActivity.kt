/*
 * Hosts four tab fragments in a pager driven by a bottom menu bar, and a fifth menu entry opens
 * the capture screen instead. On creation it logs a one-time region event, starts the file
 * uploader, wires the menu and pager, subscribes to events, and may show an update dialog or the
 * billing page. currentFragmentIndex tracks the visible page and is kept in step with the menu
 * highlight through switchFragment. A language-change event recreates the activity, and the
 * restarted flag stops onDestroy from halting the uploader that the new instance uses.
 */
package com.zaldanor.app.view.main

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseActivity
import com.zaldanor.app.common.util.SystemUtil
import com.zaldanor.app.common.util.s3.AwsFileUploader
import com.zaldanor.app.databinding.ActivityMainBinding
import com.zaldanor.app.ext.STATUS_UNKNOWN
import com.zaldanor.app.view.billing.BillingActivity
import com.zaldanor.app.view.core.CoreActivity
import com.zaldanor.app.view.core.NotificationSettingDialog
import com.zaldanor.base.storage.PersistData
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.CommonMenuBar
import com.zaldanor.data.events.ChangeLanguageEvent
import com.zaldanor.data.events.IdentifyItemEvent
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import java.util.Locale
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>(), CommonMenuBar.OnClickView {

    /**
     * Time of the last back press that showed the exit toast; starting at zero puts a first press
     * outside the 2000 ms window.
     */
    private var firstClickBackTs = 0L
    /**
     * Set only when the activity recreates itself for a language change.
     */
    private var restarted = false
    private var currentFragmentIndex = 0
    private lateinit var fragmentList: List<Fragment>

    override fun doCreateView(savedInstanceState: Bundle?) {
        fun getCountryCode(): String {
            // locales[0] needs API 24 (N); older versions read the deprecated single locale.
            val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales[0]
            } else {
                context.resources.configuration.locale
            }
            return locale.country
        }
        // Both Locale constants share the language code "zh", so any Chinese app language matches,
        // as does device country HK.
        if (LocaleManager.getInstance().language == Locale.SIMPLIFIED_CHINESE.language ||
            LocaleManager.getInstance().language == Locale.TRADITIONAL_CHINESE.language ||
            getCountryCode() == "HK"
        ) {
            // The stored flag limits this event to one log until app data is cleared.
            if (!PersistData.get("key_has_recorded_hongkong_user", false)) {
                logEvent("Home_Region_HongKong")
                PersistData.set("key_has_recorded_hongkong_user", true)
            }
        }
        AwsFileUploader.init()
        selectMenu(0)
        binding.menuBar.setOnClickView(this)
        initViewPager()
        registerEventBus()
        checkUpdate()
        checkToBillingPage()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeLanguageEvent(e: ChangeLanguageEvent) {
        // Relaunches with the same intent. restarted is set before finish() so this instance's
        // onDestroy leaves the uploader running.
        val intent = intent
        restarted = true
        finish()
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with AwsFileUploader.init() in doCreateView. After a restart the new instance has
        // already called init() and keeps the uploader running.
        if (!restarted) AwsFileUploader.stop()
    }

    override fun onBackPressed() {
        if (currentFragmentIndex == 0) {
            val currentTimeMillis = System.currentTimeMillis()
            // Presses at 10000 and 11500 ms end the process; presses at 10000 and 12500 ms show
            // the toast again and move the timestamp.
            if (currentTimeMillis - firstClickBackTs <= 2000) {
                finish()
                exitProcess(0)
            } else {
                ToastUtils.showShort(R.string.text_continue_tap_to_close_app)
                firstClickBackTs = currentTimeMillis
            }
        } else {
            // On any other tab, back returns to Home instead of exiting.
            switchFragment(0)
        }
    }

    override fun onMenuClick(menu: Int) {
        // Indices 0 to 3 are pager pages and 4 is capture.
        logEvent(
            when (menu) {
                0 -> "Home_TabHome"
                1 -> "Home_TabExplore"
                2 -> "Home_TabCommunity"
                3 -> "Home_TabMe"
                else -> "Home_TabCapture"
            }
        )
        if (menu == 4) {
            CoreActivity.start(this)
            return
        }

        switchFragment(menu)
    }

    private fun switchFragment(index: Int) {
        // A repeated tap skips the page change but still refreshes the menu highlight.
        if (index != currentFragmentIndex) {
            binding.viewPager.setCurrentItem(index, false)
            currentFragmentIndex = index
        }
        selectMenu(index)
    }

    private fun selectMenu(index: Int) {
        binding.menuBar.showMenu(index)
    }

    private fun initViewPager() {
        binding.viewPager.setNoScroll(true)

        fragmentList = listOf(
            HomeFragment(),
            ExploreFragment(),
            CommunityFragment(),
            MeFragment()
        )

        // Only the visible fragment is resumed, and getItem returns the instances built once in
        // fragmentList.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = fragmentList[position]
            override fun getCount(): Int = fragmentList.size
        }
        // With four pages, a limit of 3 keeps every created page alive, so switching tabs does not
        // rebuild them.
        binding.viewPager.offscreenPageLimit = 3
    }

    private fun checkUpdate() {
        // 1 means forced and 0 means optional. Any other value or a missing config gives null, and
        // then no dialog is shown.
        val forceUpdate = when (AppViewModel.getInstance().appConfig?.appVersionType) {
            1 -> true
            0 -> false
            else -> null
        }
        LogUtils.d(TAG, "forceUpdate: $forceUpdate")
        forceUpdate?.let {
            ForceUpdateDialog().setForced(it).show(supportFragmentManager, "force_update_dialog")
        }
    }

    private fun checkToBillingPage() {
        if (!AppViewModel.isVip()) {
            // A missing config counts as false.
            val forceShowBillingPage = AppViewModel.getInstance().appConfig?.isEnableInitVipPage ?: false
            //首次进入自动跳转订阅页
            if (forceShowBillingPage || !PersistData.get("key_has_shown_billing_page", false)) {
                // When isEnableInitVipPage is true, non-VIP users get the page on every creation,
                // whatever this flag holds.
                PersistData.set("key_has_shown_billing_page", true)
                BillingActivity.start(this, "First_Launch")
            }
        }
    }

    private fun checkNotificationEnable() {
        val lastDelayShownTimeStamp = PersistData.get("key_last_shown_enable_notification_dialog", 0L)
        val nowTimeStamp = System.currentTimeMillis()
        // 7*24*3600*1000L is 604800000 ms (one week), so the prompt appears at most weekly while
        // notifications stay off. The stored default of 0 lets the first check pass.
        if (nowTimeStamp - lastDelayShownTimeStamp > 7*24*3600*1000L && !SystemUtil.isNotificationEnabled()) {
            val scope = GlobalScope
            // The GlobalScope coroutine is not tied to this activity; it waits 300 ms off the main
            // thread, then writes and adds the dialog on Main.
            scope.launch {
                delay(300)
                withContext(Dispatchers.Main) {
                    PersistData.set("key_last_shown_enable_notification_dialog", System.currentTimeMillis())
                    // Under CoreActivity this activity is stopped and its state saved: the dialog
                    // is added allowing state loss, and shows when the activity starts again.
                    supportFragmentManager.beginTransaction().add(NotificationSettingDialog(), "notification_setting_dialog").commitAllowingStateLoss()
                }
            }
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIdentifyItemEvent(identifyItemEvent: IdentifyItemEvent) {
        // An identified item moves to tab 3 before its status is checked.
        switchFragment(3)

        val item = identifyItemEvent.item
        val status = item.status
        val unknownStatus = item.STATUS_UNKNOWN
        if (status == unknownStatus) {
            //状态未知时，弹通知引导弹窗
            checkNotificationEnable()
        }
    }

    companion object {
        private const val TAG = "MainActivity"
    }
}
