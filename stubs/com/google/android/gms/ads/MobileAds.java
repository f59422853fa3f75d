// A stand-in for the Mobile Ads SDK entry point: initialization completes at once and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls the listener at once; the SDK calls it later.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
