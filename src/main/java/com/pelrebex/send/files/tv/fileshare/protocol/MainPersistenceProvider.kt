/*
 * Serves this device's own client record and stores clients met over the protocol, together with
 * the address they were reached at. persist blocks the calling thread on the suspending
 * repositories until both inserts are done.
 */
package com.pelrebex.send.files.tv.fileshare.protocol

import android.content.Context
import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider
import com.pelrebex.send.files.tv.fileshare.data.ClientRepository
import com.pelrebex.send.files.tv.fileshare.data.TransferRepository
import com.pelrebex.send.files.tv.fileshare.data.UserDataRepository
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.database.model.UClientAddress
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class MainPersistenceProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val clientRepository: ClientRepository,
    private val userDataRepository: UserDataRepository,
    private val transferRepository: TransferRepository,
) : PersistenceProvider {
    override fun getClient(): UClient = userDataRepository.client

    /**
     * A known client keeps what the user set on it (blocked, trusted).
     */
    override fun persist(client: UClient, address: String) = runBlocking {
        // Only blocked and trusted are taken from the stored copy; every other field comes from
        // the incoming client, which is inserted afterwards.
        clientRepository.getDirect(client.uid)?.let {
            client.blocked = it.blocked
            client.trusted = it.trusted
        }
        clientRepository.insert(client)
        // The address row is keyed by the client's uid and is written after the client.
        clientRepository.insert(UClientAddress(address, client.uid))
    }
}
