// Stand-in for Google Play Billing Library 1.x's PurchasesUpdatedListener, which the registry does
// not serve; written from BillingManager's calls.
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.List;

public interface PurchasesUpdatedListener {
    /** purchases is null unless responseCode is OK. */
    void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases);
}
