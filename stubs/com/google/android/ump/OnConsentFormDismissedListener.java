// A stand-in for the User Messaging Platform consent form callback; the error is null when no form failed.
package com.google.android.ump;

public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError error);
}
