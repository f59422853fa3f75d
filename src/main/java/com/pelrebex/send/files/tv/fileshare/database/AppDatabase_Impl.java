/*
 * Backs AppDatabase on SQLite. It creates and drops the schema and checks it on open, tells the
 * invalidation tracker which tables and view to watch, and hands out one lazily built DAO of each
 * kind. The open helper runs createAllTables on a new file and onOpen on every open. Each DAO
 * receives this object and runs its queries through it, so all of them share its connection and
 * tracker.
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts null and is set once under the database lock; volatile lets the
     * unlocked first check in its accessor see a finished instance.
     */
    private volatile ClientDao _clientDao;

    private volatile ClientAddressDao _clientAddressDao;

    private volatile SafFolderDao _safFolderDao;

    private volatile SharedTextDao _sharedTextDao;

    private volatile TransferDao _transferDao;

    private volatile TransferItemDao _transferItemDao;

    private volatile WebTransferDao _webTransferDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // RoomOpenHelper checks the identity hash stored in room_master_table against the first
        // hash passed below, so that string and the one written in createAllTables must stay
        // equal.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // blocked and trusted are stored as INTEGER 0 or 1 by ClientDao_Impl; uid is the
                // key, so each client appears once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `client` (`uid` TEXT NOT NULL, `nickname` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `product` TEXT NOT NULL, `lastUsageTime` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `trusted` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                // The key is the address alone, so one address belongs to one client at a time;
                // under INSERT OR REPLACE a new row for the same address replaces the old one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `clientAddress` (`address` TEXT NOT NULL, `clientUid` TEXT NOT NULL, `lastUsageTime` INTEGER NOT NULL, PRIMARY KEY(`address`))");
                // direction holds a Direction constant name as text, and id is the groupId that
                // items point at.
                db.execSQL("CREATE TABLE IF NOT EXISTS `transfer` (`id` INTEGER NOT NULL, `clientUid` TEXT NOT NULL, `direction` TEXT NOT NULL, `location` TEXT NOT NULL, `accepted` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // state holds a TransferItem.State name, which the view compares with 'Done'.
                // Example: items of size 100 Done and 50 Pending give size 150, sizeOfDone 100,
                // itemsCount 2, itemsDoneCount 1. A transfer with no items still gets a row of
                // zeros, because IFNULL and COUNT(i.id) turn the LEFT JOIN's null item columns
                // into 0.
                db.execSQL("CREATE TABLE IF NOT EXISTS `transferItem` (`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `size` INTEGER NOT NULL, `location` TEXT NOT NULL, `direction` TEXT NOT NULL, `state` TEXT NOT NULL, `dateCreated` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `id`))");
                // Per transfer: its client's nickname, the item count and size, and how many items
                // (and bytes) are Done.
                db.execSQL("CREATE VIEW `transferDetail` AS SELECT t.id AS id, t.clientUid AS clientUid, IFNULL(c.nickname, '') AS clientNickname, t.direction AS direction, t.location AS location, t.accepted AS accepted, t.dateCreated AS dateCreated, IFNULL(SUM(i.size), 0) AS size, IFNULL(SUM(CASE WHEN i.state = 'Done' THEN i.size END), 0) AS sizeOfDone, COUNT(i.id) AS itemsCount, COUNT(CASE WHEN i.state = 'Done' THEN 1 END) AS itemsDoneCount FROM transfer t LEFT JOIN client c ON c.uid = t.clientUid LEFT JOIN transferItem i ON i.groupId = t.id GROUP BY t.id");
                // Written last so that a fresh file records the identity hash the open helper
                // checks.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e41c7a09b3d25f68c0a1e7d94b6f2385')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // The view is dropped after its tables, and callbacks hear of the destructive
                // migration only once all are gone.
                db.execSQL("DROP TABLE IF EXISTS `client`");
                db.execSQL("DROP TABLE IF EXISTS `clientAddress`");
                db.execSQL("DROP TABLE IF EXISTS `transfer`");
                db.execSQL("DROP TABLE IF EXISTS `transferItem`");
                db.execSQL("DROP VIEW IF EXISTS `transferDetail`");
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
                // The database is stored and change tracking is started before user callbacks run,
                // so callbacks see a ready database.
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
        }, "e41c7a09b3d25f68c0a1e7d94b6f2385", "7d2b9f41c6e03a85b1f4d8e2a9c7b630");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // A LiveData over the view is refreshed when any of its tables changes.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
        // The view name is given in lowercase; the three tables are the ones its SELECT reads.
        _viewTables.put("transferdetail", new HashSet<String>(Arrays.asList("transfer", "client", "transferItem")));
        // The empty map means no shadow tables; the four names are the tracked tables, and the
        // view is not among them.
        return new InvalidationTracker(this, new HashMap<String, String>(0), _viewTables, "client", "clientAddress", "transfer", "transferItem");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes commit together or not at all; the view needs no delete, as it
            // holds no rows of its own.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `client`");
            _db.execSQL("DELETE FROM `clientAddress`");
            _db.execSQL("DELETE FROM `transfer`");
            _db.execSQL("DELETE FROM `transferItem`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failed delete: a full WAL checkpoint, then VACUUM only outside any
            // enclosing transaction, since SQLite rejects VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ClientDao clientDao() {
        // Double-checked: the fast path skips the lock once the DAO exists, and the second check
        // under the lock stops two threads from each creating one. The other DAO accessors follow
        // the same pattern.
        if (_clientDao != null) {
            return _clientDao;
        }
        synchronized (this) {
            if (_clientDao == null) {
                _clientDao = new ClientDao_Impl(this);
            }
            return _clientDao;
        }
    }

    @Override
    public ClientAddressDao clientAddressDao() {
        if (_clientAddressDao != null) {
            return _clientAddressDao;
        }
        synchronized (this) {
            if (_clientAddressDao == null) {
                _clientAddressDao = new ClientAddressDao_Impl(this);
            }
            return _clientAddressDao;
        }
    }

    @Override
    public SafFolderDao safFolderDao() {
        if (_safFolderDao != null) {
            return _safFolderDao;
        }
        synchronized (this) {
            if (_safFolderDao == null) {
                _safFolderDao = new SafFolderDao_Impl(this);
            }
            return _safFolderDao;
        }
    }

    @Override
    public SharedTextDao sharedTextDao() {
        if (_sharedTextDao != null) {
            return _sharedTextDao;
        }
        synchronized (this) {
            if (_sharedTextDao == null) {
                _sharedTextDao = new SharedTextDao_Impl(this);
            }
            return _sharedTextDao;
        }
    }

    @Override
    public TransferDao transferDao() {
        if (_transferDao != null) {
            return _transferDao;
        }
        synchronized (this) {
            if (_transferDao == null) {
                _transferDao = new TransferDao_Impl(this);
            }
            return _transferDao;
        }
    }

    @Override
    public TransferItemDao transferItemDao() {
        if (_transferItemDao != null) {
            return _transferItemDao;
        }
        synchronized (this) {
            if (_transferItemDao == null) {
                _transferItemDao = new TransferItemDao_Impl(this);
            }
            return _transferItemDao;
        }
    }

    @Override
    public WebTransferDao webTransferDao() {
        if (_webTransferDao != null) {
            return _webTransferDao;
        }
        synchronized (this) {
            if (_webTransferDao == null) {
                _webTransferDao = new WebTransferDao_Impl(this);
            }
            return _webTransferDao;
        }
    }
}
