// Stand-in for Google Play Billing Library 1.x's BillingClientStateListener, which the registry
// does not serve; written from BillingManager's calls.
package com.android.billingclient.api;

/**
 * Lacks the library's onBillingServiceDisconnected.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);
}
