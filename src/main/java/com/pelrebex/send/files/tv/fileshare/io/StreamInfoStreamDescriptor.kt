/*
 * Adapts an OpenableContent to StreamDescriptor, so length() returns the size the content object
 * reports.
 */
package com.pelrebex.send.files.tv.fileshare.io

import com.genonbeta.android.framework.io.OpenableContent
import com.pelrebex.send.files.tv.fileshare.core.io.StreamDescriptor

class StreamInfoStreamDescriptor(val openableContent: OpenableContent) : StreamDescriptor {
    override fun length(): Long = openableContent.size
}
