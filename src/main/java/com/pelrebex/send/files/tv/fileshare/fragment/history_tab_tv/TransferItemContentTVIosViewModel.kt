/*
 * Copies display fields from a TransferItemIOS once, at construction, for data binding: name,
 * formatted size, mime type, client as device name, and a direction arrow. Later changes to the
 * item are not reflected.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv

import android.content.Context

import com.genonbeta.android.framework.util.Files
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.database.model.TransferItemIOS

class TransferItemContentTVIosViewModel(val transferItem : TransferItemIOS, context: Context) {
    val name : String
    val size : String
    val mimeType : String
    val deviceName: String
    val icon : Int

    init {
        name = (transferItem.name)
        size = Files.formatLength(transferItem.size, false)
        mimeType = (transferItem.mimeType)
        deviceName = (transferItem.client)
        // Any direction other than Incoming gets the up arrow.
        icon = if (transferItem.direction == Direction.Incoming) R.drawable.ic_arrow_down_white_24dp else R.drawable.ic_arrow_up_white_24dp
    }
}
