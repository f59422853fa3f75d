package com.pelrebex.send.files.tv.fileshare.activity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FAQActivity : Hilt_FAQActivity()
