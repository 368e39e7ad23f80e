package com.zaldanor.app.common.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponse
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * Talks to Play Billing for one screen: connects on creation, queries subscriptions and runs
 * purchase flows, and reports to the listener on the main thread. A purchase reported here is only
 * what the store says; the user becomes VIP once the app's server has verified it.
 */
class BillingManager(activity: Activity, private val listener: BillingUpdatesListener) {

    interface BillingUpdatesListener {
        fun onBillingClientSetupSuccess()
        fun onBillingClientSetupError(responseCode: Int)
        /** Purchases the store reports for this user: bought just now, or owned (queryPurchases). */
        fun onPurchasesUpdated(purchases: MutableList<Purchase>?)
        /** A purchase flow ended without buying anything. */
        fun onPurchasesCancelled()
        /** For consumed in-app products; only subscriptions are sold, which are never consumed. */
        fun onConsumeFinished(token: String?, result: Int)
    }

    private val client = BillingClient.newBuilder(activity).setListener(PurchasesUpdatedListener { code, purchases ->
        // Anything but OK means nothing was bought: the user cancelled or the store refused.
        if (code == BillingResponse.OK) listener.onPurchasesUpdated(purchases) else listener.onPurchasesCancelled()
    }).build()

    init {
        connect { listener.onBillingClientSetupSuccess() }
    }

    /** Connects and runs onReady; a failed setup goes to the listener instead. */
    private fun connect(onReady: () -> Unit) {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(responseCode: Int) {
                // On failure, onReady never runs. A pending request is dropped and only the error
                // is reported.
                if (responseCode == BillingResponse.OK) onReady() else listener.onBillingClientSetupError(responseCode)
            }
        })
    }

    /** Runs request now when connected, else after connecting again. */
    private fun whenReady(request: () -> Unit) {
        // isReady stays false until setup finishes, so an early call starts its own connection
        // attempt.
        if (client.isReady) request() else connect(request)
    }

    fun querySkuDetailsAsync(skuType: String, skuList: List<String>, responseListener: SkuDetailsResponseListener) = whenReady {
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build(), responseListener)
    }

    /** Reports the subscriptions the user owns through onPurchasesUpdated (null when the query failed). */
    fun queryPurchases() = whenReady {
        // Only subscriptions are queried. In-app products are not reported here.
        val result = client.queryPurchases(BillingClient.SkuType.SUBS)
        // A failed query is reported as null, not as an empty list, so the listener can tell the
        // two apart.
        listener.onPurchasesUpdated(if (result.responseCode == BillingResponse.OK) result.purchasesList else null)
    }

    /** Starts buying sku (replacing oldSku when given); the end comes to the listener. */
    fun initiatePurchaseFlow(activity: Activity, sku: String?, oldSku: String?, skuType: String, accountId: String) = whenReady {
        // A null oldSku makes this a plain purchase rather than a replacement.
        val params = BillingFlowParams.newBuilder().setSku(sku).setType(skuType).setOldSku(oldSku).setAccountId(accountId).build()
        // Uses the activity passed here, not the one given at construction.
        client.launchBillingFlow(activity, params)
    }

    fun destroy() {
        client.endConnection()
    }

}
