package com.pelrebex.send.files.tv.fileshare.fragment.history_tab

import androidx.recyclerview.widget.DiffUtil
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem

/**
 * Diffs the items of one transfer; an item is known by its group and id.
 */
class TransfersDeteilItemCallback : DiffUtil.ItemCallback<UTransferItem>() {
    override fun areItemsTheSame(oldItem: UTransferItem, newItem: UTransferItem): Boolean {
        // Ids restart at 1 in each group, so an id alone does not identify an item.
        return oldItem.groupId == newItem.groupId && oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: UTransferItem, newItem: UTransferItem): Boolean {
        // Any field change counts as changed content, as UTransferItem's equals decides.
        return oldItem == newItem
    }
}
