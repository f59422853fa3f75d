/*
 * Declares the Room database with four entity tables and the transferDetail view at version 1,
 * plus one accessor per DAO; AppDatabase_Impl builds the schema and hands out the DAOs.
 */
package com.pelrebex.send.files.tv.fileshare.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.database.model.UClientAddress
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem

/**
 * The app's clients and transfers. The schema lives in the hand-written AppDatabase_Impl.
 */
@Database(
    entities = [UClient::class, UClientAddress::class, Transfer::class, UTransferItem::class],
    views = [TransferDetail::class],
    version = 1,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each accessor returns the same DAO instance on every call, created on first use by
     * AppDatabase_Impl.
     */
    abstract fun clientDao(): ClientDao

    abstract fun clientAddressDao(): ClientAddressDao

    abstract fun safFolderDao(): SafFolderDao

    abstract fun sharedTextDao(): SharedTextDao

    abstract fun transferDao(): TransferDao

    abstract fun transferItemDao(): TransferItemDao

    abstract fun webTransferDao(): WebTransferDao
}
