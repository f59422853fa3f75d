package com.pelrebex.send.files.tv.fileshare.activity

import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeTVActivity : Hilt_HomeTVActivity() {
    private var dataIntent: Intent? = null

    fun getDataIntent(): Intent? = dataIntent

    fun setDataIntent(intent: Intent?) {
        dataIntent = intent
    }
}
