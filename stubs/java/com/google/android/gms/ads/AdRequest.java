/*
 * Stand-in for the AdMob SDK (not served; ad services are not rebuilt): only the members
 * AdMobProvider calls. A load with a non-empty ad unit id reports loaded on the main thread, an
 * empty one fails; show reports opened, then closed.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
