/*
 * A base screen that picks a light or dark theme before layout and colours the system bars to
 * match. It asks for the app's permissions and, while some are still missing, sends the user to
 * the app's settings screen. It also tells the backend when the screen comes to the foreground or
 * leaves it. The theme is fixed in onCreate; later preference changes, night-mode changes and
 * power-saver broadcasts trigger recreate() when the effective theme differs. Subclasses can also
 * ask for an in-app review.
 */
package com.pelrebex.send.files.tv.fileshare.app

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.backend.Backend
import com.pelrebex.send.files.tv.fileshare.util.Permissions
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.BetterActivityResult
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.Utility
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Subclasses inherit the theme switch, the permission flow and the backend notifications. The
 * abstract class is the Hilt entry point, so backend is injected before it is used in onStart.
 */
@AndroidEntryPoint
abstract class Activity : Hilt_Activity(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * The dark-theme decision taken in onCreate. checkForThemeChange compares later decisions
     * against it to see whether the screen is out of date.
     */
    private var darkThemeState = false
    /**
     * True when dark mode was wanted but no dark variant matched the manifest theme. This blocks
     * recreate(), which would otherwise loop, because every new instance lands on the same light
     * theme.
     */
    private var themeLoadingFailed = false
    /**
     * The permission or settings dialog that is showing, if any. It stops permission dialogs from
     * stacking and is dismissed in onDestroy.
     */
    private var ongoingRequest: AlertDialog? = null
    /**
     * Set by onReLoadBackendService and cleared by receiverReload, so a "ReloadConnection"
     * broadcast acts only once after each reload.
     */
    var isReloadConnection = false

    @Inject
    lateinit var backend: Backend

    /**
     * Subclasses set this before super.onCreate runs to skip the permission request made there.
     */
    var skipPermissionRequest = false
        protected set
    /**
     * Filled in onCreate with the power-save action only. The same filter is reused each time
     * receiver is registered.
     */
    private val intentFilter = IntentFilter()
    /**
     * The "battery" theme depends on power-saver mode, so each power-saver toggle re-evaluates the
     * theme.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ACTION_SYSTEM_POWER_SAVE_MODE_CHANGED == intent.action) {
                checkForThemeChange()
            }
        }
    }
    /**
     * Registered locally for the whole life of the screen. It redoes what onStart does, but only
     * after onReLoadBackendService has set the flag. Each step has its own try, so a failed
     * registration still lets the backend be notified.
     */
    private val receiverReload: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!isDestroyed && !isFinishing) {
                if (isReloadConnection) {
                    isReloadConnection = false
                    try {
                        if (Permissions.checkRunningConditions(this@Activity)) {
                            registerReceiver(receiver, intentFilter)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        if (Permissions.checkRunningConditions(this@Activity)) {
                            backend.notifyActivityInForeground(this@Activity, true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Everything before super.onCreate runs early on purpose: the theme must be set before the
     * base class builds any views, or it has no effect on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Load the dark theme state
        darkThemeState = darkThemeEnabled
        intentFilter.addAction(ACTION_SYSTEM_POWER_SAVE_MODE_CHANGED)
        betterActivityResult = BetterActivityResult.registerActivityForResult(this)
        if (darkThemeState) {
            try {
                val activityInfo = packageManager.getActivityInfo(componentName, 0)

                Log.d(
                    Activity::class.java.simpleName,
                    "ActivityTheme=" + activityInfo.theme + " AppTheme=" + applicationInfo.theme
                )

                // Check if the ActivityInfo was populated with the theme (via manifest)

                val actualTheme = if (activityInfo.theme == 0) {
                    applicationInfo.theme
                } else {
                    activityInfo.theme
                }

                // Find the matching dark theme
                val darkTheme: Int = when (actualTheme) {
                    R.style.Theme_SendFile -> R.style.Theme_SendFile_Dark
                    R.style.Theme_SendFile_NoActionBar -> R.style.Theme_SendFile_Dark_NoActionBar
                    R.style.Theme_SendFile_NoActionBar_StaticStatusBar -> R.style.Theme_SendFile_Dark_NoActionBar_StaticStatusBar

                    else -> {
                        Log.e(
                            Activity::class.java.simpleName,
                            "The requested theme " + javaClass.simpleName + " is unknown.",
                        )
                        0
                    }
                }
                themeLoadingFailed = darkTheme == 0
                if (!themeLoadingFailed) {
                    setTheme(darkTheme)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val windowInsetsController = WindowCompat.getInsetsController(
                    window, window.decorView
                )
                // The status bar icons are dark on the light theme and light on the dark theme, which
                // is applied only when a dark variant was found.
                windowInsetsController?.isAppearanceLightStatusBars = !darkThemeState || themeLoadingFailed
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // mainBgColor is read from whichever theme is now active, so both system bars take the
        // dark or light background colour.
        val tv = TypedValue()
        theme.resolveAttribute(R.attr.mainBgColor, tv, true)

        this.window.run {
            // Status and navigation bar colours take effect only with this flag set and the
            // translucent status flag cleared.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = tv.data
            navigationBarColor = tv.data
        }
        super.onCreate(savedInstanceState)
        // REQUEST_PERMISSION tags the request so that onRequestPermissionsResult can recognise its
        // answer.
        if (!Permissions.checkRunningConditions(this) && !skipPermissionRequest) {
            // All permissions go in one request, since the system rejects a request made while
            // another is showing, so onRequestPermissionsResult runs once with every answer.
            ActivityCompat.requestPermissions(this, Permissions.all.map { it.id }.toTypedArray(), REQUEST_PERMISSION)
        }
        // Unlike receiver, this one stays registered from onCreate until onDestroy, so it hears
        // reload broadcasts while the screen is stopped too.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiverReload, IntentFilter("ReloadConnection")
        )
    }

    /**
     * The receiver and the foreground notice are set up only once all running conditions hold.
     * Otherwise they wait for the permission result to arrive.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (Permissions.checkRunningConditions(this)) {
                registerReceiver(receiver, intentFilter)
                backend.notifyActivityInForeground(this, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Undoes what onStart set up so that the next "ReloadConnection" broadcast redoes it. If
     * unregisterReceiver throws, the flag stays false and receiverReload ignores that broadcast.
     */
    fun onReLoadBackendService() {
        try {
            unregisterReceiver(receiver)
            isReloadConnection = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            backend.notifyActivityInForeground(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looked up on every access, so it always reflects the shared default preference file.
     */
    protected val defaultPreferences: SharedPreferences
        /**
         * Stellt die Standard-Einstellungen des Nutzers bereit
         *
         * @return SharedPreferences
         */
        get() = PreferenceManager.getDefaultSharedPreferences(this)

    /**
     * Ermittelt, ob das dunkle Thema verwendet werden soll
     *
     * @return boolean
     */
    private val darkThemeEnabled: Boolean
        get() {
            // An unset preference counts as "light". For example, "system" with night mode on
            // gives true, and "battery" with power saver on gives true. "light", or any other
            // value, gives false.
            val theme = defaultPreferences.getString("theme", "light")
            val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return "dark" == theme ||
                    "system" == theme && currentNightMode == Configuration.UI_MODE_NIGHT_YES ||
                    "battery" == theme && powerSaveEnabled
        }

    /**
     * The theme is checked here in case the preference, night mode or power saver changed while
     * the screen was paused. The preference listener is active only while the screen is resumed.
     */
    override fun onResume() {
        super.onResume()
        checkForThemeChange()
        defaultPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        defaultPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * If onStart skipped the registration because conditions were not met, unregisterReceiver
     * throws and the exception is caught here.
     */
    override fun onStop() {
        super.onStop()
        try {
            unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            backend.notifyActivityInForeground(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses a dialog that is still showing so it does not outlive the destroyed window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (ongoingRequest != null) {
            ongoingRequest.run { if (ongoingRequest!!.isShowing) ongoingRequest else null }?.dismiss()
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverReload)
    }

    /**
     * Überprüft, ob die Energiesparfunktion aktiviert ist.
     *
     * @return boolean
     */
    private val powerSaveEnabled: Boolean
        get() {
            // Before Android M this is always false, so the "battery" setting never selects the
            // dark theme there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return false
            }
            val pm = this.getSystemService(Context.POWER_SERVICE) as PowerManager
            return pm.isPowerSaveMode
        }

    /**
     * Only the "theme" key matters. Changes to other keys, such as reviewCount, are ignored.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if ("theme" == key) {
            checkForThemeChange()
        }
    }

    /**
     * If permissions are still missing after the request, it builds a map of each name to whether
     * it was granted and moves on to the settings dialog. For example, [A, B] with results
     * [GRANTED, DENIED] gives {A=true, B=false}. Once every condition holds, it does the
     * foreground setup that onStart skipped and shows the connection popup.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode == REQUEST_PERMISSION && !Permissions.checkRunningConditions(this)) {
                requestRequiredPermissions(
                    permissions.mapIndexed() { index, s ->
                        s to (grantResults[index] == PackageManager.PERMISSION_GRANTED)
                    }.toMap()
                )
            } else if (Permissions.checkRunningConditions(this)) {
                registerReceiver(receiver, intentFilter)
                backend.notifyActivityInForeground(this, true)
                Utility.showConnectionPopup(this)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * recreate() runs onCreate again, which reads darkThemeEnabled once more and applies the
     * matching theme. It fires only when the wanted mode differs from the applied one and a dark
     * variant exists.
     */
    fun checkForThemeChange() {
        // Wenn das Passen des neuen Themas fehlgeschlagen ist, nicht zum Weißen Thema zurückkehren
        if (darkThemeState != darkThemeEnabled && themeLoadingFailed) {
        }

        // Nur neu erstellen, wenn das Thema erfolgreich geladen wurde
        if (darkThemeState != darkThemeEnabled && !themeLoadingFailed) {
            recreate()
        }
    }

    /**
     * Überprüft, ob ein Themawechsel ansteht.
     */
    fun checkThemeChange(): Boolean {
        // Applies the same test as checkForThemeChange but does not recreate, so callers can
        // decide what to do.
        return darkThemeState != darkThemeEnabled && !themeLoadingFailed
    }

    /**
     * Fragt die erste Berechtigung ab, die nicht auf dem Gerät erteilt wurde.
     */
    private fun requestRequiredPermissions(results: Map<String, Boolean>? = null) {
        // Returns early while a dialog is showing, so repeated results never open a second one on
        // top.
        if (ongoingRequest != null && ongoingRequest!!.isShowing) {
            return
        }
        // Walks Permissions.all in order and shows a dialog only for the first permission not
        // granted. The next one is handled on a later pass.
        nextPermission@ for (permission in Permissions.all) {
            val permissionGranted = ActivityCompat.checkSelfPermission(
                this@Activity, permission.id
            ) == PackageManager.PERMISSION_GRANTED
            if (!permissionGranted) {
                showPermitionDialog(permission)
                break@nextPermission
            }
        }
    }

    /**
     * A dialog the user cannot cancel, with a single button that opens this app's system settings
     * page so the user can grant the permission by hand.
     */
    fun showPermitionDialog(permission: Permissions.Permission) {
        val alertDialog = AlertDialog.Builder(this@Activity)
        val dialogView = layoutInflater.inflate(R.layout.alert_dialog_with_title, null)

        val tvTitle: AppCompatTextView = dialogView.findViewById(R.id.tvTitle)
        val tvDesc: AppCompatTextView = dialogView.findViewById(R.id.tvDesc)
        val tvOk: AppCompatTextView = dialogView.findViewById(R.id.tvOk)
        val tvCancel: AppCompatTextView = dialogView.findViewById(R.id.tvCancel)

        val linOk: LinearLayout = dialogView.findViewById(R.id.linOk)
        val linCancel: LinearLayout = dialogView.findViewById(R.id.linCancel)

        alertDialog.setCancelable(false)
        alertDialog.setView(dialogView)

        tvTitle.text = permission.title
        tvDesc.text = permission.descriptionforForceAllow
        tvOk.setText(R.string.setting)

        linCancel.visibility = View.GONE
        linOk.setOnClickListener() {
            // The listener reads ongoingRequest when the button is clicked, which is after it has
            // been set below.
            ongoingRequest!!.dismiss()

            try {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", this@Activity.packageName, null)
                }

                // Confirms that some activity can handle the settings intent before launching it;
                // otherwise the user is told to open settings themselves.
                if (intent.resolveActivity(packageManager) != null) {
                    // Starten Sie die Aktivität mit einem Intent.
                    betterActivityResult.launch(intent)
                } else {
                    // Keine Aktivität gefunden, die das Intent behandeln kann.
                    ongoingRequest!!.dismiss()
                    displayMessageForOpenSetting()
                }
            } catch (e: ActivityNotFoundException) {
                // Fehlerbehandlung: Die Einstellungen-Aktivität konnte nicht gefunden werden.
                e.printStackTrace()
                ongoingRequest!!.dismiss()
                displayMessageForOpenSetting()
            } catch (e: Exception) {
                // Fehlerbehandlung: Ein unerwarteter Fehler ist aufgetreten.
                e.printStackTrace()
                ongoingRequest!!.dismiss()
                displayMessageForOpenSetting()
            }

        }
        // The dialog is stored before show(), so the guard in requestRequiredPermissions and the
        // click listener both see it.
        ongoingRequest = alertDialog.create()
        val window = ongoingRequest!!.window
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        ongoingRequest!!.show()
    }

    /**
     * The fallback shown when the settings page cannot be opened. It replaces ongoingRequest, so
     * onDestroy and the permission guard track this dialog instead.
     */
    private fun displayMessageForOpenSetting() {
        val alertDialog = AlertDialog.Builder(this@Activity)
        val dialogView = layoutInflater.inflate(R.layout.alert_dialog_with_title, null)

        val tvTitle: AppCompatTextView = dialogView.findViewById(R.id.tvTitle)
        val tvDesc: AppCompatTextView = dialogView.findViewById(R.id.tvDesc)
        val tvOk: AppCompatTextView = dialogView.findViewById(R.id.tvOk)
        val tvCancel: AppCompatTextView = dialogView.findViewById(R.id.tvCancel)

        val linOk: LinearLayout = dialogView.findViewById(R.id.linOk)
        val linCancel: LinearLayout = dialogView.findViewById(R.id.linCancel)

        alertDialog.setCancelable(false)
        alertDialog.setView(dialogView)

        tvTitle.text = getString(R.string.openSetting)
        tvDesc.text = getString(R.string.msgPermissionError)
        tvOk.text = getString(R.string.textOk)

        linCancel.visibility = View.GONE
        linOk.setOnClickListener() {
            ongoingRequest!!.dismiss()
        }
        ongoingRequest = alertDialog.create()
        val window = ongoingRequest!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        ongoingRequest!!.show()
    }

    /**
     * Assigned in onCreate before super.onCreate, so it exists before any dialog can launch
     * through it.
     */
    lateinit var betterActivityResult: BetterActivityResult<Intent, ActivityResult>

    /**
     * Counts calls in preferences and asks for a review on every third call. Stored values 0, 1
     * and 2 become 1, 2 and 3; at 3 the review is requested and the counter resets to 0.
     */
    fun inAppReview() {
        val defaultPreferences: SharedPreferences = this.defaultPreferences

        val reviewCount = defaultPreferences.getInt("reviewCount", 0)
        var reviewCount1 = reviewCount + 1
        if (reviewCount1 > 2) {
            displayReview()
            reviewCount1 = 0
        }

        val editor = defaultPreferences.edit()
        editor.putInt("reviewCount", reviewCount1)
        editor.apply()
    }

    /**
     * Runs in two asynchronous steps: request the review info, and on success launch the review
     * flow with it. A failed request is only logged.
     */
    fun displayReview() {
        val manager: ReviewManager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Get ReviewInfo object
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this@Activity, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                }
            } else {
                // There was some problem, log or handle the error code.
                Log.d("Error: ", task.exception.toString())
            }
        }
    }

    companion object {
        /**
         * The only request code this class uses.
         */
        protected const val REQUEST_PERMISSION = 1

        /**
         * Broadcast sent when the user enables or disables power saving mode.
         */
        private const val ACTION_SYSTEM_POWER_SAVE_MODE_CHANGED =
            "android.os.action.POWER_SAVE_MODE_CHANGED"

    }
}
