/*
 * Binds a history day header row; each bind replaces the layout's view model with one built from
 * the given section.
 */
package com.pelrebex.send.files.tv.fileshare.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelrebex.send.files.tv.fileshare.databinding.ListHistoryTitleDateBinding
import com.pelrebex.send.files.tv.fileshare.model.HistoryDateSectionContentModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.HistoryDateSectionContentViewModel

/**
 * A history day: its title here, its transfers in binding.recyclerView (filled by the adapter).
 */
class TransferHistoryDateSectionViewHolder(val binding: ListHistoryTitleDateBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(section: HistoryDateSectionContentModel) {
        binding.viewModel = HistoryDateSectionContentViewModel(section)
        // Flushes bindings immediately so the title is current before RecyclerView measures or
        // shows the reused row.
        binding.executePendingBindings()
    }
}
