// Stand-in for the Facebook Audience Network ad service: no network; a load delivers a plain test ad on the main thread.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag { ALL }

    private final String placementId;
    private boolean loaded;

    NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    /** An empty placement id fails, as the service refuses one. */
    public void loadAd(NativeLoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                config.listener.onError(this, new AdError(1001, "No placement id"));
                return;
            }
            loaded = true;
            config.listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Always false here; a real ad reports invalidation, such as after expiring.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getAdCallToAction() {
        return loaded ? "Install" : null;
    }

    /**
     * Fixed test texts once loaded, null before; a real ad returns the served ad's content.
     */
    public String getAdvertiserName() {
        return loaded ? "Test advertiser" : null;
    }

    public String getAdSocialContext() {
        return loaded ? "Test ad" : null;
    }

    /** Shows the ad's icon; the stand-in takes no clicks. */
    public void registerViewForInteraction(NativeAdLayout layout, MediaView iconView, List<View> clickableViews) {
        if (loaded) {
            iconView.setImageResource(android.R.drawable.sym_def_app_icon);
        }
    }

    public void unregisterView() {
    }

    /** Releases the ad: it is no longer loaded. */
    public void destroy() {
        loaded = false;
    }

    /** The load's settings; it is its own builder. */
    public class NativeLoadAdConfig {
        NativeAdListener listener;

        /**
         * The flag is ignored; the real config controls media caching.
         */
        public NativeLoadAdConfig withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
