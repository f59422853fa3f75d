/*
 * Binds the item rows of one accepted transfer through TransferItemAdapter, with the transfer's
 * running state fed by a LiveData the test controls. Rows are created and bound by hand through
 * onBindViewHolder, without a RecyclerView. The main looper is idled after each state change so
 * the rows have updated before their text and progress bar are read.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferItemBindingImpl
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferItemDetailViewHolder
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateContentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules the phone history rows rest on.
 */
@RunWith(RobolectricTestRunner::class)
class TransferListRulesTest {

    @Test
    fun onlyTheItemBeingMovedShowsProgressWhileItsTransferRuns() {
        // The adapter takes a fragment, so one is added to a fully set-up activity; commitNow
        // attaches it before the adapter is built.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        val context = ContextThemeWrapper(activity, R.style.Theme_SendFile)
        // Transfer 9 is accepted and has two items.
        val detail = TransferDetail(9, "u", "Phone", Direction.Incoming, "", true, 0, 30, 10, 2, 1)
        val state = MutableLiveData<TransferStateContentViewModel>()
        val adapter = TransferItemAdapter(detail, fragment) { _, _ -> }
        // Every row observes this same LiveData as its transfer's state.
        adapter.setGibSubscriberListener { state }
        adapter.submitList(listOf(
            UTransferItem(1, 9, "a.txt", "text/plain", 20, "file:///a.txt", Direction.Incoming, TransferItem.State.Pending),
            UTransferItem(2, 9, "b.txt", "text/plain", 10, "file:///b.txt", Direction.Incoming, TransferItem.State.Done),
        ))
        // Each position gets its own holder, bound directly through the adapter.
        val rows = (0..1).map { position ->
            TransferItemDetailViewHolder({ _, _ -> },
                ListTransferItemBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.list_transfer_item, null))
            ).also { adapter.onBindViewHolder(it, position) }
        }
        fun shown() = rows.map { it.binding.state.text.toString() to it.binding.progressBar.visibility }

        state.value = TransferStateContentViewModel(true, 40, "a.txt")
        shadowOf(Looper.getMainLooper()).idle()
        // The running state names a.txt, so only that pending item shows In progress with a
        // visible bar. The done item stays Completed.
        assertEquals(listOf("In progress" to View.VISIBLE, "Completed" to View.GONE), shown())

        state.value = TransferStateContentViewModel(false, 0, null)
        shadowOf(Looper.getMainLooper()).idle()
        // Once the transfer stops, the pending item goes back to Pending and no bar is shown.
        assertEquals(listOf("Pending" to View.GONE, "Completed" to View.GONE), shown())
    }
}
