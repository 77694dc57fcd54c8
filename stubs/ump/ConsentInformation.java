// Stand-in for the User Messaging Platform consent service: no network; answers on the main thread.
package ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private boolean formAvailable;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /** The update succeeds, and a consent form is then available. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            formAvailable = true;
            successListener.onConsentInfoUpdateSuccess();
        });
    }

    /** Whether a consent form is available. */
    public boolean b() {
        return formAvailable;
    }
}
