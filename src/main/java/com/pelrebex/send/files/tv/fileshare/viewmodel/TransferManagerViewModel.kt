/*
 * Forwards a screen's transfer actions to TransferTaskRepository, holding no state of its own.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel

import androidx.lifecycle.ViewModel
import com.pelrebex.send.files.tv.fileshare.data.TransferTaskRepository
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TransferManagerViewModel @Inject constructor(
    private val transferTaskRepository: TransferTaskRepository,
) : ViewModel() {
    /**
     * Passes the transfer, its client and its detail together; what toggling does is decided by
     * the repository, and its return value is handed back unchanged.
     */
    fun toggleTransferOperation(transfer: Transfer, client: UClient, detail: TransferDetail) =
        transferTaskRepository.toggleTransferOperation(transfer, client, detail)

    fun rejectTransferRequest(transfer: Transfer, client: UClient) =
        transferTaskRepository.rejectTransferRequest(transfer, client)
}
