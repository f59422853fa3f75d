package com.pelrebex.send.files.tv.fileshare.core

import android.util.Log
import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider
import com.pelrebex.send.files.tv.fileshare.core.protocol.CommunicationBridge
import com.pelrebex.send.files.tv.fileshare.core.protocol.ConnectionFactory
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * The transport server of this device: while started, it listens on the transport port on a
 * background thread, and hands each transfer request that arrives to the [transportSeat].
 */
class TransportSession(
    private val connectionFactory: ConnectionFactory,
    private val persistenceProvider: PersistenceProvider,
    private val transportSeat: TransportSeat,
) {
    /**
     * Volatile, because isListening reads it without the lock.
     */
    @Volatile
    private var serverSocket: ServerSocket? = null
    /**
     * Touched only under the object lock, in start and stop.
     */
    private var acceptor: Thread? = null

    val isListening: Boolean
        get() = serverSocket?.isClosed == false

    /**
     * Throws IOException when the port cannot be bound.
     */
    @Synchronized
    fun start() {
        // Calling start while listening does nothing. After stop, a new socket and thread are
        // made.
        if (isListening) return
        // bind throws before any state changes, so a failed start leaves the session stopped.
        val server = connectionFactory.bind()
        serverSocket = server
        acceptor = thread(name = "TransportSession") {
            // stop closes the socket, which makes accept throw. The loop then breaks and the
            // thread ends.
            while (!server.isClosed) {
                val socket = try {
                    server.accept()
                } catch (e: IOException) {
                    break
                }
                // One thread per connection, so a peer waiting on its user's answer holds up no
                // one else.
                thread(name = "TransportSession client") { handle(socket) }
            }
        }
    }

    @Synchronized
    fun stop() {
        // Closing must come before join, because only the failing accept lets the thread end.
        serverSocket?.close()
        serverSocket = null
        // The port is free, and refuses connections, only once the thread has left accept().
        acceptor?.join()
        acceptor = null
    }

    private fun handle(socket: Socket) {
        try {
            // When the introduction fails, the bridge closes the socket itself.
            val bridge = CommunicationBridge.receive(socket, persistenceProvider)
            try {
                val request = bridge.readFileTransferRequest()
                if (request != null) {
                    transportSeat.handleFileTransferRequest(bridge, request.first, request.second)
                    // From here the seat owns the bridge and closes it, so this path skips close.
                    return
                }
            } catch (e: Exception) {
                Log.w(TAG, "Request failed", e)
            }
            // No request, or a failed one: nobody else holds the bridge, so it is closed here.
            bridge.close()
        } catch (e: Exception) {
            Log.w(TAG, "Introduction failed", e)
        }
    }

    companion object {
        private const val TAG = "TransportSession"
    }
}
