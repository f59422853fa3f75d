package com.pelrebex.send.files.tv.fileshare.core.protocol

import com.pelrebex.send.files.tv.fileshare.core.persistence.PersistenceProvider
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A connection between two devices running this app, after each has said who it is; the other
 * device is [remoteClient]. It carries one transfer request: the sender asks
 * ([requestFileTransfer]), the receiver answers ([accept] or [refuse]), then asks for the items
 * one by one ([receiveItem]) and the sender streams them ([serve]) until the receiver is done
 * ([finish]).
 *
 * Messages are JSON objects, each written as its UTF-8 length (int) and bytes. An item's content
 * follows its request as chunks, each its length (int) and bytes, ended by a zero length, or by
 * -1 alone when the sender has no such item for the receiver.
 */
class CommunicationBridge private constructor(private val socket: Socket) : Closeable {
    /**
     * Both streams are buffered, so each message or item ends with a flush.
     */
    private val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
    private val output = DataOutputStream(BufferedOutputStream(socket.getOutputStream()))
    private val claimed = AtomicBoolean()
    /**
     * Set during the introduction in open, so bridges from connect and receive always have it.
     */
    lateinit var remoteClient: UClient
        private set

    /**
     * True only for the first caller: the bridge serves one transfer.
     */
    fun claim(): Boolean = claimed.compareAndSet(false, true)

    /**
     * Asks the other device to take [items] of transfer [groupId] and waits for its answer, which
     * may take as long as its user does. Returns when it accepts; throws TransferRefusedException
     * when it refuses.
     */
    fun requestFileTransfer(groupId: Long, items: List<UTransferItem>) {
        // Only id, name, size and MIME type cross; the location stays on this device.
        val list = JSONArray()
        for (item in items) {
            list.put(
                JSONObject().put(KEY_ID, item.id).put(KEY_NAME, item.name).put(KEY_SIZE, item.size)
                    .put(KEY_MIME_TYPE, item.mimeType)
            )
        }
        send(JSONObject().put(KEY_REQUEST, REQUEST_TRANSFER).put(KEY_GROUP_ID, groupId).put(KEY_ITEMS, list))
        // A timeout of 0 waits without limit while the other user decides. The 30 s limit returns
        // afterwards.
        socket.soTimeout = 0
        val result = receive().optString(KEY_RESULT)
        socket.soTimeout = TIMEOUT
        when (result) {
            RESULT_ACCEPTED -> return
            RESULT_REFUSED -> throw TransferRefusedException()
            else -> throw CommunicationException("Unexpected answer: $result")
        }
    }

    /**
     * Streams the items the receiver asks for until it is done. [open] gives the content of item
     * [id] of transfer [groupId], or null when the receiver may not have it; [sent] learns of each
     * chunk sent and [done] of each item sent whole.
     */
    fun serve(
        open: (groupId: Long, id: Long) -> InputStream?,
        sent: (bytes: Int) -> Unit,
        done: (id: Long) -> Unit,
    ) {
        // Reads never exceed CHUNK, the largest size receiveItem accepts.
        val buffer = ByteArray(CHUNK)
        while (true) {
            val request = receive()
            // The bridge stays open here; the receiver closes its side in finish.
            if (request.optBoolean(KEY_DONE)) return
            val id = request.getLong(KEY_ITEM)
            val stream = open(request.getLong(KEY_GROUP_ID), id)
            if (stream == null) {
                // -1 stands in for all chunks, and receiveItem then returns false.
                output.writeInt(-1)
                output.flush()
                continue
            }
            stream.use {
                while (true) {
                    val read = it.read(buffer)
                    if (read < 0) break
                    // A zero length would tell the receiver the item ended, so empty reads are
                    // skipped.
                    if (read == 0) continue
                    output.writeInt(read)
                    output.write(buffer, 0, read)
                    // Called once the bytes are buffered, which may be before they reach the other
                    // device.
                    sent(read)
                }
            }
            // A 150 KiB file with full reads goes out as 65536, 65536 and 22528, then 0.
            output.writeInt(0)
            output.flush()
            done(id)
        }
    }

