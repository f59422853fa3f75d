package com.pelrebex.send.files.tv.fileshare.util.demo.utility

import android.app.Activity
import android.app.Dialog
import android.app.UiModeManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.databinding.PopupWifiHotspotBinding
import com.pelrebex.send.files.tv.fileshare.util.demo.Constant
import java.net.Inet4Address
import java.net.NetworkInterface
import kotlin.math.roundToInt

object Utility {
    /**
     * This device's IPv4 address on the Wi-Fi, hotspot or ethernet network; empty while unknown.
     * It is followed from the first connection popup on, and each change is announced with the
     * "OnChangeIp" local broadcast.
     */
    var mIp: String = ""

    /**
     * Registered once on the application context and kept for the life of the process.
     */
    private var ipReceiver: BroadcastReceiver? = null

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
    fun isClickAllowed(): Boolean {
        // elapsedRealtime does not jump when the wall clock is changed.
        val now = SystemClock.elapsedRealtime()
        // 0 means no click yet. A refused click leaves the mark alone: clicks at 5000, 5600 and
        // 6100 ms pass, fail and pass.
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
        // Nothing is requested when all are granted, which includes an empty array.
        if (missing.isEmpty())
            return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        return false
    }

    /**
     * Sends the user to the app's system settings, where a permission denied for good can be
     * allowed.
     */
    fun permissionError(activity: Activity) {
        showAlert(activity, activity.getString(R.string.openSetting), activity.getString(R.string.msgPermission1),
            activity.getString(R.string.setting), object : OnCustomAlert {
                override fun onPositive() {
                    activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", activity.packageName, null)))
                }

                override fun onNegative() {}
            })
    }

    /**
     * Tells why [permissions] are needed and asks for them again.
     */
    fun alertViewPermission(activity: Activity, message: String, permissions: Array<out String?>, requestCode: Int) {
        showAlert(activity, activity.getString(R.string.textPermissionRequired), message,
            activity.getString(R.string.textOk), object : OnCustomAlert {
                override fun onPositive() {
                    // Null entries are dropped before asking.
                    ActivityCompat.requestPermissions(activity, permissions.filterNotNull().toTypedArray(), requestCode)
                }

                override fun onNegative() {}
            })
    }

    private fun showAlert(activity: Activity, title: String, message: String, ok: String, alert: OnCustomAlert) {
        val view = activity.layoutInflater.inflate(R.layout.alert_dialog_with_title, null)
        view.findViewById<TextView>(R.id.tvTitle).text = title
        view.findViewById<TextView>(R.id.tvDesc).text = message
        view.findViewById<TextView>(R.id.tvOk).text = ok
        // Not cancelable: back and outside touches do nothing, so only the two buttons close it.
        val alertDialog = AlertDialog.Builder(activity).setView(view).setCancelable(false).create()
        view.findViewById<View>(R.id.linOk).setOnClickListener {
            // Dismissed before the callback, so a callback that opens a new screen or dialog
            // leaves nothing of this one behind.
            alertDialog.dismiss()
            alert.onPositive()
        }
        view.findViewById<View>(R.id.linCancel).setOnClickListener {
            alertDialog.dismiss()
            alert.onNegative()
        }
        // The layout draws its own card.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    /**
     * Forgets the connection popup, so that the next [showConnectionPopup] shows a new one.
     */
    fun setDialog(dialog: Dialog?) {
        this.dialog = dialog
    }

    /**
     * Offers to connect to a Wi-Fi network or to set up a hotspot, the two ways other devices
     * reach this one. Nothing happens while the popup is already on screen.
     */
    fun showConnectionPopup(activity: Activity) {
        // Comes before the showing check and does nothing once the IP is being followed, so the IP
        // is followed whether or not a popup is already open.
        followIp(activity.applicationContext)
        // The reference stays after dismissal; isShowing tells an open popup from an old one.
        if (dialog?.isShowing == true)
            return
        val binding = PopupWifiHotspotBinding.inflate(activity.layoutInflater)
        val popup = AlertDialog.Builder(activity).setView(binding.root).create()
        binding.onClickListener = View.OnClickListener {
            popup.dismiss()
            when (it) {
                binding.llConnectToWiFi -> activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                binding.llSetUpHotspot -> try {
                    // An explicit settings screen; starting it throws when the device does not
                    // have it.
                    activity.startActivity(Intent().setClassName("com.android.settings", "com.android.settings.TetherSettings"))
                } catch (e: Exception) {
                    // Devices without that screen keep hotspots in the wireless settings.
                    activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                }
            }
        }
        // Binds the listener now, before the popup shows.
        binding.executePendingBindings()
        popup.show()
        dialog = popup
    }

    /**
     * Reads [mIp] again on each change of the network or the hotspot, the first time at once.
     */
    private fun followIp(context: Context) {
        // Only one receiver is ever registered.
        if (ipReceiver != null)
            return
        ipReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val ip = readIp()
                // The local broadcast goes out only on a real change, including a loss that sets
                // the address to "".
                if (ip != mIp) {
                    mIp = ip
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("OnChangeIp"))
                }
            }
        }
        // CONNECTIVITY_ACTION is sticky, so registering delivers it at once and mIp is read
        // without waiting for a change.
        context.registerReceiver(ipReceiver, IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction("android.net.wifi.WIFI_AP_STATE_CHANGED")
            addAction("android.net.conn.TETHER_STATE_CHANGED")
        })
    }

    private fun readIp(): String = try {
        // Interfaces are kept by name prefix (wlan, ap, swlan, eth), and the first IPv4 address
        // among them wins. No match, or any failure, gives "".
        NetworkInterface.getNetworkInterfaces().toList()
            .filter { n -> n.isUp && !n.isLoopback && listOf("wlan", "ap", "swlan", "eth").any { n.name.startsWith(it) } }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address }?.hostAddress ?: ""
    } catch (e: Exception) {
        ""
    }

    fun printLog(tag: String, message: String) {
        // Logs only while Constant.isUnderDevelop is set.
        if (Constant.isUnderDevelop)
            Log.d(tag, message)
    }

    /**
     * Uses the system display density: 16 dp at density 2.75 gives 44 px.
     */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /**
     * The volume names of the removable storages (as in /storage/<name>).
     */
    fun getExternalStorageName(context: Context): List<String> =
        ContextCompat.getExternalFilesDirs(context, null).drop(1).filterNotNull()
            .map { it.path.substringAfter("/storage/").substringBefore('/') }
}
