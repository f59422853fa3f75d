package com.pelrebex.send.files.tv.fileshare.backend

import android.content.Context
import android.util.Log
import com.pelrebex.send.files.tv.fileshare.core.TransportSession
import com.pelrebex.send.files.tv.fileshare.data.WebDataRepository
import com.pelrebex.send.files.tv.fileshare.util.NsdDaemon
import com.yanzhenjie.andserver.Server
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The servers of this device: the transport server, its announcement on the network, and the web
 * server. One that fails to start is logged and the others still start.
 */
@Singleton
class Services @Inject constructor(
    @ApplicationContext private val context: Context,
    private val nsdDaemon: NsdDaemon,
    private val transportSession: TransportSession,
    private val webDataRepository: WebDataRepository,
    private val webShareServer: Server,
) {
    /**
     * A transport server that fails, for example on a taken port, is only logged. The other
     * servers still start.
     */
    fun start() {
        try {
            transportSession.start()
        } catch (e: Exception) {
            Log.e(TAG, "The transport server did not start", e)
        }
        // The announcement starts even when the transport server did not.
        nsdDaemon.start()
        try {
            // The isRunning check lets start run again while the web server is still up.
            if (!webShareServer.isRunning) webShareServer.startup()
        } catch (e: Exception) {
            Log.e(TAG, "The web server did not start", e)
        }
    }

    fun stop() {
        transportSession.stop()
        nsdDaemon.stop()
        if (webShareServer.isRunning) webShareServer.shutdown()
    }

    companion object {
        private const val TAG = "Services"
    }
}
