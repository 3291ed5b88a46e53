/*
 * Stand-in for the AdMob SDK (not served; ad services are not rebuilt): only the members
 * AdMobProvider calls. A load with a non-empty ad unit id reports loaded on the main thread, an
 * empty one fails; show reports opened, then closed.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        mainHandler.post(() -> {
            loaded = !TextUtils.isEmpty(adUnitId);
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Reports opened and closed even when nothing is loaded; AdMob shows nothing then.
     */
    public void show() {
        loaded = false;
        mainHandler.post(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
