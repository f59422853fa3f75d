/*
 * Runs one outgoing share: consume claims a connection, stores the transfer and its items, sends
 * them on an IO coroutine in viewModelScope and reports progress through state as Running, then
 * Success or Error. The bridge is closed when the coroutine ends, whatever the outcome.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelrebex.send.files.tv.fileshare.core.TransportSeat
import com.pelrebex.send.files.tv.fileshare.core.protocol.CommunicationBridge
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.data.FileRepository
import com.pelrebex.send.files.tv.fileshare.data.TransferRepository
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SharingViewModel @Inject constructor(
    private val transportSeat: TransportSeat,
    private val transferRepository: TransferRepository,
    private val fileRepository: FileRepository,
) : ViewModel() {
    /**
     * Written only in this class, from any thread through postValue; screens observe the read-only
     * state below.
     */
    private val _state = MutableLiveData<SharingState>()

    val state: LiveData<SharingState> = _state

    /**
     * Stores the outgoing transfer [groupId] of [items] and sends it over [bridge], which serves
     * one transfer only: a bridge already used is ignored. A transfer the device did not accept
     * is forgotten again.
     */
    fun consume(bridge: CommunicationBridge, groupId: Long, items: List<UTransferItem>) {
        if (!bridge.claim()) return
        // Posted before the coroutine starts; because postValue keeps only the latest pending
        // value, a fast send may let observers see Success or Error without ever seeing Running.
        _state.postValue(SharingState.Running)
        viewModelScope.launch(Dispatchers.IO) {
            val transfer = Transfer(groupId, bridge.remoteClient.uid, Direction.Outgoing, "")
            try {
                transferRepository.insert(transfer)
                transferRepository.insert(items)
                transportSeat.send(bridge, transfer, items)
                _state.postValue(SharingState.Success(transfer))
            } catch (e: Exception) {
                if (!transfer.accepted) transferRepository.delete(transfer)
                _state.postValue(SharingState.Error(e))
            } finally {
                // Runs after both success and failure, so the claimed bridge is closed in either
                // outcome.
                bridge.close()
            }
        }
    }
}
