/*
 * Checks with Robolectric that DocumentFile reports name, MIME type, size and modification time
 * the same way for a plain file, a file Uri and a content Uri, and that a content document keeps
 * these after a Parcel round trip. A small ContentProvider registered under test.docs serves the
 * content document.
 */
package com.genonbeta.android.framework.io

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Parcel
import android.provider.DocumentsContract.Document
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentFileTest {
    /** A provider like a FileProvider: name, size and date, but no MIME type column value. */
    class DocsProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val values = mapOf(Document.COLUMN_DISPLAY_NAME to "clip.MP4", Document.COLUMN_SIZE to 5_000_000L,
                Document.COLUMN_LAST_MODIFIED to 1_600_000_000_000L)
            // Each requested column gets its value from the map, or null when the map has none,
            // such as the MIME type column; the projection must be non-null.
            return MatrixCursor(projection).apply { addRow(projection!!.map { values[it] }) }
        }
        /**
         * With no type from the provider either, the expected video/mp4 must come from the name
         * clip.MP4, upper-case extension included.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Compares the four fields as one list, so a failure shows all of them at once.
     */
    private fun assertDocument(document: DocumentFile, name: String, type: String, length: Long, date: Long) {
        assertEquals(listOf(name, type, length, date),
            listOf(document.name, document.type, document.length, document.lastModified))
    }

    @Test
    fun describesFileAndContentUri() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The text hello is five bytes, giving the expected length 5; the modification time is
        // pinned so the assertion can name it.
        val file = File(context.cacheDir, "notes.txt").apply { writeText("hello"); setLastModified(1_700_000_000_000L) }
        assertDocument(DocumentFile.fromFile(file), "notes.txt", "text/plain", 5, 1_700_000_000_000L)
        // A file Uri (as web share keeps them) is the same file
        assertDocument(DocumentFile.fromUri(context, Uri.fromFile(file)), "notes.txt", "text/plain", 5, 1_700_000_000_000L)

        Robolectric.setupContentProvider(DocsProvider::class.java, "test.docs")
        val uri = Uri.parse("content://test.docs/document/7")
        val document = DocumentFile.fromUri(context, uri, false)
        assertEquals(uri, document.uri)
        assertDocument(document, "clip.MP4", "video/mp4", 5_000_000L, 1_600_000_000_000L)

        // FileModel carries documents in Parcels: a content document keeps what the provider said
        val parcel = Parcel.obtain().apply { writeParcelable(document, 0); setDataPosition(0) }
        assertDocument(parcel.readParcelable(DocumentFile::class.java.classLoader)!!, "clip.MP4", "video/mp4",
            5_000_000L, 1_600_000_000_000L)
    }
}
