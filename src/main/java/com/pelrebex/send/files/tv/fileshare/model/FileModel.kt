/*
 * Wraps a DocumentFile and an index count as a parcelable list entry that can also carry a
 * selection flag.
 */
package com.pelrebex.send.files.tv.fileshare.model

import android.os.Parcelable

import com.genonbeta.android.framework.io.DocumentFile
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileModel(
    val file: DocumentFile,
    val indexCount: Int = 0
) :
    Parcelable, ListItem {
    /**
     * Not written to the Parcel and left out of equals, so it is false again after unparceling.
     */
    @IgnoredOnParcel
    var isSelected: Boolean = false

    /**
     * Computed on every access from the hash of the file's URI.
     */
    override val listId: Long
        get() = file.uri.hashCode().toLong() + javaClass.hashCode()

    override fun toString(): String {
        return "FileModel(file=$file, indexCount=$indexCount)"
    }
}
