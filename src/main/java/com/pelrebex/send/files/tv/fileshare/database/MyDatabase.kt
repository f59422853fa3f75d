/*
 * Keeps one Room database per process, stored in the file ios_history, built on the first request
 * and shared by every later caller. Callers reach the tables through the two DAO accessors.
 */
package com.pelrebex.send.files.tv.fileshare.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pelrebex.send.files.tv.fileshare.database.model.TransferIOS
import com.pelrebex.send.files.tv.fileshare.database.model.TransferItemIOS

/**
 * The history of transfers with iOS devices. The schema lives in the hand-written MyDatabase_Impl.
 */
@Database(entities = [TransferIOS::class, TransferItemIOS::class], version = 1, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {
    abstract fun transferIOSDao(): TransferIOSDao

    abstract fun transferItemIOSDao(): TransferItemIOSDao

    companion object {
        @Volatile
        private var instance: MyDatabase? = null

        /**
         * The second check inside the lock stops two racing first callers from each building a
         * database. applicationContext keeps no Activity alive.
         */
        fun getDatabaseInstance(context: Context): MyDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "ios_history")
                .build().also { instance = it }
        }
    }
}
