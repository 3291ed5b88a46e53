/*
 * Single-callback interface for code that waits until the config is ready.
 */
package listeners;

/**
 * Told when the house config has been downloaded and parsed.
 */
public interface AdsListener {

    void onConfigLoaded();
}
