package com.pelrebex.send.files.tv.fileshare.fragment.content.transfer

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrepareIndexFragment : Hilt_PrepareIndexFragment()
