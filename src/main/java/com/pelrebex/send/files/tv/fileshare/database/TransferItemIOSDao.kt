package com.pelrebex.send.files.tv.fileshare.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem
import com.pelrebex.send.files.tv.fileshare.database.model.TransferItemIOS

/**
 * An item waiting (Pending) or under way (InvalidatedTemporarily, which the TV list shows as in
 * progress) belongs to a running transfer. The state parameters keep their defaults.
 */
@Dao
interface TransferItemIOSDao {
    /**
     * Newest first. The LiveData runs the query again whenever the transferItemIOS table changes.
     */
    @Query("SELECT * FROM transferItemIOS ORDER BY dateCreated DESC")
    fun getAll(): LiveData<List<TransferItemIOS>>

    @Query("SELECT * FROM transferItemIOS WHERE groupId = :groupId")
    suspend fun getAll(groupId: Long): List<TransferItemIOS>

    /**
     * Emits null while no row matches this id and group, so observers must handle null.
     */
    @Query("SELECT * FROM transferItemIOS WHERE id = :id AND groupId = :groupId")
    fun getItem(id: Long, groupId: Long): LiveData<TransferItemIOS>

    @Query("DELETE FROM transferItemIOS")
    suspend fun deleteAll()

    /**
     * True as soon as one item is Pending or InvalidatedTemporarily. An empty table gives false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM transferItemIOS WHERE state IN (:pending, :running))")
    suspend fun containsPendingState(
        pending: TransferItem.State = TransferItem.State.Pending,
        running: TransferItem.State = TransferItem.State.InvalidatedTemporarily,
    ): Boolean

    /**
     * Marks the items of transfers that stopped unfinished as interrupted.
     */
    @Query("UPDATE transferItemIOS SET state = :stopped WHERE state IN (:pending, :running)")
    suspend fun updateState(
        stopped: TransferItem.State = TransferItem.State.Invalidated,
        pending: TransferItem.State = TransferItem.State.Pending,
        running: TransferItem.State = TransferItem.State.InvalidatedTemporarily,
    )
}
