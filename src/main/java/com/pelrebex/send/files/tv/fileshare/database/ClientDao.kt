/*
 * Room DAO for known clients: a one-off suspend lookup by uid, a LiveData list ordered by most
 * recent use, and an insert that replaces any client with the same uid.
 */
package com.pelrebex.send.files.tv.fileshare.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelrebex.send.files.tv.fileshare.database.model.UClient

@Dao
interface ClientDao {
    @Query("SELECT * FROM client WHERE uid = :uid LIMIT 1")
    suspend fun getDirect(uid: String): UClient?

    @Query("SELECT * FROM client ORDER BY lastUsageTime DESC")
    fun getAll(): LiveData<List<UClient>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(client: UClient)
}
