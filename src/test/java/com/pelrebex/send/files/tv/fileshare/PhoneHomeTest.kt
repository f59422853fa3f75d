/*
 * Robolectric tests of the phone home, written over the Room file "main.db", which is filled
 * before HomeActivity starts and read back afterwards. fill() stores one peer with two transfers
 * on consecutive days, and the tests then walk the nested history lists: day sections, then
 * transfers, then items. The tests cover clearing the history and its refusal while a task runs,
 * observer counts when item rows rebind, reloading the transport server, the known-devices list,
 * opening and recovering an item, and the iOS history. The iOS history is kept in its own
 * database.
 */
package com.pelrebex.send.files.tv.fileshare

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.pelrebex.send.files.tv.fileshare.Launcher.component
import com.pelrebex.send.files.tv.fileshare.Launcher.holders
import com.pelrebex.send.files.tv.fileshare.Launcher.observerCount
import com.pelrebex.send.files.tv.fileshare.Launcher.waitUntil
import com.pelrebex.send.files.tv.fileshare.activity.HomeActivity
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem.State
import com.pelrebex.send.files.tv.fileshare.database.AppDatabase
import com.pelrebex.send.files.tv.fileshare.database.MyDatabase
import com.pelrebex.send.files.tv.fileshare.database.model.TransferIOS
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import com.pelrebex.send.files.tv.fileshare.fragment.HistoryCommon
import com.pelrebex.send.files.tv.fileshare.fragment.ManageClientsFragment
import com.pelrebex.send.files.tv.fileshare.fragment.TransferHistoryFragment
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.HistoryIOSFragment
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.TransferHistoryIosAdapter
import com.pelrebex.send.files.tv.fileshare.task.Task
import com.pelrebex.send.files.tv.fileshare.task.transfer.TransferParams
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferDetailViewHolder
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferHistoryDateSectionViewHolder
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferItemDetailViewHolder
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel
import java.io.File
import java.net.Socket
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The phone home (HomeActivity, nav_home) over the app's own database.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneHomeTest {
    private val app = Launcher.app
    /**
     * allowMainThreadQueries lets the DAO calls in runBlocking run on the test's own thread.
     */
    private val db = Room.databaseBuilder(app, AppDatabase::class.java, "main.db").allowMainThreadQueries().build()
    private val client = UClient("peer", "Anna's phone", "Acme", "A1")
    /**
     * The timestamp is parsed in the default time zone, and day2 is exactly 24 hours later. So the
     * history groups the two transfers under "12 Mar 2026" and "13 Mar 2026".
     */
    private val day1 = SimpleDateFormat("dd MMM yyyy HH:mm").parse("12 Mar 2026 10:00")!!.time
    private val day2 = day1 + 24 * 3600_000L
    /**
     * Both transfers belong to client "peer": id 1 is incoming on day1, id 2 is outgoing on day2.
     */
    private val older = Transfer(1, "peer", Direction.Incoming, "file:///sdcard/Download", true, day1)
    private val newer = Transfer(2, "peer", Direction.Outgoing, "file:///sdcard", true, day2)

    /**
     * Each item is a 10-byte text file named after its id, such as f3.txt for id 3, and it takes
     * its transfer's direction.
     */
    private fun item(id: Long, transfer: Transfer, state: State) =
        UTransferItem(id, transfer.id, "f$id.txt", "text/plain", 10, "file:///sdcard/f$id.txt", transfer.direction, state)

    private fun fill() = runBlocking {
        db.clientDao().insert(client)
        db.transferDao().insert(older)
        db.transferDao().insert(newer)
        // Transfer 1 gets three items with one done, and transfer 2 gets two items with both done.
        // These counts become the "(3/1)" and "(2/2)" in the day headers.
        db.transferItemDao().insert(listOf(item(1, older, State.Done), item(2, older, State.Pending), item(3, older, State.Pending)))
        db.transferItemDao().insert(listOf(item(4, newer, State.Done), item(5, newer, State.Done)))
    }

    /**
     * Reads back both transfer rows; a deleted one comes back as null.
     */
    private fun stored() = runBlocking { listOf(db.transferDao().get(1), db.transferDao().get(2)) }

    private fun home(): HomeActivity {
        // Permissions are granted before HomeActivity starts.
        Launcher.grantRunningPermissions()
        return Launcher.start(Intent(app, HomeActivity::class.java)) as HomeActivity
    }

    /**
     * The fragment that the nav host shows now; the `!!` fails if it shows none.
     */
    private fun HomeActivity.shown() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Each row of the outer list is a day section, and its title text is read as shown.
     */
    private fun RecyclerView.days() =
        holders().map { (it as TransferHistoryDateSectionViewHolder).binding.layoutListTitleText.text.toString() }

    private fun TransferHistoryFragment.days() = binding.recyclerViewMainDate.days()

    /**
     * Descends day sections, then transfer rows, then item rows, and keys the item rows by file
     * name, so two items with the same name would keep only one entry. Only rows laid out now are
     * counted.
     */
    private fun TransferHistoryFragment.itemRows() = binding.recyclerViewMainDate.holders()
        .flatMap { (it as TransferHistoryDateSectionViewHolder).binding.recyclerView.holders() }
        .flatMap { (it as TransferDetailViewHolder).binding.recyclerView.holders() }
        .associateBy { (it as TransferItemDetailViewHolder).binding.name.text.toString() }

    @Test
    fun historyByDayAndClearAll() {
        fill()
        val history = home().shown() as TransferHistoryFragment
        waitUntil { history.days().size == 2 }
        // The newest day comes first, and each header reads as date, then (items/done).
        assertEquals(listOf("13 Mar 2026  (2/2)", "12 Mar 2026  (3/1)"), history.days())
        assertEquals(View.VISIBLE, history.binding.clearAll.visibility)

        history.binding.clearAll.performClick()
        // The confirm dialog's OK layout is clicked.
        ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.linOk).performClick()
        // An empty history hides the list and shows the empty text, and both rows are gone from
        // the database.
        waitUntil { history.binding.recyclerViewMainDate.visibility == View.GONE }
        assertEquals(View.VISIBLE, history.binding.emptyView.emptyText.visibility)
        assertTrue(history.binding.emptyView.emptyText.isShown)
        assertEquals(listOf(null, null), stored())
    }

    @Test
    fun clearAllRefusedWhileATransferRuns() {
        fill()
        val home = home()
        val history = home.shown() as TransferHistoryFragment
        waitUntil { history.days().size == 2 }
        val backend = component(home).backend()
        val task = Task("transfer", TransferParams(older, client, 30))
        // Registering the task on the activity's backend is what makes the history count transfer
        // 1 as running.
        backend.registerTask(task)
        waitUntil { history.inProcessTask.isNotEmpty() }

        history.binding.clearAll.performClick()
        // While a task runs, Clear all only shows a toast, and both rows stay stored.
        assertEquals(app.getString(R.string.msgNotDeleteHistory), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(older, newer), stored())

        // The running transfer's row changes (its peer is renamed); once it ends, Clear all asks again.
        runBlocking { component(home).clientRepository().insert(client.copy(nickname = "Anna")) }
        waitUntil { history.inProcessTask.any { it.clientNickname == "Anna" } }
        backend.unregisterTask(task)
        waitUntil { history.inProcessTask.isEmpty() }
        // With no task left, the button is back at full alpha.
        assertEquals(1f, history.binding.clearAll.alpha)
        history.binding.clearAll.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun reboundItemRowsKeepOneStateObserverEach() {
        fill()
        val home = home()
        val history = home.shown() as TransferHistoryFragment
        waitUntil { history.itemRows().size == 5 }
        // Counts the observers of the backend's task LiveData before the rows rebind.
        val tasks = component(home).backend().tasks
        val before = tasks.observerCount()

        // A payload change over every position rebinds each item row in place. The count must not
        // grow, so each rebind must replace its row's observer rather than add another.
        history.itemRows().values.map { it.bindingAdapter!! }.distinct().forEach { it.notifyItemRangeChanged(0, it.itemCount, Unit) }
        Launcher.idle()
        assertEquals(before, tasks.observerCount())
    }

    @Test
    fun reloadRestartsTheConnection() {
        // The port is written before the home starts so that the backend binds it, and the final
        // socket connect throws if nothing listens there after the reload.
        val port = Launcher.useFreeTransportPort()
        val home = home()
        val backend = component(home).backend()
        waitUntil { backend.running }

        (home.shown() as TransferHistoryFragment).binding.imgReload.performClick()
        assertEquals(app.getString(R.string.textRefreshing), ShadowToast.getTextOfLatestToast())
        // isReloadConnection must drop back to false, and the backend must run again.
        waitUntil { !home.isReloadConnection && backend.running }
        Socket("127.0.0.1", port).close()
    }

    @Test
    fun manageDevicesListsKnownDevices() {
        val home = home()
        (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .navigate(NavHomeDirections.actionGlobalNavManageDevices())
        waitUntil { home.shown() is ManageClientsFragment }
        val view = home.shown().requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        // With no stored clients the list hides and the empty text shows.
        waitUntil { list.visibility == View.GONE }
        assertTrue(view.findViewById<View>(R.id.emptyText).isShown)

        // Inserting through the activity's own repository shows one row, labelled with the
        // nickname "Anna's phone".
        runBlocking { component(home).clientRepository().insert(client) }
        waitUntil { list.childCount == 1 }
        val row = list.getChildViewHolder(list.getChildAt(0)) as ManageClientsFragment.ClientViewHolder
        assertEquals("Anna's phone", row.binding.text1.text.toString())
        assertFalse(view.findViewById<View>(R.id.emptyText).isShown)
    }

    @Test
    fun itemRowsOpenAnItemAndRecoverAnInterruptedOne() {
        // FileProvider caches its roots on first use, so the cache is cleared for it to resolve
        // this test's filesDir.
        Launcher.forgetFileProviderRoots()
        // f1.txt is a real file in filesDir, so it can be shared through FileProvider. f2.txt is
        // stored as InvalidatedTemporarily, which gives its row a recover button.
        val file = File(app.filesDir, "f1.txt").apply { writeText("hello") }
        runBlocking {
            db.clientDao().insert(client)
            db.transferDao().insert(newer)
            db.transferItemDao().insert(listOf(
                UTransferItem(1, 2, "f1.txt", "text/plain", 5, Uri.fromFile(file).toString(), Direction.Outgoing, State.Done),
                UTransferItem(2, 2, "f2.txt", "text/plain", 5, "file:///sdcard/f2.txt", Direction.Outgoing, State.InvalidatedTemporarily),
            ))
        }
        val history = home().shown() as TransferHistoryFragment
        waitUntil { history.itemRows().size == 2 }
        val rows = history.itemRows()

        rows.getValue("f1.txt").itemView.performClick()
        // Skips other started intents up to the chooser, and throws if none is found. The chooser
        // wraps an ACTION_VIEW intent whose URI comes from the app's FileProvider authority.
        val chooser = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("com.pelrebex.send.files.tv.fileshare.fileprovider", view.data!!.authority)

        (rows.getValue("f2.txt") as TransferItemDetailViewHolder).binding.recoverButton.performClick()
        // Recover puts item 2 back to Pending.
        waitUntil { runBlocking { db.transferItemDao().get(2, 2)!!.state } == State.Pending }
    }

    @Test
    fun iosHistoryListsByDayWhereHosted() {
        val home = home()
        val ios = MyDatabase.getDatabaseInstance(app)
        // The iOS DAO calls run on an IO thread, and the table is emptied first so that only these
        // two transfers show.
        runBlocking(Dispatchers.IO) {
            ios.transferIOSDao().deleteAll()
            ios.transferIOSDao().insert(TransferIOS(1, Direction.Incoming, "/in", "iPhone", 2, 30, day1))
            ios.transferIOSDao().insert(TransferIOS(2, Direction.Outgoing, "/out", "iPad", 1, 5, day2))
        }
        // HistoryCommon.viewModel is shared static state and must be set before the fragment is
        // added; it is cleared to null again at the end.
        HistoryCommon.viewModel = ViewModelProvider(home)[TransfersViewModel::class.java]
        val fragment = HistoryIOSFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val days = fragment.binding.recyclerViewMainDate
        waitUntil { days.days().size == 2 }
        // iOS rows give no item counts, so each header reads (0/0). The newer day comes first,
        // holding iPad, then the older day holding iPhone.
        assertEquals(listOf("13 Mar 2026  (0/0)", "12 Mar 2026  (0/0)"), days.days())
        val devices = days.holders().map { day ->
            (day as TransferHistoryDateSectionViewHolder).binding.recyclerView.holders()
                .map { (it as TransferHistoryIosAdapter.TransferViewHolder).binding.text.text.toString() }
        }
        assertEquals(listOf(listOf("iPad"), listOf("iPhone")), devices)
        HistoryCommon.viewModel = null
    }
}