    /**
     * Reads the transfer request the other device sent: its group id and items, directed
     * incoming. Null when it sent none and closed.
     */
    fun readFileTransferRequest(): Pair<Long, List<UTransferItem>>? {
        // EOF while reading this first message counts as no request.
        val request = try {
            receive()
        } catch (e: EOFException) {
            return null
        }
        if (request.optString(KEY_REQUEST) != REQUEST_TRANSFER)
            throw CommunicationException("Unknown request: ${request.optString(KEY_REQUEST)}")
        val groupId = request.getLong(KEY_GROUP_ID)
        val list = request.getJSONArray(KEY_ITEMS)
        val items = (0 until list.length()).map {
            val item = list.getJSONObject(it)
            // A missing or wrong-typed field throws JSONException, not CommunicationException. The
            // direction is always set here, whatever the sender meant.
            UTransferItem(
                item.getLong(KEY_ID), groupId, item.getString(KEY_NAME), item.getString(KEY_MIME_TYPE),
                item.getLong(KEY_SIZE), "", Direction.Incoming
            )
        }
        return groupId to items
    }

    /**
     * The bridge stays open for receiveItem and finish.
     */
    fun accept() = send(JSONObject().put(KEY_RESULT, RESULT_ACCEPTED))

    /**
     * The bridge is closed even when sending the refusal fails.
     */
    fun refuse() {
        try {
            send(JSONObject().put(KEY_RESULT, RESULT_REFUSED))
        } finally {
            close()
        }
    }

    /**
     * Asks for item [id] of transfer [groupId] and writes its content to [out], telling [received]
     * of each chunk. False when the sender has no such item for this device.
     */
    fun receiveItem(groupId: Long, id: Long, out: OutputStream, received: (bytes: Int) -> Unit): Boolean {
        // The group id lets the sender's open check that the item belongs to this transfer.
        send(JSONObject().put(KEY_GROUP_ID, groupId).put(KEY_ITEM, id))
        val buffer = ByteArray(CHUNK)
        while (true) {
            val size = input.readInt()
            if (size == -1) return false
            if (size == 0) return true
            // Checked before reading, so a chunk never overruns the buffer. -1 and 0 are handled
            // above.
            if (size < 0 || size > CHUNK) throw CommunicationException("Bad chunk size $size")
            // Blocks until the whole chunk arrives. Each read may wait at most TIMEOUT.
            input.readFully(buffer, 0, size)
            out.write(buffer, 0, size)
            received(size)
        }
    }

    /**
     * Tells the sender that nothing more is needed, and closes.
     */
    fun finish() {
        // The bridge is closed even when the last message fails.
        try {
            send(JSONObject().put(KEY_DONE, true))
        } finally {
            close()
        }
    }

    override fun close() = socket.close()

    private fun send(message: JSONObject) {
        // The prefix counts UTF-8 bytes, not characters. {"done":true} goes out as 13, then 13
        // bytes.
        val bytes = message.toString().toByteArray(Charsets.UTF_8)
        output.writeInt(bytes.size)
        output.write(bytes)
        output.flush()
    }

    private fun receive(): JSONObject {
        val size = input.readInt()
        // A bad length is rejected before allocating, so one message never takes more than 4 MiB.
        if (size < 0 || size > MAX_MESSAGE) throw CommunicationException("Bad message size $size")
        val bytes = ByteArray(size)
        input.readFully(bytes)
        return try {
            JSONObject(String(bytes, Charsets.UTF_8))
        } catch (e: JSONException) {
            // Only parse errors are wrapped here. Field errors found later stay JSONException.
            throw CommunicationException("Bad message", e)
        }
    }

    private fun sendClient(client: UClient) = send(
        JSONObject().put(KEY_PROTOCOL, PROTOCOL_VERSION).put(KEY_UID, client.uid).put(KEY_NICKNAME, client.nickname)
            .put(KEY_MANUFACTURER, client.manufacturer).put(KEY_PRODUCT, client.product)
    )

