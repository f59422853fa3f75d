// A stand-in for the Mobile Ads SDK initialization status (carries nothing).
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
