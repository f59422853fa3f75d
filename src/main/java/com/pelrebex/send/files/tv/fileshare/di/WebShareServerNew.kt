package com.pelrebex.send.files.tv.fileshare.di

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import com.genonbeta.android.framework.io.DocumentFile
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.util.demo.Constant
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.Response.Status
import java.io.File
import java.net.URLEncoder
import java.util.Collections
import java.util.concurrent.ExecutorService

/**
 * The web share server, started on [port] (or the preference [KEY_PORT]) as it is made: a page listing
 * [Constant.fileUriReceiveList] with a link to each file and a form whose uploads are saved to
 * Downloads/<app_name>.
 */
class WebShareServerNew(context: Context, port: Int) : NanoHTTPD(portOf(context, port)) {

    /**
     * Holds the application context, so the long-lived server keeps no Activity alive.
     */
    private val context = context.applicationContext

    init {
        // The port is bound during construction. NanoHTTPD.start throws IOException when the port
        // cannot be bound.
        start()
    }

    /**
     * Every POST is treated as an upload, whatever its path. Any other request except /file gets
     * the page.
     */
    override fun serve(session: IHTTPSession): Response = when {
        session.method == Method.POST -> receive(session)
        session.uri == "/file" -> send(session.parameters["uri"]?.firstOrNull())
        else -> newFixedLengthResponse(Status.OK, MIME_HTML, page())
    }

    private fun page(): String {
        val title = TextUtils.htmlEncode(context.getString(R.string.app_name))
        // toList copies the list before iterating. Each entry holds a direction flag at index 0
        // and a Uri at index 1.
        val rows = Constant.fileUriReceiveList.toList().joinToString("") {
            val document = DocumentFile.fromUri(context, it[1] as Uri)
            // 0 marks a received file, the same value receive passes to addInWebList for uploads.
            val label = context.getString(if (it[0] == 0) R.string.textReceivedFile else R.string.msgSendFile)
            "<li><a href=\"/file?uri=${URLEncoder.encode(it[1].toString(), "UTF-8")}\">" +
                    "${TextUtils.htmlEncode(document.name ?: it[1].toString())}</a> ($label)</li>"
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body>" +
                "<h1>$title</h1><form method=\"post\" enctype=\"multipart/form-data\">" +
                "<input type=\"file\" name=\"file\" multiple> <input type=\"submit\" value=\"Upload\"></form>" +
                "<ul>$rows</ul></body></html>"
    }

    /**
     * Streams the listed entry whose Uri is [uri]; anything not in the list is not found.
     */
    private fun send(uri: String?): Response {
        // The request is matched against the Uri strings of listed entries. A value that is not
        // listed, or is missing, gets 404.
        val entry = Constant.fileUriReceiveList.toList().firstOrNull { it[1].toString() == uri }
            ?: return newFixedLengthResponse(Status.NOT_FOUND, MIME_PLAINTEXT, "Not found")
        val document = DocumentFile.fromUri(context, entry[1] as Uri)
        val type = document.type ?: "application/octet-stream"
        val input = context.contentResolver.openInputStream(document.uri)
        // A length of zero or less is treated as unknown, so the file is sent chunked without a
        // Content-Length.
        val response = if (document.length > 0) newFixedLengthResponse(Status.OK, type, input, document.length)
        else newChunkedResponse(Status.OK, type, input)
        // URLEncoder turns spaces into "+", which this header form reads literally. For example,
        // "my file.txt" becomes my%20file.txt.
        response.addHeader("Content-Disposition", "attachment; filename*=UTF-8''" +
                URLEncoder.encode(document.name ?: "file", "UTF-8").replace("+", "%20"))
        return response
    }

    /**
     * Saves each uploaded file under its own name, "name (n).ext" when that is taken, then lists it as
     * received and tells the web share screen, on the main thread, which owns the list.
     */
    private fun receive(session: IHTTPSession): Response {
        // parseBody fills this map with form field name to temporary file path, one entry per
        // uploaded file.
        val files = HashMap<String, String>()
        session.parseBody(files)
        val directory = File(FileUtils.getApplicationDirectory(context).uri.path!!)
        for ((part, path) in files) {
            // The client's file name is read from the parameter of the same field. File.name drops
            // any directory part, so "a/b.txt" is saved as "b.txt"; an empty name skips the part.
            val name = File(session.parameters[part]?.firstOrNull() ?: "").name
            if (name.isEmpty())
                continue
            val target = FileUtils.createUniqueFile(directory, name)
            // The copy has to happen here, because NanoHTTPD deletes its temporary files once the
            // request is done.
            File(path).copyTo(target, true)
            // Read on the server thread before posting, while the session is still current.
            val host = session.remoteIpAddress
            // The list and the broadcast are touched only on the main thread; this server thread
            // just posts to it.
            Handler(Looper.getMainLooper()).post {
                Constant.addInWebList(0, Uri.fromFile(target), host)
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("WebShareFileReceive"))
            }
        }
        // A 303 sends the browser back to the page with a GET, so reloading does not upload the
        // files again.
        return newFixedLengthResponse(Status.REDIRECT_SEE_OTHER, MIME_PLAINTEXT, "").apply {
            addHeader("Location", "/")
        }
    }

    /**
     * Runs the client handlers on [executor]; closeAll closes those still open and ends the executor.
     */
    class BoundRunner(private val executor: ExecutorService) : AsyncRunner {
        /**
         * Synchronized because exec runs on the accept thread while closed is called from handler
         * threads.
         */
        private val running = Collections.synchronizedList(ArrayList<ClientHandler>())

        override fun closeAll() {
            // Iterates over a copy, since closing a handler can lead to closed removing it from
            // the list.
            ArrayList(running).forEach { it.close() }
            // After shutdown, the executor accepts no new handlers, so the runner must not be
            // reused.
            executor.shutdown()
        }

        override fun closed(clientHandler: ClientHandler) {
            running.remove(clientHandler)
        }

        override fun exec(code: ClientHandler) {
            running.add(code)
            executor.submit(code)
        }
    }

    companion object {
        /**
         * Moves the server from the port it is given where that one is taken; TextManipulators shows it.
         */
        const val KEY_PORT = "webSharePort"

        /**
         * A stored preference wins over the port passed in. 2024 applies only to callers that pass
         * no port.
         */
        fun portOf(context: Context, port: Int = 2024) =
            PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_PORT, port)
    }
}
