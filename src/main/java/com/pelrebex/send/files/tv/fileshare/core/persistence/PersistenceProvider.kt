package com.pelrebex.send.files.tv.fileshare.core.persistence

import com.pelrebex.send.files.tv.fileshare.database.model.UClient

/**
 * Who this device is, and where the devices it talks to are kept.
 */
interface PersistenceProvider {
    /**
     * This device, as it introduces itself to others.
     */
    fun getClient(): UClient

    /**
     * Keeps [client], which introduced itself from [address].
     */
    fun persist(client: UClient, address: String)
}
