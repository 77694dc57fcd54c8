// Stand-in for the AdMob ad service: no network; a load delivers a plain test ad on the main thread.
package com.google.android.gms.ads;

public class AdSize {
    /** The banner size, 320 by 50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
