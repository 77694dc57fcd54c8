// Stand-in for the AppLovin ad service: no network; a load delivers a plain test ad on the main thread.
package com.applovin.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/** A banner: shows a plain placeholder once an ad is received. */
public class AppLovinAdView extends TextView {
    private AppLovinAdLoadListener adLoadListener;

    public AppLovinAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        adLoadListener = listener;
    }

    public void loadNextAd() {
        AppLovinSdk.getInstance(getContext()).getAdService().loadNextAd(AppLovinAdSize.BANNER, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                // The banner only shows the words "Test ad"; the real view renders the received
                // ad's creative.
                setText("Test ad");
                adLoadListener.adReceived(ad);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                adLoadListener.failedToReceiveAd(errorCode);
            }
        });
    }
}
