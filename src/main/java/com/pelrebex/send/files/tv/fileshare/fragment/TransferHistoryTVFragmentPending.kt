package com.pelrebex.send.files.tv.fileshare.fragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Stands in for TransferHistoryTVFragment.kt, which the component names, until the TV iOS tab
 * (HistoryIosTvFragment) lets that file compile; delete this file when it comes into the build.
 */
@AndroidEntryPoint
class TransferHistoryTVFragment : Hilt_TransferHistoryTVFragment()
