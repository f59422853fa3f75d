/*
 * List item for a single file in history.
 */
package com.pelrebex.send.files.tv.fileshare.model

import java.io.File

data class FileHistoryFileContentModel(val file: File) : ListItem {

    /**
     * The id depends only on the file name, so files with the same name in different folders share
     * an id.
     */
    override val listId: Long = file.name.hashCode().toLong() + javaClass.hashCode()


    override fun toString(): String {
        return "FileHistoryFileContentModel(file=$file, listId=$listId)"

    }

}
