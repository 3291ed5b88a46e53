/*
 * Stand-in for the Play Billing 3 library (not served): only the members SplashActivity calls.
 * It answers unpaid; see BillingClient.
 */
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Ignored; Play Billing sends the token with the acknowledgement.
         */
        public Builder setPurchaseToken(String purchaseToken) {
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams();
        }
    }
}
