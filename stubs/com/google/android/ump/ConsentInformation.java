// A stand-in for the User Messaging Platform consent information: ads may not be requested until a
// test calls setCanRequestAds(true).
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    /**
     * Only setCanRequestAds changes this; the SDK derives it from consent.
     */
    private volatile boolean canRequestAds = false;

    ConsentInformation() {
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    /** The update succeeds at once and leaves the consent state as it is. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return canRequestAds;
    }

    /** The test's own switch; nothing in the app calls it. */
    public void setCanRequestAds(boolean canRequestAds) {
        this.canRequestAds = canRequestAds;
    }
}
