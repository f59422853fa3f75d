/*
 * Holds process-wide ad and consent state in the companion object: the User Messaging Platform
 * consent info, one cached interstitial, and the time of the last accepted click.
 * loadAdmobInterstitialAds fills the interstitial and showAdmobInterstitialAds uses it, so a load
 * must finish before a show does anything. After the ad is dismissed, the next one is loaded. A
 * banner is built only when consent allows ad requests. stopClick's timestamp is shared, so its
 * one-second debounce spans every caller.
 */
package com.pelrebex.send.files.tv.fileshare

import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.atomic.AtomicBoolean

@HiltAndroidApp
class App : Hilt_App() {
    companion object {
        /**
         * Null until initConsentInformation runs; canRequestAdsConsent does not read it and asks
         * the platform each time.
         */
        var consentInformation: ConsentInformation? = null
        val consentRequestParameters: ConsentRequestParameters = ConsentRequestParameters.Builder().build()

        /**
         * Set once the ads SDK has been asked to start, so it starts once per process.
         */
        val isMobileAdsInitializeCalled = AtomicBoolean(false)

        /**
         * The one ready interstitial. A successful load sets it, and a load failure, dismissal or
         * failed show clears it.
         */
        private var interstitialAd: InterstitialAd? = null

        /**
         * Zero means no click yet, so the first call to stopClick always passes.
         */
        private var lastClickTime = 0L

        fun initConsentInformation(activity: Activity) {
            consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        }

        fun canRequestAdsConsent(activity: Activity): Boolean =
            UserMessagingPlatform.getConsentInformation(activity).canRequestAds()

        fun loadAdmobInterstitialAds(activity: Activity) {
            // A later load replaces the cached ad when it completes, and a failed load clears the
            // cache even if an older ad was ready.
            InterstitialAd.load(activity, "wQeTsnA", AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                }
            })
        }

        /**
         * Shows the loaded interstitial, if there is one, and loads the next once it is closed.
         */
        fun showAdmobInterstitialAds(activity: Activity) {
            // With no ad loaded this returns at once and starts no load.
            val ad = interstitialAd ?: return
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Cleared so the dismissed ad is not shown again, then the next ad is loaded
                    // with the same activity.
                    interstitialAd = null
                    loadAdmobInterstitialAds(activity)
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    // A failed show clears the ad but, unlike dismissal, loads no replacement.
                    interstitialAd = null
                }
            }
            ad.show(activity)
        }

        fun showAdMobBanner(activity: Activity, container: ViewGroup) {
            if (!canRequestAdsConsent(activity)) {
                return
            }
            // Width in dp for the adaptive size, for example 1080 px at density 2.625 gives
            // 411.43, truncated to 411.
            val metrics = activity.resources.displayMetrics
            val adView = AdView(activity)
            adView.setAdSize(
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (metrics.widthPixels / metrics.density).toInt())
            )
            adView.adUnitId = "mYrloHJ"
            // Any earlier banner in the container is removed, so repeated calls leave only one.
            container.removeAllViews()
            container.addView(adView)
            adView.loadAd(AdRequest.Builder().build())
        }

        /**
         * True when the click comes within a second of the last one and is to be ignored.
         */
        fun stopClick(): Boolean {
            val now = SystemClock.elapsedRealtime()
            // Example: with the last accepted click at 5000 ms, a click at 5800 is ignored and one
            // at 6000 passes. An ignored click leaves lastClickTime alone, so the window is
            // measured from the last accepted click.
            if (lastClickTime != 0L && now - lastClickTime < 1000) {
                return true
            }
            lastClickTime = now
            return false
        }
    }
}
