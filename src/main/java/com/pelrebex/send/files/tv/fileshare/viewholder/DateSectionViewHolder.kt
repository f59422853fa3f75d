/*
 * Binds a date header row by handing the layout a DateSectionContentViewModel built from the
 * section.
 */
package com.pelrebex.send.files.tv.fileshare.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelrebex.send.files.tv.fileshare.databinding.ListSectionDateBinding
import com.pelrebex.send.files.tv.fileshare.model.DateSectionContentModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.DateSectionContentViewModel

class DateSectionViewHolder(val binding: ListSectionDateBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(section: DateSectionContentModel) {
        binding.viewModel = DateSectionContentViewModel(section)
        // Applies bindings at once, so a recycled row does not briefly show its old date.
        binding.executePendingBindings()
    }
}
