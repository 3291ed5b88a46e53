/*
 * Wraps one AdMob interstitial: load builds a fresh InterstitialAd for the ad unit, wires its
 * events to listener tagged with the given Publicidad, and requests an ad. show displays the ad
 * only once the SDK reports it loaded.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lannoren.monster.school.mcpe.pojos.Publicidad;

/**
 * AdMob interstitial; getAdsId() is its ad unit id.
 */
public class AdMobProvider extends AdProvider {

    private InterstitialAd interstitialAd;

    @Override
    public void load(Activity activity, final Publicidad publicidad) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(publicidad.getAdsId());
        // Attached before loadAd, so the result of that request reaches it; every callback passes
        // on the same Publicidad, which is how the owner tells its ads apart.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                listener.onAdLoaded(publicidad);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // errorCode is dropped; the listener only learns that this ad failed.
                listener.onAdFailed(publicidad);
            }

            @Override
            public void onAdOpened() {
                listener.onAdOpened(publicidad);
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked(publicidad);
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed(publicidad);
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void show(Publicidad publicidad) {
        // Needs load to have run first, since interstitialAd is only created there; an ad not yet
        // loaded is skipped with no event reported.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
