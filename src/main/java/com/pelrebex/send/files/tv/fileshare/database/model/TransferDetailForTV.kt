/*
 * Holds one transfer item joined with its location, acceptance flag and client details, shown as a
 * list row through ListItem. Identity rests on id, and equals, hashCode and toString are written
 * by hand in place of the generated ones.
 */
package com.pelrebex.send.files.tv.fileshare.database.model

import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem
import com.pelrebex.send.files.tv.fileshare.model.ListItem

data class TransferDetailForTV(
    val id: Long,
    val groupId: Long,
    val location: String,
    val accepted: Boolean,
    val clientUid: String,
    val clientNickname: String,
    val clientManufacturer: String,
    val itemName: String = "",
    var itemSize: Long,
    var itemDirection: Direction,
    var itemState: TransferItem.State = TransferItem.State.Pending,
    var itemMimeType: String,
    var itemDateCreated: Long = System.currentTimeMillis(),
    var itemDateModified: Long = itemDateCreated,
    ) : ListItem {
    /**
     * Adds the class object's hash code to id, widened to Long; for example id 5 gives 5 plus that
     * hash, so rows with the same id share a listId.
     */
    override val listId: Long
        get() = id + javaClass.hashCode()

    override fun toString(): String {
        return "TransferDetailForTV(id=$id, location='$location', accepted=$accepted, clientUid='$clientUid', clientNickname='$clientNickname', clientManufacturer='$clientManufacturer', itemName='$itemName', itemSize=$itemSize, itemDirection=$itemDirection, itemState=$itemState, itemMimeType='$itemMimeType', itemDateCreated=$itemDateCreated, itemDateModified=$itemDateModified, listId=$listId)"
    }

    /**
     * Checks only id, accepted, itemState and both dates (listId follows from id once classes
     * match), so items that differ just in name, size, client, location, direction or mime type
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TransferDetailForTV

        if (id != other.id) return false
        if (accepted != other.accepted) return false
        if (itemState != other.itemState) return false
        if (itemDateCreated != other.itemDateCreated) return false
        if (itemDateModified != other.itemDateModified) return false
        return listId == other.listId
    }

    /**
     * Hashes the same fields equals compares, so equal objects keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + accepted.hashCode()
        result = 31 * result + itemState.hashCode()
        result = 31 * result + itemDateCreated.hashCode()
        result = 31 * result + itemDateModified.hashCode()
        result = 31 * result + listId.hashCode()
        return result
    }
}
