package com.pelrebex.send.files.tv.fileshare.database.model

import androidx.room.DatabaseView
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.model.ListItem

/**
 * A transfer with its client and the counts of its items, as the history lists show it.
 */
@DatabaseView(viewName = "transferDetail")
data class TransferDetail(
    val id: Long,
    val clientUid: String,
    val clientNickname: String,
    val direction: Direction,
    val location: String,
    val accepted: Boolean,
    val dateCreated: Long,
    val size: Long,
    val sizeOfDone: Long,
    val itemsCount: Int,
    val itemsDoneCount: Int,
) : ListItem {
    /**
     * Adding the class hash keeps this id apart from equal ids of other ListItem classes in the
     * same list. Class.hashCode is stable only within one process, so this value must not be
     * stored. Clashes are still possible.
     */
    override val listId: Long
        get() = id + javaClass.hashCode()
}
