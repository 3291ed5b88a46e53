/*
 * Robolectric tests of SplashActivity's subscription offer. offer edits the config that Screens
 * serves so the subscription panel is asked for, builds the splash and waits for the panel; each
 * test then taps a control and reads the IS_PREMIUM extra of the next started screen. Purchases
 * come from the billing stub's static test list, which outlives a single test. The last test
 * checks SignatureVerifier on its own, against an RSA key pair made on the spot.
 */
package com.lannoren.monster.school.mcpe;

import static com.lannoren.monster.school.mcpe.Screens.nextStarted;
import static com.lannoren.monster.school.mcpe.Screens.serveConfig;
import static com.lannoren.monster.school.mcpe.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonParser;
import com.lannoren.monster.school.mcpe.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Collections;

import utils.SignatureVerifier;

/**
 * The subscription offer, which the billing stand-in always leaves unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /**
     * Empties the static purchase list that aPurchaseThatNoKeyVerifiesLeavesTheUserWithoutPremium
     * fills, so that purchase can't reach tests run after it in the same process.
     */
    @After
    public void noPurchases() {
        BillingClient.setTestPurchases(Collections.emptyList());
    }

    private static SplashActivity offer(boolean privacy, String order) throws Exception {
        serveConfig(config -> {
            config.addProperty("suscripcion", true);
            config.addProperty("privacidad", privacy);
            // The order arrives as JSON text and is parsed here, so each caller picks any array
            // shape, such as [[1]] or [].
            config.add("ordenPublicidadGrande", JsonParser.parseString(order));
        });
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View panel = splash.findViewById(R.id.relativeLayoutSuscribe);
        // The panel is awaited for up to 5000 ms rather than checked right after setup.
        until(() -> panel.getVisibility() == View.VISIBLE, 5000);
        return splash;
    }

    @Test
    public void subscribingEndsUnpaidAndGoesOn() throws Exception {
        SplashActivity splash = offer(false, "[[1]]");
        Button subscribe = splash.findViewById(R.id.suscribeButton);
        assertEquals("Go premium", subscribe.getText().toString());
        assertEquals(View.GONE, splash.findViewById(R.id.tvPrivacySubscription).getVisibility());
        // A raw-resource video URI ends with the resource id, so this checks that the panel plays
        // R.raw.premium.
        assertTrue(shadowOf((VideoView) splash.findViewById(R.id.ivPremium)).getVideoURIString().endsWith("/" + R.raw.premium));
        subscribe.performClick();
        // The billing stub ends every purchase flow with USER_CANCELED, so the splash goes on
        // unpaid; since the default is true, a missing extra would fail as well, so IS_PREMIUM
        // must be present and false.
        assertFalse(nextStarted(3000).getBooleanExtra("IS_PREMIUM", true));
        // The cancel is expected as the first log entry under the ERROR_BILLING tag.
        assertEquals("Purchase canceled", ShadowLog.getLogsForTag("ERROR_BILLING").get(0).msg);
    }

    @Test
    public void privacyTextShowsWhenAskedAndCloseGoesOn() throws Exception {
        SplashActivity splash = offer(true, "[]");
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tvPrivacySubscription).getVisibility());
        // getNextStartedActivity takes the intent off Robolectric's queue; null here means the
        // splash starts nothing while the offer is up.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        splash.findViewById(R.id.ivCloseSuscribe).performClick();
        assertFalse(nextStarted(1000).getBooleanExtra("IS_PREMIUM", true));
    }

    @Test
    public void aPurchaseThatNoKeyVerifiesLeavesTheUserWithoutPremium() throws Exception {
        // Set before offer builds the splash, so its queryPurchases sees this purchase; the stub
        // reads purchaseState 0 as PURCHASED and acknowledged is true, yet the next screen must
        // still get IS_PREMIUM false.
        BillingClient.setTestPurchases(Collections.singletonList(new Purchase(
                "{\"productId\": \"premium_subscription\", \"purchaseState\": 0, \"acknowledged\": true}", "c2lnbmF0dXJl")));
        SplashActivity splash = offer(false, "[]");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        splash.findViewById(R.id.ivCloseSuscribe).performClick();
        assertFalse(nextStarted(1000).getBooleanExtra("IS_PREMIUM", true));
    }

    @Test
    public void signatureVerifierAcceptsOnlyTheKeysOwnSignature() throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
        String data = "{\"productId\": \"premium_subscription\"}";
        // The UTF-8 bytes of the JSON are signed with SHA1withRSA, and key and signature are
        // passed as single-line Base64 (NO_WRAP, no trailing newline).
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(data.getBytes("UTF-8"));
        String signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);

        assertTrue(SignatureVerifier.verify(key, data, signature));
        // One added space changes the signed bytes, so the same signature must no longer verify.
        assertFalse(SignatureVerifier.verify(key, data + " ", signature));
        // An empty key or an empty signature must give false rather than throw.
        assertFalse(SignatureVerifier.verify("", data, signature));
        assertFalse(SignatureVerifier.verify(key, data, ""));
        // A key string that can't be parsed as a key must throw IOException; a normal return
        // reaches fail.
        try {
            SignatureVerifier.verify("bm90IGEga2V5", data, signature);
            fail("a key that can't be read");
        } catch (IOException expected) {
        }
    }
}
