// Stand-in for the AdMob ad service: no network; a load delivers a plain test ad on the main thread.
package com.google.android.gms.ads.initialization;

/**
 * Empty here, unlike the real AdMob interface, which reports each adapter's status.
 */
public class InitializationStatus {
}
