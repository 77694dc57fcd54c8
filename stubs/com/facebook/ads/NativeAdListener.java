// Stand-in for the Facebook Audience Network ad service: no network; a load delivers a plain test ad on the main thread.
package com.facebook.ads;

public interface NativeAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
