/*
 * Backs the transferItemIOS queries of the DAO interface with Room. The two LiveData readers
 * re-run their query whenever Room's invalidation tracker sees that table change. The suspend
 * methods run through CoroutinesRoom.execute and resume the caller's continuation with the result.
 * Every row-reading path except the EXISTS check goes through readAll, which maps a cursor to
 * TransferItemIOS objects. The two writes each reuse one compiled statement, held in a
 * SharedSQLiteStatement field, and run it inside a transaction so the change commits only if
 * executeUpdateDelete returns normally.
 */
package com.pelrebex.send.files.tv.fileshare.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction;
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem;
import com.pelrebex.send.files.tv.fileshare.database.model.TransferItemIOS;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TransferItemIOSDao_Impl implements TransferItemIOSDao {
    private final RoomDatabase db;

    /**
     * Acquire and release must pair: while one caller holds the shared statement, other callers
     * get a freshly compiled one instead.
     */
    private final SharedSQLiteStatement preparedStmtDeleteAll;

    private final SharedSQLiteStatement preparedStmtUpdateState;

    public TransferItemIOSDao_Impl(final RoomDatabase db) {
        this.db = db;
        this.preparedStmtDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM transferItemIOS";
            }
        };
        this.preparedStmtUpdateState = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Three placeholders: the new state first, then the two states to replace,
                // matching the bind order in updateState.
                return "UPDATE transferItemIOS SET state = ? WHERE state IN (?, ?)";
            }
        };
    }

    @Override
    public LiveData<List<TransferItemIOS>> getAll() {
        // The query is acquired once and reused for every re-run of the LiveData, so it is
        // released only in the callable's finalize, not after each read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transferItemIOS ORDER BY dateCreated DESC", 0);
        // False means the callable runs outside a transaction; the LiveData emits a fresh list
        // each time the table is written.
        return db.getInvalidationTracker().createLiveData(new String[]{"transferItemIOS"}, false, new Callable<List<TransferItemIOS>>() {
            @Override
            public List<TransferItemIOS> call() throws Exception {
                return readAll(_statement);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getAll(final long groupId, final Continuation<? super List<TransferItemIOS>> $completion) {
        // Room pools RoomSQLiteQuery objects; the finally below returns this one after its single
        // run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transferItemIOS WHERE groupId = ?", 1);
        _statement.bindLong(1, groupId);
        // The cancellation signal lets a cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), new Callable<List<TransferItemIOS>>() {
            @Override
            public List<TransferItemIOS> call() throws Exception {
                try {
                    return readAll(_statement);
                } finally {
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public LiveData<TransferItemIOS> getItem(final long id, final long groupId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transferItemIOS WHERE id = ? AND groupId = ?", 2);
        _statement.bindLong(1, id);
        _statement.bindLong(2, groupId);
        return db.getInvalidationTracker().createLiveData(new String[]{"transferItemIOS"}, false, new Callable<TransferItemIOS>() {
            @Override
            public TransferItemIOS call() throws Exception {
                // No matching row gives null.
                final List<TransferItemIOS> _result = readAll(_statement);
                // If several rows match, only the first in cursor order is returned.
                return _result.isEmpty() ? null : _result.get(0);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        // True marks this as a write run in a transaction, so Room dispatches it on its
        // transaction context.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = preparedStmtDeleteAll.acquire();
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Without this mark, endTransaction rolls the delete back, so an exception
                    // from executeUpdateDelete leaves the table unchanged.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    // Released after endTransaction, so the shared statement is free for the next
                    // call even when the delete throws.
                    preparedStmtDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object containsPendingState(final TransferItem.State pending, final TransferItem.State running,
            final Continuation<? super Boolean> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM transferItemIOS WHERE state IN (?, ?))", 2);
        // States are bound by their enum names, the same text that readAll parses back with
        // valueOf.
        _statement.bindString(1, pending.name());
        _statement.bindString(2, running.name());
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // SELECT EXISTS yields one row holding 0 or 1; an empty cursor is read as
                    // false.
                    return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
                } finally {
                    _cursor.close();
                    // Each call acquires its own query, so it is released here after one use.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateState(final TransferItem.State stopped, final TransferItem.State pending,
            final TransferItem.State running, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = preparedStmtUpdateState.acquire();
                // With the defaults, rows in Pending or InvalidatedTemporarily become Invalidated.
                _stmt.bindString(1, stopped.name());
                _stmt.bindString(2, pending.name());
                _stmt.bindString(3, running.name());
                db.beginTransaction();
                try {
                    // One statement changes every matching row; the update runs whether or not any
                    // rows match.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    preparedStmtUpdateState.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Enums are stored as their constant names; an unknown name throws.
     */
    private List<TransferItemIOS> readAll(final RoomSQLiteQuery _statement) {
        // readAll closes only the cursor; releasing the query is left to each caller.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Columns are looked up by name, so a result missing any of them throws before any row
            // is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfSizeOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeOfDone");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
            // Sized from the row count; an empty table gives an empty list, not null.
            final List<TransferItemIOS> _result = new ArrayList<TransferItemIOS>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Arguments must stay in TransferItemIOS constructor order; moveToNext starts
                // before the first row, so every row is read.
                _result.add(new TransferItemIOS(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfGroupId),
                        _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfClient),
                        _cursor.getString(_cursorIndexOfMimeType), _cursor.getLong(_cursorIndexOfSize),
                        _cursor.getLong(_cursorIndexOfSizeOfDone), _cursor.getString(_cursorIndexOfLocation),
                        Direction.valueOf(_cursor.getString(_cursorIndexOfDirection)),
                        TransferItem.State.valueOf(_cursor.getString(_cursorIndexOfState)),
                        _cursor.getLong(_cursorIndexOfDateCreated), _cursor.getLong(_cursorIndexOfDateModified)));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
