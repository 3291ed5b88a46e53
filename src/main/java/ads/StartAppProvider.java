/*
 * Drives StartApp's interstitial in two phases. load initializes the SDK with getAdsId() as app id
 * and fetches an ad, reporting loaded or failed; show displays it with a new display listener that
 * reports shown, clicked and closed. Both phases tag every event with the Publicidad passed in.
 */
package ads;

import android.app.Activity;

import com.lannoren.monster.school.mcpe.pojos.Publicidad;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * StartApp interstitial; getAdsId() is the app id.
 */
public class StartAppProvider extends AdProvider {

    /**
     * Created by load and used by show, so load must come first.
     */
    private StartAppAd startAppAd;

    @Override
    public void load(Activity activity, final Publicidad publicidad) {
        StartAppSDK.init(activity, publicidad.getAdsId(), false);
        startAppAd = new StartAppAd(activity);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                listener.onAdLoaded(publicidad);
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                listener.onAdFailed(publicidad);
            }
        });
    }

    @Override
    public void show(final Publicidad publicidad) {
        // A new display listener per call, so events from this showing carry the Publicidad given
        // to show, not the one given to load.
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adDisplayed(Ad ad) {
                listener.onAdShown(publicidad);
            }

            @Override
            public void adClicked(Ad ad) {
                listener.onAdClicked(publicidad);
            }

            @Override
            public void adHidden(Ad ad) {
                listener.onAdClosed(publicidad);
            }
        });
    }
}
