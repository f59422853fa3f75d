/*
 * Room DAO for client addresses: a suspend query of one client's rows with the newest use first,
 * and an insert that replaces any row with the same address.
 */
package com.pelrebex.send.files.tv.fileshare.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelrebex.send.files.tv.fileshare.database.model.UClientAddress

@Dao
interface ClientAddressDao {
    @Query("SELECT * FROM clientAddress WHERE clientUid = :clientUid ORDER BY lastUsageTime DESC")
    suspend fun getAll(clientUid: String): List<UClientAddress>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(address: UClientAddress)
}
