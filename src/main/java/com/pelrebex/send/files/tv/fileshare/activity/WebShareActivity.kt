/*
 * Runs the web-share screen: it creates a WebShareServerNew on port 2024 with a 20-thread runner,
 * shows the device's share address and today's date, and lists the entries of the shared
 * Constant.fileUriReceiveList through WebShareAdapter. Files the user picks pass through a
 * permission check on API 33 and above, then the system picker, then getData, which adds them to
 * that list with direction flag 1. Other code signals list changes with the local broadcast
 * "WebShareFileReceive" and address changes with "OnChangeIp", which rebuilds the server. onCreate
 * registers both receivers only after the adapter exists, and onDestroy stops the server and
 * unregisters them.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.databinding.ObservableBoolean
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.genonbeta.android.framework.io.DocumentFile
import com.pelrebex.send.files.tv.fileshare.App
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.app.Activity
import com.pelrebex.send.files.tv.fileshare.databinding.ActivityWebShareBinding
import com.pelrebex.send.files.tv.fileshare.di.WebShareServerNew
import com.pelrebex.send.files.tv.fileshare.util.Activities
import com.pelrebex.send.files.tv.fileshare.util.TextManipulators
import com.pelrebex.send.files.tv.fileshare.util.demo.Constant
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.PathHelper
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.Utility
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.Executors

class WebShareActivity : Activity() {

    lateinit var binding: ActivityWebShareBinding

    /**
     * Set to this in onCreate; both receivers and most callbacks read it, so it must be assigned
     * before any of them can run.
     */
    lateinit var mActivity: android.app.Activity

    /**
     * Nullable because the constructor can throw; after a failed start it stays null, or holds the
     * previously stopped server.
     */
    private var mWebShareServer: WebShareServerNew? = null

    private lateinit var mAdapter: WebShareAdapter

    /**
     * Bound into the layout in onCreate; it is set to whether the shared list has entries after
     * every change the screen makes or hears about.
     */
    private val isDataFound: ObservableBoolean = ObservableBoolean(false)

    private val receiverChangeIp: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast can arrive while the screen is closing, so views and the server are only
            // touched while the activity is live.
            if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                // The new address comes from Utility.mIp, which the sender of "OnChangeIp" is
                // expected to have updated first.
                binding.tvIp.text = TextManipulators.getWebShareAddress(mActivity, Utility.mIp)
                if (mWebShareServer != null)
                    mWebShareServer?.stop()
                try {
                    // The old server is stopped first so the new one can bind the same port 2024;
                    // a failed start is told to the user and leaves the field holding the stopped
                    // server.
                    mWebShareServer = WebShareServerNew(mActivity, 2024)
                    mWebShareServer?.setAsyncRunner(
                        WebShareServerNew.BoundRunner(
                            Executors.newFixedThreadPool(
                                20
                            )
                        )
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                    Toast.makeText(mActivity, getString(R.string.unknown_failure), Toast.LENGTH_LONG).show()
                }
            }

        }
    }
    private val receiverFile: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                val newItemCount = Constant.fileUriReceiveList.size - mAdapter.itemCount
                if (newItemCount > 0) {
                    mAdapter.notifyItemRangeInserted(0, newItemCount)
                } else {
                    mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
                }

                // The flag is derived from the shared list itself, not from the adapter, so it
                // holds even when entries were added elsewhere.
                isDataFound.set(Constant.fileUriReceiveList.isNotEmpty())


            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebShareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mActivity = this
        // The ad banner is shown only on non-TV devices.
        if (!Utility.isTV(mActivity)) {
            App.showAdMobBanner(mActivity, binding.leyAds)
        }

        binding.setIsDataFound(isDataFound)
        binding.clickListener = onClickListener()


        // The shared list is cleared so each opening of this screen starts with no rows; the
        // adapter reads its size straight from this list.
        Constant.fileUriReceiveList.clear()

        val mIsAlreadyServiceStart: Boolean = mWebShareServer?.isAlive ?: false

        if (!mIsAlreadyServiceStart) {
            try {
                // Port 2024 is the same one the address-change receiver reuses; failure leaves
                // mWebShareServer null and only shows a toast.
                mWebShareServer = WebShareServerNew(this, 2024)
                mWebShareServer?.setAsyncRunner(
                    WebShareServerNew.BoundRunner(
                        Executors.newFixedThreadPool(
                            20
                        )
                    )
                )
            } catch (e: Throwable) {
                e.printStackTrace()
                Toast.makeText(mActivity, getString(R.string.unknown_failure), Toast.LENGTH_LONG).show()
            }
        }


        val wifiManager: WifiManager =
            applicationContext.getSystemService(WIFI_SERVICE) as WifiManager

        // Formatter.formatIpAddress turns the integer Wi-Fi address into dotted-quad text before
        // it is wrapped into the share address.
        val ip = TextManipulators.getWebShareAddress(
            mActivity,
            Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
        )

        // A non-empty Utility.mIp takes precedence; the Wi-Fi address is shown only when
        // Utility.mIp is empty.
        binding.tvIp.text = if (Utility.mIp.isEmpty()) {
            ip
        } else {
            TextManipulators.getWebShareAddress(mActivity, Utility.mIp)
        }

        // Day, abbreviated month name and four-digit year in the default locale.
        binding.tvDate.text =
            SimpleDateFormat("dd MMM yyyy").format(Calendar.getInstance().time)

        // The lambda receives a row position, reads that list entry, and opens its Uri in slot 1
        // through Activities.view; a bad entry or missing viewer only shows a toast, and nothing
        // happens unless Utility.isClickAllowed returns true.
        mAdapter = WebShareAdapter(0) {
            if (Utility.isClickAllowed()) {
                try {
                    val map = Constant.fileUriReceiveList[it]

                    val documentFile =
                        DocumentFile.fromUri(mActivity, map[1] as Uri)
                    Activities.view(mActivity, documentFile, this@WebShareActivity)
                } catch (e: Exception) {
                    Toast.makeText(
                        mActivity,
                        getString(R.string.unknown_failure),
                        Toast.LENGTH_LONG
                    ).show()
                }

            }
        }


        // Lets the adapter move focus from the last row to the send button during remote or
        // keyboard navigation.
        mAdapter.imgSendButton = binding.sendButton

        // With no item animator, the range-changed notifications sent by the receiver redraw rows
        // without animation.
        binding.rcList.itemAnimator = null
        binding.rcList.adapter = mAdapter

        // Registration comes after mAdapter is assigned because receiverFile reads the lateinit
        // adapter, which would throw if a broadcast arrived earlier.
        LocalBroadcastManager.getInstance(mActivity)
            .registerReceiver(receiverFile, IntentFilter("WebShareFileReceive"))
        LocalBroadcastManager.getInstance(mActivity)
            .registerReceiver(receiverChangeIp, IntentFilter("OnChangeIp"))



    }

    override fun onDestroy() {
        super.onDestroy()
        // The server is stopped here and the receivers are removed, so no broadcast can touch
        // views after destruction.
        mWebShareServer?.stop()
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(receiverFile)
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(receiverChangeIp)
    }

    private fun onClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When App.stopClick returns true the click is ignored.
                if (App.stopClick())
                    return
                if (v == binding.imgBack) {
                    try {
                        onBackPressed()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (v == binding.llShareIp) {
                    // On TV the address is copied to the clipboard; on other devices it is offered
                    // through a plain-text share intent.
                    if (Utility.isTV(mActivity)) {
                        val clipboard =
                            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Copied", binding.tvIp.text)
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(
                            mActivity,
                            R.string.textCopied,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        try {

                            val shareIntent = Intent()
                            shareIntent.action = Intent.ACTION_SEND
                            shareIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                binding.tvIp.text
                            )
                            shareIntent.type = "text/plain"
                            // Started without a chooser; if no app handles the intent, the
                            // exception is caught and only logged.
                            startActivity(shareIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                } else if (v == binding.sendButton) {
                    openFile()
                }
            }
        }
    }

    private fun checkPermission(): Boolean {
        // On API 33 and above the three media-read permissions are checked under request code 201;
        // if they are missing, the answer arrives in onRequestPermissionsResult, which calls
        // openFile again once all are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Utility.checkRunTimePermission(
                mActivity, arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO
                ), 201
            )
        } else {
            return true
        }
    }

    private fun openFile() {
        if (!checkPermission()) {
            return
        }
        // Asks any content provider for files of any type, allowing several at once.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.type = "*/*"
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            // Launching throws when no picker app exists, which the outer catch reports as missing
            // file explorer.
            betterActivityResult.launch(intent) { result: ActivityResult ->
                if (result.resultCode === RESULT_OK && result.data != null) {
                    try {
                        getData(result.data!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            mActivity,
                            getString(R.string.textErrorToGetFile),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                mActivity,
                getString(R.string.textErrorFileExplorerNot),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun getData(data: Intent) {
        val mData: MutableList<Uri?> = ArrayList()
        val clipData = data.clipData

        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                val item = clipData.getItemAt(i)
                val uri = item?.uri
                var uri1: Uri? = uri
                if (uri != null) {
                    try {
                        // A null path makes the !! throw, which the empty catch absorbs, so uri1
                        // keeps the original Uri.
                        val path: String = PathHelper.getPathFromURI(mActivity, uri)!!
                        uri1 = Uri.fromFile(File(path))
                    } catch (_: Throwable) {

                    }
                    mData.add(uri1)
                    Constant.addInWebList(1, uri1!!)
                }
            }
        } else if (data.data != null) {
            var mUri = data.data
            if (mUri != null) {
                try {
                    val path: String = PathHelper.getPathFromURI(mActivity, mUri)!!
                    mUri = Uri.fromFile(File(path))
                } catch (_: Throwable) {

                }
                mData.add(mUri)
                Constant.addInWebList(1, mUri)
            }
        }
        // For example, picking 3 files notifies 3 rows inserted at position 0.
        mAdapter.notifyItemRangeInserted(0, mData.size)
        isDataFound.set(Constant.fileUriReceiveList.isNotEmpty())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // On TV the result is handed to the superclass unchanged and no retry happens here.
        if (Utility.isTV(this)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        when (requestCode) {

            201 -> {
                var isGranted = false
                // Stops at the first denied permission. If the system will not show a rationale,
                // Utility.permissionError is called; otherwise an alert with msgPermission1 is
                // shown to ask again. An empty grantResults leaves isGranted false, so the picker
                // is not opened.
                for (i in grantResults.indices) {
                    val permission = permissions[i]
                    isGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED
                    if (!isGranted) {
                        if (!shouldShowRequestPermissionRationale(permission!!)) {
                            Utility.permissionError(mActivity)
                        } else {
                            var msgP = ""
                            if (requestCode == 201) {
                                msgP = getString(R.string.msgPermission1)
                            }
                            Utility.alertViewPermission(
                                mActivity, msgP, permissions, requestCode
                            )
                        }
                        return
                    }
                }

                // Reached only when every permission in the request was granted; the picker is
                // then reopened.
                if (isGranted && requestCode == 201) {
                    openFile()
                }
            }
        }
    }
}
