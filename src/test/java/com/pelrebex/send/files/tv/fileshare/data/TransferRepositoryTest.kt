/*
 * Checks the Room-backed transfer and client repositories against an in-memory database that every
 * test starts from: one client, three transfers, and four items spread over the first two
 * transfers. The transfer details are read both as live lists and as direct lookups. Tests that
 * change rows read the same live list again to see the change. Item ids repeat across transfers,
 * so an item is named by its id together with its transfer id.
 */
package com.pelrebex.send.files.tv.fileshare.data

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.pelrebex.send.files.tv.fileshare.Launcher.current
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem.State
import com.pelrebex.send.files.tv.fileshare.database.AppDatabase
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.database.model.UClientAddress
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransferRepositoryTest {
    private lateinit var db: AppDatabase
    private lateinit var transfers: TransferRepository
    private lateinit var clients: ClientRepository

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The query and transaction executors run each task inline, so suspend calls and live
        // queries finish on the test thread before the next line reads them.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
        clients = ClientRepository(db.clientDao(), db.clientAddressDao())
        transfers = TransferRepository(context, FileRepository(context, db.safFolderDao()), db.transferDao(), db.transferItemDao())
        runBlocking {
            clients.insert(UClient("c1", "Phone", "Acme", "P1"))
            // Transfer 1 is the only accepted one, and transfer 3 gets no items at all.
            transfers.insert(Transfer(1, "c1", Direction.Outgoing, "/out", accepted = true, dateCreated = 1000))
            transfers.insert(Transfer(2, "c1", Direction.Incoming, "/in", dateCreated = 2000))
            transfers.insert(Transfer(3, "c1", Direction.Incoming, "/in", dateCreated = 3000))
            transfers.insert(listOf(
                item(1, 1, "a.jpg", 100, State.Done), item(2, 1, "b.jpg", 20, State.Pending),
                item(3, 1, "c.jpg", 3, State.Invalidated), item(1, 2, "d.mp4", 400, State.Done),
            ))
        }
    }

    @After
    fun tearDown() = db.close()

    /**
     * The creation time is ten times the item id, so item 1 of transfer 1 and item 1 of transfer 2
     * both get 10.
     */
    private fun item(id: Long, groupId: Long, name: String, size: Long, state: State) =
        UTransferItem(id, groupId, name, "image/jpeg", size, "/x/$name", Direction.Outgoing, state, dateCreated = 10 * id)

    @Test
    fun detailsCountItemsDoneItemsAndSizesAndFollowUpdates() = runBlocking {
        val live = transfers.getTransferDetails()
        val details = live.current()!!
        // Newest first: creation times 3000, 2000 and 1000 give ids 3, 2, 1.
        assertEquals(listOf(3L, 2L, 1L), details.map { it.id })
        val first = details.last()
        // Transfer 1 counts all three of its items, the invalidated one included: the size is 100
        // + 20 + 3 = 123. Only a.jpg is done, so the done size is 100.
        assertEquals(listOf(3, 1, 123L, 100L, true, "Phone"),
            listOf(first.itemsCount, first.itemsDoneCount, first.size, first.sizeOfDone, first.accepted, first.clientNickname))
        assertEquals(listOf(1, 1, 400L, 400L, false), details[1].let { listOf(it.itemsCount, it.itemsDoneCount, it.size, it.sizeOfDone, it.accepted) })
        // Transfer 3 has no items yet still appears, with every count and size at zero.
        assertEquals(listOf<Any>(0, 0, 0L, 0L), details[0].let { listOf(it.itemsCount, it.itemsDoneCount, it.size, it.sizeOfDone) })

        // An item change alone refreshes the list.
        transfers.update(transfers.getTransferItem(1, 2)!!.apply { state = State.Done })
        // getTransferItem(1, 2) picked b.jpg, the 20-byte item of transfer 1. Marking it done
        // takes the done count from 1 to 2 and the done size from 100 to 120.
        assertEquals(listOf<Any>(2, 120L), live.current()!!.last().let { listOf(it.itemsDoneCount, it.sizeOfDone) })
        transfers.update(transfers.getTransfer(2)!!.apply { accepted = true })
        val updated = live.current()!!
        assertTrue(updated[1].accepted)
        // The direct lookup returns the same detail as the live list's row for transfer 1, and
        // null for an id with no transfer.
        assertEquals(updated.last(), transfers.getTransferDetailDirect(1))
        assertNull(transfers.getTransferDetailDirect(9))
    }

    @Test
    fun tvRowsAreOnePerItemWithItsTransferAndClient() {
        val rows = transfers.getTransferDetailsTV().current()!!
        // One row per item gives four rows; transfer 3 has no items, so it yields no row.
        assertEquals(4, rows.size)
        val row = rows.single { it.itemName == "d.mp4" }
        assertEquals(listOf(2L, 2L, "/in", false, "c1", "Phone", "Acme", 400L, State.Done),
            listOf(row.id, row.groupId, row.location, row.accepted, row.clientUid, row.clientNickname,
                row.clientManufacturer, row.itemSize, row.itemState))
        // The lookup by item name gives a live list of matching items, and b.jpg exists only in
        // transfer 1.
        assertEquals(listOf(1L), runBlocking { transfers.getTransferItem("b.jpg") }.current()!!.map { it.groupId })
    }

    @Test
    fun deleteRemovesTheTransferWithItsItemsAndDeleteAllEmptiesBoth() = runBlocking {
        // Deleting transfer 1 also removes its three items, while transfer 2's d.mp4 stays.
        transfers.delete(transfers.getTransfer(1)!!)
        assertNull(transfers.getTransfer(1))
        assertEquals(emptyList<UTransferItem>(), transfers.getTransferItems(1))
        assertEquals(1, transfers.getTransferItems(2).size)

        // After deleting everything, both detail lists are empty and no item of transfer 2 is
        // left.
        transfers.deleteAllTransfer()
        assertEquals(emptyList<Any>(), transfers.getTransferDetails().current())
        assertEquals(emptyList<Any>(), transfers.getTransferDetailsTV().current())
        assertEquals(emptyList<UTransferItem>(), transfers.getTransferItems(2))
    }

    @Test
    fun clientsComeMostRecentFirstAndInsertReplaces() = runBlocking {
        clients.insert(UClient("c2", "TV", "Acme", "T1", lastUsageTime = 5))
        clients.insert(UClient("c3", "Tablet", "Acme", "T2", lastUsageTime = 7))
        // Inserting c2 again replaces its row: the nickname becomes Big TV, and last usage 9 puts
        // it ahead of c3 at 7, where at 5 it came after.
        clients.insert(UClient("c2", "Big TV", "Acme", "T1", lastUsageTime = 9))
        // c1 was inserted in setUp without a last usage time and is expected first.
        assertEquals(listOf("c1", "c2", "c3"), clients.getAll().current()!!.map { it.uid })
        assertEquals("Big TV", clients.getDirect("c2")!!.nickname)
        assertNull(clients.getDirect("none"))

        clients.insert(UClientAddress("127.0.0.2", "c2", 1))
        clients.insert(UClientAddress("127.0.0.3", "c2", 2))
        clients.insert(UClientAddress("127.0.0.2", "c2", 3))
        assertEquals(listOf("127.0.0.2", "127.0.0.3"), clients.getAddresses("c2").map { it.address })
    }
}
