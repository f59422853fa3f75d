/*
 * Lists TransferDetail rows, each bound by a TransferDetailViewHolder with a nested
 * TransferItemAdapter for the transfer's items. Row clicks are wrapped as Click.Local and passed
 * to the constructor's listener, while item clicks go straight to TransfersViewModel to recover or
 * open the item. The items are loaded on each bind in a coroutine on the fragment's view
 * lifecycle, and the subscriber function is handed to both the row holder and the item adapter.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import com.pelrebex.send.files.tv.fileshare.app.Activity
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferBinding
import com.pelrebex.send.files.tv.fileshare.model.ListItem
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferDetailViewHolder
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferItemDetailViewHolder
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateContentViewModel
import kotlinx.coroutines.launch

/**
 * The transfers of one history day, one list_transfer row each, with the transfer's items below
 * it: a tap on an item opens it, its recover button recovers it.
 */
class TransferHistoryAdapter(
    var context: Context,
    var fragment: Fragment,
    var viewModel: TransfersViewModel,
    private val gibSubscriberListener: (TransferDetail) -> LiveData<TransferStateContentViewModel>,
    private val clickListener: (Click) -> Unit,
) : ListAdapter<ListItem, TransferDetailViewHolder>(TransfersItemDateCallback()) {

    /**
     * In this file only Local is built, from the holder's click callback.
     */
    sealed class Click {
        class Local(val detail: TransferDetail, val clickType: TransferDetailViewHolder.ClickType) : Click()
        object Text : Click()
        object Web : Click()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TransferDetailViewHolder(
        fragment.viewLifecycleOwner,
        gibSubscriberListener,
        { detail, clickType -> clickListener(Click.Local(detail, clickType)) },
        ListTransferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: TransferDetailViewHolder, position: Int) {
        // Every list element must be a TransferDetail; any other ListItem makes the cast throw.
        val detail = getItem(position) as TransferDetail
        // A new item adapter is made on each bind: Recover recovers the item, and any other click
        // type opens it through the hosting activity.
        val itemAdapter = TransferItemAdapter(detail, fragment) { item, clickType ->
            if (clickType == TransferItemDetailViewHolder.ClickType.Recover)
                viewModel.recover(item)
            else
                viewModel.open(context, item, fragment.requireActivity() as Activity)
        }
        holder.bind(detail)
        itemAdapter.setGibSubscriberListener(gibSubscriberListener)
        holder.binding.recyclerView.adapter = itemAdapter
        // Runs on the fragment's view lifecycle scope, so loading stops when the view is
        // destroyed; the list reaches the adapter built for this bind.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            itemAdapter.submitList(viewModel.getTransferItems(detail.id))
        }
    }

    /**
     * listId becomes the stable id, which RecyclerView uses only after setHasStableIds(true).
     */
    override fun getItemId(position: Int) = getItem(position).listId
}
