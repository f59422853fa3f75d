/*
 * Built through Dagger assisted injection: Factory.create takes the Transfer, and Dagger supplies
 * the TransferRepository. Neither constructor argument is stored as a property.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab

import androidx.lifecycle.ViewModel
import com.pelrebex.send.files.tv.fileshare.data.TransferRepository
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TransferItemViewModel @AssistedInject constructor(
    transferRepository: TransferRepository,
    @Assisted transfer: Transfer,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(transfer: Transfer): TransferItemViewModel
    }
}
