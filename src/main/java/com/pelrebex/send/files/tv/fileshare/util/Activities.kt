package com.pelrebex.send.files.tv.fileshare.util

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.genonbeta.android.framework.io.DocumentFile
import java.io.File

object Activities {
    private const val FILE_PROVIDER = "com.pelrebex.send.files.tv.fileshare.fileprovider"

    fun view(context: Context, documentFile: DocumentFile, activity: Activity) =
        view(context, documentFile.uri, documentFile.type, activity)

    /**
     * Offers the apps that can view [uri]. A file goes out through the app's FileProvider, so that
     * the chosen app may read it.
     */
    fun view(context: Context, uri: Uri, mimeType: String?, activity: Activity) {
        // A URI with no scheme is taken as a plain path. The path must lie in one the provider
        // shares, or getUriForFile throws IllegalArgumentException. A URI without a path fails on
        // the !!.
        val viewUri = if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE)
            FileProvider.getUriForFile(context, FILE_PROVIDER, File(uri.path!!))
        else
            uri
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(viewUri, mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser is shown even when a default viewer is set.
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
