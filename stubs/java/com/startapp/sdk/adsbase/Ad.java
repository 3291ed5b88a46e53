/*
 * Stand-in for the StartApp SDK (not served; ad services are not rebuilt): only the members
 * StartAppProvider calls. A load after init with a non-empty app id reports the ad received on the
 * main thread, an empty one fails; show reports displayed, then hidden.
 */
package com.startapp.sdk.adsbase;

public class Ad {
}
