/*
 * Builds each row's generated binding over its inflated layout, wraps it in its view holder where
 * there is one, binds sample models, and reads back texts, visibilities and the click types passed
 * to the callbacks. The transfer row takes its running state from a LiveData observed through a
 * lifecycle owner, so the row changes when that value changes. Other rows show what they are bound
 * with. Several tests only construct a binding, which checks that the layout, or its television
 * variant under the television qualifier, carries the views that binding maps.
 */
package com.pelrebex.send.files.tv.fileshare.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.binding.mimeIconOf
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import com.pelrebex.send.files.tv.fileshare.model.HistoryDateSectionContentModel
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferDetailViewHolder
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferHistoryDateSectionTVViewHolder
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferHistoryDateSectionViewHolder
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferItemDetailViewHolder
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.ClientContentViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateContentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The row layouts carry the tags and ids their bindings map, and the bindings show what their
 * view models hold.
 */
@RunWith(RobolectricTestRunner::class)
class RowBindingsTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_SendFile)

    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, null)

    @Test
    fun historyDaySectionsShowTheDayAndItsCounts() {
        // The counts are given as ready text, and the phone row shows them after the date, two
        // spaces on and in parentheses.
        val day = HistoryDateSectionContentModel("12 Mar 2026", 0L).apply {
            doneCountPerDate = MutableLiveData("8/7")
        }
        val phone = TransferHistoryDateSectionViewHolder(
            ListHistoryTitleDateBindingImpl(null, inflate(R.layout.list_history_title_date))
        ).apply { bind(day) }
        assertEquals("12 Mar 2026  (8/7)", phone.binding.layoutListTitleText.text.toString())

        // The TV days have no counts.
        val tv = TransferHistoryDateSectionTVViewHolder(
            ListSectionDateTvBindingImpl(null, inflate(R.layout.list_section_date_tv))
        ).apply { bind(HistoryDateSectionContentModel("13 Mar 2026", 0L)) }
        assertEquals("13 Mar 2026", tv.binding.layoutListTitleText.text.toString())
    }

    @Test
    fun transferRowShowsTheRunningTaskThenItsOwnState() {
        val owner = object : LifecycleOwner {
            // Resumed, so LiveData observers tied to this owner are active and receive values
            // right away.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        // A running state: in progress, 40 percent, on the file a.png.
        val state = MutableLiveData(TransferStateContentViewModel(true, 40, "a.png"))
        val clicks = mutableListOf<TransferDetailViewHolder.ClickType>()
        // The second argument supplies the state LiveData for a transfer; the third receives each
        // click with its type.
        val holder = TransferDetailViewHolder(
            owner, { state }, { _, type -> clicks.add(type) },
            ListTransferBindingImpl(null, inflate(R.layout.list_transfer))
        )
        fun detail(accepted: Boolean) =
            TransferDetail(7, "c", "Anna", Direction.Incoming, "/x", accepted, 0, 2048, 1024, 3, 1)

        holder.bind(detail(true))
        assertEquals("Anna", holder.binding.text.text.toString())
        assertEquals("3 files", holder.binding.text2.text.toString())
        // Accepted and running, the row shows the task's percent in place of the transfer's own
        // state.
        assertEquals("Transferring 40%", holder.binding.text7.text.toString())
        assertEquals(View.VISIBLE, holder.binding.progressBar.visibility)
        assertEquals(40, holder.binding.progressBar.progress)

        // from(null) gives a state that is not running, so the accepted row falls back to
        // Interrupted and hides the progress bar.
        state.value = TransferStateContentViewModel.from(null)
        holder.binding.executePendingBindings()
        assertEquals("Interrupted", holder.binding.text7.text.toString())
        assertEquals(View.GONE, holder.binding.progressBar.visibility)
        // On an accepted transfer the toggle button reports ToggleTask.
        holder.binding.toggleButton.performClick()

        holder.bind(detail(false))
        // Not accepted, the row reads Pending, and the same toggle button now reports Reject.
        assertEquals("Pending", holder.binding.text7.text.toString())
        holder.binding.toggleButton.performClick()
        // A click anywhere on the container reports Default.
        holder.binding.container.performClick()
        assertEquals(
            listOf(
                TransferDetailViewHolder.ClickType.ToggleTask,
                TransferDetailViewHolder.ClickType.Reject,
                TransferDetailViewHolder.ClickType.Default
            ),
            clicks
        )
    }

    @Test
    fun transferItemRowOpensAndRecoversOnlyAnInterruptedItem() {
        val clicks = mutableListOf<Pair<Long, TransferItemDetailViewHolder.ClickType>>()
        val holder = TransferItemDetailViewHolder(
            { item, type -> clicks.add(item.id to type) },
            ListTransferItemBindingImpl(null, inflate(R.layout.list_transfer_item))
        )
        fun item(id: Long, state: TransferItem.State) =
            UTransferItem(id, 7, "a.txt", "text/plain", 2048, "file:///x/a.txt", Direction.Outgoing, state)

        // A Done item keeps the recover button hidden, and a click on the row reports Default with
        // the item's id.
        holder.bind(item(1, TransferItem.State.Done))
        assertEquals("a.txt", holder.binding.name.text.toString())
        assertFalse(holder.binding.recoverButton.isShown)
        holder.binding.root.performClick()

        // An item in InvalidatedTemporarily shows the recover button, and its click reports
        // Recover.
        holder.bind(item(2, TransferItem.State.InvalidatedTemporarily))
        assertEquals(View.VISIBLE, holder.binding.recoverButton.visibility)
        holder.binding.recoverButton.performClick()
        assertEquals(
            listOf(1L to TransferItemDetailViewHolder.ClickType.Default, 2L to TransferItemDetailViewHolder.ClickType.Recover),
            clicks
        )
    }

    @Test
    fun clientRowsNameTheDeviceAndMarkABlockedOne() {
        val details = mutableListOf<String>()
        val manage = ListManageClientBindingImpl(null, inflate(R.layout.list_manage_client))
        // A blocked client makes the access status icon visible.
        manage.viewModel = ClientContentViewModel(UClient("u1", "Anna's phone", "Acme", "A1", blocked = true))
        manage.detailsClickListener = View.OnClickListener { details.add("manage") }
        manage.executePendingBindings()
        assertEquals("Anna's phone", manage.text1.text.toString())
        // The second line joins manufacturer and model with a space.
        assertEquals("Acme A1", manage.text2.text.toString())
        assertEquals(View.VISIBLE, manage.accessStatusIcon.visibility)
        // In the manage row the image carries detailsClickListener; in the pick row it is the
        // overflow button. Both clicks are recorded in order.
        manage.image.performClick()

        val pick = ListPickClientBindingImpl(null, inflate(R.layout.list_pick_client))
        pick.viewModel = ClientContentViewModel(UClient("u2", "TV", "Acme", "T1"))
        pick.detailsClickListener = View.OnClickListener { details.add("pick") }
        pick.executePendingBindings()
        // Not blocked, so the icon is gone.
        assertEquals(View.GONE, pick.accessStatusIcon.visibility)
        pick.overflowButton.performClick()
        assertEquals(listOf("manage", "pick"), details)

        val grid = ListClientGridBindingImpl(null, inflate(R.layout.list_client_grid))
        grid.viewModel = ClientContentViewModel(UClient("u3", "Laptop", "Acme", "L1"))
        grid.executePendingBindings()
        assertEquals("Laptop", grid.text1.text.toString())
    }

    @Test
    fun fileKindsGetTheirIcons() {
        // Each listed type gets its family's icon. The two archive types share one icon, and both
        // pdf and null fall to the generic file icon.
        assertEquals(R.drawable.ic_file_image, mimeIconOf("image/jpeg"))
        assertEquals(R.drawable.ic_file_video, mimeIconOf("video/mp4"))
        assertEquals(R.drawable.ic_file_audio, mimeIconOf("audio/mpeg"))
        assertEquals(R.drawable.ic_file_text, mimeIconOf("text/plain"))
        assertEquals(R.drawable.ic_file_archive, mimeIconOf("application/zip"))
        assertEquals(R.drawable.ic_file_archive, mimeIconOf("application/x-7z-compressed"))
        assertEquals(R.drawable.ic_file_other, mimeIconOf("application/pdf"))
        assertEquals(R.drawable.ic_file_other, mimeIconOf(null))
    }

    @Test
    fun otherRowLayoutsMatchTheirBindings() {
        // Constructing a binding over its layout is the whole check and passes when nothing
        // throws; for the first layout, its mainLayout view must also be found.
        assertTrue(ListFileHistoryTitleDateBindingImpl(null, inflate(R.layout.list_file_history_title_date)).mainLayout != null)
        ListFileNouveauBindingImpl(null, inflate(R.layout.list_file_nouveau))
        ListHistoryTitleDateTvBindingImpl(null, inflate(R.layout.list_history_title_date_tv))
        ListSectionDateBindingImpl(null, inflate(R.layout.list_section_date))
        ListSectionTitleBindingImpl(null, inflate(R.layout.list_section_title))
        ListTransferIosBindingImpl(null, inflate(R.layout.list_transfer_ios))
        ListTransferItemIosBindingImpl(null, inflate(R.layout.list_transfer_item_ios))
        ListTransferItemTvBindingImpl(null, inflate(R.layout.list_transfer_item_tv))
        ListTransferItemTvIosBindingImpl(null, inflate(R.layout.list_transfer_item_tv_ios))
        RowWebShareItemBindingImpl(null, inflate(R.layout.row_web_share_item))
    }

    @Test
    @Config(qualifiers = "television")
    fun televisionRowLayoutsMatchTheirBindings() {
        val files = ListFileHistoryTitleDateBindingTelevisionImpl(null, inflate(R.layout.list_file_history_title_date))
        // The TV variant's root is the focusable item itself.
        assertEquals(android.widget.LinearLayout::class.java, files.root.javaClass)
        RowWebShareItemBindingTelevisionImpl(object : androidx.databinding.DataBindingComponent {}, inflate(R.layout.row_web_share_item))
        ListClientGridBindingTelevisionImpl(null, inflate(R.layout.list_client_grid))
    }
}
