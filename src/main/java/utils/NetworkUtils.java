/*
 * Static network checks: whether a connected default network exists, and whether a proxy is set
 * through system properties.
 */
package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network, which counts as unavailable.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when a proxy is set for this process.
     */
    public static boolean isConnectionRestricted() {
        // Either property being set counts, whatever its value.
        return System.getProperty("http.proxyHost") != null || System.getProperty("https.proxyHost") != null;
    }
}
