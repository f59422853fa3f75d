package com.pelrebex.send.files.tv.fileshare.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.pelrebex.send.files.tv.fileshare.di.FileUtils
import com.pelrebex.send.files.tv.fileshare.di.WebShareServerNew
import com.pelrebex.send.files.tv.fileshare.util.demo.Constant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class WebShareTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var server: WebShareServerNew? = null

    @After
    fun stop() {
        server?.stop()
        Constant.fileUriReceiveList.clear()
    }

    private fun start(): Int = WebShareServerNew(context, 0).also {
        it.setAsyncRunner(WebShareServerNew.BoundRunner(Executors.newFixedThreadPool(2)))
        server = it
    }.listeningPort

    @Test
    fun serverServesOnlyListedEntriesAndKeepsBothFilesOnANameClash() {
        val port = start()
        val unlisted = Uri.fromFile(File(context.filesDir, "secret.txt").apply { writeText("x") })
        assertEquals(404, get(port, "/file?uri=" + URLEncoder.encode(unlisted.toString(), "UTF-8")).responseCode)

        val directory = File(FileUtils.getDefaultApplicationDirectoryPath(context))
        File(directory.apply { mkdirs() }, "a.txt").writeText("old")
        var announced = 0
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                announced++
            }
        }, IntentFilter("WebShareFileReceive"))

        assertEquals(303, upload(port, "a.txt", "new".toByteArray()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("old", File(directory, "a.txt").readText())
        assertEquals("new", File(directory, "a (1).txt").readText())
        assertEquals(1, announced)
        assertEquals(listOf(0, Uri.fromFile(File(directory, "a (1).txt")), "127.0.0.1"),
            Constant.fileUriReceiveList.single().let { listOf(it[0], it[1], it[2]) })
    }

    companion object {
        fun get(port: Int, path: String) =
            URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection

        /** Posts [bytes] as the page's form does; returns the status. */
        fun upload(port: Int, name: String, bytes: ByteArray): Int {
            val connection = get(port, "/")
            connection.instanceFollowRedirects = false
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ")
            connection.outputStream.use {
                it.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"$name\"\r\n" +
                        "Content-Type: application/octet-stream\r\n\r\n").toByteArray())
                it.write(bytes)
                it.write("\r\n--XyZ--\r\n".toByteArray())
            }
            return connection.responseCode
        }
    }
}
