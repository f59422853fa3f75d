package com.pelrebex.send.files.tv.fileshare.fragment.pickclient

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClientConnectionFragment : Hilt_ClientConnectionFragment()
