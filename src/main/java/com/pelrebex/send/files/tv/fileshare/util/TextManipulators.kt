package com.pelrebex.send.files.tv.fileshare.util

import android.content.Context
import com.pelrebex.send.files.tv.fileshare.di.WebShareServerNew

object TextManipulators {
    /**
     * The address a browser opens to reach the web share server, which listens on port 2024 unless
     * the preference [WebShareServerNew.KEY_PORT] says otherwise.
     */
    fun getWebShareAddress(context: Context, address: String): String =
        "http://$address:" + WebShareServerNew.portOf(context)
}
