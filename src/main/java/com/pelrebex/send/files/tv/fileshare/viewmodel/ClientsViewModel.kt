package com.pelrebex.send.files.tv.fileshare.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pelrebex.send.files.tv.fileshare.data.ClientRepository
import com.pelrebex.send.files.tv.fileshare.data.OnlineClientRepository
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.model.ClientRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The devices this app knows, most recently used first.
 */
@HiltViewModel
class ClientsViewModel @Inject constructor(
    clientRepository: ClientRepository,
    onlineClientRepository: OnlineClientRepository,
) : ViewModel() {
    /**
     * Both lists are obtained once, when the view model is created, and outlive configuration
     * changes with it.
     */
    val clients: LiveData<List<UClient>> = clientRepository.getAll()

    /**
     * The devices seen on the network now, each with the address it was found at.
     */
    val onlineClients: LiveData<List<ClientRoute>> = onlineClientRepository.getOnlineClients()
}
