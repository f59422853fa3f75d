package com.pelrebex.send.files.tv.fileshare.fragment.pickclient

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickClientFragment : Hilt_PickClientFragment()
