/*
 * Exposes a DocumentFile as a StreamDescriptor, asking the wrapped file for its length on each
 * call.
 */
package com.pelrebex.send.files.tv.fileshare.io

import com.genonbeta.android.framework.io.DocumentFile
import com.pelrebex.send.files.tv.fileshare.core.io.StreamDescriptor

class DocumentFileStreamDescriptor(val documentFile: DocumentFile) : StreamDescriptor {
    override fun length(): Long = documentFile.getLength()
}
