// Stand-in for Google Play Billing Library 1.x's SkuDetails, which the registry does not serve;
// written from the app's calls (BillingViewModel, BillingAFragment). Made only by the stand-in
// BillingClient, from its fixed list.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    SkuDetails(String sku, String type, String price, long priceAmountMicros, String priceCurrencyCode) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Package-private here; the library's getType is public.
     */
    String getType() {
        return type;
    }

    /** The price as shown to the user, with its currency sign. */
    public String getPrice() {
        return price;
    }

    /** The price in millionths of the currency unit. */
    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }
}
