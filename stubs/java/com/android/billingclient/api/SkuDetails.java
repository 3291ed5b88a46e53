/*
 * Stand-in for the Play Billing 3 library (not served): only the members SplashActivity calls.
 * It answers unpaid; see BillingClient.
 */
package com.android.billingclient.api;

public class SkuDetails {

    private final String sku;

    /**
     * Holds only the SKU; Play Billing's SkuDetails also gives price and title.
     */
    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
