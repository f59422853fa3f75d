package com.pelrebex.send.files.tv.fileshare.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferItemBinding
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.TransferItemContentViewModel

/**
 * A file of a transfer. A tap asks to open it; the recover button, shown only while the item is
 * invalidated temporarily, asks to recover it. The adapter sets the state text and progress.
 */
class TransferItemDetailViewHolder(
    private val clickListener: (UTransferItem, ClickType) -> Unit,
    val binding: ListTransferItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    enum class ClickType {
        Default, Recover
    }

    fun bind(transferItem: UTransferItem) {
        binding.viewModel = TransferItemContentViewModel(transferItem, binding.root.context)
        // Set both ways on every bind so a recycled row never keeps the button from another item.
        binding.recoverButton.isVisible = transferItem.state == TransferItem.State.InvalidatedTemporarily
        binding.root.setOnClickListener { clickListener(transferItem, ClickType.Default) }
        // Both listeners capture this bind's item; the next bind replaces them with the new
        // item's.
        binding.recoverButton.setOnClickListener { clickListener(transferItem, ClickType.Recover) }
        binding.executePendingBindings()
    }
}
