/*
 * Callbacks through which each AdProvider reports its interstitial's events with the Publicidad it
 * was given. The providers here fire only loaded, failed, opened, shown, clicked and closed.
 */
package listeners;

import com.lannoren.monster.school.mcpe.pojos.Publicidad;

/**
 * Receives what an ad provider reports about one interstitial.
 */
public interface AdEventListener {

    void onAdLoaded(Publicidad publicidad);

    void onAdClosed(Publicidad publicidad);

    void onAdShown(Publicidad publicidad);

    void onAdOpened(Publicidad publicidad);

    void onAdFailed(Publicidad publicidad);

    void onAdInit(Publicidad publicidad);

    void onAdClicked(Publicidad publicidad);

    void onAdRewarded(Publicidad publicidad);

    void onAdExpired(Publicidad publicidad);

    void onAdCompleted(Publicidad publicidad);

    void onAdReady(Publicidad publicidad);

    void onAdStarted(Publicidad publicidad);
}
