package com.pelrebex.send.files.tv.fileshare.util

import android.content.Context

object TextManipulators {
    /**
     * The address a browser opens to reach the web share server, which listens on port 2024.
     */
    fun getWebShareAddress(context: Context, address: String): String = "http://$address:2024"
}
