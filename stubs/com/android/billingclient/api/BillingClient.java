// Stand-in for Google Play Billing Library 1.x's BillingClient (com.android.billingclient:billing),
// which the registry does not serve; written from the app's calls (BillingManager, BillingActivity).
// Billing is not rebuilt: no store is reached, nothing is ever bought and a purchase flow ends as
// cancelled by the user, unless a test hands over a Purchase it built through setTestPurchase.
// Answers arrive later on the main thread, as the library's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {}
    }

    public static final class BillingResponse {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;

        private BillingResponse() {}
    }

    /** The products this store sells: the app's two yearly subscriptions. */
    private static final List<SkuDetails> CATALOGUE = Arrays.asList(
            new SkuDetails("sub_yearly", SkuType.SUBS, "$19.99", 19_990_000L, "USD"),
            new SkuDetails("sub_yearly_7dt", SkuType.SUBS, "$19.99", 19_990_000L, "USD"));

    /** What the store holds for this user; null means nothing was ever bought. */
    private static Purchase testPurchase;

    /**
     * For tests only: the store now holds purchase (built by the test), so a purchase flow delivers
     * it and queryPurchases lists it; null (the default) restores the unpaid store.
     */
    public static void setTestPurchase(@Nullable Purchase purchase) {
        testPurchase = purchase;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        purchasesListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The listener is not checked here, unlike the library, whose build throws when none was
         * set.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        later(() -> listener.onBillingSetupFinished(BillingResponse.OK));
    }

    public boolean isReady() {
        return ready;
    }

    /** Answers still on their way are dropped. */
    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails d : CATALOGUE) {
            if (d.getType().equals(params.getSkuType()) && params.getSkusList().contains(d.getSku())) found.add(d);
        }
        later(() -> listener.onSkuDetailsResponse(BillingResponse.OK, found));
    }

    /**
     * Answers OK even when not connected; the library answers SERVICE_DISCONNECTED then.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        boolean owned = testPurchase != null && SkuType.SUBS.equals(skuType);
        return new Purchase.PurchasesResult(BillingResponse.OK,
                owned ? Collections.singletonList(testPurchase) : Collections.emptyList());
    }

    /** The flow's end goes to the PurchasesUpdatedListener; unknown skus are unavailable. */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean known = false;
        for (SkuDetails d : CATALOGUE) known |= d.getSku().equals(params.getSku()) && d.getType().equals(params.getSkuType());
        Purchase bought = testPurchase;
        int code = !known ? BillingResponse.ITEM_UNAVAILABLE
                : bought == null ? BillingResponse.USER_CANCELED : BillingResponse.OK;
        later(() -> purchasesListener.onPurchasesUpdated(code,
                code == BillingResponse.OK ? new ArrayList<>(Collections.singletonList(bought)) : null));
        return code == BillingResponse.ITEM_UNAVAILABLE ? code : BillingResponse.OK;
    }

    /**
     * Unless connected, the answer is dropped and the listener is never called; the library
     * answers SERVICE_DISCONNECTED instead.
     */
    private void later(Runnable answer) {
        main.post(() -> {
            if (ready) answer.run();
        });
    }
}
