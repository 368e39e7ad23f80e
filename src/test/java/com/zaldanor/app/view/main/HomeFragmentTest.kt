/*
 * Robolectric tests open HomeFragment in a container and check which screen each button launches
 * for VIP and non-VIP guests, and what the share chooser carries. Every tap goes through the tap
 * extension, which waits out the fragment's tap guard and reads the intent recorded by the shadow
 * application. A target activity runs only when a test builds it from that intent with
 * Robolectric, as the gallery and billing checks do.
 */
package com.zaldanor.app.view.main

import android.content.Intent
import android.view.View
import androidx.navigation.findNavController
import com.zaldanor.app.R
import com.zaldanor.app.view.billing.BillingActivity
import com.zaldanor.app.view.billing.PremiumCenterFragment
import com.zaldanor.app.view.core.CoreActivity
import com.zaldanor.app.view.gallery.GalleryActivity
import com.zaldanor.app.view.gallery.WallpaperListFragment
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.repository.ConfigRepository
import com.zaldanor.testing.TestServer
import com.zaldanor.testing.await
import com.zaldanor.testing.closeOpened
import com.zaldanor.testing.idleFrames
import com.zaldanor.testing.loginGuest
import com.zaldanor.testing.openInContainer
import com.zaldanor.testing.resetAppState
import com.zaldanor.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * A getter, so each access returns the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetAppState()

    @After
    fun tearDown() = closeOpened()

    /** Taps view id of Home (past its 600 ms tap guard); the activity that asked to start. */
    private fun HomeFragment.tap(id: Int): Intent {
        // Thread.sleep moves real time, not the looper's clock. 650 ms leaves 50 ms over the
        // guard.
        Thread.sleep(650)
        requireView().findViewById<View>(id).performClick()
        // nextStartedActivity takes one intent off the queue, so each tap returns only its own
        // start. A tap that starts nothing makes the non-null return throw.
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Only VISIBLE counts as shown; both INVISIBLE and GONE read as hidden.
     */
    private fun HomeFragment.shown(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun vipOpensTheWallpapers() {
        // The server makes this guest VIP before the next login reply.
        loginGuest().vip.isVip = true
        // This login fetches the user again, now VIP, so the fragment opens in its VIP form.
        loginGuest()
        val home = openInContainer(HomeFragment::class.java)
        assertTrue(home.shown(R.id.tv_vip_support))
        assertFalse(home.shown(R.id.tv_go_premium))
        // A real GalleryActivity is built from the tap's intent, so the extras it was given drive
        // what it shows.
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, home.tap(R.id.ll_wallpapers)).setup().get()
        // Lets the nav host create its start destination before its fragments are read.
        idleFrames()
        // single() throws unless the nav host has exactly one child fragment.
        val list = gallery.supportFragmentManager.findFragmentById(R.id.gallery_nav_host_fragment)!!
            .childFragmentManager.fragments.single() as WallpaperListFragment
        // The list is filled by an async load, so the test polls until all 10 wallpapers from the
        // server are in the adapter.
        waitUntil { list.adapter.data.size == 10 }
        // Go premium opens the premium center; take picture the capture screen.
        assertEquals(PremiumCenterFragment::class.java.name, home.tap(R.id.go_premium).getStringExtra(FragmentHelper.EXTRA_FRAGMENT))
        assertEquals(CoreActivity::class.java.name, home.tap(R.id.ll_take_picture).component!!.className)
    }

    @Test
    fun nonVipWallpapersOpenTheBillingPage() {
        loginGuest()
        assertFalse(AppViewModel.isVip())
        val home = openInContainer(HomeFragment::class.java)
        assertTrue(home.shown(R.id.tv_go_premium))
        val intent = home.tap(R.id.ll_wallpapers)
        assertEquals("Wallpaper", intent.getStringExtra("extra_from"))
        val billing = Robolectric.buildActivity(BillingActivity::class.java, intent).setup().get()
        // For this entry, the billing nav graph sits on billing_b_fragment.
        assertEquals(R.id.billing_b_fragment, billing.findNavController(R.id.billing_nav_host_fragment).currentDestination!!.id)
        assertEquals("goPremium_on_Mainpage", home.tap(R.id.go_premium).getStringExtra("extra_from"))
    }

    @Test
    fun sharesTheApp() {
        loginGuest()
        // The app config the app's start keeps names the share link.
        AppViewModel.instance.appConfig = ConfigRepository.instance.getAppConfig().await().data
        val chooser = openInContainer(HomeFragment::class.java).tap(R.id.ll_share)
        // The tap starts a chooser, and the ACTION_SEND intent is wrapped inside it as
        // EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(TestServer.server.url("clientH5/share_app.html")))
    }
}
