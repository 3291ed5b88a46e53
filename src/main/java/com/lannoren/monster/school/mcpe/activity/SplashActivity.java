/*
 * Runs the app's launch screen. It downloads a JSON configuration, first from a decrypted URL and
 * then from a backup page whose body is split on "#JSON#", and parses it with Gson into a
 * Configuracion. From that config it builds the ordered list of interstitials to preload. When the
 * config enables subscriptions, it opens a billing connection, shows the subscribe panel with a
 * looping video, and verifies, acknowledges and stores owned purchases in the "MyPref"
 * preferences. Ad callbacks update each Publicidad's state, and a closed ad, a billing outcome or
 * the close button moves on to MainActivity with the raw config JSON and the premium flag.
 */
package com.lannoren.monster.school.mcpe.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import listeners.AdEventListener;
import listeners.AdsListener;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.lannoren.monster.school.mcpe.R;
import com.lannoren.monster.school.mcpe.pojos.Configuracion;
import com.lannoren.monster.school.mcpe.pojos.EstadoPublicidad;
import com.lannoren.monster.school.mcpe.pojos.Publicidad;

import ads.AdMobProvider;
import ads.AdNetwork;
import ads.AdProvider;
import ads.AppodealProvider;
import ads.StartAppProvider;

import utils.HashKeyCipher;
import utils.NetworkUtils;
import utils.SignatureVerifier;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import org.jsoup.Jsoup;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Splash screen that downloads the remote config, offers the subscription when config.isSuscripcion() is true,
 * preloads interstitials and then hands off to MainActivity.
 */
public class SplashActivity extends AppCompatActivity implements AdEventListener, AdsListener, PurchasesUpdatedListener {

    /**
     * Counts failed config downloads in a row. It is static, so the count lasts across instances
     * of this activity in the process, and retryConfigDownload resets it to 0 once it passes 2.
     */
    private static int retryCount = 0;
    private Configuracion config;
    /**
     * Interstitials in the order taken from one row of config.getOrdenPublicidadGrande().
     * showNextAd and hasLoadedAd scan it from the front, so earlier entries are shown first.
     */
    private List<Publicidad> interstitials;
    private Map<Integer, Publicidad> adsById;
    /**
     * Raw JSON text of the config as downloaded, passed unparsed to MainActivity under APP_C_KEY.
     * It stays empty until a download succeeds.
     */
    private String configJson = "";
    /**
     * Stays true until the first onAdLoaded, so at most one DelayedAdTask is started.
     */
    private boolean firstAdPending = true;
    private AdProvider admobProvider;
    private AdProvider startAppProvider;
    private AdProvider appodealProvider;
    private RelativeLayout subscribeLayout;
    /**
     * Set by handlePurchases from verified subscription purchases. When true, hasLoadedAd returns
     * false, showNextAd goes straight to MainActivity and the delayed show uses 0 ms.
     */
    private boolean isPremium = false;
    /**
     * Set when the config enables subscriptions, so loaded ads are not shown by themselves. The
     * close button or a billing outcome then decides when an ad appears.
     */
    private boolean skipDelay = false;
    private BillingClient billingClient;
    private ImageView closeButton;
    private Button subscribeButton;
    private VideoView premiumVideo;
    private TextView privacyText;

