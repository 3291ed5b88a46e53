/*
 * Stand-in for the StartApp SDK (not served; ad services are not rebuilt): only the members
 * StartAppProvider calls. A load after init with a non-empty app id reports the ad received on the
 * main thread, an empty one fails; show reports displayed, then hidden.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public void loadAd(final AdEventListener listener) {
        final String id = StartAppSDK.appId;
        mainHandler.post(() -> {
            loaded = !TextUtils.isEmpty(id);
            if (loaded) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public boolean showAd(final AdDisplayListener listener) {
        // Not loaded gives false with no callback; StartApp tells the listener through
        // adNotDisplayed instead.
        if (!loaded) {
            return false;
        }
        loaded = false;
        mainHandler.post(() -> {
            listener.adDisplayed(this);
            listener.adHidden(this);
        });
        return true;
    }
}
