/*
 * Holds display values for one TransferDetailForTV row, read once at construction: name, formatted
 * size, MIME type, device nickname and a direction arrow. running is the only mutable part; it
 * starts false, and callers change it through isRunning.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv

import android.content.Context
import androidx.lifecycle.MutableLiveData

import com.genonbeta.android.framework.util.Files
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.binding.stateTextOf
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetailForTV

class TransferItemContentTVViewModel(val transferItem: TransferDetailForTV, context: Context) {
    val name = transferItem.itemName
    val size: String = Files.formatLength(transferItem.itemSize, false)
    val mimeType = transferItem.itemMimeType
    val deviceName = transferItem.clientNickname
    /**
     * Any direction other than Incoming gets the up arrow.
     */
    val icon = if (transferItem.itemDirection == Direction.Incoming) R.drawable.ic_arrow_down_white_24dp else R.drawable.ic_arrow_up_white_24dp
    private val running = MutableLiveData(false)

    /**
     * Returns the mutable holder itself, so callers can set it as well as observe it.
     */
    fun isRunning(): MutableLiveData<Boolean> = running

    /**
     * The item's own state, shown while no task runs for its transfer.
     */
    fun getMainStatus(context: Context): String = context.getString(stateTextOf(transferItem.itemState))
}
