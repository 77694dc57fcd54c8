// Stand-in for the User Messaging Platform consent service: no network; answers on the main thread.
package com.google.android.ump;

/**
 * Carries no error code or message, unlike the real class.
 */
public class FormError {
}
