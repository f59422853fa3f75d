/*
 * Holds process-wide mutable state in a companion object: outgoing file URIs and models, iOS
 * transfer data, a shared socket reference, counters and flags. Receive records are stored as
 * integer-keyed maps through two addInWebList overloads, which both write into fileUriReceiveList.
 */
package com.pelrebex.send.files.tv.fileshare.util.demo

import android.net.Uri
import com.pelrebex.send.files.tv.fileshare.async.AsyncSocket
import com.pelrebex.send.files.tv.fileshare.database.model.TransferIOS
import com.pelrebex.send.files.tv.fileshare.database.model.TransferItemIOS
import com.pelrebex.send.files.tv.fileshare.model.FileModel

class Constant {

    companion object{
        const val isUnderDevelop = false
        val ACTION_SEND_MULTIPLE = "android.intent.action.SEND_MULTIPLE"
        val ACTION_SEND = "android.intent.action.SEND"

        var fileUriList = ArrayList<Uri>()

        var fileModelList = ArrayList<FileModel>()

        val arrayIOSData = ArrayList<Any>()

        /**
         * Nullable until some caller assigns it, so readers must null-check it before use.
         */
        var asyncSocket : AsyncSocket? = null

        val arrayListIosTransfer = ArrayList<TransferItemIOS>()

        var receivingCounter = 0

        var transfer : TransferIOS? = null

        var LAST_CLICK_TIME: Long = 0

        // Entry keys: 0 = type, 1 = uri
        fun addInWebList(type: Int, uri: Uri) {
            val map = HashMap<Int, Any>()
            map[0] = type
            map[1] = uri
            // Inserting at index 0 keeps the list newest-first: adding A then B gives [B, A].
            fileUriReceiveList.add(0, map)

        }

        // Entry keys: 0 = type, 1 = uri, 2 = host name
        fun addInWebList(type: Int, uri: Uri, hostName: String) {
            val map = HashMap<Int, Any>()
            map[0] = type
            map[1] = uri
            map[2] = hostName
            fileUriReceiveList.add(0, map)

        }

        /**
         * Maps always hold keys 0 and 1; key 2 exists only when added with a host name, so readers
         * must allow for its absence.
         */
        var fileUriReceiveList = arrayListOf<HashMap<Int, Any>>()

        var OutgoingDirection = "Outgoing"

        var IncomingDirection = "Incoming"

        var openFiles = true

        var dataSend : Boolean = true

    }

}
