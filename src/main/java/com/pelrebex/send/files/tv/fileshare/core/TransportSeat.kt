package com.pelrebex.send.files.tv.fileshare.core

import com.pelrebex.send.files.tv.fileshare.core.protocol.CommunicationBridge
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem

/**
 * Where the transport protocol meets the app: it takes the requests that arrive, and moves the
 * files of the transfers this device sends and receives. The blocking calls run off the main thread.
 */
interface TransportSeat {
    /**
     * [bridge]'s device asks this one to take [items] of transfer [groupId]. The seat keeps the
     * bridge until the request is accepted ([receive]) or refused ([reject]).
     */
    fun handleFileTransferRequest(bridge: CommunicationBridge, groupId: Long, items: List<UTransferItem>)

    /**
     * Accepts the request of incoming [transfer] from [client] and receives its files.
     */
    fun receive(transfer: Transfer, client: UClient)

    /**
     * Refuses the request of incoming [transfer] and forgets it.
     */
    fun reject(transfer: Transfer)

    /**
     * Asks [bridge]'s device to take the stored outgoing [transfer] with [items], and sends them
     * once it accepts. Throws TransferRefusedException when it refuses.
     */
    fun send(bridge: CommunicationBridge, transfer: Transfer, items: List<UTransferItem>)

    /**
     * Whether transfer [groupId] runs now: its files move, or this device waits for its request's
     * answer.
     */
    fun isBusy(groupId: Long): Boolean

    /**
     * Stops moving the files of transfer [groupId].
     */
    fun cancel(groupId: Long)
}
