// Stand-in for the AppLovin ad service: no network; a load delivers a plain test ad on the main thread.
package com.applovin.sdk;

public class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize();
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
}
