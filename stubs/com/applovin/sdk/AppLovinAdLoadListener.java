// Stand-in for the AppLovin ad service: no network; a load delivers a plain test ad on the main thread.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
