/*
 * Implements ClientDao over the given RoomDatabase, and both queries turn rows into UClient
 * objects through readAll. getDirect runs once on CoroutinesRoom and returns the first row or
 * null. getAll hands its query to the invalidation tracker, which reruns it whenever the client
 * table changes. insert writes through an adapter whose SQL and bindings are set up in the
 * constructor.
 */
package com.pelrebex.send.files.tv.fileshare.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelrebex.send.files.tv.fileshare.database.model.UClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClientDao_Impl implements ClientDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter<UClient> insertionAdapter;

    public ClientDao_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<UClient>(db) {
            @Override
            public String createQuery() {
                // REPLACE on the uid key means inserting a known client overwrites its nickname,
                // flags and lastUsageTime rather than failing.
                return "INSERT OR REPLACE INTO `client` (`uid`,`nickname`,`manufacturer`,`product`,`lastUsageTime`,`blocked`,`trusted`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UClient value) {
                stmt.bindString(1, value.getUid());
                stmt.bindString(2, value.getNickname());
                stmt.bindString(3, value.getManufacturer());
                stmt.bindString(4, value.getProduct());
                stmt.bindLong(5, value.getLastUsageTime());
                // SQLite has no boolean type: true binds as 1 and false as 0, and readAll maps any
                // nonzero value back to true.
                stmt.bindLong(6, value.getBlocked() ? 1 : 0);
                stmt.bindLong(7, value.getTrusted() ? 1 : 0);
            }
        };
    }

    @Override
    public Object getDirect(final String uid, final Continuation<? super UClient> $completion) {
        // LIMIT 1 with one bound argument; uid is the primary key, so at most one row can match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM client WHERE uid = ? LIMIT 1", 1);
        _statement.bindString(1, uid);
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), new Callable<UClient>() {
            @Override
            public UClient call() throws Exception {
                try {
                    final List<UClient> _result = readAll(_statement);
                    // readAll returns an empty list when no client has this uid, and that becomes
                    // null here.
                    return _result.isEmpty() ? null : _result.get(0);
                } finally {
                    // readAll closes only its cursor, so the statement is released here, after the
                    // read.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public LiveData<List<UClient>> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM client ORDER BY lastUsageTime DESC", 0);
        // Watches only the client table, and false means the query runs outside a transaction. The
        // statement is reused for every rerun and released only in finalize, once the callable is
        // collected.
        return db.getInvalidationTracker().createLiveData(new String[]{"client"}, false, new Callable<List<UClient>>() {
            @Override
            public List<UClient> call() throws Exception {
                return readAll(_statement);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Shared by both queries, it leaves releasing the statement to its caller. Columns are found
     * by name, and the list is sized to the cursor's row count.
     */
    private List<UClient> readAll(final RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            final int _cursorIndexOfLastUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsageTime");
            final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            final int _cursorIndexOfTrusted = CursorUtil.getColumnIndexOrThrow(_cursor, "trusted");
            final List<UClient> _result = new ArrayList<UClient>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new UClient(_cursor.getString(_cursorIndexOfUid), _cursor.getString(_cursorIndexOfNickname),
                        _cursor.getString(_cursorIndexOfManufacturer), _cursor.getString(_cursorIndexOfProduct),
                        _cursor.getLong(_cursorIndexOfLastUsageTime), _cursor.getInt(_cursorIndexOfBlocked) != 0,
                        _cursor.getInt(_cursorIndexOfTrusted) != 0));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public Object insert(final UClient client, final Continuation<? super Unit> $completion) {
        // true runs the write in a transaction context, and the explicit begin and end make the
        // insert commit only if it returns normally.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    insertionAdapter.insert(client);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }
}
