/*
 * Checks the permission flow of the home screens under Robolectric. answer() gives HomeActivity a
 * permission result with the same outcome for every entry of Permissions.all and returns the decor
 * view of the dialog that follows; open() clicks a view in that dialog and returns the activity it
 * starts. The test first registers a settings activity for the app-details action, so that intent
 * resolves. It then checks that HomeTVActivity asks for every permission in one request, denies
 * them on HomeActivity, grants them, and follows the Wi-Fi and hotspot entries.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.pelrebex.send.files.tv.fileshare.Launcher
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.util.Permissions
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.Utility
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A denied running permission brings the dialog that leads to the app's system settings;
 * once all are granted the connection popup offers the Wi-Fi and the hotspot settings.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionsPopupTest {
    private val app = Launcher.app

    private fun HomeActivity.answer(result: Int): View {
        // The ids are in Permissions.all order, the same order the request check expects.
        val ids = Permissions.all.map { it.id }.toTypedArray()
        // Clears earlier starts, so open() returns only the activity its click starts.
        Launcher.forgetStartedActivities()
        // Every entry of the result array is filled with the same outcome.
        onRequestPermissionsResult(1, ids, IntArray(ids.size) { result })
        // The dialog's decor view is the root in which open() looks up its button.
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun View.open(id: Int): Intent {
        findViewById<View>(id).performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun deniedLeadsToAppSettingsGrantedToConnectionPopup() {
        // The system settings app, which answers for the app's details page.
        val details = ComponentName("com.android.settings", "com.android.settings.InstalledAppDetails")
        // Without an activity matching the details intent, nothing would resolve for it.
        shadowOf(app.packageManager).addActivityIfNotPresent(details)
        // The filter needs the DEFAULT category and the package scheme, because the intent carries
        // a package URI.
        shadowOf(app.packageManager).addIntentFilterForActivity(details,
            IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("package")
            })
        Utility.setDialog(null)
        // One request asks for all, as the system rejects a request made while another shows.
        val tv = Robolectric.buildActivity(HomeTVActivity::class.java).setup().get()
        // The whole Permissions.all list is asked for in a single request.
        assertEquals(Permissions.all.map { it.id }, shadowOf(tv).lastRequestedPermission.requestedPermissions.toList())
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        val dialog = home.answer(PackageManager.PERMISSION_DENIED)
        // When all are denied, the dialog is titled with the first permission.
        assertEquals(Permissions.all.first().title, dialog.findViewById<TextView>(R.id.tvTitle).text)
        dialog.open(R.id.linOk).let {
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, it.action)
            // The data is the app's own package as a package URI.
            assertEquals("package:" + app.packageName, it.dataString)
        }

        // Granted before the answer, so the activity's own checks agree with the result it gets.
        Launcher.grantRunningPermissions()
        // Each answer opens a fresh popup, so each entry is tested on its own popup.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, home.answer(PackageManager.PERMISSION_GRANTED).open(R.id.llConnectToWiFi).action)
        assertEquals("com.android.settings.TetherSettings",
            home.answer(PackageManager.PERMISSION_GRANTED).open(R.id.llSetUpHotspot).component!!.className)
    }
}
