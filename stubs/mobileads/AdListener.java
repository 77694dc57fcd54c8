// Stand-in for the AdMob ad service: no network; a load delivers a plain test ad on the main thread.
package mobileads;

public abstract class AdListener {
    /** An ad has loaded. */
    public void O() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
