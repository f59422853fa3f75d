package com.pelrebex.send.files.tv.fileshare.util.demo.utility

import android.app.Activity
import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.SystemClock
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.pelrebex.send.files.tv.fileshare.util.demo.Constant
import kotlin.math.roundToInt

object Utility {
    /**
     * This device's IPv4 address on the Wi-Fi, hotspot or ethernet network; empty while unknown.
     */
    var mIp: String = ""

    /**
     * The connection popup on screen, so that only one shows at a time.
     */
    private var dialog: Dialog? = null

    fun isTV(context: Context): Boolean =
        (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
                Configuration.UI_MODE_TYPE_TELEVISION

    /**
     * True when the click may go on: no click went on within the last second.
     */
    fun stopClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (Constant.LAST_CLICK_TIME != 0L && now - Constant.LAST_CLICK_TIME < 1000)
            return false
        Constant.LAST_CLICK_TIME = now
        return true
    }

    /**
     * True when all [permissions] are granted; else the missing ones are requested with
     * [requestCode] and the answer comes to the activity's onRequestPermissionsResult.
     */
    fun checkRunTimePermission(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty())
            return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        return false
    }

    fun setDialog(dialog: Dialog?) {
        this.dialog = dialog
    }

    fun printLog(tag: String, message: String) {
        if (Constant.isUnderDevelop)
            Log.d(tag, message)
    }

    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /**
     * The volume names of the removable storages (as in /storage/<name>).
     */
    fun getExternalStorageName(context: Context): List<String> =
        ContextCompat.getExternalFilesDirs(context, null).drop(1).filterNotNull()
            .map { it.path.substringAfter("/storage/").substringBefore('/') }
}
