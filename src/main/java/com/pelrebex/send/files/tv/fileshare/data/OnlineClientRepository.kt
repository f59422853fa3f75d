package com.pelrebex.send.files.tv.fileshare.data

import androidx.lifecycle.LiveData
import com.pelrebex.send.files.tv.fileshare.model.ClientRoute
import com.pelrebex.send.files.tv.fileshare.util.NsdDaemon
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The devices running this app that are seen on the network now.
 */
@Singleton
class OnlineClientRepository @Inject constructor(private val nsdDaemon: NsdDaemon) {
    /**
     * Comes straight from the NSD daemon and is not stored in the database.
     */
    fun getOnlineClients(): LiveData<List<ClientRoute>> = nsdDaemon.onlineClients
}
