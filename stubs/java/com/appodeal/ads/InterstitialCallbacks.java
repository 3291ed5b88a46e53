/*
 * Stand-in for the Appodeal SDK (not served; ad services are not rebuilt): only the members
 * AppodealProvider calls. Initializing with a non-empty app key reports the interstitial loaded on
 * the main thread, an empty one fails; show reports shown, then closed.
 */
package com.appodeal.ads;

public interface InterstitialCallbacks {

    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialClicked();

    void onInterstitialClosed();
}
