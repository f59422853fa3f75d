/*
 * Runs a full send and receive over the loopback address. The receiver's TransportSession listens,
 * and the sender's SharingViewModel sends group GROUP with two files through a
 * CommunicationBridge. Both devices share one Backend, TaskRepository and connection factory. The
 * requests list is filled by the registry callback that init registers before any test runs, so
 * request() can wait on it. Accepting should copy the bytes and mark every item Done on both
 * sides. Refusing should give the sender an error and leave no record on either side. The last
 * test checks when Backend keeps the session and BackgroundService running.
 */
package com.pelrebex.send.files.tv.fileshare.protocol

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.pelrebex.send.files.tv.fileshare.Device
import com.pelrebex.send.files.tv.fileshare.Launcher
import com.pelrebex.send.files.tv.fileshare.Launcher.current
import com.pelrebex.send.files.tv.fileshare.Launcher.waitFor
import com.pelrebex.send.files.tv.fileshare.Launcher.waitUntil
import com.pelrebex.send.files.tv.fileshare.backend.Backend
import com.pelrebex.send.files.tv.fileshare.backend.Services
import com.pelrebex.send.files.tv.fileshare.core.TransportSession
import com.pelrebex.send.files.tv.fileshare.core.protocol.CommunicationBridge
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.protocol.PeerUnreachableException
import com.pelrebex.send.files.tv.fileshare.core.protocol.TransferRefusedException
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem
import com.pelrebex.send.files.tv.fileshare.data.TaskRepository
import com.pelrebex.send.files.tv.fileshare.data.TransferTaskRepository
import com.pelrebex.send.files.tv.fileshare.data.WebDataRepository
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import com.pelrebex.send.files.tv.fileshare.di.FileUtils
import com.pelrebex.send.files.tv.fileshare.di.WebServerModule
import com.pelrebex.send.files.tv.fileshare.service.BackgroundService
import com.pelrebex.send.files.tv.fileshare.task.Task
import com.pelrebex.send.files.tv.fileshare.util.NsdDaemon
import com.pelrebex.send.files.tv.fileshare.viewmodel.ClientConnectionViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharingState
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharingViewModel
import dagger.Lazy
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Two devices in one process, each with its own database: the receiver runs the transport server,
 * the sender (uid "peer") sends through SharingViewModel over a bridge to 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class TransportTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Assigned only in the services test. Backend reads it through the Lazy when Backend itself
     * asks for it, not when Backend is constructed.
     */
    private lateinit var services: Services
    private val backend = Backend(context, Lazy { services })
    private val taskRepository = TaskRepository(context, backend)
    private val connectionFactory = MainConnectionFactory(context)
    private val receiver = Device(backend, identity = null)
    private val sender = Device(backend)
    /**
     * Built from the receiver's clients, persistence, transfers and seat, so accepting or
     * rejecting acts on the receiver's records.
     */
    private val receiverTasks = TransferTaskRepository(context, backend, receiver.clients, connectionFactory, receiver.persistence,
        taskRepository, receiver.transfers, receiver.seat)
    /**
     * Listens for the receiver, using the receiver's persistence and seat.
     */
    private val session = TransportSession(connectionFactory, receiver.persistence, receiver.seat)
    /**
     * The sending side: it uses the sender's seat, transfers and files.
     */
    private val sharing = SharingViewModel(sender.seat, sender.transfers, sender.files)
    private val requests = mutableListOf<Transfer>()
    /**
     * One file of 300,000 random bytes and one of 3 random bytes. Random content makes the byte
     * comparison after the transfer a real check of what was copied.
     */
    private val sources = listOf("a.txt" to Random.nextBytes(300_000), "b.bin" to Random.nextBytes(3))
    private val items = sources.mapIndexed { index, (name, bytes) ->
        val file = File(context.cacheDir, name).apply { writeBytes(bytes) }
        // Items get ids 1 and 2 (index + 1), all share GROUP, and each points at the cache file
        // just written, as a file Uri.
        UTransferItem(index + 1L, GROUP, name, "application/octet-stream", bytes.size.toLong(), Uri.fromFile(file).toString(), Direction.Outgoing)
    }

    private val owner = object : LifecycleOwner {
        // Kept RESUMED for the whole test, so a registration tied to this lifecycle never sees a
        // stopped owner.
        val lifecycleRegistry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = lifecycleRegistry
    }

    init {
        // Sets the transport port before start() binds it, so that the server listens on the port
        // chosen for this run.
        Launcher.useFreeTransportPort()
        session.start()
        receiver.registry.registerForTransferRequests(owner) { transfer, _ -> requests.add(transfer) }
    }

    /**
     * The refused and services tests have already stopped the session, so for them this is a
     * second stop.
     */
    @After
    fun tearDown() = session.stop()

    /**
     * The sender asks; the receiver stores the request, tells the screens and the notification;
     * accepting moves both files.
     */
    private fun request(): Pair<Transfer, UClient> {
        sharing.consume(CommunicationBridge.connect(connectionFactory, sender.persistence, "127.0.0.1"), GROUP, items)
        // The result is used as non-null, so waitFor only returns once the receiver has stored
        // transfer GROUP.
        val transfer = waitFor { runBlocking { receiver.transfers.getTransfer(GROUP) } }
        assertEquals(Direction.Incoming, transfer.direction)
        // A request is stored as Incoming and not yet accepted until the receiver answers.
        assertFalse(transfer.accepted)
        waitFor { requests.firstOrNull() }
        // The sender is stored on the receiver as client "peer", with exactly one address, the
        // loopback one it connected from.
        val client = runBlocking { receiver.clients.getDirect("peer") }!!
        assertEquals("Peer", client.nickname)
        assertEquals("127.0.0.1", runBlocking { receiver.clients.getAddresses("peer") }.single().address)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val notification = waitFor { notifications.allNotifications.singleOrNull() }
        // Exactly one notification is posted for the request, and it carries two actions.
        assertEquals(2, notification.actions.size)
        // The sender stays Running while it waits for the answer.
        assertTrue(sharing.state.value is SharingState.Running)
        return transfer to client
    }

    @Test
    fun acceptedTransferStreamsEveryFileToDownloads() {
        val (transfer, client) = request()
        // On a transfer that is not yet accepted, toggling starts it with the receiver's stored
        // detail for GROUP.
        receiverTasks.toggleTransferOperation(transfer, client, receiver.transfers.getTransferDetailDirect(GROUP)!!)

        val done = waitFor { sharing.state.value as? SharingState.Success }
        assertEquals(GROUP, done.transfer.id)
        val directory = File(FileUtils.getDefaultApplicationDirectoryPath(context))
        // Each file lands in the default application directory under its own name, with identical
        // bytes.
        for ((name, bytes) in sources) assertArrayEquals(bytes, File(directory, name).readBytes())
        for (device in listOf(receiver, sender)) {
            assertTrue(runBlocking { device.transfers.getTransfer(GROUP) }!!.accepted)
            val stored = runBlocking { device.transfers.getTransferItems(GROUP) }
            assertEquals(listOf(TransferItem.State.Done, TransferItem.State.Done), stored.map { it.state })
        }
        val received = runBlocking { receiver.transfers.getTransferItems(GROUP) }
        // The receiver rewrites each item's location to the file in that directory, in source
        // order.
        assertEquals(sources.map { Uri.fromFile(File(directory, it.first)).toString() }, received.map { it.location })
        val running = taskRepository.subscribeToTask { it }
        // Once the transfer ends, no task is left running in the shared TaskRepository.
        waitUntil { running.current() == null }
        assertNull(running.current())
    }

    @Test
    fun refusedOrUnreachableDeviceGivesTheSenderAnError() {
        val (transfer, client) = request()
        receiverTasks.rejectTransferRequest(transfer, client)

        val error = waitFor { sharing.state.value as? SharingState.Error }
        assertTrue(error.exception is TransferRefusedException)
        // A refused transfer writes nothing, not even the first file.
        assertFalse(File(FileUtils.getDefaultApplicationDirectoryPath(context), sources[0].first).exists())
        assertNull(runBlocking { receiver.transfers.getTransfer(GROUP) })
        // Refusal deletes the transfer record on both devices.
        assertNull(runBlocking { sender.transfers.getTransfer(GROUP) })

        // With the server stopped nothing listens on the port, so a new connect must fail as
        // unreachable rather than hang.
        session.stop()
        val connection = ClientConnectionViewModel(connectionFactory, sender.persistence, sender.clients)
        assertThrows(PeerUnreachableException::class.java) { runBlocking { connection.connect("127.0.0.1") } }
    }

    @Test
    fun servicesRunWhileAScreenIsShownATaskRunsOrTheTileKeepsThem() {
        // Stops the session that init started, so isListening below reflects only what Backend
        // decides.
        session.stop()
        val webServer = WebServerModule.providesWebServer(context)
        services = Services(context, NsdDaemon(context, receiver.persistence, connectionFactory, backend), session,
            WebDataRepository(receiver.db.webTransferDao()), webServer)
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val application = shadowOf(context as Application)

        // A screen in the foreground starts listening and starts BackgroundService.
        backend.notifyActivityInForeground(activity, true)
        assertTrue(session.isListening)
        assertEquals(BackgroundService::class.java.name, application.nextStartedService.component!!.className)
        val task = Task("test", Unit)
        taskRepository.register(task)
        // With a task registered, the session keeps listening after the screen leaves.
        backend.notifyActivityInForeground(activity, false)
        assertTrue(session.isListening)
        // Unregistering the last task with no screen shown stops both the session and the service.
        taskRepository.unregister(task)
        assertFalse(session.isListening)
        assertEquals(BackgroundService::class.java.name, application.nextStoppedService.component!!.className)

        // toggleServices turns everything on, and a second call turns it off, including the web
        // server.
        backend.toggleServices()
        assertTrue(session.isListening)
        backend.toggleServices()
        assertFalse(session.isListening || webServer.isRunning)
    }

    companion object {
        /**
         * Used both as the transfer id and as the items' group id on both devices.
         */
        private const val GROUP = 42L
    }
}
