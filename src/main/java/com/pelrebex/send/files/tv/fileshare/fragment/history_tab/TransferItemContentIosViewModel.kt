/*
 * Wraps one TransferItemIOS with display values computed once in init: the name and mime type are
 * copied, the size is formatted with Files.formatLength, and a localized state string is resolved.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.genonbeta.android.framework.util.Files
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem
import com.pelrebex.send.files.tv.fileshare.database.model.TransferItemIOS

class TransferItemContentIosViewModel(transferItem: TransferItemIOS, context: Context) {
    val transferItem: TransferItemIOS
    val name: String
    val size: String
    val mimeType: String
    var inProcess: ObservableBoolean
    var state: String

    init {
        this.transferItem = transferItem
        this.name = this.transferItem.name
        this.size = Files.formatLength(this.transferItem.size, false)
        this.mimeType = this.transferItem.mimeType
        // inProcess starts false and, within this class, is read only in init, so state always
        // comes from the item's state; later changes to inProcess do not update it.
        this.inProcess = ObservableBoolean()
        this.state = context.getString(
            if (inProcess.get())
                R.string.progress
            else
                when (this.transferItem.state) {
                    TransferItem.State.InvalidatedTemporarily -> R.string.interrupted
                    TransferItem.State.Invalidated -> R.string.removed
                    TransferItem.State.Done -> R.string.completed
                    else -> R.string.pending
                }
        )
    }
}
