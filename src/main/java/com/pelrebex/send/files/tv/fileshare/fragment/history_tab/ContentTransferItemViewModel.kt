package com.pelrebex.send.files.tv.fileshare.fragment.history_tab

import androidx.lifecycle.ViewModel
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import javax.inject.Inject

/**
 * Carries the transfer id and the items picked for sending from the phone history screens to the
 * sharing step; it stays null until a screen assigns it.
 */
class ContentTransferItemViewModel @Inject constructor() : ViewModel() {
    /**
     * Code must check for null before reading. When PrepareIndexFragment sets it, first is the
     * group id and second its items.
     */
    var items: Pair<Long, List<UTransferItem>>? = null
}
