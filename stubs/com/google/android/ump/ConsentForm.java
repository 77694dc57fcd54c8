// Stand-in for the User Messaging Platform consent service: no network; answers on the main thread.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    /** No form is drawn: showing it gives consent, then the form is dismissed with no error. */
    public void show(Activity activity, OnConsentFormDismissedListener dismissedListener) {
        // The activity is ignored here, while the real form is shown over it.
        new Handler(Looper.getMainLooper()).post(() -> {
            ConsentInformation.consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
            dismissedListener.onConsentFormDismissed(null);
        });
    }
}
