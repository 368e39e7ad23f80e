// Stand-in for Google Play Billing Library 1.x's SkuDetailsResponseListener, which the registry
// does not serve; written from BillingActivity's calls.
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(int responseCode, @Nullable List<SkuDetails> skuDetailsList);
}
