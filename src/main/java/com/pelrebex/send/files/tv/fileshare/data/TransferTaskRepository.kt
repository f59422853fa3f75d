/*
 * Turns the user's toggle and reject actions on a stored transfer into work on TransportSeat, run
 * in coroutines on the IO dispatcher so callers do not wait for the transfer. A toggle decides
 * under a lock whether to cancel, ignore or start a receive. A set of ids being started covers the
 * gap before the seat reports the transfer busy.
 */
package com.pelrebex.send.files.tv.fileshare.data

import android.content.Context
import android.util.Log
import com.pelrebex.send.files.tv.fileshare.backend.Backend
import com.pelrebex.send.files.tv.fileshare.core.TransportSeat
import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider
import com.pelrebex.send.files.tv.fileshare.core.protocol.ConnectionFactory
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Starts, stops and refuses incoming transfers; the transport seat does the work on a background
 * thread.
 */
@Singleton
class TransferTaskRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val backend: Backend,
    private val clientRepository: ClientRepository,
    private val connectionFactory: ConnectionFactory,
    private val persistenceProvider: PersistenceProvider,
    private val taskRepository: TaskRepository,
    private val transferRepository: TransferRepository,
    private val transportSeat: TransportSeat,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later transfers can
     * still start.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Ids whose receive was launched but may not yet show as busy in the seat; every access holds
     * this set's lock.
     */
    private val starting = mutableSetOf<Long>()

    /**
     * A transfer that runs is stopped once it was accepted (before that, a repeated start is
     * ignored); an incoming one that does not run is started. Outgoing transfers are started by
     * their sender.
     */
    fun toggleTransferOperation(transfer: Transfer, client: UClient, detail: TransferDetail) {
        synchronized(starting) {
            // Example: two quick toggles on an unaccepted incoming transfer. The first adds its id
            // and launches; the second finds the id here and, as accepted is false, returns
            // without cancelling.
            if (transportSeat.isBusy(transfer.id) || transfer.id in starting) {
                if (detail.accepted) transportSeat.cancel(transfer.id)
                return
            }
            if (transfer.direction != Direction.Incoming) return
            starting.add(transfer.id)
        }
        scope.launch {
            try {
                transportSeat.receive(transfer, client)
            } catch (e: Exception) {
                Log.w(TAG, "Transfer ${transfer.id} failed", e)
            } finally {
                // Removed even when receive throws, so a later toggle can start the transfer
                // again.
                synchronized(starting) { starting.remove(transfer.id) }
            }
        }
    }

    fun rejectTransferRequest(transfer: Transfer, client: UClient) {
        scope.launch { transportSeat.reject(transfer) }
    }

    companion object {
        private const val TAG = "TransferTaskRepository"
    }
}
