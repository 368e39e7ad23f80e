// Stand-in for Google Play Billing Library 1.x's BillingFlowParams, which the registry does not
// serve; written from BillingManager's calls.
package com.android.billingclient.api;

public class BillingFlowParams {
    private String sku;
    private String skuType;

    private BillingFlowParams() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Package-private here; the library's getSku is public.
     */
    String getSku() {
        return sku;
    }

    String getSkuType() {
        return skuType;
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSku(String sku) {
            params.sku = sku;
            return this;
        }

        public Builder setType(String type) {
            params.skuType = type;
            return this;
        }

        /** The running subscription this purchase replaces; this store holds none to replace. */
        public Builder setOldSku(String oldSku) {
            return this;
        }

        /** The app's user id; this store keeps no accounts. */
        public Builder setAccountId(String accountId) {
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
