/*
 * Tells DiffUtil which list entries are the same item and whether a matched item must be rebound.
 */
package com.pelrebex.send.files.tv.fileshare.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pelrebex.send.files.tv.fileshare.model.FileModel
import com.pelrebex.send.files.tv.fileshare.model.ListItem

class FilesItemCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // Both the runtime class and listId must match, so entries of different ListItem
        // subclasses with an equal listId count as different items.
        return oldItem.javaClass == newItem.javaClass && oldItem.listId == newItem.listId
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        if (oldItem is FileModel && newItem is FileModel) {
            // A file is unchanged only when both its size and lastModified match.
            return oldItem.file.length == newItem.file.length &&
                    oldItem.file.lastModified == newItem.file.lastModified
        }
        // Any matched pair that is not two FileModels counts as unchanged, so the diff never
        // rebinds it.
        return true
    }
}
