/*
 * Opens outgoing TCP connections and listening sockets for the transfer protocol on the port
 * stored in preferences.
 */
package com.pelrebex.send.files.tv.fileshare.protocol

import android.content.Context
import android.preference.PreferenceManager
import com.pelrebex.send.files.tv.fileshare.core.protocol.ConnectionFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import javax.inject.Inject

/**
 * Plain TCP sockets on the transport port, which is the preference [KEY_PORT] (default
 * [DEFAULT_PORT]).
 */
class MainConnectionFactory @Inject constructor(
    @ApplicationContext private val context: Context,
) : ConnectionFactory {
    /**
     * Read from preferences on every access, so a changed port applies to the next connect or
     * bind.
     */
    override val port: Int
        get() = PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_PORT, DEFAULT_PORT)

    override fun connect(address: String): Socket {
        val socket = Socket()
        try {
            socket.connect(InetSocketAddress(address, port), CONNECT_TIMEOUT)
        } catch (e: Exception) {
            // A socket whose connect fails or times out is closed before the exception is
            // rethrown. Callers therefore get either a connected socket or an exception.
            socket.close()
            throw e
        }
        return socket
    }

    override fun bind(): ServerSocket {
        val socket = ServerSocket()
        // Must be set before bind. It lets the port be bound again while an earlier socket on it
        // is still in TIME_WAIT.
        socket.reuseAddress = true
        socket.bind(InetSocketAddress(port))
        return socket
    }

    companion object {
        const val KEY_PORT = "transportPort"
        const val DEFAULT_PORT = 28762
        /**
         * Milliseconds, as Socket.connect expects.
         */
        private const val CONNECT_TIMEOUT = 5000
    }
}
