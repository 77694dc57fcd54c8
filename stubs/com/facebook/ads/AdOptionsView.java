// Stand-in for the Facebook Audience Network ad service: no network; a load delivers a plain test ad on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.widget.ImageView;

/** The AdChoices icon of an ad. */
public class AdOptionsView extends ImageView {
    public enum Orientation { HORIZONTAL }

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout, Orientation orientation, int iconSizeDp) {
        super(context);
        // Ignores the ad and sizing, showing a fixed system info icon.
        setImageResource(android.R.drawable.ic_dialog_info);
    }
}
