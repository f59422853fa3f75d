package com.pelrebex.send.files.tv.fileshare.data

import androidx.lifecycle.LiveData
import com.pelrebex.send.files.tv.fileshare.database.ClientAddressDao
import com.pelrebex.send.files.tv.fileshare.database.ClientDao
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.database.model.UClientAddress
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The clients this device knows and the addresses it reached them at.
 */
@Singleton
class ClientRepository @Inject constructor(
    private val clientDao: ClientDao,
    private val clientAddressDao: ClientAddressDao,
) {
    /**
     * Null when no client with this uid is stored.
     */
    suspend fun getDirect(uid: String): UClient? = clientDao.getDirect(uid)

    /**
     * The most recently used client comes first.
     */
    fun getAll(): LiveData<List<UClient>> = clientDao.getAll()

    /**
     * Replaces any stored client with the same uid, including its blocked and trusted flags.
     */
    suspend fun insert(client: UClient) = clientDao.insert(client)

    /**
     * Replaces on the same address, so an address moves to the latest client that used it.
     */
    suspend fun insert(address: UClientAddress) = clientAddressDao.insert(address)

    /**
     * The most recently used address comes first.
     */
    suspend fun getAddresses(clientUid: String): List<UClientAddress> = clientAddressDao.getAll(clientUid)
}
