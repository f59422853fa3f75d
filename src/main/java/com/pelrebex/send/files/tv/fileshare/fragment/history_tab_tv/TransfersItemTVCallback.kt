package com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv

import com.pelrebex.send.files.tv.fileshare.activity.ItemCallback

/**
 * Diffs the rows of a TV history day: its header and its transfers.
 */
typealias TransfersItemTVCallback = ItemCallback
