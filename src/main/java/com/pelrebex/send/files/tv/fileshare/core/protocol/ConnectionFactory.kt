package com.pelrebex.send.files.tv.fileshare.core.protocol

import java.net.ServerSocket
import java.net.Socket

/**
 * Opens the sockets of the transport protocol: every device listens on the same [port].
 */
interface ConnectionFactory {
    /**
     * Both sides use this one value: connect targets it and bind listens on it.
     */
    val port: Int

    /**
     * Connects to the transport server of the device at [address] (a host name or literal).
     */
    fun connect(address: String): Socket

    /**
     * Binds the transport server socket of this device.
     */
    fun bind(): ServerSocket
}
