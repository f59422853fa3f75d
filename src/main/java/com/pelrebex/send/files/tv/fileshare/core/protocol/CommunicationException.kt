package com.pelrebex.send.files.tv.fileshare.core.protocol

import java.io.IOException

/**
 * The other device broke the protocol, or the connection to it failed while talking.
 */
open class CommunicationException(message: String, cause: Throwable? = null) : IOException(message, cause)

/**
 * No connection could be made to the device at [address].
 */
class PeerUnreachableException(val address: String, cause: Throwable) :
    CommunicationException("Cannot reach $address", cause)

/**
 * The other device refused the transfer request.
 */
class TransferRefusedException : CommunicationException("The transfer was refused")
