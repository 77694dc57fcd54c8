// Stand-in for the AdMob ad service: no network; a load delivers a plain test ad on the main thread.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
