// A stand-in for the Mobile Ads SDK ad request (carries nothing).
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code an ad load answers with when no ad is served. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
