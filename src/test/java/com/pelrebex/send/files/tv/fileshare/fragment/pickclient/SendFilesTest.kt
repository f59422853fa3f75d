package com.pelrebex.send.files.tv.fileshare.fragment.pickclient

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.pelrebex.send.files.tv.fileshare.Device
import com.pelrebex.send.files.tv.fileshare.Launcher
import com.pelrebex.send.files.tv.fileshare.Launcher.waitFor
import com.pelrebex.send.files.tv.fileshare.Launcher.waitUntil
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.activity.HomeActivity
import com.pelrebex.send.files.tv.fileshare.core.TransportSeat
import com.pelrebex.send.files.tv.fileshare.core.TransportSession
import com.pelrebex.send.files.tv.fileshare.core.protocol.CommunicationBridge
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import com.pelrebex.send.files.tv.fileshare.di.FileUtils
import com.pelrebex.send.files.tv.fileshare.protocol.MainConnectionFactory
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the home screen: files picked or shared into the app go, through the device picker,
 * to a device at this machine's address, a peer with its own database and transport server.
 */
@RunWith(RobolectricTestRunner::class)
class SendFilesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var peer: Peer

    /**
     * It listens on the transport port the app connects to, before the app's own server can, and
     * accepts or refuses every request once [answer] is let go.
     */
    private inner class Peer(accepts: Boolean) : Device() {
        /**
         * Counted down once by sendByAddress after the sending text shows; the peer waits on it
         * for at most ten seconds.
         */
        val answer = CountDownLatch(1)
        /**
         * Every seat call goes to the device's own seat except the transfer request, which is
         * wrapped below.
         */
        val session = TransportSession(MainConnectionFactory(context), persistence, object : TransportSeat by seat {
            override fun handleFileTransferRequest(bridge: CommunicationBridge, groupId: Long, items: List<UTransferItem>) {
                // The device's seat handles the request first, so that the transfer for groupId
                // can be read back just after.
                seat.handleFileTransferRequest(bridge, groupId, items)
                answer.await(10, TimeUnit.SECONDS)
                val transfer = runBlocking { transfers.getTransfer(groupId) }!!
                // accepts fixes the same answer for every request this peer gets.
                if (accepts) seat.receive(transfer, bridge.remoteClient) else seat.reject(transfer)
            }
        })

        init {
            // The free port is chosen before the session starts, so the server listens on it.
            Launcher.useFreeTransportPort()
            session.start()
        }
    }

    @After
    fun tearDown() = peer.session.stop()

    /**
     * The view itself, then all of its descendants, depth first.
     */
    private fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { (0 until it.childCount).asSequence().flatMap { i -> it.getChildAt(i).all() } }.orEmpty())

    /**
     * Matches TextViews whose text equals the string resource exactly.
     */
    private fun Activity.texts(id: Int): List<View> = window.decorView.all().filter { it is TextView && it.text == getString(id) }.toList()

    /**
     * Null while that text is not on screen.
     */
    private fun Activity.text(id: Int): View? = texts(id).firstOrNull()

    private fun home(intent: Intent): HomeActivity {
        // Permissions are granted before the activity is created, and setup takes it through to
        // resumed.
        Launcher.grantRunningPermissions()
        return Robolectric.buildActivity(HomeActivity::class.java, intent.setClass(context, HomeActivity::class.java)).setup().get()
    }

    /**
     * From the device picker to the address screen, where this machine's address is entered; the
     * home screen tells that it is sending until the peer answers.
     */
    private fun sendByAddress(activity: HomeActivity) {
        // The info icon leads to the device picker, then to connect by address, the address field
        // and the connect button.
        waitFor { activity.findViewById<View>(R.id.imgInfo) }.performClick()
        waitFor { activity.text(R.string.textConnectByAddress) }.performClick()
        waitFor { activity.findViewById<EditText>(R.id.address) }.setText("127.0.0.1")
        activity.findViewById<View>(R.id.connectButton).performClick()
        // The peer is released only once sending shows; released earlier, it could answer before
        // that text is ever seen.
        waitFor { activity.text(R.string.sending) }
        peer.answer.countDown()
    }

    /**
     * Writes the bytes into the cache directory and returns the file's uri.
     */
    private fun file(name: String, bytes: ByteArray) = Uri.fromFile(File(context.cacheDir, name).apply { writeBytes(bytes) })

    @Test
    fun pickedFilesReachTheDeviceChosenByItsAddress() {
        peer = Peer(accepts = true)
        // One 300,000-byte file and one 3-byte file.
        val sources = listOf("a.txt" to Random.nextBytes(300_000), "b.bin" to Random.nextBytes(3))
        val uris = sources.map { (name, bytes) -> file(name, bytes) }
        val activity = home(Intent())
        activity.findViewById<View>(R.id.sendButton).performClick()
        // The send button starts a GET_CONTENT picker for a result, answered with both uris in one
        // ClipData.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        val result = Intent().apply { clipData = ClipData.newRawUri(null, uris[0]).apply { addItem(ClipData.Item(uris[1])) } }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result)
        sendByAddress(activity)

        // The sending text disappears when the transfer ends. After that, both files in the
        // default application directory must match their sources byte for byte.
        waitUntil { activity.text(R.string.sending) == null }
        val directory = File(FileUtils.getDefaultApplicationDirectoryPath(context))
        for ((name, bytes) in sources) assertArrayEquals(bytes, File(directory, name).readBytes())
        // The transfer's status comes before those of its two items.
        val done = waitFor { activity.texts(R.string.completed).takeIf { it.size == 3 } }
        // The first completed text sits in the transfer row, whose parent also holds the text
        // Peer.
        val transfer = done[0].parent as ViewGroup
        assertTrue((transfer.parent as View).all().any { it is TextView && it.text == "Peer" })
        val icon = (transfer.findViewById<ViewGroup>(R.id.laySize).getChildAt(0) as ImageView).drawable
        // The size area's first icon is the upward arrow of this outgoing transfer.
        assertEquals(R.drawable.ic_arrow_up_white_24dp, shadowOf(icon).createdFromResId)
    }

    @Test
    fun aSharedFileRefusedByTheDeviceGivesAnError() {
        peer = Peer(accepts = false)
        val uri = file("c.txt", byteArrayOf(1))
        // As the platform delivers a share: the stream is also the intent's clip.
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, uri)
            .apply { clipData = ClipData.newRawUri(null, uri) }
        // A share reaches a HomeActivity created for it, not a running one's onNewIntent.
        val target = context.packageManager.resolveActivity(Intent(share).setPackage(context.packageName), 0)!!.activityInfo
        assertEquals(ActivityInfo.LAUNCH_MULTIPLE, target.launchMode)
        val activity = home(share)
        sendByAddress(activity)

        // The refusal shows the refused error text.
        waitFor { activity.text(R.string.textErrorTransferRefused) }
    }
}
