/*
 * Drives BillingManager against the BillingClient used in these tests, whose purchase outcome is
 * chosen with setTestPurchase. The manager is built lazily on first use and blocks until its setup
 * callback sets ready; a setup error fails the test at once. Each listener callback records into a
 * field that the tests wait on and compare. The test purchase is cleared before and after each
 * test so that one test's purchase cannot reach the next.
 */
package com.zaldanor.app.common.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.zaldanor.app.common.ServerConfig
import com.zaldanor.base.BaseApplication
import com.zaldanor.testing.resetAppState
import com.zaldanor.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BillingManagerTest.App::class)
class BillingManagerTest {
    class App : BaseApplication(ServerConfig.newInstance())

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var ready = false
    private var cancelled = false
    /**
     * Every onPurchasesUpdated call appends its list, null included, so the tests can check both
     * how many updates arrived and what each held.
     */
    private val updates = mutableListOf<List<Purchase>?>()

    private val manager by lazy {
        BillingManager(activity, object : BillingManager.BillingUpdatesListener {
            override fun onBillingClientSetupSuccess() { ready = true }
            override fun onBillingClientSetupError(responseCode: Int) = throw AssertionError("setup $responseCode")
            override fun onPurchasesUpdated(purchases: MutableList<Purchase>?) { updates += purchases }
            override fun onPurchasesCancelled() { cancelled = true }
            override fun onConsumeFinished(token: String?, result: Int) {}
        }).also { waitUntil { ready } }
    }

    @Before
    fun setUp() {
        resetAppState()
        BillingClient.setTestPurchase(null)
    }

    @After
    fun tearDown() = BillingClient.setTestPurchase(null)

    /**
     * Starts a subscription purchase flow for one product id; the last argument is passed through
     * to the manager as given.
     */
    private fun buy() = manager.initiatePurchaseFlow(activity, "sub_yearly", null, BillingClient.SkuType.SUBS, "7")

    @Test
    fun withNoPurchaseSetNothingIsBought() {
        buy()
        waitUntil { cancelled }
        manager.queryPurchases()
        // With nothing set, the flow only reports cancellation and adds no update. The later query
        // adds one empty list, so updates holds exactly that single entry.
        assertEquals(listOf(emptyList<Purchase>()), updates)
    }

    @Test
    fun aPurchaseSetByTheTestIsDeliveredToOnPurchasesUpdated() {
        val purchase = Purchase("""{"orderId":"GPA.1","productId":"sub_yearly"}""", "signature")
        BillingClient.setTestPurchase(purchase)
        buy()
        waitUntil { updates.isNotEmpty() }
        // The flow delivers the set purchase once and does not cancel; queryPurchases then reports
        // the same purchase again as the newest update.
        assertEquals(listOf(listOf(purchase)), updates)
        assertFalse(cancelled)
        manager.queryPurchases()
        assertEquals(listOf(purchase), updates.last())
    }
}
