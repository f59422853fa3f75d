/*
 * Declares Room access to the transferIOS table: a plain insert that runs on the calling thread, a
 * suspend clear, a blocking lookup by id and a LiveData list, newest first.
 */
package com.pelrebex.send.files.tv.fileshare.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.pelrebex.send.files.tv.fileshare.database.model.TransferIOS

@Dao
interface TransferIOSDao {
    @Insert
    fun insert(transfer: TransferIOS)

    @Query("DELETE FROM transferIOS")
    suspend fun deleteAll()

    @Query("SELECT * FROM transferIOS WHERE id = :groupId")
    fun getDetail(groupId: Long): TransferIOS?

    @Query("SELECT * FROM transferIOS ORDER BY dateCreated DESC")
    fun getDetails(): LiveData<List<TransferIOS>>
}
