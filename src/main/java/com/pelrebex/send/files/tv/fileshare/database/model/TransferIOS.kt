/*
 * Describes one transfer group as a list row, with its direction, location, client, item count,
 * total size, creation time and a cancel flag. equals and hashCode cover every constructor
 * property.
 */
package com.pelrebex.send.files.tv.fileshare.database.model

import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.model.ListItem

data class TransferIOS(
    val id: Long,
    val direction: Direction,
    var location: String,
    var client: String,
    var count: Int,
    var size: Long,
    val dateCreated: Long = System.currentTimeMillis(),
    var cancelTransfer: Boolean = false
) : ListItem {
    /**
     * Sum of id and the class object's hash code, widened to Long; since id is a val, this stays
     * fixed for the object's life.
     */
    override val listId: Long
        get() = id + javaClass.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferIOS) return false

        if (id != other.id) return false
        if (direction != other.direction) return false
        if (location != other.location) return false
        if (client != other.client) return false
        if (count != other.count) return false
        if (size != other.size) return false
        if (dateCreated != other.dateCreated) return false
        return cancelTransfer == other.cancelTransfer
    }

    /**
     * Mixes every property with the usual 31 multiplier, cancelTransfer adding 1 or 0. Because
     * location, client, count, size and cancelTransfer are mutable, changing one alters the hash
     * of an object already held in a HashSet or used as a HashMap key.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + client.hashCode()
        result = 31 * result + count
        result = 31 * result + size.hashCode()
        result = 31 * result + dateCreated.hashCode()
        result = 31 * result + if (cancelTransfer) 1 else 0
        return result
    }


    override fun toString(): String {
        return "TransferIOS(id=$id, direction=$direction, location=$location, client=$client, count=$count, size=$size, dateCreated=$dateCreated, cancelTransfer=$cancelTransfer)"
    }
}
