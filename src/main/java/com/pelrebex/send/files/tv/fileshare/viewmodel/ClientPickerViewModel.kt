package com.pelrebex.send.files.tv.fileshare.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelrebex.send.files.tv.fileshare.backend.TransportRegistry
import com.pelrebex.send.files.tv.fileshare.core.protocol.CommunicationBridge
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * bridge keeps only the last value set; a new pick replaces the earlier bridge for every observer.
 */
@HiltViewModel
class ClientPickerViewModel @Inject constructor(
    private val transportRegistry: TransportRegistry,
) : ViewModel() {
    /**
     * The connection to the device the user picked; the picker screens set it, the home screen
     * sends the prepared files over it.
     */
    val bridge = MutableLiveData<CommunicationBridge>()

    /**
     * Only forwards to the registry; how long the listener stays registered is decided there.
     */
    fun registerForTransferRequests(owner: LifecycleOwner, listener: (Transfer, Boolean) -> Unit) =
        transportRegistry.registerForTransferRequests(owner, listener)
}
