/*
 * Shows transfer history grouped into date sections, each row holding its own nested list of
 * transfers. The outer list is diffed with TransfersItemDateCallback, and each bind builds a fresh
 * TransferHistoryAdapter that receives the same context, fragment, view model and both listeners.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.databinding.ListHistoryTitleDateBinding
import com.pelrebex.send.files.tv.fileshare.model.HistoryDateSectionContentModel
import com.pelrebex.send.files.tv.fileshare.model.ListItem
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferHistoryDateSectionViewHolder
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateContentViewModel

class TransferHistoryDateAdapter(
    var context: Context,
    var fragment: Fragment,
    var viewModel: TransfersViewModel,
    private val gibSubscriberListener: (transferDetail: TransferDetail) -> LiveData<TransferStateContentViewModel>,
    private val clickListener: (click: TransferHistoryAdapter.Click) -> Unit
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(TransfersItemDateCallback()) {

    /**
     * Always inflates a date-section holder, whatever viewType is.
     */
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

        // Only HistoryDateSectionContentModel items bound to a
        // TransferHistoryDateSectionViewHolder are filled in; other rows are left as inflated.
        when (val item = getItem(position)) {
            is HistoryDateSectionContentModel -> {
                (holder as? TransferHistoryDateSectionViewHolder)?.let {
                    it.bind(item)
                    // A new inner adapter is made on every bind, replacing whatever the section's
                    // RecyclerView held before.
                    val adapter = TransferHistoryAdapter(
                        context,
                        fragment,
                        viewModel,
                        gibSubscriberListener,
                        clickListener
                    )

                    // Reads the LiveData value once, so later changes show only after a rebind; a
                    // null value submits an empty list.
                    adapter.submitList(item.liveDataList.value)
                    it.binding.recyclerView.adapter = adapter
                }
            }
        }
    }

    override fun getItemId(position: Int) = getItem(position).listId
}
