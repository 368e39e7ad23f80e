/*
 * Drives BillingActivity and the premium screens it leads to. The test BillingClient returns
 * whatever purchase a test sets, and the replacement server verifies it. Each test starts as a
 * logged-in guest with no purchase set. Activities are started from a plain host, and the recorded
 * intent is then built into an activity by hand with openStarted. A purchase is signed by the
 * server's store unless a test supplies its own signature, which is how a test feeds the server a
 * purchase it refuses.
 */
package com.zaldanor.app.view.billing

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.zaldanor.app.R
import com.zaldanor.app.vm.billing.BillingViewModel
import com.zaldanor.base.activity.ContainerActivity
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.storage.PersistData
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.testing.TestServer
import com.zaldanor.testing.closeOpened
import com.zaldanor.testing.loginGuest
import com.zaldanor.testing.openInContainer
import com.zaldanor.testing.resetAppState
import com.zaldanor.testing.waitUntil
import java.text.DateFormat
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val server get() = TestServer.server
    /**
     * Built on first use inside a test, which comes after setUp has reset the app and logged in.
     */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Before
    fun setUp() {
        resetAppState()
        BillingClient.setTestPurchase(null)
        loginGuest()
    }

    @After
    fun tearDown() {
        BillingClient.setTestPurchase(null)
        closeOpened()
    }

    /** A purchase as Play delivers it, signed with Play's key. */
    private fun purchase(orderId: String, signature: String? = null): Purchase {
        // The purchase token is derived from the order id, so each order id carries its own token.
        val json = """{"orderId":"$orderId","productId":"sub_yearly_7dt","purchaseToken":"t-$orderId"}"""
        // Without an explicit signature the store signs the JSON itself; a given signature
        // replaces that.
        return Purchase(json, signature ?: server.store.signPurchase(json))
    }

    /** Opens the intent the activity started last. */
    private fun <T : Activity> openStarted(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()

    /** BillingActivity as the app starts it, once the prices are shown. */
    private fun billing(page: String = BillingActivity.PAGE_A): BillingActivity {
        BillingActivity.start(host, "test", page)
        // Returns only once tv_price has text, so every test sees the loaded price.
        return openStarted(host, BillingActivity::class.java).also { a -> waitUntil { price(a).isNotEmpty() } }
    }

    private fun price(a: Activity) = a.findViewById<TextView>(R.id.tv_price).text.toString()
    private fun click(a: Activity, id: Int) = a.findViewById<TextView>(id).performClick()
    private fun text(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)
    /**
     * Reads which fragment a ContainerActivity intent asks for, as stored under
     * FragmentHelper.EXTRA_FRAGMENT.
     */
    private fun fragmentOf(intent: Intent) = intent.getStringExtra(FragmentHelper.EXTRA_FRAGMENT)

    private fun restore(a: Activity) {
        click(a, R.id.tv_restore)
        // Restore first asks for confirmation; the positive button starts it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun pageAShowsThePriceAndTheTrialSwitchRewritesIt() {
        val a = billing()
        // Expected texts are built from the string resources with the same price argument.
        // Toggling the trial switch must change the line from the then-price form to the
        // just-price form and relabel the start button.
        assertEquals(text(R.string.vip_a_text_then_price, "$19.99/year"), price(a))
        a.findViewById<SwitchCompat>(R.id.v_checked).performClick()
        assertEquals(text(R.string.vip_a_text_just_price, "$19.99/year"), price(a))
        assertEquals(text(R.string.text_start_now), a.findViewById<TextView>(R.id.tv_start).text.toString())
    }

    @Test
    fun pageBFromTheWallpapersShowsTheTrialPrice() {
        val a = billing(BillingActivity.PAGE_B)
        assertEquals(text(R.string.vip_a_text_then_price, "$19.99/year"), price(a))
        assertEquals(text(R.string.vip_b_button_free_trial), a.findViewById<TextView>(R.id.tv_start).text.toString())
    }

    @Test
    fun withNoPurchaseNothingIsUnlocked() {
        val a = billing()
        // Only calls made after this index are examined.
        val calls = server.calls.size
        click(a, R.id.tv_start)
        // With no purchase set, the flow ends cancelled. No order verification request may follow,
        // the activity stays open and VIP stays off.
        waitUntil { ViewModelProvider(a).get(BillingViewModel::class.java).billingCancelled.value == true }
        assertFalse(server.calls.drop(calls).contains("v2_2/payment/verify_order"))
        assertFalse(a.isFinishing)
        assertFalse(AppViewModel.isVip())
    }

    @Test
    fun aPurchasePlayDidNotSignIsRefusedByTheServer() {
        // A purchase whose signature the store did not make reaches the server and is refused with
        // the invalid-parameters text; nothing is stored under its order id.
        BillingClient.setTestPurchase(purchase("GPA.forged", "forged"))
        val a = billing()
        click(a, R.id.tv_start)
        waitUntil { ShadowToast.getTextOfLatestToast() == text(R.string.error_invalid_parameters) }
        assertFalse(AppViewModel.isVip())
        assertNull(server.store.purchases["GPA.forged"])
        assertFalse(a.isFinishing)
    }

    @Test
    fun subscribingMakesTheUserVipAndShowsThePremiumPages() {
        BillingClient.setTestPurchase(purchase("GPA.1"))
        val a = billing()
        click(a, R.id.tv_start)
        waitUntil { a.isFinishing }
        // The server's user for the current session must own the stored purchase and hold an
        // active VIP.
        val user = server.store.users[AppViewModel.instance.user.value!!.userId]!!
        assertEquals(user.userId, server.store.purchases["GPA.1"]!!.userId)
        assertTrue(user.vip.active())
        assertTrue(AppViewModel.isVip())
        // After subscribing, BillingActivity must have started a ContainerActivity hosting
        // PremiumFragment.
        val premium = openStarted(a, ContainerActivity::class.java)
        assertEquals(PremiumFragment::class.java.name, fragmentOf(premium.intent))
        assertTrue(premium.findViewById<TextView>(R.id.tv_take_picture).isShown)

        val center = openInContainer(PremiumCenterFragment::class.java)
        // The expiry shown is the VIP end in seconds times 1000, formatted with the default date
        // format.
        val end = DateFormat.getDateInstance().format(Date(user.vip.endAt * 1000))
        assertEquals(text(R.string.premium_center_text_valid_until, end), center.binding.tvVipInfo.text.toString())

        center.binding.tvVipSupport.performClick()
        val support = openStarted(a, ContainerActivity::class.java)
        // Fills the support form's three fields and submits; the server must then hold exactly one
        // advice with that message.
        mapOf(R.id.et_name to "Ann", R.id.et_email to "ann@example.com", R.id.et_message to "Please help")
            .forEach { (id, value) -> support.findViewById<EditText>(id).setText(value) }
        click(support, R.id.tv_submit)
        waitUntil { support.isFinishing }
        assertEquals("Please help", server.store.advice.single().content)
    }

    @Test
    fun restoreOnAFreshInstallBringsTheVipBack() {
        BillingClient.setTestPurchase(purchase("GPA.2"))
        val owner = AppViewModel.instance.user.value!!.userId
        // Buys once as the original guest, so the server ties the purchase to that user.
        billing().also { click(it, R.id.tv_start); waitUntil { it.isFinishing } }

        // A fresh install: the app's data is gone, the device id with it, and a new guest logs in.
        PersistData.remove(PersistData.KEY_DEVICE_ID)
        AppViewModel.instance.clearSession()
        // Without the device id the next guest login is a different user, so restore has to bring
        // back the original account.
        assertNotEquals(owner, loginGuest().userId)
        assertFalse(AppViewModel.isVip())
        val a = billing()
        restore(a)
        waitUntil { a.isFinishing }
        // Restore must switch the app to the purchase's original user rather than grant VIP to the
        // new guest, and it must open the premium page.
        assertEquals(owner, AppViewModel.instance.user.value!!.userId)
        assertTrue(AppViewModel.isVip())
        assertEquals(PremiumFragment::class.java.name, fragmentOf(shadowOf(a).nextStartedActivity))
    }

    @Test
    fun restoreWithNothingToRestoreShowsTheFailureText() {
        val a = billing()
        val calls = server.calls.size
        restore(a)
        waitUntil { ShadowToast.getTextOfLatestToast() == text(R.string.text_failed) }
        // With nothing to restore, the app shows the failure text without calling the restore
        // endpoint and starts no activity.
        assertFalse(server.calls.drop(calls).contains("v2_2/payment/restore"))
        assertFalse(AppViewModel.isVip())
        assertNull(shadowOf(a).nextStartedActivity)
    }
}
