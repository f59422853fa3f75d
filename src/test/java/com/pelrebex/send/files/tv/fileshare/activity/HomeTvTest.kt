/*
 * Drives HomeTVActivity in a TV-sized Robolectric configuration against two real stores: the Room
 * AppDatabase file "main.db" holds the Android transfers, and MyDatabase's transferItemIOS table
 * holds the iOS ones. Each test seeds rows and calls start() to grant permissions, set up the
 * activity and take the TransferHistoryTVFragment out of the nav host. It then waits with
 * waitUntil and settle until the background loads reach a tab's RecyclerView. Helpers read each
 * day row's title and item names, click an entry of the More popup, and confirm the latest
 * AlertDialog. HistoryAndroidTvFragment.inProcessTask is static, shared state that tests fill and
 * must clear again.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrebex.send.files.tv.fileshare.Launcher
import com.pelrebex.send.files.tv.fileshare.Launcher.holders
import com.pelrebex.send.files.tv.fileshare.Launcher.observerCount
import com.pelrebex.send.files.tv.fileshare.Launcher.waitUntil
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem
import com.pelrebex.send.files.tv.fileshare.database.AppDatabase
import com.pelrebex.send.files.tv.fileshare.database.MyDatabase
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferItemTvBinding
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferItemTvIosBinding
import com.pelrebex.send.files.tv.fileshare.fragment.TransferHistoryTVFragment
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.HistoryAndroidTvFragment
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.HistoryIosTvFragment
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.TransferHistoryTVIosAdapter
import com.pelrebex.send.files.tv.fileshare.task.Task
import com.pelrebex.send.files.tv.fileshare.task.transfer.TransferParams
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferHistoryDateSectionTVViewHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/**
 * The TV home as HomeTVActivity shows it, on the real databases.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
class HomeTvTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Milliseconds in 24 hours; subtracting it from now puts a seeded row on the previous day.
     */
    private val day = 86_400_000L
    /**
     * A fixed epoch time gives the seeded rows known timestamps, so dayText can work out the
     * expected headers.
     */
    private val now = 1_700_000_000_000L

    /**
     * Runs only the tasks already queued on the main looper. Work on other threads needs settle or
     * waitUntil.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Raw SQL empties the iOS table before each test, so a test sees only the rows it inserts.
     */
    @Before
    fun clearIosHistory() = MyDatabase.getDatabaseInstance(app).openHelper.writableDatabase.execSQL("DELETE FROM transferItemIOS")

    /** Lets the main looper and the database's threads run for a while. */
    private fun settle() = repeat(10) { Launcher.idle(); Thread.sleep(50) }

    /**
     * Callers pass their own controller when they must drive the lifecycle afterwards, as the
     * leaving-the-screen test does.
     */
    private fun start(
        controller: ActivityController<HomeTVActivity> = Robolectric.buildActivity(HomeTVActivity::class.java)
    ): TransferHistoryTVFragment {
        // Granted before setup, so the activity is created with the permissions already held.
        Launcher.grantRunningPermissions()
        val activity = controller.setup().get()
        idle()
        // The home fragment is the nav host's primary navigation fragment; the cast fails if
        // another destination is showing.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return host.childFragmentManager.primaryNavigationFragment as TransferHistoryTVFragment
    }

    /**
     * Same pattern as the screen's day headers, with the default locale and time zone, so
     * dayText(now) and dayText(now - day) give the two expected titles.
     */
    private fun dayText(time: Long) = SimpleDateFormat("dd MMM yyyy").format(Date(time))

    /** Each day row of [list] with the names its row shows. */
    private fun <T : ViewDataBinding> shown(list: RecyclerView, name: (T) -> TextView) =
        (0 until list.adapter!!.itemCount).map { position ->
            val row = list.findViewHolderForAdapterPosition(position) as TransferHistoryDateSectionTVViewHolder
            // Pairs each day's title with the names in its nested horizontal row. Only attached
            // children are read, so the outer list must already be laid out.
            row.binding.layoutListTitleText.text.toString() to (0 until row.binding.recyclerViewMainRow.childCount).map {
                // getBinding returns the binding attached to the child view. T must be that row
                // layout's binding class, or the non-null assertion fails.
                name(DataBindingUtil.getBinding<T>(row.binding.recyclerViewMainRow.getChildAt(it))!!).text.toString()
            }
        }

    private fun confirm() {
        // The newest dialog must be an appcompat AlertDialog; linOk is the confirm view inside its
        // custom layout.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.linOk)!!.performClick()
    }

    private fun menu(home: TransferHistoryTVFragment, entry: Int) {
        // ivMore opens a popup window. Idling lets it show before its content view is searched for
        // the entry.
        home.binding.ivMore.performClick()
        idle()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(entry).performClick()
    }

    private fun fillAndroid() {
        // Opens the same "main.db" the app reads, writes through its DAOs, then closes this
        // connection before the activity starts.
        Room.databaseBuilder(app, AppDatabase::class.java, "main.db").build().apply {
            runBlocking {
                // Transfer 1 is incoming and a day old; transfer 2 is outgoing and made at now.
                transferDao().insert(Transfer(1, "uid", Direction.Incoming, "file:///x", true, now - day))
                transferDao().insert(Transfer(2, "uid", Direction.Outgoing, "file:///x", true, now))
                // a.txt belongs to transfer 1 at now - day. b.txt (item 1 of transfer 2) at now -
                // 1 and c.txt at now share now's day. So the tab should show two days: c.txt then
                // b.txt, then a.txt alone.
                transferItemDao().insert(listOf(
                    UTransferItem(1, 1, "a.txt", "text/plain", 10, "file:///x/a.txt", Direction.Incoming, TransferItem.State.Done, now - day),
                    UTransferItem(1, 2, "b.txt", "text/plain", 10, "file:///x/b.txt", Direction.Outgoing, TransferItem.State.Done, now - 1),
                    UTransferItem(2, 2, "c.txt", "text/plain", 10, "file:///x/c.txt", Direction.Outgoing, TransferItem.State.Done, now),
                ))
            }
            // Closing the builder's instance releases its connection; the app keeps its own.
            close()
        }
    }

    /** Adds a row of the iOS history, made on [now]. */
    private fun iosItem(id: Int, name: String, state: String) = MyDatabase.getDatabaseInstance(app).openHelper.writableDatabase.execSQL(
        "INSERT INTO transferItemIOS (id, groupId, name, client, mimeType, size, sizeOfDone, location, direction, " +
            "state, dateCreated, dateModified) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        arrayOf(id, 5, name, "iPhone", "text/plain", 10, 10, "file:///x/$name", "Incoming", state, now, now)
    )

    /** The day list of the Android tab of [home], once it shows both days of [fillAndroid]. */
    private fun androidDays(home: TransferHistoryTVFragment): RecyclerView {
        // single() fails if more than one child fragment exists, so this runs before the iOS card
        // creates its tab.
        val tab = home.childFragmentManager.fragments.single() as HistoryAndroidTvFragment
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerViewMainDate)
        // Waiting for exactly the two days of fillAndroid skips any earlier empty or partial list.
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        return list
    }

    /** Opens the iOS tab of [home] and waits for its day rows; returns the first. */
    private fun iosDay(home: TransferHistoryTVFragment): TransferHistoryDateSectionTVViewHolder {
        // Clicking the card moves the pager to the iOS tab, which then loads from MyDatabase.
        home.binding.cvIOS.performClick()
        idle()
        val tab = home.childFragmentManager.fragments.filterIsInstance<HistoryIosTvFragment>().single()
        val list = tab.binding.recyclerViewMainDate
        // One day row, because every iOS row is made at now.
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        // Gives the nested row time to load and bind its items after the outer row appears.
        settle()
        return list.findViewHolderForAdapterPosition(0) as TransferHistoryDateSectionTVViewHolder
    }

    @Test
    fun androidTabListsTransfersByDayAndTheToolbarWorks() {
        // Seeds before start, so the first load already holds both days.
        fillAndroid()
        val home = start()
        val list = androidDays(home)
        // Lets the nested rows bind their items before the names are read.
        idle()
        assertEquals(
            listOf(dayText(now) to listOf("c.txt", "b.txt"), dayText(now - day) to listOf("a.txt")),
            shown<ListTransferItemTvBinding>(list) { it.name }
        )

        // Reload waits while a transfer runs (tag "0") and restarts the connection otherwise.
        val activity = home.requireActivity() as HomeTVActivity
        // The tag is the state Reload reads; "0" makes it only show the refreshing toast.
        home.binding.imgReload.tag = "0"
        menu(home, R.id.llReload)
        assertEquals(app.getString(R.string.textRefreshing), ShadowToast.getTextOfLatestToast())
        // Advancing the looper clock 200 ms runs the delayed part of the reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(activity.isReloadConnection)
        // With tag "1", Reload restarts the connection instead of waiting.
        home.binding.imgReload.tag = "1"
        menu(home, R.id.llReload)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The flag is back to false once the restart is done, and the backend still runs
        // afterwards.
        assertFalse(activity.isReloadConnection)
        assertTrue(activity.backend.running)

        // Each toolbar button starts its own screen. The send button opens a content picker for
        // any MIME type.
        home.binding.ivWebShare.performClick()
        assertEquals(WebShareActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        home.binding.imgSetting.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        home.binding.sendButton.performClick()
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(Intent.ACTION_GET_CONTENT, it.action)
            assertEquals("*/*", it.type)
        }

        // Remove all is refused while a transfer runs, and clears the history otherwise.
        HistoryAndroidTvFragment.inProcessTask.add(
            TransferDetail(1, "uid", "", Direction.Incoming, "", true, 0, 0, 0, 0, 0)
        )
        // A single entry in the static running list is enough for Remove all to refuse with a
        // toast; no dialog opens.
        menu(home, R.id.llRemoveAll)
        assertEquals(app.getString(R.string.msgNotDeleteHistory), ShadowToast.getTextOfLatestToast())
        // Cleared here because the list is static and would otherwise carry into the next request
        // and into later tests.
        HistoryAndroidTvFragment.inProcessTask.clear()
        menu(home, R.id.llRemoveAll)
        // Confirming deletes the rows; an empty history hides the day list.
        confirm()
        waitUntil { list.adapter!!.itemCount == 0 }
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun removeAllAsksOnceARunningTransferEnds() {
        fillAndroid()
        val home = start()
        // Waits only until the seeded history is shown, so the registered task is what changes the
        // list afterwards.
        androidDays(home)
        val activity = home.requireActivity() as HomeTVActivity
        val peer = UClient("uid", "Den TV", "Acme", "T1")
        val task = Task("transfer", TransferParams(Transfer(2, "uid", Direction.Outgoing, "file:///x", true, now), peer, 30))
        // Registering with the activity's backend is what the Android tab observes to fill
        // inProcessTask.
        activity.backend.registerTask(task)
        waitUntil { HistoryAndroidTvFragment.inProcessTask.isNotEmpty() }

        // The running transfer's row changes (its peer gets a name); once it ends, Remove all asks.
        runBlocking { Launcher.component(activity).clientRepository().insert(peer) }
        // Inserting the peer gives the running transfer's row the nickname; waiting on the name
        // shows the row changed in place.
        waitUntil { HistoryAndroidTvFragment.inProcessTask.any { it.clientNickname == "Den TV" } }
        activity.backend.unregisterTask(task)
        // Unregistering the task empties the running list.
        waitUntil { HistoryAndroidTvFragment.inProcessTask.isEmpty() }
        // The reload tag goes back to "1", the state that lets Reload restart the connection.
        assertEquals("1", home.binding.imgReload.tag)
        menu(home, R.id.llRemoveAll)
        // With nothing running, Remove all asks through a dialog instead of refusing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun reboundAndroidRowsKeepOneStateObserverEach() {
        fillAndroid()
        val home = start()
        val list = androidDays(home)
        settle()
        // The count of observers on the backend's tasks after the screen has settled.
        val tasks = (home.requireActivity() as HomeTVActivity).backend.tasks
        val before = tasks.observerCount()

        // Rebinding each nested row with a payload makes each item bind again to the same data.
        list.holders().map { (it as TransferHistoryDateSectionTVViewHolder).binding.recyclerViewMainRow.adapter!! }
            .forEach { it.notifyItemRangeChanged(0, it.itemCount, Unit) }
        settle()
        // An unchanged count means each rebind replaces its observer instead of adding one.
        assertEquals(before, tasks.observerCount())
    }

    @Test
    fun iosCardShowsTheIosTabWithMyDatabaseRows() {
        iosItem(1, "notes.txt", "Done")
        val home = start()
        home.binding.cvIOS.performClick()
        idle()
        // The iOS card moves the pager to page 1 and takes the primary color.
        assertEquals(1, home.binding.viewPager.currentItem)
        assertEquals(app.getColor(R.color.colorPrimary), home.binding.cvIOS.cardBackgroundColor.defaultColor)
        val tab = home.childFragmentManager.fragments.filterIsInstance<HistoryIosTvFragment>().single()
        val list = tab.binding.recyclerViewMainDate
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        idle()
        assertEquals(listOf(dayText(now) to listOf("notes.txt")), shown<ListTransferItemTvIosBinding>(list) { it.name })

        menu(home, R.id.llRemoveAll)
        // The dialog shows only after a step off the main thread, so the test waits for it.
        waitUntil { ShadowDialog.getLatestDialog() != null }
        confirm()
        // Confirming clears the iOS table, and the day list empties.
        waitUntil { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun iosRowScrollsRightToItsLastItem() {
        (1..3).forEach { iosItem(it, "n$it.txt", "Done") }
        // Three items on one day give one row whose nested list holds positions 0 to 2.
        val row = iosDay(start()).binding
        var scrolledTo = -1
        // Replaces the row's layout manager with one that records the last position asked for by
        // scrollToPosition.
        row.recyclerViewMainRow.layoutManager = object : LinearLayoutManager(app, HORIZONTAL, false) {
            override fun scrollToPosition(position: Int) {
                scrolledTo = position
                super.scrollToPosition(position)
            }
        }
        idle()
        // Position 1 is the second to last of the three items.
        val secondToLast = row.recyclerViewMainRow.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(secondToLast.requestFocus())
        // Moving focus right from there must scroll the row to index 2, its last item.
        row.frmMain.focusSearch(secondToLast, View.FOCUS_RIGHT)
        assertEquals(2, scrolledTo)
    }

    @Test
    fun aRecycledIosRowShowsOnlyTheItemItIsBoundTo() {
        // a.txt starts as Invalidated, b.txt as Done, so a holder showing "completed" must be
        // bound to b.txt.
        iosItem(1, "a.txt", "Invalidated")
        iosItem(2, "b.txt", "Done")
        val row = iosDay(start()).binding.recyclerViewMainRow
        // Finds the holder currently showing a.txt.
        val rowOfA = row.holders().map { it as TransferHistoryTVIosAdapter.TransferDetailViewTVIosHolder }
            .single { it.binding.name.text.toString() == "a.txt" }
        (row.adapter as TransferHistoryTVIosAdapter).bindViewHolder(rowOfA, 1 - rowOfA.bindingAdapterPosition)
        settle()
        // Shows b.txt's Done state as "completed".
        assertEquals(app.getString(R.string.completed), rowOfA.binding.state.text.toString())

        // A write to the table makes the item of a.txt emit again.
        iosItem(3, "c.txt", "Pending")
        runBlocking { MyDatabase.getDatabaseInstance(app).transferItemIOSDao().updateState() }
        settle()
        // Still "completed" after a.txt's item emits again, so the holder no longer follows a.txt.
        assertEquals(app.getString(R.string.completed), rowOfA.binding.state.text.toString())
    }

    @Test
    fun iosClearAllAnsweredAfterLeavingTheScreenDoesNotCrash() {
        val controller = Robolectric.buildActivity(HomeTVActivity::class.java)
        val home = start(controller)
        // Opens the iOS tab, whose clearAll the test uses.
        home.binding.cvIOS.performClick()
        idle()
        val crashes = ArrayList<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Main-looper tasks run on the test thread under Robolectric, so this handler catches any
        // crash they throw.
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Starts the clear-all flow and then destroys the activity right away, so the work
            // that follows meets a screen that is gone.
            home.binding.clearAll.performClick()
            controller.pause().stop().destroy()
            settle()
        } finally {
            // Restores the earlier handler even if a step throws.
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
