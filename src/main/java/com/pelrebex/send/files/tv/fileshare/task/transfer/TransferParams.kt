package com.pelrebex.send.files.tv.fileshare.task.transfer

import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem

/**
 * What a transfer task works on, and how far it has got: bytesTotal is the size of the items to
 * move, bytesSessionTotal what has moved so far, ongoing the item moving now.
 */
class TransferParams(
    val transfer: Transfer,
    val client: UClient,
    val bytesTotal: Long,
) {
    /**
     * Mutable: the task raises it while the transfer runs. It starts at 0.
     */
    var bytesSessionTotal: Long = 0
    /**
     * Null while no item is moving.
     */
    var ongoing: UTransferItem? = null
}
