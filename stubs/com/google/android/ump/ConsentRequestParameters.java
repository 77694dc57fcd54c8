// Stand-in for the User Messaging Platform consent service: no network; answers on the main thread.
package com.google.android.ump;

public class ConsentRequestParameters {
    /**
     * Takes no settings, unlike the real builder.
     */
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
