/*
 * Drives Appodeal's interstitial through the SDK's static API. load registers callbacks that
 * report to listener with the given Publicidad, then initializes the SDK, which starts the load;
 * show displays an interstitial on the activity remembered from load.
 */
package ads;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.lannoren.monster.school.mcpe.pojos.Publicidad;

/**
 * Appodeal interstitial; getAdsId() is the app key, and initializing starts the load.
 */
public class AppodealProvider extends AdProvider {

    /**
     * Set by load and read by show, so show must come after load.
     */
    private Activity activity;

    @Override
    public void load(Activity activity, final Publicidad publicidad) {
        this.activity = activity;
        // Registered before initialize so the load result that initialization starts is reported;
        // being set through a static call, a later load replaces these callbacks.
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {
                // isPrecache is ignored; any loaded interstitial counts as loaded.
                listener.onAdLoaded(publicidad);
            }

            @Override
            public void onInterstitialFailedToLoad() {
                listener.onAdFailed(publicidad);
            }

            @Override
            public void onInterstitialShown() {
                listener.onAdShown(publicidad);
            }

            @Override
            public void onInterstitialClicked() {
                listener.onAdClicked(publicidad);
            }

            @Override
            public void onInterstitialClosed() {
                listener.onAdClosed(publicidad);
            }
        });
        Appodeal.initialize(activity, publicidad.getAdsId(), Appodeal.INTERSTITIAL);
    }

    @Override
    public void show(Publicidad publicidad) {
        // No loaded check here; whether anything appears is left to the SDK.
        Appodeal.show(activity, Appodeal.INTERSTITIAL);
    }
}
