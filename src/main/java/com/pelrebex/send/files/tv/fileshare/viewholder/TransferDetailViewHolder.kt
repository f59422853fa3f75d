package com.pelrebex.send.files.tv.fileshare.viewholder

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferBinding
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferDetailContentViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateContentViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateFeederViewModel

/**
 * A transfer of the phone history. Its running state comes live from the subscriber while
 * lifecycleOwner is started. Tapping the row is a Default click; the toggle button rejects a
 * transfer not accepted yet and otherwise starts or stops it; the open button shows or hides the
 * transfer's items (binding.recyclerView, filled by the adapter).
 */
class TransferDetailViewHolder(
    private val lifecycleOwner: LifecycleOwner,
    private val gibSubscriberListener: (TransferDetail) -> LiveData<TransferStateContentViewModel>,
    private val clickListener: (TransferDetail, ClickType) -> Unit,
    val binding: ListTransferBinding,
) : RecyclerView.ViewHolder(binding.root) {

    enum class ClickType {
        Default, ToggleTask, Reject
    }

    fun bind(transferDetail: TransferDetail) {
        // The owner must be set for the layout to observe the feeder's LiveData; without it the
        // running state would never update.
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = TransferDetailContentViewModel(transferDetail)
        // Each bind asks for the state of this transfer, so a recycled row follows its new
        // transfer, not the old one.
        binding.feederModel = TransferStateFeederViewModel(gibSubscriberListener(transferDetail))
        binding.container.setOnClickListener { clickListener(transferDetail, ClickType.Default) }
        binding.toggleButton.setOnClickListener {
            // accepted is read from the detail captured at bind, so a later acceptance changes the
            // click type only after the row is bound again.
            clickListener(transferDetail, if (transferDetail.accepted) ClickType.ToggleTask else ClickType.Reject)
        }
        binding.openRow.setOnClickListener {
            // The open state lives only in the view; bind does not reset it.
            binding.containerItemList.isVisible = !binding.containerItemList.isVisible
        }
        binding.executePendingBindings()
    }
}
