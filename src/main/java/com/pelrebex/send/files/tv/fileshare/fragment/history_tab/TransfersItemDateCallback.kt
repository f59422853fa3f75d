package com.pelrebex.send.files.tv.fileshare.fragment.history_tab

import com.pelrebex.send.files.tv.fileshare.activity.ItemCallback

/**
 * Diffs the day sections of the history lists.
 */
typealias TransfersItemDateCallback = ItemCallback
