/*
 * Turns a failure into a user-facing message by picking a string resource from the exception's
 * type, with unknown_failure for anything unmatched.
 */
package com.pelrebex.send.files.tv.fileshare.util

import android.content.Context
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.core.protocol.CommunicationException
import com.pelrebex.send.files.tv.fileshare.core.protocol.PeerUnreachableException
import com.pelrebex.send.files.tv.fileshare.core.protocol.TransferRefusedException
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Branches are tested in order, and SocketTimeoutException and ConnectException are both
 * IOExceptions. Placing them above the IOException branch lets a timeout yield textErrorTimeout
 * rather than textErrorIO.
 */
object CommonErrors {
    /**
     * A text telling the user what kind of failure [exception] is.
     */
    fun messageOf(context: Context, exception: Exception): String = context.getString(
        when (exception) {
            is SocketTimeoutException -> R.string.textErrorTimeout
            is ConnectException -> R.string.textErrorRefused
            is NoRouteToHostException, is UnknownHostException, is PortUnreachableException,
            is PeerUnreachableException -> R.string.textErrorNotReachable
            is TransferRefusedException -> R.string.textErrorTransferRefused
            is CommunicationException -> R.string.textErrorCommunication
            is IOException -> R.string.textErrorIO
            else -> R.string.unknown_failure
        }
    )
}
