/*
 * Chooses between the light and dark form of a screen's theme from the "theme" preference, asks
 * for the running permissions, and recreates the screen when the dark choice changes. onCreate
 * sets the theme before super.onCreate, stores the choice in darkThemeState, and only then checks
 * permissions. onResume and a "theme" preference change both compare the stored choice with the
 * current one through checkForThemeChange. The listener is held only between onResume and onPause,
 * so a change made while paused is caught by the check in onResume.
 */
package com.pelrebex.send.files.tv.fileshare.app

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.os.PowerManager
import androidx.core.app.ActivityCompat
import androidx.preference.PreferenceManager
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.data.SharedTextRepository
import com.pelrebex.send.files.tv.fileshare.util.Permissions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base of the screens that don't run the connection: it applies the dark theme like [Activity]
 * does and, unless a subclass turns it off, asks for the running permissions.
 */
@AndroidEntryPoint
abstract class ActivityBase : Hilt_ActivityBase(), SharedPreferences.OnSharedPreferenceChangeListener {
    @Inject
    lateinit var sharedTextRepository: SharedTextRepository

    private var permissionCheck = true
    /**
     * The dark choice applied in the last onCreate; recreate() runs onCreate again, which sets it
     * anew.
     */
    private var darkThemeState = false

    protected val defaultPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(this)

    private val darkThemeEnabled: Boolean
        get() {
            val theme = defaultPreferences.getString("theme", "light")
            val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // && binds before ||, so "system" gives dark only in night mode, "battery" only in
            // power saving, and "light", the default, or any other value gives light.
            return "dark" == theme || "system" == theme && nightMode == Configuration.UI_MODE_NIGHT_YES ||
                    "battery" == theme && (getSystemService(Context.POWER_SERVICE) as PowerManager).isPowerSaveMode
        }

    /**
     * Whether onCreate asks for the missing running permissions; call it before super.onCreate.
     */
    fun setPermissionCheck(check: Boolean) {
        permissionCheck = check
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        darkThemeState = darkThemeEnabled
        if (darkThemeState) {
            val info = packageManager.getActivityInfo(componentName, 0)
            // An activity theme of 0 means it has none of its own, so the application's theme
            // decides; a theme outside these three keeps its light form.
            when (if (info.theme == 0) applicationInfo.theme else info.theme) {
                R.style.Theme_SendFile -> setTheme(R.style.Theme_SendFile_Dark)
                R.style.Theme_SendFile_NoActionBar -> setTheme(R.style.Theme_SendFile_Dark_NoActionBar)
                R.style.Theme_SendFile_NoActionBar_StaticStatusBar -> setTheme(R.style.Theme_SendFile_Dark_NoActionBar_StaticStatusBar)
            }
        }
        super.onCreate(savedInstanceState)
        if (permissionCheck && !Permissions.checkRunningConditions(this)) {
            // Asks for every permission in Permissions.all, not only the missing ones.
            ActivityCompat.requestPermissions(this, Permissions.all.map { it.id }.toTypedArray(), REQUEST_PERMISSION)
        }
    }

    override fun onResume() {
        super.onResume()
        checkForThemeChange()
        defaultPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        defaultPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if ("theme" == key) {
            checkForThemeChange()
        }
    }

    private fun checkForThemeChange() {
        if (darkThemeState != darkThemeEnabled) {
            recreate()
        }
    }

    companion object {
        private const val REQUEST_PERMISSION = 1
    }
}
