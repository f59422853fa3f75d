package com.pelrebex.send.files.tv.fileshare.util.demo.utility

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

object PathHelper {
    /**
     * The file system path behind [uri]: a file URI, a document of the external storage, downloads
     * or media providers, or a content URI with a data column. Null when there is none.
     */
    fun getPathFromURI(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme)
            return uri.path
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            // The document id has the form <type>:<id>; for example, primary:DCIM/a.jpg gives type
            // primary and id DCIM/a.jpg. Without a colon, both parts are the whole id.
            val type = docId.substringBefore(':')
            val id = docId.substringAfter(':')
            return when (uri.authority) {
                "com.android.externalstorage.documents" -> if ("primary".equals(type, true))
                    // primary:DCIM/a.jpg gives <external storage>/DCIM/a.jpg; another volume, such
                    // as ABCD-1234:Music, gives /storage/ABCD-1234/Music.
                    Environment.getExternalStorageDirectory().path + "/" + id
                else
                    "/storage/$type/$id"
                "com.android.providers.downloads.documents" -> when {
                    // A raw id is the path itself.
                    type == "raw" -> id
                    // An msf id is a row of the media store files table.
                    type == "msf" -> dataColumn(context, MediaStore.Files.getContentUri("external"), id)
                    else -> docId.toLongOrNull()?.let {
                        dataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it), null)
                    }
                }
                "com.android.providers.media.documents" -> dataColumn(
                    context, when (type) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Files.getContentUri("external")
                    }, id
                )
                else -> null
            }
        }
        // Other content URIs are queried directly, and the first row is taken.
        if (ContentResolver.SCHEME_CONTENT == uri.scheme)
            return dataColumn(context, uri, null)
        return null
    }

    /**
     * The data column of the row [id] of [uri], or of its only row when [id] is null.
     */
    private fun dataColumn(context: Context, uri: Uri, id: String?): String? = try {
        // The id goes in as a selection argument, not into the selection text.
        context.contentResolver.query(
            uri, arrayOf(MediaStore.MediaColumns.DATA),
            id?.let { MediaStore.MediaColumns._ID + "=?" }, id?.let { arrayOf(it) }, null
        )?.use { if (it.moveToFirst()) it.getString(0) else null }
    } catch (e: Exception) {
        // A failing query, such as on a provider without a data column, gives null, just like a
        // missing row.
        null
    }
}
