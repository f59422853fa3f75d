package com.pelrebex.send.files.tv.fileshare.viewmodel.content

import com.genonbeta.android.framework.util.Files
import com.pelrebex.send.files.tv.fileshare.binding.mimeIconOf
import com.pelrebex.send.files.tv.fileshare.model.FileModel

/**
 * A picked file (or folder, with the count of files indexed in it) as its row shows it.
 */
class FileContentViewModel(model: FileModel) {
    val uri = model.file.uri
    /**
     * type and name may be null; a null type marks a folder.
     */
    val mimeType: String? = model.file.type
    val name: String? = model.file.name

    /**
     * A folder is the one kind of document without a MIME type.
     */
    val isDirectory = mimeType == null
    val indexCount = model.indexCount
    /**
     * Every value here is read once, when the row's view model is built.
     */
    val sizeText: String = Files.formatLength(model.file.length, false)
    val icon = mimeIconOf(mimeType)
}