    private fun receiveClient(persistenceProvider: PersistenceProvider, address: String) {
        val hello = receive()
        // A missing version reads as 0 and never matches.
        if (hello.optInt(KEY_PROTOCOL) != PROTOCOL_VERSION)
            throw CommunicationException("Unknown protocol version ${hello.optInt(KEY_PROTOCOL)}")
        remoteClient = try {
            UClient(
                hello.getString(KEY_UID), hello.getString(KEY_NICKNAME), hello.getString(KEY_MANUFACTURER),
                hello.getString(KEY_PRODUCT)
            )
        } catch (e: JSONException) {
            throw CommunicationException("Bad introduction", e)
        }
        // The device is kept only after every field has been read.
        persistenceProvider.persist(remoteClient, address)
    }

    companion object {
        const val PROTOCOL_VERSION = 1
        /**
         * Milliseconds: a blocking read gives up after 30 s with SocketTimeoutException.
         */
        private const val TIMEOUT = 30000
        /**
         * 65536 bytes.
         */
        private const val CHUNK = 64 * 1024
        /**
         * 4194304 bytes.
         */
        private const val MAX_MESSAGE = 4 * 1024 * 1024
        private const val KEY_PROTOCOL = "protocol"
        private const val KEY_UID = "uid"
        private const val KEY_NICKNAME = "nickname"
        private const val KEY_MANUFACTURER = "manufacturer"
        private const val KEY_PRODUCT = "product"
        private const val KEY_REQUEST = "request"
        private const val KEY_GROUP_ID = "groupId"
        private const val KEY_ITEMS = "items"
        private const val KEY_ID = "id"
        private const val KEY_NAME = "name"
        private const val KEY_SIZE = "size"
        private const val KEY_MIME_TYPE = "mimeType"
        private const val KEY_RESULT = "result"
        private const val KEY_ITEM = "item"
        private const val KEY_DONE = "done"
        private const val REQUEST_TRANSFER = "transfer"
        private const val RESULT_ACCEPTED = "accepted"
        private const val RESULT_REFUSED = "refused"

        /**
         * Connects to the device at [address]; both say who they are and the other device is kept
         * through [persistenceProvider]. Throws PeerUnreachableException when there is no
         * connection, CommunicationException when the other side does not speak this protocol.
         */
        fun connect(
            connectionFactory: ConnectionFactory,
            persistenceProvider: PersistenceProvider,
            address: String,
        ): CommunicationBridge {
            val socket = try {
                connectionFactory.connect(address)
            } catch (e: IOException) {
                // Only the connection itself is wrapped. Introduction failures come from open.
                throw PeerUnreachableException(address, e)
            }
            // The connecting side speaks first and the receiving side reads first. If both read
            // first, both would wait forever.
            return open(socket) {
                sendClient(persistenceProvider.getClient())
                receiveClient(persistenceProvider, address)
            }
        }

        /**
         * The server side of [connect], over the [socket] a device opened to this one.
         */
        fun receive(socket: Socket, persistenceProvider: PersistenceProvider): CommunicationBridge = open(socket) {
            receiveClient(persistenceProvider, socket.inetAddress.hostAddress ?: "")
            sendClient(persistenceProvider.getClient())
        }

        private fun open(socket: Socket, introduce: CommunicationBridge.() -> Unit): CommunicationBridge {
            try {
                // Set before the introduction, so a silent peer fails after 30 s.
                socket.soTimeout = TIMEOUT
                return CommunicationBridge(socket).apply(introduce)
            } catch (e: Exception) {
                // Any failure closes the socket, so the caller never holds a half-open one. A peer
                // hanging up mid-introduction becomes CommunicationException.
                socket.close()
                if (e is EOFException) throw CommunicationException("The connection was closed", e)
                throw e
            }
        }
    }
}
