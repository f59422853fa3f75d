/*
 * Shows the same date-grouped transfer history, but each section's inner list uses
 * TransferHistoryTVIosAdapter. That inner adapter is built from only the context, fragment and
 * view model, and it is filled from the section's dataList. Binding, left/right focus scrolling
 * and the view-or-null focus result follow the same steps as the other date adapter. There are no
 * click or subscriber listeners here and no snap scroller helpers.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelrebex.send.files.tv.fileshare.databinding.ListSectionDateTvBinding
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.TransfersItemDateCallback
import com.pelrebex.send.files.tv.fileshare.model.HistoryDateSectionContentModel
import com.pelrebex.send.files.tv.fileshare.model.ListItem
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferHistoryDateSectionTVViewHolder
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel

class TransferHistoryDateTVIosAdapter(
    var context: Context,
    var fragment: HistoryIosTvFragment,
    var viewModel: TransfersViewModel,
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(TransfersItemDateCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TransferHistoryDateSectionTVViewHolder(
            ListSectionDateTvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The id comes from the same source as in the other date adapter and matters only if stable
     * ids are turned on.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).listId
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Other holder or item types are skipped without binding, listener or inner adapter.
        if (holder is TransferHistoryDateSectionTVViewHolder) {
            if (item is HistoryDateSectionContentModel) {
                holder.bind(item)

                // Built anew on each bind, so a rebound holder gets a fresh row adapter and its
                // focus listener is replaced.
                val adapter = TransferHistoryTVIosAdapter(context, fragment, viewModel)
                // The section's dataList is submitted directly rather than read from a LiveData
                // value.
                adapter.submitList(item.dataList)

                // Scroll the row along with left/right navigation and keep focus inside it
                holder.binding.frmMain.setOnFocusSearchListener { view, direction ->
                    if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
                        val lastPosition = adapter.itemCount - 1
                        // With no focused child this is -1. The same clamping then applies: a left
                        // move goes to 0, and a right move advances only while position + 1 is
                        // at most the last index.
                        val position =
                            holder.binding.recyclerViewMainRow.getChildAdapterPosition(holder.binding.recyclerViewMainRow.focusedChild)
                        var newPosition = position

                        if (direction == View.FOCUS_RIGHT) {
                            if (position + 1 <= lastPosition) {
                                newPosition = position + 1
                            }
                        } else {
                            // Left moves step back one and are clamped at 0: from 2 to 1, and from
                            // 1 or 0 to 0.
                            newPosition = position - 1
                            if (newPosition <= 0) {
                                newPosition = 0
                            }
                        }

                        // A failing scroll is only printed, so the focus result is still returned.
                        try {
                            holder.binding.recyclerViewMainRow.scrollToPosition(newPosition)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // The given view is returned only while the inner list has focus.
                        // Otherwise, and for any other direction, the result is null.
                        if (holder.binding.recyclerViewMainRow.hasFocus()) {
                            return@setOnFocusSearchListener view
                        }
                        return@setOnFocusSearchListener null
                    }
                    return@setOnFocusSearchListener null
                }

                holder.binding.recyclerViewMainRow.adapter = adapter
            }
        }
    }
}
