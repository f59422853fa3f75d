/*
 * List item for a date header that also carries a file, exposing its name, formatted size and MIME
 * type for display.
 */
package com.pelrebex.send.files.tv.fileshare.model

import com.genonbeta.android.framework.io.DocumentFile
import com.genonbeta.android.framework.util.Files

import java.io.File

data class FileHistoryDateSectionContentModel(val dateText: String, val time: Long, val file: File) :
    ListItem {

    /**
     * The id comes from dateText alone, so entries with the same date text but different files
     * share an id.
     */
    override val listId: Long = dateText.hashCode().toLong() + javaClass.hashCode()
    val document = DocumentFile.fromFile(file)

    val name = file.name
    /**
     * Name and size are read once at construction, so later changes to the file on disk are not
     * shown.
     */
    val size = Files.formatLength(file.length(), false)

    val mimeType: String?
        get() {
            // Builds a new DocumentFile on each read instead of reusing document.
            return DocumentFile.fromFile(file).type
        }


    override fun toString(): String {
        return ("HistoryDateSectionContentModel(dateText='$dateText', time=$time, listId=$listId)")
    }

    /**
     * Hashes dateText, time and file, the same fields the data-class equals compares.
     */
    override fun hashCode(): Int {
        var result = dateText.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + file.hashCode()
        return result
    }
}