    /**
     * Loads the house config in a background task
     */
    private void loadConfig() {
        // The config URL is stored encrypted in a string resource and decrypted with the hashkey
        // resource. Any exception here, decryption included, ends in the connection-error dialog.
        try {
            HashKeyCipher encryptedHashKey = new HashKeyCipher(getString(R.string.hashkey));
            final String url = encryptedHashKey.decrypt(getString(R.string.house_ads));
            // The download starts only when a network is available and not restricted. Otherwise
            // the error dialog appears and a retry button is offered.
            if(NetworkUtils.isNetworkAvailable(this) && !NetworkUtils.isConnectionRestricted()) {
                ConfigDownloadTask task = new ConfigDownloadTask();
                // The task reports back through onConfigLoaded on this activity.
                task.listener = this;
                task.execute(url);
            }else{
                showConnectionError();
                final Button retryButton = findViewById(R.id.buttonRetry);
                retryButton.setVisibility(View.VISIBLE);
                retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Connectivity is checked again on each tap, and the button hides itself
                        // once a download has started.
                        if(NetworkUtils.isNetworkAvailable(SplashActivity.this) && !NetworkUtils.isConnectionRestricted()) {
                            retryButton.setVisibility(View.INVISIBLE);
                            ConfigDownloadTask task = new ConfigDownloadTask();
                            task.listener = SplashActivity.this;
                            task.execute(url);
                        } else {
                            showConnectionError();
                        }
                    }
                });
            }
        } catch (Exception e) {
            showConnectionError();
        }
    }

    /**
     * Fills the interstitials list from the list of ads ids in the config file
     */
    private void fillInterstitials(int position) {
        // Both collections are rebuilt from scratch on every call, so any earlier ad states are
        // discarded.
        adsById = new HashMap<Integer, Publicidad>();
        interstitials = new ArrayList<>();
        try {
            for (Publicidad publicidad : config.getPublicidadGrande()) {
                // Entries sharing the same getId() overwrite each other; the last one in config.getPublicidadGrande()
                // wins.
                adsById.put(publicidad.getId(), publicidad);
            }
            // An out-of-range position falls back to the first row. For example, position 3 with
            // two rows in the order array uses row 0.
            int row = position;
            if (position >= config.getOrdenPublicidadGrande().length) {
                row = 0;
            }
            int[] lista = config.getOrdenPublicidadGrande()[row];
            // Each id in the row is looked up in adsById, so an id repeated in the row adds the
            // same Publicidad more than once.
            for (int intersticial : lista) {
                interstitials.add(adsById.get(intersticial));
            }
        } catch (Exception e) {
            // A missing ad list or order array only logs here. interstitials keeps whatever was
            // added before the exception, which may be nothing.
            Log.e("SPLASHACTIVITY", "Error filling list interstitial, may be there are not interstitials in the config file " + e.getMessage());
        }
    }

    /**
     * Both preference helpers open the private (mode 0) "MyPref" file, which holds the "subscribe"
     * flag.
     */
    private SharedPreferences.Editor prefsEditor() {
        return getApplicationContext().getSharedPreferences("MyPref", 0).edit();
    }

    private SharedPreferences prefs() {
        return getApplicationContext().getSharedPreferences("MyPref", 0);
    }

    private boolean isSubscribed() {
        return prefs().getBoolean("subscribe", false);
    }

    /**
     * Called from ConfigDownloadTask.onPostExecute only when config.isSuscripcion() is true, before
     * onConfigLoaded() starts loading any ads.
     */
    private void setupBilling() {
        try {
            // The client takes this activity as its PurchasesUpdatedListener, so results of the
            // purchase flow arrive in onPurchasesUpdated.
            billingClient = BillingClient.newBuilder(SplashActivity.this).enablePendingPurchases().setListener(this).build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // The panel is shown as soon as setup finishes, whatever the response code;
                    // only the query for owned purchases needs an OK result.
                    if (config.isSuscripcion()) {
                        if (config.isPrivacidad()) {
                            privacyText.setVisibility(View.VISIBLE);
                        }
                        subscribeLayout.setVisibility(View.VISIBLE);
                        subscribeButton.setText(config.getTextoSuscripcion());
                        premiumVideo.start();
                        // Restarting the video when it completes makes it loop.
                        premiumVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                premiumVideo.start();
                            }
                        });
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // Reads the subscriptions already owned. A verified, purchased one
                            // sets isPremium, and the user skips straight to MainActivity.
                            Purchase.PurchasesResult purchases = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
                            List<Purchase> history = purchases.getPurchasesList();
                            if (history != null && history.size() > 0) {
                                handlePurchases(history);
                                if (isPremium) {
                                    openMainScreen();
                                }
                            } else {
                                // With no owned subscriptions the stored flag is cleared.
                                saveSubscription(false);
                                isPremium = false;
                            }
                        }
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
            // The click handler is attached before setup completes. onSubscribeClicked reconnects
            // if the client is not ready yet.
            subscribeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSubscribeClicked();
                }
            });
            isSubscribed();
        } catch (Exception e) {
            // Exceptions are only printed, and onPostExecute still goes on to onConfigLoaded.
            e.printStackTrace();
        }
    }

    /**
     * Queries details for the one subscription SKU and launches the purchase flow. Where the flow
     * cannot be launched, it falls back to showing a loaded ad or opening MainActivity.
     */
    private void startSubscriptionPurchase() {
        List<String> skuList = new ArrayList<>();
        skuList.add(getString(R.string.subscription_id));
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        // If the billing service reports that subscriptions are unsupported, the user goes
        // straight to the fallback.
        BillingResult billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // When no SKU details come back, the user moves on.
                        if (skuDetailsList == null || skuDetailsList.size() <= 0) {
                            if (hasLoadedAd()) {
                                showNextAd();
                            } else {
                                openMainScreen();
                            }
                        }else {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                if (skuDetails.getSku().equals(getString(R.string.subscription_id))) {
                                    // here we can obtain values from billing result or sku details such as - getTitle, getPrice or getIconUrl
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                            .setSkuDetails(skuDetailsList.get(0))
                                            .build();
                                    // The outcome of the flow is delivered to onPurchasesUpdated.
                                    billingClient.launchBillingFlow(SplashActivity.this, billingFlowParams);
                                }
                            }
                        }
                    }
                }
            });
        }else{
            if (hasLoadedAd()) {
                showNextAd();
            } else {
                openMainScreen();
            }
        }
    }

    private void saveSubscription(boolean subscribe) {
        // commit() writes synchronously, so the flag is stored before any following recreate()
        // restarts the activity.
        prefsEditor().putBoolean("subscribe", subscribe).commit();
    }

    /**
     * Opens the next screen
     */
    private void openMainScreen() {
        // Passes the raw config JSON rather than the parsed object, plus the premium flag.
        // finish() removes the splash from the back stack, so Back does not return to it.
        final Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
        mainIntent.putExtra("APP_C_KEY", configJson);
        mainIntent.putExtra("IS_PREMIUM", isPremium);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Retries automatically while retryCount is at most 2, then switches to a dialog whose button
     * tries again.
     */
    private void retryConfigDownload() {
        // Trace: onPostExecute raises the count on each failure, so after failures 1 and 2 it
        // retries automatically. The third failure brings the count to 3 and shows this
        // non-cancelable dialog, with the counter reset to 0.
        if (retryCount > 2) {
            retryCount = 0;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.no_internet_connection_title))
                    .setMessage(getString(R.string.no_internet_conecttion_message))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.try_again), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                if (NetworkUtils.isNetworkAvailable(SplashActivity.this) && !NetworkUtils.isConnectionRestricted()) {
                                    HashKeyCipher encryptedHashKey = new HashKeyCipher(getString(R.string.hashkey));
                                    final String url = encryptedHashKey.decrypt(getString(R.string.house_ads));
                                    ConfigDownloadTask task = new ConfigDownloadTask();
                                    task.listener = SplashActivity.this;
                                    task.execute(url);
                                } else {
                                    // Still offline: with the counter back at 0, the automatic
                                    // branch runs, counts up to 3 without a network and shows this
                                    // dialog again.
                                    retryConfigDownload();
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            Log.i("SPLASH", "Trying automatic download json number: " + retryCount);
            if (NetworkUtils.isNetworkAvailable(SplashActivity.this) && !NetworkUtils.isConnectionRestricted()) {
                HashKeyCipher encryptedHashKey = new HashKeyCipher(getString(R.string.hashkey));
                final String url = encryptedHashKey.decrypt(getString(R.string.house_ads));
                ConfigDownloadTask task = new ConfigDownloadTask();
                task.listener = SplashActivity.this;
                task.execute(url);
            } else {
                // No network: the attempt is counted and the method recurses, so at most three
                // recursions reach the dialog branch.
                retryCount++;
                retryConfigDownload();
            }
        }
    }

    private void replaceInterstitial(Publicidad publicidad) {
        // Finds the first entry equal to publicidad (by Publicidad.equals) and stores this
        // instance in that slot.
        int posicion = interstitials.indexOf(publicidad);
        interstitials.set(posicion, publicidad);
    }

    private boolean verifyPurchase(String signedData, String signature) {
        try {
            // Checks the purchase JSON against its signature with the license_key resource. An
            // IOException from the verifier counts as a failed check.
            return SignatureVerifier.verify(getString(R.string.license_key), signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Handle purchases logs
     */
    void handlePurchases(List<Purchase> purchases) {
        // Only purchases of the configured subscription SKU change anything.
        for (Purchase purchase : purchases) {
            if (getString(R.string.subscription_id).equals(purchase.getSku()) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // A failed signature check also stops processing of any later purchases and leaves
                // isPremium as it was.
                if (!verifyPurchase(purchase.getOriginalJson(), purchase.getSignature())) {
                    return;
                }
                isPremium = true;
                //Check if the purchase has been acknowledged
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    // An unacknowledged purchase is acknowledged first. acknowledgeListener then
                    // saves the flag and restarts the activity.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);
                } else {
                    //Acknowledged, so the valid purchase can now be saved.
                    if (!isSubscribed()) {
                        // recreate() runs the splash again with the stored flag. The
                        // isSubscribed() guard means that once the flag is saved, later passes do
                        // not recreate again.
                        saveSubscription(true);
                        recreate();
                    }
                }
            } else if (getString(R.string.subscription_id).equals(purchase.getSku()) && purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                // A pending purchase does not grant premium and leaves the stored flag as it is.
                isPremium = false;
            } else if (getString(R.string.subscription_id).equals(purchase.getSku()) && purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                // An unspecified state clears both the stored flag and premium.
                saveSubscription(false);
                isPremium = false;
            }
        }
    }

    /**
     * When acknowledgement succeeds, the flag is saved and the activity restarts; any other result
     * changes nothing.
     */
    AcknowledgePurchaseResponseListener acknowledgeListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                saveSubscription(true);
                recreate();
            }
        }
    };

    @Override
    public void onAdLoaded(Publicidad publicidad) {
        publicidad.setState(EstadoPublicidad.LOADED);
        replaceInterstitial(publicidad);
        // Only the first load schedules a show, after 3500 ms or after 0 ms for premium users.
        // Later loads only record their state, and with skipDelay set nothing is scheduled.
        if (firstAdPending && !skipDelay) {
            firstAdPending = false;
            DelayedAdTask asyncTask = new DelayedAdTask();
            if (isPremium) {
                asyncTask.execute(0);
            } else {
                asyncTask.execute(3500);
            }
        }
    }

    /**
     * Picks a provider from the ad's network name, and unknown names map to DUMMY, which loads
     * nothing. One provider field per network is kept, so a second ad of the same network replaces
     * the earlier instance, and showNextAd uses the latest one.
     */
    protected void loadAdProvider(Publicidad publicidad) {
        AdNetwork network;
        try {
            network = AdNetwork.valueOf(publicidad.getAdsName());
        } catch (IllegalArgumentException e) {
            network = AdNetwork.DUMMY;
        }
        switch (network) {
            case ADMOB:
                admobProvider = new AdMobProvider();
                admobProvider.listener = this;
                admobProvider.load(this, publicidad);
                break;
            case APPODEAL:
                appodealProvider = new AppodealProvider();
                appodealProvider.listener = this;
                appodealProvider.load(this, publicidad);
                break;
            case STARTAPP:
                startAppProvider = new StartAppProvider();
                startAppProvider.listener = this;
                startAppProvider.load(this, publicidad);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdClosed(Publicidad publicidad) {
        // Closing the shown interstitial always ends the splash.
        publicidad.setState(EstadoPublicidad.CLOSED);
        replaceInterstitial(publicidad);
        openMainScreen();
    }

    public void showConnectionError() {
        // This dialog only informs the user; dismissing it does not retry.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_internet_mandatory_title))
                .setMessage(getString(R.string.noInternetConnection))
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the first LOADED interstitial through its network's provider and returns. Premium
     * users, or a list with nothing loaded, go to MainActivity; after a shown ad, onAdClosed does
     * the moving on.
     */
    protected void showNextAd() {
        if (!isPremium) {
            for (Publicidad intersticial : interstitials) {
                if (intersticial.getState().equals(EstadoPublicidad.LOADED)) {
                    switch (AdNetwork.valueOf(intersticial.getAdsName())) {
                        case ADMOB:
                            admobProvider.show(intersticial);
                            break;
                        case APPODEAL:
                            appodealProvider.show(intersticial);
                            break;
                        case STARTAPP:
                            startAppProvider.show(intersticial);
                            break;
                        default:
                            break;
                    }
                    return;
                }
            }
        }
        openMainScreen();
    }

    @Override
    public void onConfigLoaded() {
        try {
            // Starts loading every interstitial in order row 0.
            fillInterstitials(0);
            if (interstitials.size() > 0) {
                for (Publicidad intersticial : interstitials) {
                    loadAdProvider(intersticial);
                }
            } else if(!config.isSuscripcion()){
                openMainScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onSubscribeClicked() {
        // Reuses a connected client. Otherwise it builds a new one and starts the purchase once
        // setup returns OK; a failed setup shows nothing.
        if (billingClient.isReady()) {
            startSubscriptionPurchase();
        } else {
            billingClient = BillingClient.newBuilder(SplashActivity.this).enablePendingPurchases().setListener(this).build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        startSubscriptionPurchase();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }
    }

    protected boolean hasLoadedAd() {
        // Premium users never count as having an ad, so callers open MainActivity instead.
        if (isPremium) {
            return false;
        }
        for (Publicidad intersticial : interstitials) {
            if (intersticial.getState().equals(EstadoPublicidad.LOADED)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAdShown(Publicidad publicidad) {
        publicidad.setState(EstadoPublicidad.SHOWED);
    }

    @Override
    public void onAdOpened(Publicidad publicidad) {
        publicidad.setState(EstadoPublicidad.OPENED);
        replaceInterstitial(publicidad);
    }

    @Override
    public void onAdFailed(Publicidad publicidad) {
        publicidad.setState(EstadoPublicidad.FAILED);
        replaceInterstitial(publicidad);

        // Once every interstitial has failed nothing can be shown, so the app moves on; while one
        // is still pending it may load and trigger the delayed show.
        for (Publicidad intersticial : interstitials) {
            if (!intersticial.getState().equals(EstadoPublicidad.FAILED)) {
                return;
            }
        }
        // With subscriptions on, the panel stays up, and the user leaves through the close button
        // or a purchase outcome.
        if (!config.isSuscripcion()) {
            openMainScreen();
        }
    }

    @Override
    public void onAdInit(Publicidad publicidad) {
        publicidad.setState(EstadoPublicidad.INIT);
        replaceInterstitial(publicidad);
    }

    @Override
    public void onAdClicked(Publicidad publicidad) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which is why the window is set
        // up first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cross);
        subscribeLayout = findViewById(R.id.relativeLayoutSuscribe);
        closeButton = findViewById(R.id.ivCloseSuscribe);
        subscribeButton = findViewById(R.id.suscribeButton);
        Animation bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        subscribeButton.setAnimation(bounceAnimation);
        bounceAnimation.start();

        premiumVideo = findViewById(R.id.ivPremium);
        // Builds a resource URI for the bundled raw video. Playback starts only when billing setup
        // shows the panel.
        String path = "android.resource://" + getPackageName() + "/" + R.raw.premium;
        premiumVideo.setVideoURI(Uri.parse(path));
        privacyText = findViewById(R.id.tvPrivacySubscription);

        // The config download runs asynchronously, and its result arrives on the UI thread through
        // ConfigDownloadTask.onPostExecute.
        loadConfig();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the subscribe panel shows a loaded ad when one exists, and otherwise
                // moves on.
                if(hasLoadedAd()){
                    showNextAd();
                }else{
                    openMainScreen();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        try {
            // billingClient stays null when the config has no subscription, because setupBilling
            // never ran.
            if (billingClient != null) {
                billingClient.endConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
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
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Every branch leaves the splash, either through an ad (whose close opens MainActivity) or
        // directly.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases);
            // Premium users go straight on; others see a loaded ad first.
            if (isPremium || !hasLoadedAd()) {
                openMainScreen();
            } else {
                showNextAd();
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Already owned: the owned subscriptions are read again to restore premium.
            Purchase.PurchasesResult owned = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
            List<Purchase> ownedList = owned.getPurchasesList();
            if (ownedList != null) {
                handlePurchases(ownedList);
            }
            if (isPremium || !hasLoadedAd()) {
                openMainScreen();
            } else {
                showNextAd();
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("ERROR_BILLING", "Purchase canceled");
            if (hasLoadedAd()) {
                showNextAd();
            } else {
                openMainScreen();
            }
        } else {
            Log.d("ERROR_BILLING", "Purchase error");
            if (hasLoadedAd()) {
                showNextAd();
            } else {
                openMainScreen();
            }
        }
    }

    @Override
    public void onAdStarted(Publicidad publicidad) {

    }

    /**
     * Async task used to load the config file.
     * If the download fails, the backup address is tried.
     */
    class ConfigDownloadTask extends AsyncTask<String, String, Configuracion> {

        /**
         * Receives onConfigLoaded once a config is parsed; the caller must set it before
         * execute().
         */
        private AdsListener listener;

        @Override
        protected Configuracion doInBackground(String... urls) {
            try {
                // Primary source: the body is the JSON itself, fetched with a 10-second timeout.
                String json = Jsoup.connect(urls[0])
                        .ignoreContentType(true)
                        .userAgent("Mozilla")
                        .timeout(10000)
                        .execute().body();
                Type type = new TypeToken<Configuracion>() {
                }.getType();
                Gson mapper = new Gson();
                // The activity's configJson and config fields are written on this background
                // thread. onPostExecute then receives the parsed object on the UI thread.
                configJson = json;
                config = mapper.fromJson(json, type);
            } catch (Exception e) {
                try {
                    HashKeyCipher encryptedHashKey = new HashKeyCipher(getString(R.string.hashkey));
                    // Backup source: the JSON sits between the first and second "#JSON#" markers.
                    // A body without the marker throws, and the task returns null.
                    final String url = encryptedHashKey.decrypt(getString(R.string.house_ads_2));
                    String json = Jsoup.connect(url)
                            .ignoreContentType(true)
                            .timeout(10000)
                            .execute().body().split("#JSON#")[1];
                    Type type = new TypeToken<Configuracion>() {
                    }.getType();
                    Gson mapper = new Gson();
                    configJson = json;
                    config = mapper.fromJson(json, type);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return null;
                }
            }
            return config;
        }

        @Override
        protected void onPostExecute(Configuracion config) {
            // A null config means both sources failed, so the retry logic takes over.
            if(config == null){
                retryCount++;
                retryConfigDownload();
            }else {
                super.onPostExecute(config);
                if (config.isSuscripcion()) {
                    // With subscriptions on, skipDelay stops the automatic ad, and billing is set
                    // up before any ads start loading.
                    skipDelay = true;
                    SplashActivity.this.setupBilling();
                }
                listener.onConfigLoaded();
            }
        }
    }

    /**
     * AsyncTask to start an Ad after a certain time
     */
    class DelayedAdTask extends AsyncTask<Integer, String, String> {

        @Override
        protected String doInBackground(Integer... params) {
            // Starts a separate thread that sleeps for the given milliseconds, then posts
            // showNextAd to the UI thread. The AsyncTask itself finishes at once.
            final int delay = params[0];
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(delay);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Back or an earlier exit finishes the splash first; then nothing is shown.
                            if (!isFinishing()) {
                                SplashActivity.this.showNextAd();
                            }
                        }
                    });
                }
            });
            thread.start();
            return null;
        }
    }

}
