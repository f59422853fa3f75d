/*
 * Builds the same date-sectioned history list, but each section's nested list is a
 * TransferHistoryIosAdapter that gets only the context, fragment, view model and click listener.
 * Each bind binds the section header. It then makes a fresh inner adapter with stable ids, fills
 * it from the section's current liveDataList value and attaches it to the section's RecyclerView.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelrebex.send.files.tv.fileshare.databinding.ListHistoryTitleDateBinding
import com.pelrebex.send.files.tv.fileshare.model.HistoryDateSectionContentModel
import com.pelrebex.send.files.tv.fileshare.model.ListItem
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferHistoryDateSectionViewHolder
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel

class TransferHistoryDateAdapterIOS(
    var context: Context,
    var fragment: HistoryIOSFragment,
    var viewModel: TransfersViewModel,
    private val clickListener: (clickListener: TransferHistoryIosAdapter.Click) -> Unit
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(TransfersItemDateCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return TransferHistoryDateSectionViewHolder(
            ListHistoryTitleDateBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Non-section items and holders of other types are left unbound.
        when (val item = getItem(position)) {
            is HistoryDateSectionContentModel -> {
                (holder as? TransferHistoryDateSectionViewHolder)?.let {
                    it.bind(item)
                    val adapter = TransferHistoryIosAdapter(
                        context,
                        fragment,
                        viewModel,
                        clickListener
                    )
                    // This call must come before the adapter is attached, because setHasStableIds
                    // throws once the adapter has observers. It cannot move below the
                    // recyclerView.adapter assignment.
                    adapter.setHasStableIds(true)
                    // Takes a snapshot of the current value; null submits an empty list, and later
                    // updates appear only after the section is rebound.
                    adapter.submitList(item.liveDataList.value)
                    it.binding.recyclerView.adapter = adapter
                }
            }
        }
    }

    override fun getItemId(position: Int) = getItem(position).listId
}
