/*
 * Stores and reads transfer records in the SQLite table transferIOS through Room. The constructor
 * builds an insert adapter and a shared delete statement once, and insert and deleteAll reuse
 * them. Reads turn each cursor row back into a TransferIOS. Direction is kept as the text of its
 * enum constant and cancelTransfer as 0 or 1, and directionToString and stringToDirection are the
 * two halves of that mapping. insert and getDetail run on the calling thread, deleteAll runs as a
 * coroutine, and getDetails returns LiveData that runs its query again whenever transferIOS
 * changes.
 */
package com.pelrebex.send.files.tv.fileshare.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction;
import com.pelrebex.send.files.tv.fileshare.database.model.TransferIOS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TransferIOSDao_Impl implements TransferIOSDao {
    /**
     * Database shared by every query here and used to begin and end each transaction.
     */
    private final RoomDatabase db;

    /**
     * Prepared insert statement, compiled once and reused for each insert call.
     */
    private final EntityInsertionAdapter<TransferIOS> insertionAdapter;

    /**
     * Statement that clears the table; it is borrowed with acquire and must be returned with
     * release after each use.
     */
    private final SharedSQLiteStatement preparedStmtDeleteAll;

    public TransferIOSDao_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<TransferIOS>(db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT means a row that breaks a table constraint aborts the statement
                // and throws, so an existing row is never silently replaced.
                return "INSERT OR ABORT INTO `transferIOS` (`id`,`direction`,`location`,`client`,`count`,`size`,`dateCreated`,`cancelTransfer`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TransferIOS value) {
                // Placeholders are 1-based and follow the column order of the query text, so any
                // column added to the query needs a matching index here.
                stmt.bindLong(1, value.getId());
                // A null direction is bound as SQL NULL here, so directionToString only ever
                // receives a non-null value from this adapter.
                if (value.getDirection() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, directionToString(value.getDirection()));
                }
                if (value.getLocation() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLocation());
                }
                if (value.getClient() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getClient());
                }
                stmt.bindLong(5, value.getCount());
                stmt.bindLong(6, value.getSize());
                stmt.bindLong(7, value.getDateCreated());
                // SQLite has no boolean type, so the flag is stored as 1 or 0; the reads below
                // turn any nonzero value back into true.
                final int _tmp = value.getCancelTransfer() ? 1 : 0;
                stmt.bindLong(8, _tmp);
            }
        };
        // The DELETE has no WHERE clause, so it removes every row in the table.
        this.preparedStmtDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM transferIOS";
                return _query;
            }
        };
    }

    @Override
    public void insert(final TransferIOS transfer) {
        // Fails fast if called from inside a suspending transaction, where a blocking call on this
        // thread would not be part of that transaction.
        db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back before the exception reaches the caller.
        db.beginTransaction();
        try {
            insertionAdapter.insert(transfer);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        // The true flag asks Room to run the block in a transaction. The caller suspends until it
        // finishes, and the result is Unit.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is released in the finally block, even on failure, so the
                // next deleteAll can acquire it again.
                final SupportSQLiteStatement _stmt = preparedStmtDeleteAll.acquire();
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    preparedStmtDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public TransferIOS getDetail(final long groupId) {
        final String _sql = "SELECT * FROM transferIOS WHERE id = ?";
        // A pooled query with one bind slot; the finally block releases it back to the pool after
        // the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        db.assertNotSuspendingTransaction();
        // Passing false reads the cursor directly instead of copying it first, and null means the
        // query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column positions are looked up by name once per query; a missing column throws
            // instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
            final int _cursorIndexOfCancelTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelTransfer");
            final TransferIOS _result;
            // Only the first row is read. If no row matches, for example getDetail(5) when no row
            // has id 5, the method returns null.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Direction _tmpDirection;
                // The text is passed on without a null check: stringToDirection maps NULL to a
                // null Direction and throws on any unknown text.
                _tmpDirection = stringToDirection(_cursor.getString(_cursorIndexOfDirection));
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpClient;
                if (_cursor.isNull(_cursorIndexOfClient)) {
                    _tmpClient = null;
                } else {
                    _tmpClient = _cursor.getString(_cursorIndexOfClient);
                }
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final long _tmpDateCreated;
                _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
                final boolean _tmpCancelTransfer;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCancelTransfer);
                // Stored 1 gives true and 0 gives false; any other nonzero integer also reads as
                // true.
                _tmpCancelTransfer = _tmp != 0;
                _result = new TransferIOS(_tmpId,_tmpDirection,_tmpLocation,_tmpClient,_tmpCount,_tmpSize,_tmpDateCreated,_tmpCancelTransfer);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<TransferIOS>> getDetails() {
        // dateCreated DESC puts the newest transfer first.
        final String _sql = "SELECT * FROM transferIOS ORDER BY dateCreated DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData watches the transferIOS table. Each time the table changes while the
        // LiveData is observed, the callable runs again and a fresh list is delivered.
        return db.getInvalidationTracker().createLiveData(new String[]{"transferIOS"}, false, new Callable<List<TransferIOS>>() {
            @Override
            public List<TransferIOS> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
                    final int _cursorIndexOfCancelTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelTransfer");
                    // The list is sized to the row count. An empty table yields an empty list,
                    // never null.
                    final List<TransferIOS> _result = new ArrayList<TransferIOS>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TransferIOS _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final Direction _tmpDirection;
                        _tmpDirection = stringToDirection(_cursor.getString(_cursorIndexOfDirection));
                        final String _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        final String _tmpClient;
                        if (_cursor.isNull(_cursorIndexOfClient)) {
                            _tmpClient = null;
                        } else {
                            _tmpClient = _cursor.getString(_cursorIndexOfClient);
                        }
                        final int _tmpCount;
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final long _tmpDateCreated;
                        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
                        final boolean _tmpCancelTransfer;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCancelTransfer);
                        _tmpCancelTransfer = _tmp != 0;
                        _item = new TransferIOS(_tmpId,_tmpDirection,_tmpLocation,_tmpClient,_tmpCount,_tmpSize,_tmpDateCreated,_tmpCancelTransfer);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query object is reused on every rerun, so it is released only when this callable
            // is finalized, not after each query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reports that no external type converters are used; Direction is converted by the two private
     * methods below.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The strings written here must match the cases in stringToDirection exactly, or stored rows
     * can no longer be read back.
     */
    private String directionToString(Direction direction) {
        if (direction == null) {
            return null;
        }
        switch(direction) {
            case Incoming:
                return "Incoming";
            case Outgoing:
                return "Outgoing";
            default:
                // Any Direction constant other than the two handled cases throws here, which makes
                // the insert that bound it fail.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + direction);
        }
    }

    private Direction stringToDirection(String value) {
        if (value == null) {
            return null;
        }
        // String matching is case sensitive, so stored text such as "incoming" in lower case
        // reaches the default case and throws.
        switch(value) {
            case "Incoming":
                return Direction.Incoming;
            case "Outgoing":
                return Direction.Outgoing;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }
}
