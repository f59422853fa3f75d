/*
 * Declares Room access to transfer records: lookup by id, summaries from transferDetail newest
 * first, a per-item listing joined with transfer and client, and insert, update, delete and clear.
 * Suspend methods run on Room's executors. LiveData methods rerun when a watched table changes,
 * and getDetailDirect blocks the calling thread.
 */
package com.pelrebex.send.files.tv.fileshare.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetailForTV

@Dao
interface TransferDao {
    @Query("SELECT * FROM transfer WHERE id = :groupId LIMIT 1")
    suspend fun get(groupId: Long): Transfer?

    @Query("SELECT * FROM transferDetail ORDER BY dateCreated DESC")
    fun getDetails(): LiveData<List<TransferDetail>>

    /**
     * Blocking; Room throws if this is called on the main thread or from inside a suspending
     * transaction.
     */
    @Query("SELECT * FROM transferDetail WHERE id = :groupId LIMIT 1")
    fun getDetailDirect(groupId: Long): TransferDetail?

    /**
     * One row per item, with its transfer (id, groupId, location, accepted) and client.
     */
    @Query(
        "SELECT t.id AS id, i.groupId AS groupId, t.location AS location, t.accepted AS accepted, " +
            "t.clientUid AS clientUid, IFNULL(c.nickname, '') AS clientNickname, " +
            "IFNULL(c.manufacturer, '') AS clientManufacturer, i.name AS itemName, i.size AS itemSize, " +
            "i.direction AS itemDirection, i.state AS itemState, i.mimeType AS itemMimeType, " +
            "i.dateCreated AS itemDateCreated, i.dateModified AS itemDateModified " +
            "FROM transferItem i INNER JOIN transfer t ON t.id = i.groupId " +
            "LEFT JOIN client c ON c.uid = t.clientUid ORDER BY i.dateCreated DESC"
    )
    fun getDetailsForTV(): LiveData<List<TransferDetailForTV>>

    /**
     * REPLACE: inserting an id that already exists overwrites that transfer.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(transfer: Transfer)

    @Update
    suspend fun update(transfer: Transfer)

    @Delete
    suspend fun delete(transfer: Transfer)

    /**
     * Touches the transfer table alone; items have their own deleteAll in TransferItemDao.
     */
    @Query("DELETE FROM transfer")
    suspend fun deleteAll()
}
