/*
 * Carries out TransferDao against the Room database it is given. Writes run a prepared adapter or
 * shared statement inside an explicit transaction, and reads turn cursor rows into Transfer,
 * TransferDetail or TransferDetailForTV objects. Suspend calls go through CoroutinesRoom.execute:
 * true sends writes to Room's transaction executor, and false sends reads to its query executor.
 * LiveData reads come from the invalidation tracker, which reruns the query after a write to the
 * tables named. Each RoomSQLiteQuery comes from Room's shared pool and goes back after its last
 * run, and readDetails serves both detail queries so they map columns alike.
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
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer;
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail;
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetailForTV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Enums are stored as their constant names; an unknown name throws on read.
 */
public final class TransferDao_Impl implements TransferDao {
    private final RoomDatabase db;

    /**
     * Built once per DAO; the compiled INSERT is cached and reused by every insert call.
     */
    private final EntityInsertionAdapter<Transfer> insertionAdapter;

    /**
     * Finds the row by id alone; the other fields of the Transfer it receives play no part.
     */
    private final EntityDeletionOrUpdateAdapter<Transfer> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<Transfer> updateAdapter;

    private final SharedSQLiteStatement preparedStmtDeleteAll;

    public TransferDao_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<Transfer>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE: if a row with the same id exists, it is removed first, so the new
                // values replace it whole rather than the insert failing.
                return "INSERT OR REPLACE INTO `transfer` (`id`,`clientUid`,`direction`,`location`,`accepted`,`dateCreated`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Transfer value) {
                bindTransfer(stmt, value);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Transfer>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `transfer` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Transfer value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Transfer>(db) {
            @Override
            public String createQuery() {
                // SET takes positions 1 to 6 from bindTransfer and WHERE takes 7. Both ids come
                // from value.getId(), so the key stays the same and only the other columns change.
                // OR ABORT undoes just this statement on a constraint error.
                return "UPDATE OR ABORT `transfer` SET `id` = ?,`clientUid` = ?,`direction` = ?,`location` = ?,`accepted` = ?,`dateCreated` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Transfer value) {
                bindTransfer(stmt, value);
                stmt.bindLong(7, value.getId());
            }
        };
        this.preparedStmtDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM transfer";
            }
        };
    }

    /**
     * Positions 1 to 6 follow the column list of both the INSERT and the UPDATE, so reordering
     * either SQL string means reordering these binds. accepted is stored as an integer, true as 1
     * and false as 0, which the reads turn back with != 0.
     */
    private static void bindTransfer(SupportSQLiteStatement stmt, Transfer value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getClientUid());
        stmt.bindString(3, value.getDirection().name());
        stmt.bindString(4, value.getLocation());
        stmt.bindLong(5, value.getAccepted() ? 1 : 0);
        stmt.bindLong(6, value.getDateCreated());
    }

    @Override
    public Object get(final long groupId, final Continuation<? super Transfer> $completion) {
        // Acquired and bound on the caller's thread before execute; the callable releases it back
        // to the pool once the row is read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transfer WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, groupId);
        // false marks a plain read, run on Room's query executor. The cancellation signal lets a
        // cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), new Callable<Transfer>() {
            @Override
            public Transfer call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // No row with this id gives null rather than an exception.
                    if (!_cursor.moveToFirst()) {
                        return null;
                    }
                    // Each column is found by name, so the order of SELECT * does not matter, and
                    // a missing column makes getColumnIndexOrThrow throw. accepted comes back true
                    // for any non-zero value.
                    return new Transfer(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "clientUid")),
                            Direction.valueOf(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "direction"))),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "location")),
                            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "accepted")) != 0,
                            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated")));
                } finally {
                    // Runs on success and on exceptions alike. The statement is used once, so it
                    // goes back to the pool here, after the cursor is closed.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public LiveData<List<TransferDetail>> getDetails() {
        // One statement serves every refresh of the LiveData, so it is not released after a run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transferDetail ORDER BY dateCreated DESC", 0);
        // The tracker reruns the callable in the background after a write to transferDetail while
        // the LiveData is active. false means the query runs outside a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"transferDetail"}, false, new Callable<List<TransferDetail>>() {
            @Override
            public List<TransferDetail> call() throws Exception {
                return readDetails(_statement);
            }

            // The statement returns to the pool only when the callable itself is collected, since
            // any later refresh may still need it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public TransferDetail getDetailDirect(final long groupId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transferDetail WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, groupId);
        // Room throws here when called from within a suspending transaction, where this blocking
        // read is not allowed.
        db.assertNotSuspendingTransaction();
        try {
            final List<TransferDetail> _result = readDetails(_statement);
            // LIMIT 1 leaves at most one element. An empty list, meaning no summary for that id,
            // gives null.
            return _result.isEmpty() ? null : _result.get(0);
        } finally {
            _statement.release();
        }
    }

    /**
     * Leaves the statement to its caller, because the LiveData reruns it while getDetailDirect
     * releases it at once; only the cursor is closed here.
     */
    private List<TransferDetail> readDetails(final RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Indexes are looked up once per cursor rather than per row. Every name must be a
            // column of the transferDetail result, or the lookup throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfClientUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientUid");
            final int _cursorIndexOfClientNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "clientNickname");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfSizeOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeOfDone");
            final int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsCount");
            final int _cursorIndexOfItemsDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsDoneCount");
            // getCount sizes the list ahead. With no rows the loop never runs and an empty list
            // comes back.
            final List<TransferDetail> _result = new ArrayList<TransferDetail>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Arguments follow the TransferDetail constructor order: id, client uid and
                // nickname, direction, location, accepted, creation time, total and done size,
                // then item count and done count.
                _result.add(new TransferDetail(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfClientUid),
                        _cursor.getString(_cursorIndexOfClientNickname),
                        Direction.valueOf(_cursor.getString(_cursorIndexOfDirection)),
                        _cursor.getString(_cursorIndexOfLocation), _cursor.getInt(_cursorIndexOfAccepted) != 0,
                        _cursor.getLong(_cursorIndexOfDateCreated), _cursor.getLong(_cursorIndexOfSize),
                        _cursor.getLong(_cursorIndexOfSizeOfDone), _cursor.getInt(_cursorIndexOfItemsCount),
                        _cursor.getInt(_cursorIndexOfItemsDoneCount)));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public LiveData<List<TransferDetailForTV>> getDetailsForTV() {
        // INNER JOIN drops items whose groupId has no transfer row. LEFT JOIN keeps transfers with
        // no client row, and IFNULL turns a missing nickname or manufacturer into an empty string,
        // so those two fields are never null.
        final String _sql = "SELECT t.id AS id, i.groupId AS groupId, t.location AS location, t.accepted AS accepted, "
                + "t.clientUid AS clientUid, IFNULL(c.nickname, '') AS clientNickname, "
                + "IFNULL(c.manufacturer, '') AS clientManufacturer, i.name AS itemName, i.size AS itemSize, "
                + "i.direction AS itemDirection, i.state AS itemState, i.mimeType AS itemMimeType, "
                + "i.dateCreated AS itemDateCreated, i.dateModified AS itemDateModified "
                + "FROM transferItem i INNER JOIN transfer t ON t.id = i.groupId "
                + "LEFT JOIN client c ON c.uid = t.clientUid ORDER BY i.dateCreated DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // All three tables are watched because the result reads from each; a write to any of them
        // rebuilds the whole list.
        return db.getInvalidationTracker().createLiveData(new String[]{"transferItem", "transfer", "client"}, false, new Callable<List<TransferDetailForTV>>() {
            @Override
            public List<TransferDetailForTV> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final List<TransferDetailForTV> _result = new ArrayList<TransferDetailForTV>(_cursor.getCount());
                    // Columns come in the order of the SELECT list.
                    while (_cursor.moveToNext()) {
                        // Index 0 is t.id and 1 is i.groupId, which the join condition makes equal
                        // on every row: an item in group 12 yields 12 and 12. Index 3 turns
                        // accepted into a boolean, and 8, 12 and 13 read the item size and its two
                        // times as longs.
                        _result.add(new TransferDetailForTV(_cursor.getLong(0), _cursor.getLong(1), _cursor.getString(2),
                                _cursor.getInt(3) != 0, _cursor.getString(4), _cursor.getString(5), _cursor.getString(6),
                                _cursor.getString(7), _cursor.getLong(8), Direction.valueOf(_cursor.getString(9)),
                                TransferItem.State.valueOf(_cursor.getString(10)), _cursor.getString(11),
                                _cursor.getLong(12), _cursor.getLong(13)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object insert(final Transfer transfer, final Continuation<? super Unit> $completion) {
        // true runs the write on Room's transaction executor. The explicit transaction commits the
        // insert before observers of transfer are told to refresh.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    insertionAdapter.insert(transfer);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // If setTransactionSuccessful was not reached, for instance because the insert
                    // threw, ending the transaction rolls it back and the exception reaches the
                    // caller.
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final Transfer transfer, final Continuation<? super Unit> $completion) {
        // update and delete differ only in the adapter they pass to handle.
        return handle(updateAdapter, transfer, $completion);
    }

    @Override
    public Object delete(final Transfer transfer, final Continuation<? super Unit> $completion) {
        return handle(deletionAdapter, transfer, $completion);
    }

    /**
     * Runs one delete or update as a transaction on the transaction executor. The adapter binds
     * the Transfer's id and runs its statement; an id with no row changes nothing and raises no
     * error.
     */
    private Object handle(final EntityDeletionOrUpdateAdapter<Transfer> adapter, final Transfer transfer,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    adapter.handle(transfer);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction and released after it ends, so the next
                // deleteAll can reuse the compiled statement.
                final SupportSQLiteStatement _stmt = preparedStmtDeleteAll.acquire();
                db.beginTransaction();
                try {
                    // Removes every transfer row in one statement; on an empty table it simply
                    // affects nothing.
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
