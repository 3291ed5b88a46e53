/*
 * Shared base for content screens. setupActivity inflates the layout, restores the config JSON and
 * premium flag from the intent extras, parses the config and picks one row of the interstitial
 * order. loadInterstitials then starts one provider per ad; their callbacks come back to this
 * activity and record each ad's state on its Publicidad. showNextAd shows the first ad, in row
 * order, marked LOADED. Subclasses call setupActivity from onCreate before touching config.
 */
package com.lannoren.monster.school.mcpe.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.lannoren.monster.school.mcpe.pojos.Configuracion;
import com.lannoren.monster.school.mcpe.pojos.EstadoPublicidad;
import com.lannoren.monster.school.mcpe.pojos.Publicidad;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.AdMobProvider;
import ads.AdNetwork;
import ads.AdProvider;
import ads.AppodealProvider;
import ads.StartAppProvider;
import listeners.AdEventListener;

/**
 * Screens after the splash: reads the config and premium flag that the previous screen hands on
 * and handles one row of interstitials as SplashActivity does, leaving navigation to subclasses.
 */
public class BaseActivity extends AppCompatActivity implements AdEventListener {

    /**
     * Raw extra kept so subclasses can hand the same text on to the next screen unchanged.
     */
    protected String configJson = "";
    protected Configuracion config;
    /**
     * False when the extra is absent; true makes firstLoadedAd return null, so showNextAd shows
     * nothing.
     */
    protected boolean isPremium = false;
    private List<Publicidad> interstitials;
    /**
     * One provider per network; a second ad on the same network replaces the first here, and
     * showNextAd then reaches the later provider.
     */
    private final Map<AdNetwork, AdProvider> providers = new EnumMap<>(AdNetwork.class);

    protected void setupActivity(Bundle savedInstanceState, int layout, int row) {
        // Calls AppCompatActivity.onCreate, as this class has no onCreate of its own; subclasses
        // call setupActivity in place of super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(layout);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            configJson = extras.getString("APP_C_KEY", "");
            isPremium = extras.getBoolean("IS_PREMIUM", false);
        }
        // Gson returns null for an empty string, so with no extras config is null and
        // fillInterstitials only logs.
        config = new Gson().fromJson(configJson, Configuracion.class);
        fillInterstitials(row);
    }

    /**
     * Same rules as SplashActivity's: ads by id, an out-of-range row reads row 0.
     */
    private void fillInterstitials(int row) {
        // Row entries are ad ids, so indexing by id turns each into its Publicidad.
        Map<Integer, Publicidad> adsById = new HashMap<>();
        interstitials = new ArrayList<>();
        try {
            for (Publicidad publicidad : config.getPublicidadGrande()) {
                adsById.put(publicidad.getId(), publicidad);
            }
            int[][] order = config.getOrdenPublicidadGrande();
            // Example: order [[1,2],[3]] with row 3 reads [1,2]; an empty order array makes
            // order[0] itself throw, and the catch leaves an empty list, so no ads load.
            for (int id : order[row < order.length ? row : 0]) {
                interstitials.add(adsById.get(id));
            }
        } catch (Exception e) {
            // Any failure leaves interstitials holding the entries added before it; the list
            // itself is never null.
            Log.e("BASEACTIVITY", "Error filling list interstitial " + e.getMessage());
        }
    }

    protected void loadInterstitials() {
        for (Publicidad publicidad : interstitials) {
            AdNetwork network;
            try {
                // Names that match no AdNetwork constant are skipped.
                network = AdNetwork.valueOf(publicidad.getAdsName());
            } catch (IllegalArgumentException e) {
                continue;
            }
            AdProvider provider;
            switch (network) {
                case ADMOB:
                    provider = new AdMobProvider();
                    break;
                case APPODEAL:
                    provider = new AppodealProvider();
                    break;
                case STARTAPP:
                    provider = new StartAppProvider();
                    break;
                // DUMMY lands here and loads nothing.
                default:
                    continue;
            }
            // Set before load because providers report straight to it.
            provider.listener = this;
            providers.put(network, provider);
            provider.load(this, publicidad);
        }
    }

    protected boolean hasLoadedAd() {
        return firstLoadedAd() != null;
    }

    /**
     * Shows the first loaded interstitial; nothing for premium users.
     */
    protected void showNextAd() {
        Publicidad publicidad = firstLoadedAd();
        if (publicidad != null) {
            // The provider is found by network name, so this relies on loadInterstitials having
            // stored one for this ad's network.
            providers.get(AdNetwork.valueOf(publicidad.getAdsName())).show(publicidad);
        }
    }

    private Publicidad firstLoadedAd() {
        // Row order decides priority: the earliest LOADED ad wins, so CLOSED or FAILED ones are
        // passed over.
        if (!isPremium) {
            for (Publicidad publicidad : interstitials) {
                if (publicidad.getState().equals(EstadoPublicidad.LOADED)) {
                    return publicidad;
                }
            }
        }
        return null;
    }

    protected void replaceInterstitial(Publicidad publicidad) {
        // The ad must already be in the list; indexOf giving -1 would make set throw.
        interstitials.set(interstitials.indexOf(publicidad), publicidad);
    }

    private void setState(Publicidad publicidad, EstadoPublicidad state) {
        publicidad.setState(state);
        replaceInterstitial(publicidad);
    }

    @Override
    public void onAdLoaded(Publicidad publicidad) {
        setState(publicidad, EstadoPublicidad.LOADED);
    }

    @Override
    public void onAdClosed(Publicidad publicidad) {
        setState(publicidad, EstadoPublicidad.CLOSED);
    }

    @Override
    public void onAdShown(Publicidad publicidad) {
        publicidad.setState(EstadoPublicidad.SHOWED);
    }

    @Override
    public void onAdOpened(Publicidad publicidad) {
        setState(publicidad, EstadoPublicidad.OPENED);
    }

    @Override
    public void onAdFailed(Publicidad publicidad) {
        setState(publicidad, EstadoPublicidad.FAILED);
    }

    @Override
    public void onAdInit(Publicidad publicidad) {
        setState(publicidad, EstadoPublicidad.INIT);
    }

    /**
     * Clicks and the events below leave the ad's state unchanged.
     */
    @Override
    public void onAdClicked(Publicidad publicidad) {
    }

    @Override
    public void onAdRewarded(Publicidad publicidad) {
    }

    @Override
    public void onAdExpired(Publicidad publicidad) {
    }

    @Override
    public void onAdCompleted(Publicidad publicidad) {
    }

    @Override
    public void onAdReady(Publicidad publicidad) {
    }

    @Override
    public void onAdStarted(Publicidad publicidad) {
    }
}
