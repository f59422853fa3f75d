package com.pelrebex.send.files.tv.fileshare.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelrebex.send.files.tv.fileshare.databinding.ListSectionDateTvBinding
import com.pelrebex.send.files.tv.fileshare.model.HistoryDateSectionContentModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.HistoryDateSectionContentViewModel

/**
 * A TV history day: its title here, its transfers in binding.recyclerViewMainRow (filled by the
 * adapter).
 */
class TransferHistoryDateSectionTVViewHolder(val binding: ListSectionDateTvBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The title is built once per bind, so a later change to the done count shows only after the
     * row is rebound.
     */
    fun bind(section: HistoryDateSectionContentModel) {
        binding.viewModel = HistoryDateSectionContentViewModel(section)
        binding.executePendingBindings()
    }
}
