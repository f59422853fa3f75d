/*
 * Describes a single file of a transfer, tied to its group by groupId, with name, client, mime
 * type, size, bytes done, location, direction, state and timestamps, offered as a list row through
 * ListItem. Every property is mutable, dateModified starts equal to dateCreated, and equals,
 * hashCode and toString each read all twelve properties.
 */
package com.pelrebex.send.files.tv.fileshare.database.model

import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem
import com.pelrebex.send.files.tv.fileshare.model.ListItem

data class TransferItemIOS(
    var id: Long,
    var groupId: Long,
    var name: String,
    var client: String,
    var mimeType: String,
    var size: Long,
    var sizeOfDone: Long,
    var location: String,
    var direction: Direction,
    var state: TransferItem.State = TransferItem.State.Pending,
    var dateCreated: Long = System.currentTimeMillis(),
    var dateModified: Long = dateCreated
) : ListItem {
    /**
     * Because id is a var, reassigning it also shifts this row's listId, which is id plus the
     * class object's hash code.
     */
    override val listId: Long
        get() = id + javaClass.hashCode()

    /**
     * Equal only when all twelve properties match, so a change to sizeOfDone or state makes the
     * old and new copies unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferItemIOS) return false

        if (id != other.id) return false
        if (groupId != other.groupId) return false
        if (name != other.name) return false
        if (client != other.client) return false
        if (mimeType != other.mimeType) return false
        if (size != other.size) return false
        if (sizeOfDone != other.sizeOfDone) return false
        if (location != other.location) return false
        if (direction != other.direction) return false
        if (state != other.state) return false
        if (dateCreated != other.dateCreated) return false
        return dateModified == other.dateModified
    }

    /**
     * Folds the same twelve fields as equals, multiplying by 31 at each step. Changing any field
     * after the object is placed in a HashSet, or used as a HashMap key, moves its hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + client.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + sizeOfDone.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + dateCreated.hashCode()
        result = 31 * result + dateModified.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransferItemIOS(id=$id, groupId=$groupId, name=$name, client=$client, mimeType=$mimeType, size=$size, sizeOfDone=$sizeOfDone, location=$location, direction=$direction, state=$state, dateCreated=$dateCreated, dateModified=$dateModified)"
    }
}
