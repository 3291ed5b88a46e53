/*
 * Stand-in for the Appodeal SDK (not served; ad services are not rebuilt): only the members
 * AppodealProvider calls. Initializing with a non-empty app key reports the interstitial loaded on
 * the main thread, an empty one fails; show reports shown, then closed.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class Appodeal {

    public static final int INTERSTITIAL = 3;

    private static InterstitialCallbacks callbacks;
    private static boolean loaded;

    public static void setInterstitialCallbacks(InterstitialCallbacks interstitialCallbacks) {
        callbacks = interstitialCallbacks;
    }

    public static void initialize(Activity activity, final String appKey, int adTypes) {
        final InterstitialCallbacks target = callbacks;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !TextUtils.isEmpty(appKey);
            if (loaded) {
                target.onInterstitialLoaded(false);
            } else {
                target.onInterstitialFailedToLoad();
            }
        });
    }

    /**
     * show clears loaded, so each initialize gives one showable ad; Appodeal by default caches the
     * next interstitial by itself.
     */
    public static boolean show(Activity activity, int adTypes) {
        if (!loaded) {
            return false;
        }
        loaded = false;
        final InterstitialCallbacks target = callbacks;
        new Handler(Looper.getMainLooper()).post(() -> {
            target.onInterstitialShown();
            target.onInterstitialClosed();
        });
        return true;
    }
}
