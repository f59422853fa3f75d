package com.pelrebex.send.files.tv.fileshare

import android.app.NotificationManager
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrebex.send.files.tv.fileshare.Launcher.holders
import com.pelrebex.send.files.tv.fileshare.Launcher.waitFor
import com.pelrebex.send.files.tv.fileshare.activity.HomeActivity
import com.pelrebex.send.files.tv.fileshare.core.protocol.CommunicationBridge
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.protocol.TransferRefusedException
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import com.pelrebex.send.files.tv.fileshare.di.FileUtils
import com.pelrebex.send.files.tv.fileshare.fragment.TransferHistoryFragment
import com.pelrebex.send.files.tv.fileshare.protocol.MainConnectionFactory
import com.pelrebex.send.files.tv.fileshare.service.TogglingTileService
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferDetailViewHolder
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharingState
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharingViewModel
import java.io.File
import kotlin.random.Random
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Through the app as it is joined: another device, made from the app's own core
 * classes with its own database and identity, sends two files to the transport port on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiveTest {
    private val app = Launcher.app
    /**
     * Two fresh random payloads per test, of 200,000 bytes and of 3 bytes: a large file and a very
     * small one.
     */
    private val sources = listOf("a.txt" to Random.nextBytes(200_000), "b.bin" to Random.nextBytes(3))
    /**
     * The folder where received files are expected.
     */
    private val downloads = File(FileUtils.getDefaultApplicationDirectoryPath(app))
    private var home: ActivityController<HomeActivity>? = null
    private var tile: TogglingTileService? = null

    /** The other device: its seat sends, as its send flow does, through SharingViewModel. */
    private inner class Peer : Device() {
        /**
         * The peer's SharingViewModel runs on the peer's own seat, transfers and files, not on the
         * app's.
         */
        val sharing = SharingViewModel(seat, transfers, files)

        fun send(group: Long) = sharing.consume(
            CommunicationBridge.connect(MainConnectionFactory(app), persistence, "127.0.0.1"), group,
            sources.mapIndexed { index, (name, bytes) ->
                val file = File(app.cacheDir, name).apply { writeBytes(bytes) }
                // The items are numbered 1 and 2 within the group, and each one points at a copy
                // of its bytes written to the cache folder.
                UTransferItem(index + 1L, group, name, "application/octet-stream", bytes.size.toLong(),
                    Uri.fromFile(file).toString(), Direction.Outgoing)
            }
        )
    }

    init {
        // JUnit makes a new instance for each test, so each test gets a new port and its
        // permissions before any server starts.
        Launcher.useFreeTransportPort()
        Launcher.grantRunningPermissions()
    }

    /** Brings down what started the servers, so none stays bound for the next test. */
    @After
    fun tearDown() {
        // The controller is null in a test that did not build the home.
        home?.pause()?.stop()?.destroy()
        // A second click toggles the tile off, but only when its backend is still running.
        tile?.run { if (backend.running) onClick() }
    }

    @Test
    fun homeListShowsTheRequestStartsItAndBothFilesArrive() {
        // Setting up HomeActivity starts the servers.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Waits for the history fragment, the first child of the nav host.
        val fragment = waitFor {
            home!!.get().supportFragmentManager.primaryNavigationFragment
                ?.childFragmentManager?.fragments?.firstOrNull() as? TransferHistoryFragment
        }
        val peer = Peer()
        peer.send(GROUP)

        // The peer reaches Success, and its transfer carries the sent group id.
        val done = waitFor { peer.sharing.state.value as? SharingState.Success }
        assertEquals(GROUP, done.transfer.id)
        for ((name, bytes) in sources) assertArrayEquals(bytes, File(downloads, name).readBytes())
        val completed = app.getString(R.string.completed)
        // Waits for a single day section with a single transfer row whose status reads completed,
        // and then for its two item rows.
        val transferRow = waitFor {
            val section = fragment.binding.recyclerViewMainDate.holders().singleOrNull()
            val row = section?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)?.holders()?.singleOrNull()
            (row as? TransferDetailViewHolder)?.takeIf { it.binding.text7.text.toString() == completed }
        }
        val items = waitFor { transferRow.binding.recyclerView.holders().takeIf { it.size == 2 } }
        assertEquals(listOf(completed, completed), items.map { it.itemView.findViewById<TextView>(R.id.state).text.toString() })
    }

    @Test
    fun rejectActionOfTheRequestNotificationRefusesIt() {
        // With no home list showing (it would start the request), the services run from the tile.
        tile = Robolectric.buildService(TogglingTileService::class.java).create().get().apply { onClick() }
        val peer = Peer()
        peer.send(GROUP)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The request notification is told apart by its two actions, and the Reject action's
        // PendingIntent is sent.
        val request = waitFor { notifications.allNotifications.firstOrNull { it.actions?.size == 2 } }
        request.actions.single { it.title.toString() == app.getString(R.string.textReject) }.actionIntent.send()
        val error = waitFor { peer.sharing.state.value as? SharingState.Error }
        // The peer sees the refusal as an error, and neither file exists in the downloads folder.
        assertTrue(error.exception is TransferRefusedException)
        assertFalse(sources.any { File(downloads, it.first).exists() })
    }

    companion object {
        /**
         * The transfer id the peer sends and the success state reports back.
         */
        private const val GROUP = 42L
    }
}
