/*
 * Holds one nullable, mutable pair of a Long and a list of UTransferItem, which stays null until a
 * caller assigns it.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv

import androidx.lifecycle.ViewModel
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import javax.inject.Inject

class ContentTransferItemTVViewModel @Inject constructor() : ViewModel() {
    var items: Pair<Long, List<UTransferItem>>? = null
}
