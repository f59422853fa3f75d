/*
 * Lists TransferIOS rows, where each TransferViewHolder shows the transfer's client, size, file
 * count and direction and owns a nested ItemAdapter for its items. Items are loaded on each bind
 * on the fragment's view lifecycle scope, and from them the holder derives the row's state code
 * and percentage. Tapping the row toggles the item list, and tapping an item sends Click.Local to
 * the constructor's listener. The inner classes read the adapter's context, fragment and
 * viewModel.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ObservableInt
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.genonbeta.android.framework.util.Files
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem
import com.pelrebex.send.files.tv.fileshare.database.model.TransferIOS
import com.pelrebex.send.files.tv.fileshare.database.model.TransferItemIOS
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferIosBinding
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferItemIosBinding
import com.pelrebex.send.files.tv.fileshare.model.ListItem
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel
import kotlinx.coroutines.launch

/**
 * The iOS transfers of one history day, each with its items below it.
 */
class TransferHistoryIosAdapter(
    var context: Context,
    var fragment: HistoryIOSFragment,
    var viewModel: TransfersViewModel,
    private val clickListener: (Click) -> Unit,
) : ListAdapter<ListItem, TransferHistoryIosAdapter.TransferViewHolder>(TransfersItemDateCallback()) {

    sealed class Click {
        class Local(val item: TransferItemIOS) : Click()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TransferViewHolder(ListTransferIosBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TransferViewHolder, position: Int) {
        // Every element must be a TransferIOS, or the cast throws.
        holder.bind(getItem(position) as TransferIOS)
    }

    override fun getItemId(position: Int) = getItem(position).listId

    inner class TransferViewHolder(val binding: ListTransferIosBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(transfer: TransferIOS) {
            val itemAdapter = ItemAdapter()
            binding.text.text = transfer.client
            binding.text1.text = Files.formatLength(transfer.size, false)
            // transfer.count is both the plural quantity and the format argument, e.g. 3 picks the
            // plural form and shows 3.
            binding.text2.text = context.resources.getQuantityString(R.plurals.files, transfer.count, transfer.count)
            binding.imageView5.setImageResource(
                if (transfer.direction == Direction.Incoming) R.drawable.ic_arrow_down_white_24dp
                else R.drawable.ic_arrow_up_white_24dp
            )
            binding.openRow.setOnClickListener {
                // Each tap flips the item list between shown and hidden.
                binding.containerItemList.isVisible = !binding.containerItemList.isVisible
            }
            binding.recyclerView.adapter = itemAdapter
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                val items = viewModel.getTransferItemsIos(transfer.id)
                val size = items.sumOf { it.size }
                itemAdapter.submitList(items)
                // 0 transferring, 1 completed, 2 interrupted, as the row layout reads them.
                binding.state = ObservableInt(
                    when {
                        // all is true on an empty list, so a transfer with no items counts as
                        // completed (1); Invalidated is checked only when some item is not Done.
                        items.all { it.state == TransferItem.State.Done } -> 1
                        items.any { it.state == TransferItem.State.Invalidated } -> 2
                        else -> 0
                    }
                )
                // Percent of bytes done over all items, truncated: sizes 300 and 100 with 150 and
                // 100 done give 250 * 100 / 400 = 62, and a total of 0 gives 0 instead of dividing
                // by zero.
                binding.progress = ObservableInt(if (size > 0) (items.sumOf { it.sizeOfDone } * 100 / size).toInt() else 0)
                // Applies the new state and progress right away instead of on the next frame.
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Elements must be TransferItemIOS; the diff callback is the same one the outer list uses.
     */
    inner class ItemAdapter : ListAdapter<ListItem, ItemViewHolder>(TransfersItemDateCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemViewHolder(ListTransferItemIosBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(getItem(position) as TransferItemIOS)
        }
    }

    inner class ItemViewHolder(val binding: ListTransferItemIosBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TransferItemIOS) {
            val itemViewModel = TransferItemContentIosViewModel(item, context)
            binding.viewModel = itemViewModel
            binding.state.text = itemViewModel.state
            // Click.Local carries the bound item to the adapter's listener.
            binding.root.setOnClickListener { clickListener(Click.Local(item)) }
            binding.executePendingBindings()
        }
    }
}
