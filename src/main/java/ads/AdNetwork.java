/*
 * Matched against an ad's adsName through valueOf, so spelling and case must agree exactly.
 */
package ads;

/**
 * The ad networks an ad's name can pick; DUMMY loads nothing.
 */
public enum AdNetwork {
    ADMOB,
    APPODEAL,
    STARTAPP,
    DUMMY
}
