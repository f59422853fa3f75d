// A stand-in for the Mobile Ads SDK load error; the stand-ins answer every load with no fill.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
