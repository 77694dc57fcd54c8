// Stand-in for the Facebook Audience Network ad service: no network; a load delivers a plain test ad on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MediaView extends ImageView {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
