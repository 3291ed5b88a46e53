/*
 * Checks how the splash screen handles the interstitials of row 0 of the order table, against
 * stubs/house or edited copies of its config. One test drives each provider directly through a
 * recording listener. The others launch SplashActivity and watch which screen it starts and when:
 * after the delay once an ad closes, within the wait when every ad fails or none is listed, and
 * not at all when the only ad names no network.
 */
package com.lannoren.monster.school.mcpe;

import static com.lannoren.monster.school.mcpe.Screens.nextStarted;
import static com.lannoren.monster.school.mcpe.Screens.serve;
import static com.lannoren.monster.school.mcpe.Screens.serveConfig;
import static com.lannoren.monster.school.mcpe.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannoren.monster.school.mcpe.activity.MainActivity;
import com.lannoren.monster.school.mcpe.activity.SplashActivity;
import com.lannoren.monster.school.mcpe.pojos.Publicidad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.AdMobProvider;
import ads.AdProvider;
import ads.AppodealProvider;
import ads.StartAppProvider;
import listeners.AdEventListener;

/**
 * The splash's interstitials, row 0 of the order table.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {

    /** Serves a config whose row 0 is the one ad given. */
    private static void serveOneAd(String adsName, String adsId) throws Exception {
        // Ad 9 is added beside the sample ads, and order [[9]] makes it row 0's only entry.
        serveConfig(config -> {
            JsonObject ad = new JsonObject();
            ad.addProperty("id", 9);
            ad.addProperty("adsName", adsName);
            ad.addProperty("adsId", adsId);
            config.getAsJsonArray("publicidadGrande").add(ad);
            config.add("ordenPublicidadGrande", JsonParser.parseString("[[9]]"));
        });
    }

    @Test
    public void firstLoadedAdShowsAfterTheDelayAndItsCloseOpensTheMainScreen() throws Exception {
        // The sample config unchanged, so its file text must reach MainActivity verbatim.
        serve(Screens.HOUSE);
        long start = System.currentTimeMillis();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent main = nextStarted(10000);
        // The main screen must not open before 3.5 s have passed since launch.
        assertTrue(System.currentTimeMillis() - start >= 3500);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Files.readString(Screens.HOUSE.resolve("config.json")), main.getStringExtra("APP_C_KEY"));
        assertFalse(main.getBooleanExtra("IS_PREMIUM", true));
    }

    @Test
    public void eachProviderLoadsShowsAndClosesItsAdOrReportsItsFailure() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        Publicidad ad = new Gson().fromJson("{\"id\": 1, \"adsId\": \"unit\"}", Publicidad.class);
        // A dynamic proxy records every listener call by method name and checks that each carries
        // the Publicidad the provider was given.
        AdEventListener listener = (AdEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdEventListener.class}, (proxy, method, args) -> {
                    assertEquals(ad, args[0]);
                    events.add(method.getName());
                    return null;
                });
        for (AdProvider provider : Arrays.asList(new AdMobProvider(), new AppodealProvider(), new StartAppProvider())) {
            events.clear();
            provider.listener = listener;
            provider.load(activity, ad);
            // A load reports exactly one event, onAdLoaded; show then adds two more.
            until(() -> events.size() == 1, 1000);
            provider.show(ad);
            until(() -> events.size() == 3, 1000);
            // AdMob reports the ad as opened; the other two report it as shown.
            String opened = provider instanceof AdMobProvider ? "onAdOpened" : "onAdShown";
            assertEquals(Arrays.asList("onAdLoaded", opened, "onAdClosed"), events);

            events.clear();
            // An empty adsId must make each provider's load fail with a single onAdFailed.
            provider.load(activity, new Gson().fromJson("{\"id\": 1, \"adsId\": \"\"}", Publicidad.class));
            until(() -> events.size() == 1, 1000);
            assertEquals(Arrays.asList("onAdFailed"), events);
        }
    }

    @Test
    public void allAdsFailingOrNoAdsOpensTheMainScreenAtOnce() throws Exception {
        serveConfig(config -> {
            for (JsonElement ad : config.getAsJsonArray("publicidadGrande")) {
                // Every ad gets an empty id so its load fails, and order [[1,2]] puts two of them
                // in row 0.
                ad.getAsJsonObject().addProperty("adsId", "");
            }
            config.add("ordenPublicidadGrande", JsonParser.parseString("[[1,2]]"));
        });
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted(5000).getComponent().getClassName());

        // An empty order table leaves the splash with no ads at all.
        serveConfig(config -> config.add("ordenPublicidadGrande", new JsonArray()));
        // nextStarted consumed the first launch's intent, so the next one found belongs to this
        // launch.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted(5000).getComponent().getClassName());
    }

    @Test
    public void anUnknownNetworkLoadsNothing() throws Exception {
        serveOneAd("NOT_A_NETWORK", "unit");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // 4.5 s of real time passes while until keeps the looper running, past the 3.5 s of the
        // first test, before checking that nothing started.
        long end = System.currentTimeMillis() + 4500;
        until(() -> System.currentTimeMillis() > end, 6000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
