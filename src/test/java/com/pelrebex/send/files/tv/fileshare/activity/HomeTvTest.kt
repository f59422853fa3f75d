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
import com.pelrebex.send.files.tv.fileshare.Launcher
import com.pelrebex.send.files.tv.fileshare.Launcher.waitUntil
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem
import com.pelrebex.send.files.tv.fileshare.database.AppDatabase
import com.pelrebex.send.files.tv.fileshare.database.MyDatabase
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferItemTvBinding
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferItemTvIosBinding
import com.pelrebex.send.files.tv.fileshare.fragment.TransferHistoryTVFragment
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.HistoryAndroidTvFragment
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.HistoryIosTvFragment
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferHistoryDateSectionTVViewHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/**
 * Job 4 and the TV half of job 13: the TV home as HomeTVActivity shows it, on the real databases.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
class HomeTvTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val day = 86_400_000L
    private val now = 1_700_000_000_000L

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): TransferHistoryTVFragment {
        Launcher.grantRunningPermissions()
        val activity = Robolectric.buildActivity(HomeTVActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return host.childFragmentManager.primaryNavigationFragment as TransferHistoryTVFragment
    }

    private fun dayText(time: Long) = SimpleDateFormat("dd MMM yyyy").format(Date(time))

    /** Each day row of [list] with the names its row shows. */
    private fun <T : ViewDataBinding> shown(list: RecyclerView, name: (T) -> TextView) =
        (0 until list.adapter!!.itemCount).map { position ->
            val row = list.findViewHolderForAdapterPosition(position) as TransferHistoryDateSectionTVViewHolder
            row.binding.layoutListTitleText.text.toString() to (0 until row.binding.recyclerViewMainRow.childCount).map {
                name(DataBindingUtil.getBinding<T>(row.binding.recyclerViewMainRow.getChildAt(it))!!).text.toString()
            }
        }

    private fun confirm() {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.linOk)!!.performClick()
    }

    private fun menu(home: TransferHistoryTVFragment, entry: Int) {
        home.binding.ivMore.performClick()
        idle()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(entry).performClick()
    }

    @Test
    fun androidTabListsTransfersByDayAndTheToolbarWorks() {
        Room.databaseBuilder(app, AppDatabase::class.java, "main.db").build().apply {
            runBlocking {
                transferDao().insert(Transfer(1, "uid", Direction.Incoming, "file:///x", true, now - day))
                transferDao().insert(Transfer(2, "uid", Direction.Outgoing, "file:///x", true, now))
                transferItemDao().insert(listOf(
                    UTransferItem(1, 1, "a.txt", "text/plain", 10, "file:///x/a.txt", Direction.Incoming, TransferItem.State.Done, now - day),
                    UTransferItem(1, 2, "b.txt", "text/plain", 10, "file:///x/b.txt", Direction.Outgoing, TransferItem.State.Done, now - 1),
                    UTransferItem(2, 2, "c.txt", "text/plain", 10, "file:///x/c.txt", Direction.Outgoing, TransferItem.State.Done, now),
                ))
            }
            close()
        }
        val home = start()
        val tab = home.childFragmentManager.fragments.single() as HistoryAndroidTvFragment
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerViewMainDate)
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        idle()
        assertEquals(
            listOf(dayText(now) to listOf("c.txt", "b.txt"), dayText(now - day) to listOf("a.txt")),
            shown<ListTransferItemTvBinding>(list) { it.name }
        )

        // Reload waits while a transfer runs (tag "0") and restarts the connection otherwise.
        val activity = home.requireActivity() as HomeTVActivity
        home.binding.imgReload.tag = "0"
        menu(home, R.id.llReload)
        assertEquals(app.getString(R.string.textRefreshing), ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(activity.isReloadConnection)
        home.binding.imgReload.tag = "1"
        menu(home, R.id.llReload)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(activity.isReloadConnection)
        assertTrue(activity.backend.running)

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
        menu(home, R.id.llRemoveAll)
        assertEquals(app.getString(R.string.msgNotDeleteHistory), ShadowToast.getTextOfLatestToast())
        HistoryAndroidTvFragment.inProcessTask.clear()
        menu(home, R.id.llRemoveAll)
        confirm()
        waitUntil { list.adapter!!.itemCount == 0 }
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun iosCardShowsTheIosTabWithMyDatabaseRows() {
        MyDatabase.getDatabaseInstance(app).openHelper.writableDatabase.execSQL(
            "INSERT INTO transferItemIOS (id, groupId, name, client, mimeType, size, sizeOfDone, location, direction, " +
                "state, dateCreated, dateModified) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf(1, 5, "notes.txt", "iPhone", "text/plain", 10, 10, "file:///x/notes.txt", "Incoming", "Done", now, now)
        )
        val home = start()
        home.binding.cvIOS.performClick()
        idle()
        assertEquals(1, home.binding.viewPager.currentItem)
        assertEquals(app.getColor(R.color.colorPrimary), home.binding.cvIOS.cardBackgroundColor.defaultColor)
        val tab = home.childFragmentManager.fragments.filterIsInstance<HistoryIosTvFragment>().single()
        val list = tab.binding.recyclerViewMainDate
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        idle()
        assertEquals(listOf(dayText(now) to listOf("notes.txt")), shown<ListTransferItemTvIosBinding>(list) { it.name })

        menu(home, R.id.llRemoveAll)
        waitUntil { ShadowDialog.getLatestDialog() != null }
        confirm()
        waitUntil { list.adapter!!.itemCount == 0 }
    }
}
