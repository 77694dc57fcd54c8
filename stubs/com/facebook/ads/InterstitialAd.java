// Stand-in for the Facebook Audience Network ad service: no network; a load delivers a plain test ad on the main thread.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    /** Nothing is shown from here: the activity gives no listener and never shows it. */
    public void loadAd() {
    }
}
