// Stand-in for Google Play Billing Library 1.x's SkuDetailsParams, which the registry does not
// serve; written from BillingManager's calls.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    private List<String> skusList = new ArrayList<>();
    private String skuType;

    private SkuDetailsParams() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Package-private here, like getSkuType below, so app code cannot call them, unlike the
     * library, where both getters are public.
     */
    List<String> getSkusList() {
        return skusList;
    }

    String getSkuType() {
        return skuType;
    }

    public static class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skusList) {
            params.skusList = new ArrayList<>(skusList);
            return this;
        }

        public Builder setType(String type) {
            params.skuType = type;
            return this;
        }

        public SkuDetailsParams build() {
            return params;
        }
    }
}
