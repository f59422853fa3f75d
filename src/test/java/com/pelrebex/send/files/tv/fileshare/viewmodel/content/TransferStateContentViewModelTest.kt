/*
 * Checks how TransferStateContentViewModel.from turns a running task's TransferParams into a
 * running flag, a percentage and the current item's name, or into a stopped state for null. It
 * also checks the English text that TransferItemContentViewModel gives each item state.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel.content

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem
import com.pelrebex.send.files.tv.fileshare.database.model.Transfer
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.TransferItemContentViewModel
import com.pelrebex.send.files.tv.fileshare.task.transfer.TransferParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransferStateContentViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * A 10-byte incoming PNG with id 1 in group 7, Pending unless a state is given.
     */
    private fun item(name: String, state: TransferItem.State = TransferItem.State.Pending) =
        UTransferItem(1, 7, name, "image/png", 10, "file:///x/$name", Direction.Incoming, state)

    @Test
    fun stateFollowsTheRunningTask() {
        val stopped = TransferStateContentViewModel.from(null)
        assertFalse(stopped.running)
        assertNull(stopped.ongoing)

        // The third argument, 1000, is the divisor of the progress: 400 bytes moved this session
        // gives 400 * 100 / 1000 = 40.
        val params = TransferParams(Transfer(7, "c", Direction.Incoming, "/x"), UClient("c", "n", "m", "p"), 1000)
        params.bytesSessionTotal = 400
        params.ongoing = item("a.png")
        val running = TransferStateContentViewModel.from(params)
        assertTrue(running.running)
        assertEquals(40, running.progress)
        assertEquals("a.png", running.ongoing)
        // The main status text embeds that percentage.
        assertEquals("Transferring 40%", running.getMainStatus(context))

        // Nothing to move yet: no progress rather than a division by zero.
        assertEquals(0, TransferStateContentViewModel.from(TransferParams(params.transfer, params.client, 0)).progress)
    }

    @Test
    fun itemStateTextFollowsTheItemState() {
        // Builds the map from every enum value, so a new state without a matching text makes the
        // equality fail.
        val texts = TransferItem.State.values().associateWith { TransferItemContentViewModel(item("a", it), context).state }
        assertEquals(
            mapOf(
                TransferItem.State.Pending to "Pending",
                TransferItem.State.Invalidated to "Removed",
                TransferItem.State.InvalidatedTemporarily to "Interrupted",
                TransferItem.State.Done to "Completed",
            ),
            texts
        )
    }
}
