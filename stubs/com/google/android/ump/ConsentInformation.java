// Stand-in for the User Messaging Platform consent service: no network; answers on the main thread.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    /** Kept for the whole process, as the service keeps the user's answer. */
    static int consentStatus = ConsentStatus.UNKNOWN;
    /**
     * Kept per instance here, so a fresh instance reports false until its own update runs, unlike
     * the real service, which shares one instance.
     */
    private boolean formAvailable;

    /**
     * Lacks NOT_REQUIRED, which the real class defines as 1.
     */
    public static class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /** The update succeeds, and a consent form is then available; consent is required until obtained. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            formAvailable = true;
            if (consentStatus != ConsentStatus.OBTAINED) {
                consentStatus = ConsentStatus.REQUIRED;
            }
            successListener.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean isConsentFormAvailable() {
        return formAvailable;
    }
}
