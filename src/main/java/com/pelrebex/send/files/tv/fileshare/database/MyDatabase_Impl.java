/*
 * Implements MyDatabase for Room by supplying the open helper, the invalidation tracker and the
 * two lazily built DAOs, which share this database's connection and transactions. On open,
 * RoomOpenHelper creates the tables for a new file or checks the stored identity of an existing
 * one. onOpen then records the connection and starts invalidation tracking.
 */
package com.pelrebex.send.files.tv.fileshare.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

public final class MyDatabase_Impl extends MyDatabase {
    private volatile TransferIOSDao _transferIOSDao;

    private volatile TransferItemIOSDao _transferItemIOSDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Version 1 is compared with the version stored in the file to choose between creating,
        // migrating or simply opening it.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `transferIOS` (`id` INTEGER NOT NULL, `direction` TEXT NOT NULL, `location` TEXT NOT NULL, `client` TEXT NOT NULL, `count` INTEGER NOT NULL, `size` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `cancelTransfer` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Composite key: item ids need be unique only within a group, so groups 7 and 8
                // can each hold an item with id 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `transferItemIOS` (`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT NOT NULL, `client` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `size` INTEGER NOT NULL, `sizeOfDone` INTEGER NOT NULL, `location` TEXT NOT NULL, `direction` TEXT NOT NULL, `state` TEXT NOT NULL, `dateCreated` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `id`))");
                // Room keeps a single row, id 42, holding the schema identity. Later opens read it
                // back and compare it with the first string passed to RoomOpenHelper below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b0f3d2a8c1e4f6a9d7b0c2e1f3a5d71')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Used when Room may discard data on a version change. Afterwards, callbacks are
                // told of the destructive migration and the tables are built again.
                db.execSQL("DROP TABLE IF EXISTS `transferIOS`");
                db.execSQL("DROP TABLE IF EXISTS `transferItemIOS`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // The connection is stored and the invalidation tracker is set up on it before
                // user callbacks run.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, "5b0f3d2a8c1e4f6a9d7b0c2e1f3a5d71", "a3c9e1d7f5b2048e6c1a9f3d7b5e2c80");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. Writes to these two tables are
        // what notify observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "transferIOS", "transferItemIOS");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so no reader sees one table emptied and the
            // other still full.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `transferIOS`");
            _db.execSQL("DELETE FROM `transferItemIOS`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, so the deletions in the write-ahead log reach the
            // main file before VACUUM shrinks it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. If the caller holds an outer one,
            // endTransaction left it open, so this step is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public TransferIOSDao transferIOSDao() {
        if (_transferIOSDao != null) {
            return _transferIOSDao;
        }
        synchronized (this) {
            if (_transferIOSDao == null) {
                _transferIOSDao = new TransferIOSDao_Impl(this);
            }
            return _transferIOSDao;
        }
    }

    @Override
    public TransferItemIOSDao transferItemIOSDao() {
        if (_transferItemIOSDao != null) {
            return _transferItemIOSDao;
        }
        synchronized (this) {
            if (_transferItemIOSDao == null) {
                _transferItemIOSDao = new TransferItemIOSDao_Impl(this);
            }
            return _transferItemIOSDao;
        }
    }
}
