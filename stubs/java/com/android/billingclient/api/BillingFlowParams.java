/*
 * Stand-in for the Play Billing 3 library (not served): only the members SplashActivity calls.
 * It answers unpaid; see BillingClient.
 */
package com.android.billingclient.api;

public class BillingFlowParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Ignored; in Play Billing these details name the SKU the flow sells.
         */
        public Builder setSkuDetails(SkuDetails skuDetails) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
