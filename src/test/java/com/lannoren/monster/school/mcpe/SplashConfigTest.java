/*
 * Checks how the splash gets its config: from the served config.json, else from the text after the
 * #JSON# marker in the backup page. It shows an error dialog and retry button when there is no
 * network or a proxy is set, and a dialog when both downloads fail. Dialogs are identified by the
 * title of the latest one still showing.
 */
package com.lannoren.monster.school.mcpe;

import static com.lannoren.monster.school.mcpe.Screens.nextStarted;
import static com.lannoren.monster.school.mcpe.Screens.serve;
import static com.lannoren.monster.school.mcpe.Screens.serveConfig;
import static com.lannoren.monster.school.mcpe.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.lannoren.monster.school.mcpe.activity.MainActivity;
import com.lannoren.monster.school.mcpe.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The splash loads its config, falls back to the backup address, and handles a
 * missing network and failed downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashConfigTest {

    private static String noAds() throws Exception {
        // An empty order table gives the splash no ads, so no interstitial stands between the
        // config and the main screen.
        return serveConfig(config -> config.add("ordenPublicidadGrande", new JsonArray()));
    }

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog is showing, so a dismissed dialog never matches an expected title.
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString() : null;
    }

    @Test
    public void loadsTheConfigAndOpensTheMainScreen() throws Exception {
        String config = noAds();
        launch();
        Intent main = nextStarted(5000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(config, main.getStringExtra("APP_C_KEY"));
        assertFalse(main.getBooleanExtra("IS_PREMIUM", true));
    }

    @Test
    public void failedDownloadUsesTheBackupPage() throws Exception {
        Path folder = Files.createTempDirectory("house");
        // Only backup.html is served, so the config.json download fails.
        Files.copy(Screens.HOUSE.resolve("backup.html"), folder.resolve("backup.html"));
        serve(folder);
        launch();
        String page = Files.readString(folder.resolve("backup.html"));
        // 6 is the length of "#JSON#"; the extra must equal everything after the marker.
        assertEquals(page.substring(page.indexOf("#JSON#") + 6), nextStarted(5000).getStringExtra("APP_C_KEY"));
    }

    @Test
    public void noNetworkOrProxyShowsTheErrorAndRetryDownloadsOnceBack() throws Exception {
        noAds();
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // The shadow reports no default network for the launch; the saved info is put back further
        // down.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = launch();
        assertEquals(app.getString(R.string.dialog_internet_mandatory_title), dialogTitle());
        Button retry = splash.findViewById(R.id.buttonRetry);
        assertEquals(View.VISIBLE, retry.getVisibility());

        shadowOf(manager).setActiveNetworkInfo(network);
        // The network is back but a proxy property is set, which must still block the download.
        System.setProperty("https.proxyHost", "127.0.0.1");
        try {
            // Dismissed first so dialogTitle can only find a dialog opened by this retry.
            ShadowDialog.getLatestDialog().dismiss();
            retry.performClick();
            assertEquals(app.getString(R.string.dialog_internet_mandatory_title), dialogTitle());
            assertEquals(View.VISIBLE, retry.getVisibility());
        } finally {
            // Cleared in finally so the property never leaks into later tests in the same JVM.
            System.clearProperty("https.proxyHost");
        }
        ShadowDialog.getLatestDialog().dismiss();
        retry.performClick();
        // The button is hidden after a retry that goes ahead.
        assertEquals(View.INVISIBLE, retry.getVisibility());
        assertEquals(MainActivity.class.getName(), nextStarted(5000).getComponent().getClassName());
    }

    @Test
    public void everyDownloadFailingRetriesThenTryAgainDownloads() throws Exception {
        // An empty folder serves neither config.json nor the backup page.
        serve(Files.createTempDirectory("empty"));
        SplashActivity splash = launch();
        // Waits for the failure dialog; no screen may start meanwhile.
        until(() -> splash.getString(R.string.no_internet_connection_title).equals(dialogTitle()), 5000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The config is served before the positive button is clicked, so the second attempt finds
        // it.
        noAds();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(5000).getComponent().getClassName());
    }
}
