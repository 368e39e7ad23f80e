/*
 * Each test builds activities with Robolectric and records every controller in started, so
 * tearDown can run them all down. next() follows the launch chain one hop at a time: it waits for
 * an activity's start request, checks the target class, and builds that activity from the same
 * intent. State from earlier launches lives in PersistData and the test server's store. That is
 * why a second splash in the same test skips the policy screen, and why drain() must first clear
 * start requests left from the earlier run.
 */
package com.zaldanor.app.view.main

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.mirivex.generatedAPI.api.model.Item
import com.zaldanor.app.R
import com.zaldanor.app.common.firebase.MyFirebaseMessagingService
import com.zaldanor.app.view.billing.BillingActivity
import com.zaldanor.base.storage.PersistData
import com.zaldanor.data.events.IdentifyItemEvent
import com.zaldanor.testing.TestServer
import com.zaldanor.testing.resetAppState
import com.zaldanor.testing.waitUntil
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The program's start: from the launcher's SplashActivity to MainActivity's four tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server get() = TestServer.server

    /**
     * Every controller built here, kept so tearDown can bring each one down.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() = resetAppState()

    /**
     * Runs pause, stop and destroy in that order, the order the activity lifecycle requires.
     */
    @After
    fun tearDown() = started.forEach { it.pause().stop().destroy() }

    /**
     * setup() takes the splash through create, start and resume, so its start logic runs at once.
     */
    private fun splash(): ActivityController<SplashActivity> = Robolectric.buildActivity(SplashActivity::class.java).setup().also { started += it }

    /** Forgets the activities started so far, as a new launch from the launcher would. */
    private fun drain() {
        // Each call removes one intent, so looping until null empties the queue; Unit is just an
        // empty loop body.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    private fun shownFragment(activity: FragmentActivity): Fragment? {
        // The cast throws if the host is not a NavHostFragment. The primary navigation fragment is
        // the destination currently shown.
        val host = activity.supportFragmentManager.findFragmentById(R.id.splash_nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /** Waits until the activity starts the next one, and brings that one up. */
    private fun <A : Activity> next(from: Activity, cls: Class<A>): ActivityController<A> {
        lateinit var intent: Intent
        // peekNextStartedActivity checks without consuming. Only when an intent exists does let
        // assign it and return Unit, which is non-null and ends the wait; otherwise let is skipped
        // and null keeps polling.
        waitUntil { shadowOf(from).peekNextStartedActivity()?.let { intent = shadowOf(from).nextStartedActivity } != null }
        assertEquals(cls.name, intent.component!!.className)
        // Building from the recorded intent passes its extras on to the new activity.
        return Robolectric.buildActivity(cls, intent).setup().also { started += it }
    }

    private fun firstLaunchToMain(): MainActivity {
        val splash = splash().get()
        // Only a first launch shows PolicyFragment; tv_continue accepts it.
        waitUntil { shownFragment(splash) is PolicyFragment }
        splash.findViewById<View>(R.id.tv_continue).performClick()
        return next(splash, MainActivity::class.java).get()
    }

    @Test
    fun firstLaunchShowsThePolicyThenTheMainScreenAndOffersPremiumOnce() {
        val main = firstLaunchToMain()
        // Four pages, one per tab.
        assertEquals(4, main.binding.viewPager.adapter!!.count)
        // A first launch also opens BillingActivity from the main screen, and the persisted key
        // records that it was shown.
        next(main, BillingActivity::class.java)
        assertTrue(PersistData.get("key_has_shown_billing_page", false))
    }

    @Test
    fun aLaterLaunchGoesStraightToTheMainScreen() {
        firstLaunchToMain()
        // Clears starts left from the first run, including the billing page, so next() sees only
        // this launch's start.
        drain()
        val splash = splash().get()
        next(splash, MainActivity::class.java)
    }

    @Test
    fun aNewerPrivacyVersionAsksToAgreeAgain() {
        firstLaunchToMain()
        drain()
        // Sets a different privacy policy version on the server, so the splash shows
        // PrivacyUpdateFragment instead of going straight on.
        server.store.privacyPolicyVersion = 20300101
        val splash = splash().get()
        waitUntil { shownFragment(splash) is PrivacyUpdateFragment }
        splash.findViewById<View>(R.id.tv_agree).performClick()
        next(splash, MainActivity::class.java)
        // Agreeing stores the server's version locally.
        assertEquals(20300101, SplashActivity.getPolicyVersion())
    }

    @Test
    fun aForcedUpdateShowsTheUpdateDialog() {
        // With this server setting, the main screen shows ForceUpdateDialog.
        server.store.appVersionType = 1
        val main = firstLaunchToMain()
        waitUntil { main.supportFragmentManager.findFragmentByTag("force_update_dialog") != null }
        assertTrue(!(main.supportFragmentManager.findFragmentByTag("force_update_dialog") as ForceUpdateDialog).isCancelable)
        // Turning the screen keeps the restored dialog forced.
        val recreated = started.last().recreate().get() as MainActivity
        assertTrue(recreated.supportFragmentManager.fragments.filterIsInstance<ForceUpdateDialog>().none { it.isCancelable })
    }

    @Test
    fun eachTabShowsItsScreenAndIdentifyingAPlantSwitchesToMe() {
        val main = firstLaunchToMain()
        val tabs = listOf(HomeFragment::class.java, ExploreFragment::class.java, CommunityFragment::class.java, MeFragment::class.java)
        for ((index, tab) in tabs.withIndex()) {
            main.onMenuClick(index)
            // Runs posted work so the selected page's fragment reaches resumed before the checks.
            shadowOf(main.mainLooper).idle()
            assertEquals(index, main.binding.viewPager.currentItem)
            // first throws if no resumed fragment of the tab's class exists.
            assertTrue(tab.isInstance(main.supportFragmentManager.fragments.first { it.isResumed && tab.isInstance(it) }))
        }
        main.onMenuClick(0)
        // The identify event moves the pager to index 3, the MeFragment tab in the list above.
        EventBus.getDefault().post(IdentifyItemEvent(Item().apply { itemId = 1; status = 1 }))
        assertEquals(3, main.binding.viewPager.currentItem)
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val main = firstLaunchToMain()
        // The first back press leaves the activity running.
        main.onBackPressed()
        assertTrue(!main.isFinishing)
        // If the second press calls System.exit, checkExit throws instead of ending the test JVM.
        // The no-op checkPermission lets every other check pass, including the reset in finally.
        val exit = object : SecurityManager() {
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
            override fun checkPermission(perm: java.security.Permission) {}
        }
        System.setSecurityManager(exit)
        try {
            main.onBackPressed()
        } catch (expected: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        assertTrue(main.isFinishing)
    }

    @Test
    fun aNewPushTokenIsKeptAndSent() {
        firstLaunchToMain()
        // The service is constructed directly and handed a token, with no Firebase involved.
        MyFirebaseMessagingService().onNewToken("token-1")
        // The token reaches a device record on the server asynchronously, so the test polls for
        // it.
        waitUntil { server.store.devices.values.any { it.deviceToken == "token-1" } }
        assertEquals("token-1", PersistData.get<String>("key_device_token"))
    }
}
