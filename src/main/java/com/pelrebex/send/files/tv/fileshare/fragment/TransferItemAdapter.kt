/*
 * Lists the items of one transfer and ties each row's state text and progress bar to live transfer
 * state, which comes from an optional subscription function. On each bind, the adapter first drops
 * the observation the holder kept for its previous item, tracked in stateSources. It then
 * subscribes the row through TransferStateFeederViewModel, using the fragment as lifecycle owner.
 * A row is marked in process only while the transfer runs and the ongoing name equals the item's
 * name.
 */
package com.pelrebex.send.files.tv.fileshare.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferItemBinding
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.TransferItemContentViewModel
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.TransfersDeteilItemCallback
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferItemDetailViewHolder
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferItemDetailViewHolder.ClickType
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateContentViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateFeederViewModel

class TransferItemAdapter(
    private val transferDetail: TransferDetail,
    var fragment: TransferHistoryFragment,
    private val clickListener: (UTransferItem, ClickType) -> Unit,
) : ListAdapter<UTransferItem, TransferItemDetailViewHolder>(TransfersDeteilItemCallback()) {

    companion object {
        const val VIEW_TYPE_TRANSFER_ITEM = 0
    }

    /**
     * Stays null until setGibSubscriberListener is called; while it is null, onBindViewHolder
     * leaves the state text and progress bar as they were.
     */
    private var gibSubscriberListener: ((TransferDetail) -> LiveData<TransferStateContentViewModel>?)? =
        null

    fun setGibSubscriberListener(gibSubscriberListener: (TransferDetail) -> LiveData<TransferStateContentViewModel>?) {
        this.gibSubscriberListener = gibSubscriberListener
    }

    /** The state each holder observes for its current item; the listener gives one per call. */
    private val stateSources = HashMap<TransferItemDetailViewHolder, LiveData<TransferStateContentViewModel>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferItemDetailViewHolder {
        return TransferItemDetailViewHolder(
            clickListener,
            ListTransferItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    /**
     * Removal comes first so that a rebound holder never keeps two sources live;
     * removeObservers(fragment) drops every observer this fragment registered on the old source.
     */
    override fun onBindViewHolder(holder: TransferItemDetailViewHolder, position: Int) {
        // A rebound holder stops observing the state of its previous item.
        stateSources.remove(holder)?.removeObservers(fragment)
        try {
            val item = getItem(position)
            val transferItemContentViewModel =
                getItem(position).let {
                    TransferItemContentViewModel(
                        it, fragment.requireContext()
                    )
                }

            val state = holder.itemView.findViewById<TextView>(R.id.state)
            val progressBar = holder.itemView.findViewById<LinearProgressIndicator>(R.id.progressBar)

            gibSubscriberListener?.let {
                // When the listener returns non-null, it is called twice: once for this null check
                // and once more for the source that is actually observed and stored.
                if (it.invoke(transferDetail) != null)
                    TransferStateFeederViewModel(it.invoke(transferDetail)!!)
                        .state.also { source -> stateSources[holder] = source }.observe(fragment) { tState ->
                            if (tState.running) {
                                // Example: with ongoing "a.jpg", the row named "a.jpg" gets
                                // inProcess true, the progress string and a visible bar, while a
                                // row named "b.txt" shows its static state with the bar hidden.
                                tState.ongoing?.let {
                                    transferItemContentViewModel.inProcess.set(item.name == it)
                                    if (item.name == it) {
                                        state.text = fragment.requireContext().getString(R.string.progress)
                                        if (progressBar.isGone)
                                            progressBar.isVisible = true
                                    } else {

                                        state.text = transferItemContentViewModel.state

                                        progressBar.isGone = true
                                    }
                                }
                                // A running transfer with no ongoing name falls back to the static
                                // state, just as a stopped transfer does.
                                if (tState.ongoing == null) {
                                    state.text = transferItemContentViewModel.state
                                    progressBar.isGone = true
                                }

                            } else {
                                state.text = transferItemContentViewModel.state
                                progressBar.isGone = true
                            }
                        }
                else {
                    state.text = transferItemContentViewModel.state
                    progressBar.isGone = true
                }
            }

        } catch (e: Exception) {
            // A failure while wiring the state is only logged, and the bind below still runs.
            e.printStackTrace()
        }

        // holder.bind runs after the observer is attached, and any exception it throws is silently
        // dropped.
        try {
            getItem(position).let {
                holder.bind(it)
            }
        } catch (e: Exception) {}


    }

    override fun getItemId(position: Int): Long {
        val uTransferItem = getItem(position)
        // The row id is the sum of id and groupId; for example, id 7 with groupId 2 gives 9.
        return uTransferItem.id + uTransferItem.groupId
    }

    override fun getItemViewType(position: Int): Int = VIEW_TYPE_TRANSFER_ITEM



}
