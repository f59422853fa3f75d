/*
 * Checks the iOS transfer tables of a second in-memory Room database, holding two transfers and
 * three items. Transfers are written through the DAO and items by raw SQL. One test shows
 * updateState turning every unfinished item into Invalidated, which clears the pending check. The
 * other checks list order and that deleteAll empties each table.
 */
package com.pelrebex.send.files.tv.fileshare.database

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.pelrebex.send.files.tv.fileshare.Launcher.current
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem.State
import com.pelrebex.send.files.tv.fileshare.database.model.TransferIOS
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyDatabaseTest {
    private lateinit var db: MyDatabase

    @Before
    fun setUp() {
        // Inline executors let the DAO calls and live queries below complete before the asserts
        // read them.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), MyDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
        db.transferIOSDao().insert(TransferIOS(1, Direction.Incoming, "/in", "iPhone", 2, 30, dateCreated = 100))
        db.transferIOSDao().insert(TransferIOS(2, Direction.Outgoing, "/out", "iPad", 1, 5, dateCreated = 200))
        item(1, 1, State.Done)
        item(2, 1, State.Pending)
        item(1, 2, State.InvalidatedTemporarily)
    }

    @After
    fun tearDown() = db.close()

    /**
     * The raw insert fills all twelve columns by position, so the values must follow the table's
     * column order, and the state is stored as its enum name. The two time-like values are 100 *
     * id + groupId and 100 * id, for example 201 and 200 for item 2 of group 1.
     */
    private fun item(id: Long, groupId: Long, state: State) = db.openHelper.writableDatabase.execSQL(
        "INSERT INTO transferItemIOS VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
        arrayOf(id, groupId, "f$id", "iPhone", "image/png", 10, 0, "/in/f$id", "Incoming", state.name, 100 * id + groupId, 100 * id),
    )

    @Test
    fun unfinishedItemsBlockUntilUpdateStateMarksThemInterrupted() = runBlocking {
        val items = db.transferItemIOSDao()
        // Both the Pending item and the InvalidatedTemporarily item count as unfinished.
        assertTrue(items.containsPendingState())
        items.updateState()
        assertFalse(items.containsPendingState())
        // The done item keeps its state; the pending one becomes Invalidated.
        assertEquals(listOf(State.Done, State.Invalidated), items.getAll(1).sortedBy { it.id }.map { it.state })
        assertEquals(State.Invalidated, items.getItem(1, 2).current()!!.state)
        // No item has both numbers equal to 2, so this lookup is null.
        assertNull(items.getItem(2, 2).current())
    }

    @Test
    fun listsByDateAndDeleteAllEmptiesBothTables() = runBlocking {
        assertEquals(listOf(2L, 1L), db.transferIOSDao().getDetails().current()!!.map { it.id })
        assertEquals("iPad", db.transferIOSDao().getDetail(2)!!.client)
        // The expected order (2,1), (1,2), (1,1) follows the values 100 * id + groupId, that is
        // 201, 102, 101, from highest to lowest.
        assertEquals(listOf(2L to 1L, 1L to 2L, 1L to 1L), db.transferItemIOSDao().getAll().current()!!.map { it.id to it.groupId })
        assertEquals(2, db.transferItemIOSDao().getAll(1).size)

        db.transferIOSDao().deleteAll()
        db.transferItemIOSDao().deleteAll()
        assertEquals(emptyList<Any>(), db.transferIOSDao().getDetails().current())
        assertEquals(emptyList<Any>(), db.transferItemIOSDao().getAll().current())
        // With no items left, nothing counts as pending.
        assertFalse(db.transferItemIOSDao().containsPendingState())
    }
}
