/*
 * Handles the accept and reject actions sent by a transfer request notification for a group id.
 * The notification is dismissed at once. Then, on the IO dispatcher, the transfer and its client
 * are looked up and the matching TransferTaskRepository call is made, while goAsync keeps the
 * broadcast open.
 */
package com.pelrebex.send.files.tv.fileshare.receiver

import android.content.Context
import android.content.Intent
import com.pelrebex.send.files.tv.fileshare.backend.Backend
import com.pelrebex.send.files.tv.fileshare.core.TransportSeat
import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider
import com.pelrebex.send.files.tv.fileshare.core.protocol.ConnectionFactory
import com.pelrebex.send.files.tv.fileshare.data.ClientRepository
import com.pelrebex.send.files.tv.fileshare.data.TransferRepository
import com.pelrebex.send.files.tv.fileshare.data.TransferTaskRepository
import com.pelrebex.send.files.tv.fileshare.service.BackgroundService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Carries out the actions of the transfer request notification: accept or reject.
 */
@AndroidEntryPoint
class BgBroadcastReceiver : Hilt_BgBroadcastReceiver() {
    @Inject
    lateinit var backend: Backend

    @Inject
    lateinit var clientRepository: ClientRepository

    @Inject
    lateinit var connectionFactory: ConnectionFactory

    @Inject
    lateinit var persistenceProvider: PersistenceProvider

    @Inject
    lateinit var transferRepository: TransferRepository

    @Inject
    lateinit var transferTaskRepository: TransferTaskRepository

    @Inject
    lateinit var transportSeat: TransportSeat

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // An intent without the extra yields -1, which is still passed to the cancel and the
        // lookup below.
        val groupId = intent.getLongExtra(BackgroundService.EXTRA_GROUP_ID, -1)
        BackgroundService.cancelTransferRequest(context, groupId)
        // goAsync lets onReceive return while the coroutine works; finish in the finally block
        // ends the broadcast even if a lookup throws.
        val result: PendingResult? = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val transfer = transferRepository.getTransfer(groupId)
                val client = transfer?.let { clientRepository.getDirect(it.clientUid) }
                // Nothing is done when the transfer or its client is no longer stored, for example
                // after the record was deleted.
                if (transfer != null && client != null) {
                    when (intent.action) {
                        // Accepting goes through toggleTransferOperation with the transfer's
                        // detail; when no detail is found, the action is dropped.
                        BackgroundService.ACTION_ACCEPT_TRANSFER -> transferRepository.getTransferDetailDirect(groupId)
                            ?.let { transferTaskRepository.toggleTransferOperation(transfer, client, it) }

                        BackgroundService.ACTION_REJECT_TRANSFER ->
                            transferTaskRepository.rejectTransferRequest(transfer, client)
                    }
                }
            } finally {
                result?.finish()
            }
        }
    }
}
