/*
 * Lets a ListAdapter diff client lists: rows are matched by uid, and a matched row is redrawn only
 * when the two UClient objects differ by equals.
 */
package com.pelrebex.send.files.tv.fileshare.itemcallback

import androidx.recyclerview.widget.DiffUtil
import com.pelrebex.send.files.tv.fileshare.database.model.UClient

class UClientItemCallback : DiffUtil.ItemCallback<UClient>() {
    override fun areItemsTheSame(oldItem: UClient, newItem: UClient): Boolean {
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: UClient, newItem: UClient): Boolean {
        return oldItem == newItem
    }
}
