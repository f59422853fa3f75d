package com.pelrebex.send.files.tv.fileshare.viewmodel

import androidx.lifecycle.ViewModel
import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider
import com.pelrebex.send.files.tv.fileshare.core.protocol.CommunicationBridge
import com.pelrebex.send.files.tv.fileshare.core.protocol.ConnectionFactory
import com.pelrebex.send.files.tv.fileshare.data.ClientRepository
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Connecting to a UClient with no stored address throws NoSuchElementException from first() before
 * any connection is tried.
 */
@HiltViewModel
class ClientConnectionViewModel @Inject constructor(
    private val connectionFactory: ConnectionFactory,
    private val persistenceProvider: PersistenceProvider,
    private val clientRepository: ClientRepository,
) : ViewModel() {
    /**
     * Connects to the device at [address] and learns who it is. Throws PeerUnreachableException
     * when it cannot be reached, CommunicationException when it does not answer as this app does.
     */
    suspend fun connect(address: String): CommunicationBridge = withContext(Dispatchers.IO) {
        // The blocking connect runs on the IO dispatcher, so callers may suspend on the main
        // thread.
        CommunicationBridge.connect(connectionFactory, persistenceProvider, address)
    }

    /**
     * Connects to [client] at the address it was last reached at.
     */
    suspend fun connect(client: UClient): CommunicationBridge =
        connect(clientRepository.getAddresses(client.uid).first().address)
}
