/*
 * Stand-in for the Play Billing 3 library (not served): only the members SplashActivity calls.
 * It answers unpaid; see BillingClient.
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
