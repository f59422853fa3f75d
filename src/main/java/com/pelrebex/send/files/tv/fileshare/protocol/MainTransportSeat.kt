/*
 * Runs both ends of a file transfer over a CommunicationBridge and keeps the stored transfer and
 * item records in step. An incoming request is stored, and its bridge is parked in requests until
 * the user answers. receive then pulls each missing item into a new file, while reject deletes the
 * record and refuses. send offers stored items to the remote side and serves its reads. Bridges in
 * use sit in running, which isBusy reads and cancel closes.
 */
package com.pelrebex.send.files.tv.fileshare.protocol

import android.content.Context
import android.net.Uri
import android.util.Log
import com.pelrebex.send.files.tv.fileshare.backend.Backend
import com.pelrebex.send.files.tv.fileshare.backend.TransportRegistry
import com.pelrebex.send.files.tv.fileshare.core.TransportSeat
import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider
import com.pelrebex.send.files.tv.fileshare.core.protocol.CommunicationBridge
import com.pelrebex.send.files.tv.fileshare.core.protocol.CommunicationException
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem
import com.pelrebex.send.files.tv.fileshare.data.FileRepository
import com.pelrebex.send.files.tv.fileshare.data.SharedTextRepository
import com.pelrebex.send.files.tv.fileshare.data.TaskRepository
import com.pelrebex.send.files.tv.fileshare.data.TransferRepository
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import com.pelrebex.send.files.tv.fileshare.di.FileUtils
import com.pelrebex.send.files.tv.fileshare.service.BackgroundService
import com.pelrebex.send.files.tv.fileshare.task.Task
import com.pelrebex.send.files.tv.fileshare.task.transfer.TransferParams
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Received files go to Downloads/<app_name>. A running transfer is published as a task with
 * [TransferParams].
 */
