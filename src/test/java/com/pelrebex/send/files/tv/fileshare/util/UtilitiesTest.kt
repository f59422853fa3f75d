/*
 * Robolectric tests of the app's helpers: the permission check, path and address text, opening
 * documents through a chooser, the choice of error text, click throttling and the connection
 * popup. The click and popup tests reset static state first (Constant.LAST_CLICK_TIME and
 * Utility's dialog), so their results do not depend on which test ran before.
 */
package com.pelrebex.send.files.tv.fileshare.util

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.genonbeta.android.framework.io.DocumentFile
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.core.protocol.CommunicationException
import com.pelrebex.send.files.tv.fileshare.core.protocol.PeerUnreachableException
import com.pelrebex.send.files.tv.fileshare.core.protocol.TransferRefusedException
import com.pelrebex.send.files.tv.fileshare.di.FileUtils
import com.pelrebex.send.files.tv.fileshare.util.demo.Constant
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.PathHelper
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class UtilitiesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun runningConditionsHoldOnlyWhenEveryPermissionIsGranted() {
        val ids = listOf(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS
        )
        // Grants every permission but POST_NOTIFICATIONS, and one missing permission is enough to
        // fail the check.
        shadowOf(context).grantPermissions(*ids.dropLast(1).toTypedArray())
        assertFalse(Permissions.checkRunningConditions(context))
        // Permissions.all lists exactly these four ids, in this order.
        assertEquals(ids, Permissions.all.map { it.id })
        assertTrue(Permissions.all.all { it.title.isNotEmpty() && it.descriptionforForceAllow.isNotEmpty() })

        shadowOf(context).grantPermissions(ids.last())
        assertTrue(Permissions.checkRunningConditions(context))
    }

    @Test
    fun pathAndAddressText() {
        val file = File(context.filesDir, "a b.txt")
        // A file Uri gives back the file's path unchanged, space included.
        assertEquals(file.path, PathHelper.getPathFromURI(context, Uri.fromFile(file)))
        // A "/tree/<volume>" path maps to "/storage/<volume>".
        assertEquals("/storage/1234-5678", FileUtils.findTreeFullPath("/tree/1234-5678", context))
        // The share address adds the http scheme and port 2024 to the host.
        assertEquals("http://127.0.0.1:2024", TextManipulators.getWebShareAddress(context, "127.0.0.1"))
    }

    @Test
    fun viewOffersFilesThroughTheFileProvider() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val file = File(context.filesDir, "photo.png").apply { writeText("x") }

        // For a file, view starts a chooser that wraps an ACTION_VIEW intent. That intent carries
        // a FileProvider content Uri, a type taken from the extension, and a read grant.
        Activities.view(context, DocumentFile.fromFile(file), activity)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The authority is the package name plus ".fileprovider", and the files directory appears
        // under the "files" path.
        assertEquals("content://com.pelrebex.send.files.tv.fileshare.fileprovider/files/photo.png", view.data.toString())
        assertEquals("image/png", view.type)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        val content = Uri.parse("content://media/external/file/7")
        // A content Uri is passed on unchanged, with the type given by the caller.
        Activities.view(context, content, "video/mp4", activity)
        val other = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(content, other.data)
        assertEquals("video/mp4", other.type)
    }

    @Test
    fun errorMessagesTellTheKindOfFailure() {
        // SocketTimeoutException, ConnectException and UnknownHostException are all IOExceptions,
        // yet each gets its own text, and only a plain IOException gets textErrorIO.
        // PeerUnreachableException gives "not reachable" even though its ConnectException cause
        // alone would give "refused".
        val cases = mapOf(
            SocketTimeoutException() to R.string.textErrorTimeout,
            ConnectException() to R.string.textErrorRefused,
            UnknownHostException() to R.string.textErrorNotReachable,
            PeerUnreachableException("127.0.0.1", ConnectException()) to R.string.textErrorNotReachable,
            TransferRefusedException() to R.string.textErrorTransferRefused,
            CommunicationException("Bad message") to R.string.textErrorCommunication,
            IOException() to R.string.textErrorIO,
            IllegalStateException() to R.string.unknown_failure
        )
        for ((exception, text) in cases)
            assertEquals(context.getString(text), CommonErrors.messageOf(context, exception))
    }

    @Test
    fun clicksWithinASecondOfTheLastAreStopped() {
        // Zero puts the last click far in the past, so the first click is allowed.
        Constant.LAST_CLICK_TIME = 0
        assertTrue(Utility.isClickAllowed())
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        // 500 ms after an allowed click is within the second, so it is refused.
        assertFalse(Utility.isClickAllowed())
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        // Now 1,100 ms after the allowed click but only 600 ms after the refused one, and it is
        // allowed. So a refused click does not count as the last click.
        assertTrue(Utility.isClickAllowed())
    }

    @Test
    fun connectionPopupShowsOnceAndOpensTheSettings() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Clears any dialog kept in Utility, so the first call shows a new popup.
        Utility.setDialog(null)
        Utility.showConnectionPopup(activity)
        val popup = ShadowDialog.getLatestDialog()
        Utility.showConnectionPopup(activity)
        // A second call while the popup shows reuses it instead of stacking another.
        assertSame(popup, ShadowDialog.getLatestDialog())

        popup.findViewById<View>(R.id.llConnectToWiFi).performClick()
        // The Wi-Fi row dismisses the popup and opens the Wi-Fi settings.
        assertFalse(popup.isShowing)
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // Once dismissed, a call shows a popup again. Its hotspot row opens the system's
        // TetherSettings screen.
        Utility.showConnectionPopup(activity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llSetUpHotspot).performClick()
        assertEquals("com.android.settings.TetherSettings", shadowOf(activity).nextStartedActivity.component?.className)
    }
}
