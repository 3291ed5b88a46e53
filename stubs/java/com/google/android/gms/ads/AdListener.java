/*
 * Stand-in for the AdMob SDK (not served; ad services are not rebuilt): only the members
 * AdMobProvider calls. A load with a non-empty ad unit id reports loaded on the main thread, an
 * empty one fails; show reports opened, then closed.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