class MainTransportSeat @Inject constructor(
    @ApplicationContext private val context: Context,
    private val backend: Backend,
    private val fileRepository: FileRepository,
    private val persistenceProvider: PersistenceProvider,
    private val sharedTextRepository: SharedTextRepository,
    private val taskRepository: TaskRepository,
    private val transferRepository: TransferRepository,
    private val transportRegistry: TransportRegistry,
) : TransportSeat {
    private val requests = ConcurrentHashMap<Long, CommunicationBridge>()
    /**
     * Bridges of transfers in progress in either direction; receive and send add them and remove
     * them in their finally blocks.
     */
    private val running = ConcurrentHashMap<Long, CommunicationBridge>()

    /**
     * A group id this device already knows is refused, so two transfers never mix.
     */
    override fun handleFileTransferRequest(bridge: CommunicationBridge, groupId: Long, items: List<UTransferItem>) {
        val client = bridge.remoteClient
        // Built before the duplicate check but stored only for a new group id. Its location is the
        // download directory, which directory() also creates.
        val transfer = Transfer(groupId, client.uid, Direction.Incoming, Uri.fromFile(directory()).toString())
        runBlocking {
            // A known group id is refused with nothing stored and no bridge parked.
            if (transferRepository.getTransfer(groupId) != null) {
                bridge.refuse()
                return@runBlocking
            }
            transferRepository.insert(transfer)
            transferRepository.insert(items)
            requests.put(groupId, bridge)?.close()
            transportRegistry.notifyTransferRequest(transfer, client.trusted)
            BackgroundService.notifyTransferRequest(context, transfer, client, items.size)
        }
    }

    /**
     * The items not received yet are asked for one by one; one the sender does not have is
     * Invalidated, and when the connection fails the rest are InvalidatedTemporarily.
     */
    override fun receive(transfer: Transfer, client: UClient): Unit = runBlocking {
        // Done items are left out, so only what is still missing is asked for and counted.
        val items = transferRepository.getTransferItems(transfer.id).filter { it.state != TransferItem.State.Done }
        // Saved as accepted before the bridge lookup, so it stays accepted even when no bridge is
        // waiting and the call throws.
        transfer.accepted = true
        transferRepository.update(transfer)
        val bridge = requests.remove(transfer.id)
        if (bridge == null) {
            invalidate(items)
            throw CommunicationException("The sender no longer waits for an answer")
        }
        BackgroundService.cancelTransferRequest(context, transfer.id)
        // Put in running before accept, so cancel can already close this bridge.
        running[transfer.id] = bridge
        // The total counts pending items only. For example, pending items of 100 and 250 bytes
        // give 350, whatever size the Done items have.
        val params = TransferParams(transfer, client, items.sumOf { it.size })
        val task = Task(TASK_NAME, params)
        taskRepository.register(task)
        // Index of the item in progress; the catch block uses it to find the partial file and the
        // items left.
        var next = 0
        try {
            bridge.accept()
            val directory = directory()
            while (next < items.size) {
                val item = items[next]
                params.ongoing = item
                // Only the last path segment of the sent name is used, so "photos/a.jpg" becomes
                // "a.jpg"; an empty name becomes "file".
                val file = FileUtils.createUniqueFile(directory, File(item.name).name.ifEmpty { "file" })
                item.location = Uri.fromFile(file).toString()
                val received = file.outputStream().use {
                    bridge.receiveItem(transfer.id, item.id, it) { bytes -> progress(params, bytes) }
                }
                // False means the sender could not give this item. The file created for it is
                // removed, the item is Invalidated, and the loop moves on.
                if (!received) file.delete()
                finish(item, if (received) TransferItem.State.Done else TransferItem.State.Invalidated)
                next++
            }
            bridge.finish()
        } catch (e: Exception) {
            items.getOrNull(next)?.let { File(Uri.parse(it.location).path ?: "").delete() }
            // drop(next) includes the failed item. With 5 items failing at index 2, items 0 and 1
            // keep their state and items 2 to 4 become InvalidatedTemporarily.
            invalidate(items.drop(next))
            throw e
        } finally {
            // Runs on success and failure alike: the bridge is closed, leaves running, and the
            // task is unregistered.
            bridge.close()
            running.remove(transfer.id)
            taskRepository.unregister(task)
        }
    }

    override fun reject(transfer: Transfer) {
        BackgroundService.cancelTransferRequest(context, transfer.id)
        runBlocking { transferRepository.delete(transfer) }
        // Only a bridge still parked is refused; without one, the record is still deleted.
        requests.remove(transfer.id)?.refuse()
    }

    /**
     * The receiver gets an item only if it is part of this stored outgoing transfer to it.
     */
    override fun send(bridge: CommunicationBridge, transfer: Transfer, items: List<UTransferItem>) {
        // In running before the request, so cancel can close the bridge while the remote side
        // decides. The outer finally removes it whatever happens.
        running[transfer.id] = bridge
        try {
            bridge.requestFileTransfer(transfer.id, items)
            transfer.accepted = true
            runBlocking { transferRepository.update(transfer) }
            val params = TransferParams(transfer, bridge.remoteClient, items.sumOf { it.size })
            val task = Task(TASK_NAME, params)
            taskRepository.register(task)
            try {
                // The three callbacks open an item for reading, count sent bytes and mark an item
                // Done. They are plain functions, so each suspending repository call is wrapped in
                // runBlocking.
                bridge.serve(
                    { groupId, id -> runBlocking { openOutgoing(bridge.remoteClient, groupId, id, params) } },
                    { bytes -> progress(params, bytes) },
                    { id -> runBlocking { setDone(transfer.id, id) } },
                )
            } finally {
                taskRepository.unregister(task)
            }
        } finally {
            running.remove(transfer.id)
        }
    }

    override fun isBusy(groupId: Long): Boolean = running.containsKey(groupId)

    override fun cancel(groupId: Long) {
        // Closing the bridge is how a running receive or send is stopped; an id not in running is
        // ignored.
        running[groupId]?.close()
    }

    private suspend fun openOutgoing(client: UClient, groupId: Long, id: Long, params: TransferParams): InputStream? {
        val transfer = transferRepository.getTransfer(groupId)
        if (transfer == null || transfer.direction != Direction.Outgoing || transfer.clientUid != client.uid) return null
        val item = transferRepository.getTransferItem(groupId, id) ?: return null
        params.ongoing = item
        return try {
            context.contentResolver.openInputStream(Uri.parse(item.location))
        } catch (e: Exception) {
            Log.w(TAG, "Cannot open ${item.location}", e)
            item.state = TransferItem.State.Invalidated
            transferRepository.update(item)
            null
        }
    }

    private suspend fun setDone(groupId: Long, id: Long) {
        finish(transferRepository.getTransferItem(groupId, id) ?: return, TransferItem.State.Done)
    }

    private suspend fun finish(item: UTransferItem, state: TransferItem.State) {
        item.state = state
        item.dateModified = System.currentTimeMillis()
        transferRepository.update(item)
    }

    private fun progress(params: TransferParams, bytes: Int) {
        params.bytesSessionTotal += bytes
        val now = System.currentTimeMillis()
        // Bytes are always added; only publishing is throttled. lastPublished is one field for the
        // whole seat, so parallel transfers share the 250 ms gap. Example: after a publish at 1000
        // ms, a chunk at 1100 does not publish and one at 1300 does.
        if (now - lastPublished > PUBLISH_INTERVAL) {
            lastPublished = now
            taskRepository.publish()
        }
    }

    @Volatile
    private var lastPublished = 0L

    private suspend fun invalidate(items: List<UTransferItem>) {
        for (item in items) {
            if (item.state == TransferItem.State.InvalidatedTemporarily) continue
            item.state = TransferItem.State.InvalidatedTemporarily
            transferRepository.update(item)
        }
    }

    /**
     * Creates the directory on every call, so callers can write into it right away.
     */
    private fun directory() = File(FileUtils.getDefaultApplicationDirectoryPath(context)).apply { mkdirs() }

    companion object {
        private const val TAG = "MainTransportSeat"
        const val TASK_NAME = "transfer"
        private const val PUBLISH_INTERVAL = 250
    }
}
