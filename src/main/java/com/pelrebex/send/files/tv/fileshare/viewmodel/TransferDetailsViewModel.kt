/*
 * A ViewModel for one Transfer, built through assisted injection: Dagger supplies the client, task
 * and transfer repositories, and the caller supplies the Transfer.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel

import androidx.lifecycle.ViewModel
import com.pelrebex.send.files.tv.fileshare.data.ClientRepository
import com.pelrebex.send.files.tv.fileshare.data.TaskRepository
import com.pelrebex.send.files.tv.fileshare.data.TransferRepository
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TransferDetailsViewModel @AssistedInject constructor(
    userRepository: ClientRepository,
    taskRepository: TaskRepository,
    transferRepository: TransferRepository,
    @Assisted transfer: Transfer,
) : ViewModel() {
    /**
     * Injected into callers, which pass the Transfer to create; Dagger fills the other constructor
     * arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(transfer: Transfer): TransferDetailsViewModel
    }
}
