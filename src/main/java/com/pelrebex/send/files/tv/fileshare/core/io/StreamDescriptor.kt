package com.pelrebex.send.files.tv.fileshare.core.io

/**
 * Something whose content can be streamed, as far as its size goes.
 */
interface StreamDescriptor {
    /**
     * The size of the content this stands for.
     */
    fun length(): Long
}
