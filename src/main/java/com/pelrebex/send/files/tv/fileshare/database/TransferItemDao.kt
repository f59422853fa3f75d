/*
 * Declares Room access to transfer items, which are grouped by groupId. It offers reads by group,
 * by name as LiveData, or by group and id; a list insert that overwrites clashing rows; an update;
 * and deletion of one group or of every item.
 */
package com.pelrebex.send.files.tv.fileshare.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem

@Dao
interface TransferItemDao {
    @Query("SELECT * FROM transferItem WHERE groupId = :groupId")
    suspend fun getAll(groupId: Long): List<UTransferItem>

    @Query("SELECT * FROM transferItem WHERE name = :name")
    fun getAll(name: String): LiveData<List<UTransferItem>>

    @Query("SELECT * FROM transferItem WHERE groupId = :groupId AND id = :id LIMIT 1")
    suspend fun get(groupId: Long, id: Long): UTransferItem?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<UTransferItem>)

    /**
     * Finds the row by groupId and id; with no match, nothing changes.
     */
    @Update
    suspend fun update(item: UTransferItem)

    @Query("DELETE FROM transferItem WHERE groupId = :groupId")
    suspend fun deleteAll(groupId: Long)

    @Query("DELETE FROM transferItem")
    suspend fun deleteAll()
}
