/*
 * Hosts the navigation graph and runs the start-up work on creation: it colors the system bars
 * from the theme, asks for media and notification permissions, gathers ad consent before starting
 * the ads SDK, and checks Google Play for a flexible update. The consent path reaches
 * initMobileAds from two places, the immediate check and the form callback, and a flag shared
 * through App lets only the first call reach MobileAds.initialize. The update path registers one
 * cached install listener. Its DOWNLOADED state raises a snackbar that completes the install, and
 * that same instance is unregistered there or in onDestroy. Every fourth resume shows an
 * interstitial ad.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.UserMessagingPlatform
import com.pelrebex.send.files.tv.fileshare.App
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.util.Permissions
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.Utility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {
    companion object {
        const val EXTRA_SHARED_TEXT = "extraSharedText"
        const val EXTRA_TRANSFER = "extraTransfer"
        const val EXTRA_WEB_TRANSFER = "extraWebTransfer"
        const val ACTION_OPEN_TRANSFER_DETAILS = "com.pelrebex.send.files.tv.fileshare.action.OPEN_TRANSFER_DETAILS"
        const val ACTION_OPEN_SHARED_TEXT = "com.pelrebex.send.files.tv.fileshare.action.OPEN_SHARED_TEXT"
        const val ACTION_OPEN_WEB_TRANSFER = "com.pelrebex.send.files.tv.fileshare.action.OPEN_WEB_TRANSFER"
    }

    /**
     * Holds the intent the activity was created with. It is set once in onCreate, and onNewIntent
     * does not replace it.
     */
    var dataIntent: Intent? = null

    lateinit var nav_host_fragment: FragmentContainerView
    /**
     * Lazy, so the controller is looked up on first use, which in onCreate comes after
     * setContentView has inflated the nav host.
     */
    private val navController by lazy { navController(R.id.nav_host_fragment) }
    /**
     * Counts resumes from 1. onResume shows an ad when it reaches 4, then resets it.
     */
    var adsCounter = 1
    private val updateRequestImmediate = 909
    private val updateRequestFlexible = 910
    /**
     * Stays null until checkForAppUpdate creates it, so the click handler and onDestroy depend on
     * that call having run.
     */
    var appUpdateManager: AppUpdateManager? = null
    /** The one install listener of this activity, so that restart and onDestroy unregister it. */
    private var stateListener: InstallStateUpdatedListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // From API 33 checkPermissionSelf asks for the running permissions itself when images, video
        // or notifications are missing, and the system rejects a second request made while one shows.
        skipPermissionRequest = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && listOf(
            android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
            android.Manifest.permission.POST_NOTIFICATIONS
        ).any { !hasPermission(this, it) }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        nav_host_fragment = findViewById(R.id.nav_host_fragment)

        val typedValue = TypedValue()
        // The resolved attribute's data is used directly as a color int for both system bars.
        theme.resolveAttribute(R.attr.mainBgColor, typedValue, true)
        window.apply {
            // The system only paints statusBarColor and navigationBarColor when this flag is set
            // and translucent status is cleared.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = typedValue.data
            navigationBarColor = typedValue.data
        }

        dataIntent = intent

        navController.addOnDestinationChangedListener { _, destination, _ ->
            title = destination.label
        }

        inAppReview()

        // This is true only when no permission request was issued. Below API 33 it is always true.
        val isAllPermissionAvailable = checkPermissionSelf(this, REQUEST_PERMISSION)
        initGDPR()

        //in app update check
        checkForAppUpdate()

        // If a permission request was just shown, the connection popup is skipped for this
        // creation.
        if (isAllPermissionAvailable && Permissions.checkRunningConditions(this)) {
            Utility.setDialog(null)
            Utility.showConnectionPopup(this)
        }
    }

    //check gdrp
    private fun initGDPR() {
        App.initConsentInformation(this)
        // The double bang needs initConsentInformation to have set App.consentInformation. The
        // error callback is empty, so a failed update leaves ads to the check below.
        App.consentInformation!!.requestConsentInfoUpdate(this@HomeActivity, App.consentRequestParameters,
            {
                // The consent information state was updated.
                // You are now ready to check if a form is available.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this@HomeActivity) { _ ->
                    if (App.canRequestAdsConsent(this@HomeActivity)) {
                        initMobileAds()
                    }
                }
            },
            {
            })
        // This runs at once, without waiting for the asynchronous update, so consent stored
        // earlier can start ads right away. initMobileAds' flag stops the form callback from
        // initializing a second time.
        if (App.canRequestAdsConsent(this)) {
            initMobileAds()
        }
    }

    //init ads sdk
    private fun initMobileAds() {
        try {
            App.consentInformation?.apply {
                if (!canRequestAds()) {
                    return
                }
                // The flag is only taken after canRequestAds passes, so a call made before consent
                // does not use up the single initialization.
                if (App.isMobileAdsInitializeCalled.getAndSet(true)) {
                    return
                }
                Utility.printLog("_test_ad", "initMobileAds 4")
                // Initialization runs on the IO dispatcher in a scope not tied to this activity.
                // Interstitial loading starts only in the completion callback.
                CoroutineScope(Dispatchers.IO).launch {
                    MobileAds.initialize(this@HomeActivity) { _ ->
                        Utility.printLog("_test_ad", "MobileAds initialize")
                        App.loadAdmobInterstitialAds(this@HomeActivity)
                    }
                }
            }
        } catch (ignore: Exception) {

        }
    }

    //permission
    fun checkPermissionSelf(activity: AppCompatActivity, requestCode: Int): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // READ_MEDIA_AUDIO is requested but not checked. If only audio is denied, no request
            // is made and the method returns true.
            if (!hasPermission(activity, android.Manifest.permission.READ_MEDIA_IMAGES) || !hasPermission(activity, android.Manifest.permission.READ_MEDIA_VIDEO) || !hasPermission(activity, android.Manifest.permission.POST_NOTIFICATIONS)) {
                val array = arrayOf(
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_AUDIO,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.POST_NOTIFICATIONS,
                )

                activity.requestPermissions(array, requestCode)
                // False means a request was just shown, not that permissions were denied.
                return false
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Trace from 1: resumes one to three raise it to 2, 3 and 4, and the fourth resume shows
        // the ad and resets it to 1. The first resume after onCreate counts too.
        if (adsCounter >= 4) {
            App.showAdmobInterstitialAds(this)
            adsCounter = 1
        } else {
            adsCounter++
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        when (intent?.action) {
            ACTION_OPEN_TRANSFER_DETAILS -> {
            }
            ACTION_OPEN_SHARED_TEXT -> {

            }
            ACTION_OPEN_WEB_TRANSFER -> {

            }
        }
    }

    /**
     * Follows the same contract as checkPermissionSelf, but for the notification permission only.
     */
    fun checkPermissionNotification(activity: AppCompatActivity, requestCode: Int): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasPermission(activity, android.Manifest.permission.POST_NOTIFICATIONS)) {
                val array = arrayOf(
                    android.Manifest.permission.POST_NOTIFICATIONS,
                )
                activity.requestPermissions(array, requestCode)
                return false
            }
        }
        return true
    }

    fun hasPermission(activity: AppCompatActivity, perm: String?): Boolean {
        // A null perm throws here because of the double bang.
        return activity.checkSelfPermission(perm!!) == PackageManager.PERMISSION_GRANTED
    }

    //Update Code
    private fun checkForAppUpdate() {

        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        // The listener is only registered when an update is available and the flow starts without
        // throwing. A SendIntentException skips the registration.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            // Starts a flexible update only when one is available.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                try {
                    appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo, this@HomeActivity,
                        AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), updateRequestFlexible
                    )
                    // Because installStateUpdatedListener caches its result, this is the same
                    // instance that the snackbar action and onDestroy later unregister.
                    appUpdateManager!!.registerListener(installStateUpdatedListener())
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun installStateUpdatedListener(): InstallStateUpdatedListener {
        // Created on first call and stored in stateListener, so later calls return the same
        // object.
        return stateListener ?: InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupForCompleteUpdate()
            }
        }.also { stateListener = it }
    }

    private fun popupForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the prompt up until the user acts, since the downloaded update
        // waits for completeUpdate.
        val popup = Snackbar.make(
            findViewById(R.id.content_main),
            resources.getString(R.string.textUpdateMessage),
            Snackbar.LENGTH_INDEFINITE
        )
        popup.setAction(resources.getString(R.string.textUpdateRestart)) {
            // Completing a flexible update installs the downloaded package and restarts the app.
            appUpdateManager!!.completeUpdate()
            // installStateUpdatedListener() gives the instance registered in checkForAppUpdate.
            appUpdateManager!!.unregisterListener(installStateUpdatedListener())
        }
        popup.setActionTextColor(Color.WHITE)
        popup.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This covers the case where the activity ends before the restart action runs, and it does
        // nothing if no listener was ever created.
        stateListener?.let { appUpdateManager?.unregisterListener(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == updateRequestImmediate) {
            if (resultCode != RESULT_OK) {
                //  change does't accept for immediate update
                checkForAppUpdate()
            }
        }
    }
}
