/*
 * Implements ClientAddressDao over the RoomDatabase it is given. getAll reads one client's address
 * rows and insert writes one row, and each suspends the caller while CoroutinesRoom runs the work.
 * The insertion adapter prepares its statement from createQuery and fills it through bind.
 */
package com.pelrebex.send.files.tv.fileshare.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelrebex.send.files.tv.fileshare.database.model.UClientAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClientAddressDao_Impl implements ClientAddressDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter<UClientAddress> insertionAdapter;

    public ClientAddressDao_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<UClientAddress>(db) {
            @Override
            public String createQuery() {
                // Because address is the table's only key, REPLACE turns a second insert of an
                // address into a move: with row (a1, clientA) stored, inserting (a1, clientB)
                // deletes the first, and getAll(clientA) no longer lists a1.
                return "INSERT OR REPLACE INTO `clientAddress` (`address`,`clientUid`,`lastUsageTime`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UClientAddress value) {
                // Parameter indexes follow the column order in createQuery; the schema declares
                // all three columns NOT NULL.
                stmt.bindString(1, value.getAddress());
                stmt.bindString(2, value.getClientUid());
                stmt.bindLong(3, value.getLastUsageTime());
            }
        };
    }

    @Override
    public Object getAll(final String clientUid, final Continuation<? super List<UClientAddress>> $completion) {
        // The one bound argument is the client uid; the statement is released in the finally
        // below, so each call acquires its own.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM clientAddress WHERE clientUid = ? ORDER BY lastUsageTime DESC", 1);
        _statement.bindString(1, clientUid);
        // false means the read runs outside a transaction; the cancellation signal lets a
        // cancelled coroutine abort the query.
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), new Callable<List<UClientAddress>>() {
            @Override
            public List<UClientAddress> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Columns are looked up by name, so a missing column throws instead of reading
                    // the wrong one.
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfClientUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientUid");
                    final int _cursorIndexOfLastUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsageTime");
                    final List<UClientAddress> _result = new ArrayList<UClientAddress>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new UClientAddress(_cursor.getString(_cursorIndexOfAddress),
                                _cursor.getString(_cursorIndexOfClientUid), _cursor.getLong(_cursorIndexOfLastUsageTime)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final UClientAddress address, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The single insert runs in its own transaction and is committed only when it
                // returns without throwing.
                db.beginTransaction();
                try {
                    insertionAdapter.insert(address);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }
}
