/*
 * Carries out TransferItemDao on the Room database it is given. bindItem fills the ten columns for
 * both the insert and the update, and readAll turns a SELECT * result into UTransferItem objects
 * for both getAll variants and get. Writes run on Room's transaction executor inside an explicit
 * transaction. Reads run on its query executor or, for the lookup by name, through the
 * invalidation tracker as LiveData. Pooled queries are released after their last run, and the two
 * shared delete statements after each call.
 */
package com.pelrebex.send.files.tv.fileshare.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction;
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem;
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Enums are stored as their constant names; an unknown name throws on read.
 */
public final class TransferItemDao_Impl implements TransferItemDao {
    private final RoomDatabase db;

    /**
     * One compiled INSERT, reused for every element of each inserted list.
     */
    private final EntityInsertionAdapter<UTransferItem> insertionAdapter;

    /**
     * Finds the row to change by groupId and id together.
     */
    private final EntityDeletionOrUpdateAdapter<UTransferItem> updateAdapter;

    /**
     * Bound with a groupId on each call; shared so the compiled form is reused between calls.
     */
    private final SharedSQLiteStatement preparedStmtDeleteGroup;

    private final SharedSQLiteStatement preparedStmtDeleteAll;

    public TransferItemDao_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<UTransferItem>(db) {
            @Override
            public String createQuery() {
                // Ten columns; OR REPLACE means a row clashing with an existing key is overwritten
                // in full instead of failing the batch.
                return "INSERT OR REPLACE INTO `transferItem` (`id`,`groupId`,`name`,`mimeType`,`size`,`location`,`direction`,`state`,`dateCreated`,`dateModified`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UTransferItem value) {
                bindItem(stmt, value);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<UTransferItem>(db) {
            @Override
            public String createQuery() {
                // SET takes positions 1 to 10 from bindItem and WHERE takes 11 and 12 from the
                // same item. The row is therefore found by its current groupId and id, and those
                // keys keep their values.
                return "UPDATE OR ABORT `transferItem` SET `id` = ?,`groupId` = ?,`name` = ?,`mimeType` = ?,`size` = ?,`location` = ?,`direction` = ?,`state` = ?,`dateCreated` = ?,`dateModified` = ? WHERE `groupId` = ? AND `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UTransferItem value) {
                bindItem(stmt, value);
                stmt.bindLong(11, value.getGroupId());
                stmt.bindLong(12, value.getId());
            }
        };
        this.preparedStmtDeleteGroup = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM transferItem WHERE groupId = ?";
            }
        };
        this.preparedStmtDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM transferItem";
            }
        };
    }

    /**
     * Positions follow the column lists of both the INSERT and the UPDATE, so a change to either
     * SQL string needs the matching change here. size and both times are stored as given.
     */
    private static void bindItem(SupportSQLiteStatement stmt, UTransferItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroupId());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getMimeType());
        stmt.bindLong(5, value.getSize());
        stmt.bindString(6, value.getLocation());
        stmt.bindString(7, value.getDirection().name());
        stmt.bindString(8, value.getState().name());
        stmt.bindLong(9, value.getDateCreated());
        stmt.bindLong(10, value.getDateModified());
    }

    @Override
    public Object getAll(final long groupId, final Continuation<? super List<UTransferItem>> $completion) {
        // Bound on the caller's thread; the callable releases it after its single run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transferItem WHERE groupId = ?", 1);
        _statement.bindLong(1, groupId);
        // false marks a read on Room's query executor. The cancellation signal stops the query if
        // the coroutine is cancelled.
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), new Callable<List<UTransferItem>>() {
            @Override
            public List<UTransferItem> call() throws Exception {
                try {
                    // Group 5 with three items gives three elements; an unknown group gives an
                    // empty list, not null.
                    return readAll(_statement);
                } finally {
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public LiveData<List<UTransferItem>> getAll(final String name) {
        // Only rows whose name equals the given one match. The value is bound once and kept for
        // every refresh.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transferItem WHERE name = ?", 1);
        _statement.bindString(1, name);
        // Watches transferItem alone; an insert, update or delete there reruns readAll with the
        // same bound name.
        return db.getInvalidationTracker().createLiveData(new String[]{"transferItem"}, false, new Callable<List<UTransferItem>>() {
            @Override
            public List<UTransferItem> call() throws Exception {
                return readAll(_statement);
            }

            // Released only when the callable is collected, since each refresh reruns the
            // statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object get(final long groupId, final long id, final Continuation<? super UTransferItem> $completion) {
        // Both parts of the key are bound, so at most one item can match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transferItem WHERE groupId = ? AND id = ? LIMIT 1", 2);
        _statement.bindLong(1, groupId);
        _statement.bindLong(2, id);
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), new Callable<UTransferItem>() {
            @Override
            public UTransferItem call() throws Exception {
                try {
                    final List<UTransferItem> _result = readAll(_statement);
                    // An empty list, meaning no item with that group and id, gives null.
                    return _result.isEmpty() ? null : _result.get(0);
                } finally {
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Shared by all three reads, so it only closes its cursor and leaves releasing the statement
     * to them.
     */
    private List<UTransferItem> readAll(final RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Indexes are found once per cursor rather than per row. Each name must be a column of
            // transferItem, or the lookup throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
            // With no rows the loop never runs and an empty list comes back.
            final List<UTransferItem> _result = new ArrayList<UTransferItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Arguments follow the UTransferItem constructor: id, groupId, name, mimeType,
                // size, location, direction, state, then the two times.
                _result.add(new UTransferItem(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfGroupId),
                        _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfMimeType),
                        _cursor.getLong(_cursorIndexOfSize), _cursor.getString(_cursorIndexOfLocation),
                        Direction.valueOf(_cursor.getString(_cursorIndexOfDirection)),
                        TransferItem.State.valueOf(_cursor.getString(_cursorIndexOfState)),
                        _cursor.getLong(_cursorIndexOfDateCreated), _cursor.getLong(_cursorIndexOfDateModified)));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * The whole list goes in one transaction, so if one element fails, none of them is kept. An
     * empty list inserts nothing.
     */
    @Override
    public Object insert(final List<UTransferItem> items, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    insertionAdapter.insert(items);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final UTransferItem item, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // With no row for this groupId and id, zero rows change and no error is
                    // raised.
                    updateAdapter.handle(item);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(final long groupId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // groupId is bound before the transaction starts. The statement goes back in the
                // finally block, so the next call can reuse it.
                final SupportSQLiteStatement _stmt = preparedStmtDeleteGroup.acquire();
                _stmt.bindLong(1, groupId);
                db.beginTransaction();
                try {
                    // Only items of that group go: deleteAll(5) clears group 5 and leaves group 6
                    // untouched.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    preparedStmtDeleteGroup.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Same shape as the group delete but with no argument, so every item of every
                // group is removed.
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
}
