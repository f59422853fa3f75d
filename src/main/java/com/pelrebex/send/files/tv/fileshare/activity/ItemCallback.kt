/*
 * Lets DiffUtil match ListItem entries by listId and treat two matched items as unchanged only
 * when ListItem's equals reports them equal.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import androidx.recyclerview.widget.DiffUtil

import com.pelrebex.send.files.tv.fileshare.model.ListItem

class ItemCallback : DiffUtil.ItemCallback<ListItem>() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.listId == newItem.listId
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem == newItem
    }
}
