/*
 * Builds the app's Room database once, as "main.db" under the application context. It then exposes
 * each DAO by asking that database for it, so every DAO works against the same database instance.
 */
package com.pelrebex.send.files.tv.fileshare.di

import android.content.Context
import androidx.room.Room
import com.pelrebex.send.files.tv.fileshare.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {
    @Singleton
    @Provides
    fun provideRoomDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "main.db").build()

    /**
     * The DAO providers are unscoped, so each request calls clientDao() again on the one shared
     * database.
     */
    @Provides
    fun provideClientDao(db: AppDatabase) = db.clientDao()

    @Provides
    fun provideClientAddressDao(db: AppDatabase) = db.clientAddressDao()

    @Provides
    fun provideSafFolderDao(db: AppDatabase) = db.safFolderDao()

    @Provides
    fun provideSharedTextDao(db: AppDatabase) = db.sharedTextDao()

    @Provides
    fun provideTransferDao(db: AppDatabase) = db.transferDao()

    @Provides
    fun provideTransferItemDao(db: AppDatabase) = db.transferItemDao()

    @Provides
    fun provideWebTransferDao(db: AppDatabase) = db.webTransferDao()
}
