package com.pelrebex.send.files.tv.fileshare.database.model

import android.os.Parcelable
import androidx.room.Entity
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem
import kotlinx.parcelize.Parcelize

/**
 * One file of a transfer. location is the file's URI: the source of an outgoing item, the
 * destination of an incoming one.
 */
@Parcelize
@Entity(tableName = "transferItem", primaryKeys = ["groupId", "id"])
data class UTransferItem(
    val id: Long,
    val groupId: Long,
    var name: String,
    var mimeType: String,
    var size: Long,
    var location: String,
    val direction: Direction,
    var state: TransferItem.State = TransferItem.State.Pending,
    val dateCreated: Long = System.currentTimeMillis(),
    var dateModified: Long = dateCreated,
) : TransferItem, Parcelable
