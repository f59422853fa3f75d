/*
 * Binds each row from a FileHistoryDateSectionContentModel and sets its title visibility by
 * comparing its date with the item before it. Row taps reach the caller's lambda as
 * ClickType.Open.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelrebex.send.files.tv.fileshare.databinding.ListFileHistoryTitleDateBinding
import com.pelrebex.send.files.tv.fileshare.model.FileHistoryDateSectionContentModel
import com.pelrebex.send.files.tv.fileshare.model.ListItem

/**
 * The received files, each row under its date; the date title shows on the first row of each date
 * only, so the rows of one day form a section.
 */
class FileHistoryDateAdapter(
    private val context: Context,
    private val clickListener: (item: FileHistoryDateSectionContentModel, clickType: ClickType) -> Unit
) : ListAdapter<ListItem, FileHistoryDateAdapter.ViewHolder>(ItemCallback()) {

    enum class ClickType {
        Open
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ListFileHistoryTitleDateBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every item must be a FileHistoryDateSectionContentModel; any other ListItem throws
        // ClassCastException here, and so does the cast of the previous item.
        val item = getItem(position) as FileHistoryDateSectionContentModel
        val previous = if (position > 0) getItem(position - 1) as FileHistoryDateSectionContentModel else null
        holder.binding.viewModel = item
        // Example: for dates A, A, B, row 0 has no previous item so its title shows, row 1 hides
        // it, and row 2 shows it. Visibility is set on every bind because a recycled holder keeps
        // the value from its last item.
        holder.binding.layoutListTitleText.visibility =
            if (previous?.dateText == item.dateText) View.GONE else View.VISIBLE
        holder.binding.layItem.setOnClickListener { clickListener(item, ClickType.Open) }
        // Applies the new item now, so the recycled row does not draw its old item for a frame.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ListFileHistoryTitleDateBinding) : RecyclerView.ViewHolder(binding.root)
}
