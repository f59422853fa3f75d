/*
 * Tests the web share feature over real HTTP sockets on the loopback interface. webShareScreen
 * runs WebShareActivity end to end: the page at the shown address, a picked file listed as "Sent"
 * and downloadable byte for byte, an upload stored in the download folder and listed as
 * "Received", and the port closed once the activity is destroyed. The other test starts a
 * WebShareServerNew alone on a port the system picks. It checks that a URI outside its list gets
 * 404, and that an upload whose name exists is kept under a numbered name with one broadcast.
 * upload() builds the multipart POST by hand; @After resets the shared static state both tests
 * change.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import android.Manifest
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.pelrebex.send.files.tv.fileshare.Launcher
import com.pelrebex.send.files.tv.fileshare.di.FileUtils
import com.pelrebex.send.files.tv.fileshare.di.WebShareServerNew
import com.pelrebex.send.files.tv.fileshare.util.demo.Constant
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.Utility
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.Socket
import java.net.URLEncoder
import java.time.Duration
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class WebShareTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var server: WebShareServerNew? = null

    @After
    fun stop() {
        server?.stop()
        // fileUriReceiveList and Utility.mIp are static and would carry into the next test.
        Constant.fileUriReceiveList.clear()
        Utility.mIp = ""
    }

    private fun row(activity: WebShareActivity, position: Int) =
        (activity.binding.rcList.findViewHolderForAdapterPosition(position) as WebShareAdapter.ItemViewHolder).binding

    /** The screen serves its list to a browser, takes picked files as sent and uploads as received. */
    @Test
    fun webShareScreen() {
        // The three media read permissions are granted before the screen is set up.
        shadowOf(context as Application).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO
        )
        // The shown address is built from this value and the stored port.
        Utility.mIp = "127.0.0.1"
        // Port 2024 may be taken on this machine: a free one below the ephemeral range.
        val port = Launcher.freePort()
        // The server takes its port from this preference, so it is committed before setup.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(WebShareServerNew.KEY_PORT, port).commit()
        val screen = Robolectric.buildActivity(WebShareActivity::class.java).setup()
        val activity = screen.get()
        val address = activity.binding.tvIp.text.toString()
        assertEquals("http://127.0.0.1:$port", address)
        // This is the upload form that upload() imitates.
        assertTrue(URL(address).readText().contains("<form method=\"post\" enctype=\"multipart/form-data\">"))

        // 70000 bytes with values running through the byte range, so a truncated or reordered
        // download fails the comparison.
        val sent = File(context.filesDir, "notes.bin").apply { writeBytes(ByteArray(70000) { it.toByte() }) }
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
        activity.binding.sendButton.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Feeds the picked file's URI back as the picker's result.
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(sent)))
        // Lets one second of looper time pass, so the list shows the new entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Sent", row(activity, 0).txtSize.text)
        // Takes the link the page gives for notes.bin and appends it to the address to download
        // the file.
        val link = Regex("href=\"([^\"]+)\">notes.bin<").find(URL(address).readText())!!.groupValues[1]
        assertArrayEquals(sent.readBytes(), URL(address + link).readBytes())

        // A form post the server accepts answers 303; upload turns off redirect following so the
        // status is seen.
        assertEquals(303, upload(port, "photo.jpg", byteArrayOf(1, 2, 3)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val received = File(FileUtils.getDefaultApplicationDirectoryPath(context), "photo.jpg")
        assertArrayEquals(byteArrayOf(1, 2, 3), received.readBytes())
        // The newest entry is at the top: the received file at 0, the sent one at 1.
        assertEquals(listOf("Received", "Sent"), listOf(0, 1).map { row(activity, it).txtSize.text })
        // Each entry of fileUriReceiveList is a list whose index 1 holds the file's URI.
        assertEquals(Uri.fromFile(received), Constant.fileUriReceiveList[0][1])

        screen.pause().stop().destroy()
        // After destroy, a new connection is refused, so the server's socket is closed.
        assertThrows(ConnectException::class.java) { Socket("127.0.0.1", port).close() }
    }

    /**
     * Port 0 lets the system choose a free port; listeningPort reports the one in use.
     */
    private fun start(): Int = WebShareServerNew(context, 0).also {
        it.setAsyncRunner(WebShareServerNew.BoundRunner(Executors.newFixedThreadPool(2)))
        server = it
    }.listeningPort

    @Test
    fun serverServesOnlyListedEntriesAndKeepsBothFilesOnANameClash() {
        val port = start()
        val unlisted = Uri.fromFile(File(context.filesDir, "secret.txt").apply { writeText("x") })
        // The URI is URL-encoded because it contains slashes and a colon.
        assertEquals(404, get(port, "/file?uri=" + URLEncoder.encode(unlisted.toString(), "UTF-8")).responseCode)

        val directory = File(FileUtils.getDefaultApplicationDirectoryPath(context))
        // An existing a.txt with "old" forces the name clash.
        File(directory.apply { mkdirs() }, "a.txt").writeText("old")
        var announced = 0
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                announced++
            }
        }, IntentFilter("WebShareFileReceive"))

        // Uploading the same name must not overwrite the existing file.
        assertEquals(303, upload(port, "a.txt", "new".toByteArray()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("old", File(directory, "a.txt").readText())
        // The second copy is saved as "a (1).txt".
        assertEquals("new", File(directory, "a (1).txt").readText())
        // One broadcast for one upload.
        assertEquals(1, announced)
        // The entry holds 0, the saved file's URI and the client's address.
        assertEquals(listOf(0, Uri.fromFile(File(directory, "a (1).txt")), "127.0.0.1"),
            Constant.fileUriReceiveList.single().let { listOf(it[0], it[1], it[2]) })
    }

    companion object {
        fun get(port: Int, path: String) =
            URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection

        /** Posts [bytes] as the page's form does; returns the status. */
        fun upload(port: Int, name: String, bytes: ByteArray): Int {
            // Opened on "/", the path the page's form posts to.
            val connection = get(port, "/")
            connection.instanceFollowRedirects = false
            // doOutput makes HttpURLConnection send the request as a POST.
            connection.doOutput = true
            // The boundary must match the separators written into the body below.
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ")
            connection.outputStream.use {
                // The body is: opening boundary, the part's headers, a blank line, the bytes, then
                // the closing boundary ending in "--".
                it.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"$name\"\r\n" +
                        "Content-Type: application/octet-stream\r\n\r\n").toByteArray())
                it.write(bytes)
                it.write("\r\n--XyZ--\r\n".toByteArray())
            }
            // Reading responseCode sends the request and returns the status line's code.
            return connection.responseCode
        }
    }
}
