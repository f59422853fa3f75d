/*
 * Lists the UTransferItem entries of one TransferDetail and, once a state listener is set, marks
 * the entry the running transfer is handling. Each bind first drops observers on the holder's
 * previous state source. It then gets the detail's state LiveData from the listener, stores it in
 * stateSources and observes it through a TransferStateFeederViewModel tied to the fragment. The
 * row switches between a progress label with a visible bar and the item's static state text.
 * holder.bind runs afterwards in its own try, and failures are printed rather than thrown.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferItemBinding
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferItemDetailViewHolder
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferItemDetailViewHolder.ClickType
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateContentViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateFeederViewModel

class TransferItemAdapter(
    private val transferDetail: TransferDetail,
    var fragment: Fragment,
    private val clickListener: (TransferItem: UTransferItem, clickType: ClickType) -> Unit,
) : ListAdapter<UTransferItem, TransferItemDetailViewHolder>(TransfersDeteilItemCallback()) {

    companion object {
        /**
         * This is the only view type: getItemViewType returns it for every position, and
         * onCreateViewHolder does not branch on it.
         */
        const val VIEW_TYPE_TRANSFER_ITEM = 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TransferItemDetailViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each holder receives the click listener directly at creation; this adapter does not wrap
        // it.
        return TransferItemDetailViewHolder(
            clickListener,
            ListTransferItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    private var gibSubscriberListener: ((transferDetail: TransferDetail) -> LiveData<TransferStateContentViewModel>)? =
        null

    /**
     * Set this before rows are bound. While it is null, binding leaves the state text and progress
     * bar untouched and only calls holder.bind.
     */
    fun setGibSubscriberListener(gibSubscriberListener: (transferDetail: TransferDetail) -> LiveData<TransferStateContentViewModel>) {
        this.gibSubscriberListener = gibSubscriberListener
    }

    /** The state each holder observes for its current item; the listener gives one per call. */
    private val stateSources = HashMap<TransferItemDetailViewHolder, LiveData<TransferStateContentViewModel>>()

    override fun onBindViewHolder(holder: TransferItemDetailViewHolder, position: Int) {
        // A rebound holder stops observing the state of its previous item.
        stateSources.remove(holder)?.removeObservers(fragment)
        // Errors as well as exceptions are caught and printed, so a failed state setup leaves the
        // row as it was without skipping the holder.bind step below.
        try {
            val item = getItem(position)
            val itemContentViewModel =
                TransferItemContentViewModel(item, fragment.requireContext())
            val state = holder.itemView.findViewById<TextView>(R.id.state)
            val progressBar = holder.itemView.findViewById<LinearProgressIndicator>(R.id.progressBar)
            gibSubscriberListener?.let {
                // If the listener returns null, the else branch shows the static state and hides
                // the bar.
                if (gibSubscriberListener?.invoke(transferDetail) != null) {
                    gibSubscriberListener?.invoke(transferDetail)?.let {
                        // Progress is shown only for the item the running transfer is currently handling
                        stateSources[holder] = it
                        TransferStateFeederViewModel(it).state.observe(fragment, {
                            // When the transfer is not running, or running with no ongoing name,
                            // every row shows its static state with the bar hidden.
                            if (it.running) {
                                it.ongoing?.let { ongoing ->
                                    try {
                                        // Uses the item bound with this observer.
                                        itemContentViewModel.inProcess.set(item.name.equals(ongoing))
                                        // For example, with ongoing "a.jpg" the row named "a.jpg"
                                        // gets the progress string and a visible bar, while
                                        // "b.jpg" gets its own state and a hidden bar.
                                        if (item.name.equals(ongoing)) {
                                            // requireContext throws if the fragment is detached;
                                            // the surrounding catch prints that and the row keeps
                                            // its previous text.
                                            state.text =
                                                fragment.requireContext().getString(R.string.progress)
                                            if (progressBar.visibility == View.GONE) {
                                                progressBar.visibility = View.VISIBLE
                                            }
                                        } else {
                                            state.text = itemContentViewModel.state
                                            progressBar.visibility = View.GONE
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    } catch (e: Error) {
                                        e.printStackTrace()
                                    }
                                } ?: run {
                                    state.text = itemContentViewModel.state
                                    progressBar.visibility = View.GONE
                                }
                            } else {
                                state.text = itemContentViewModel.state
                                progressBar.visibility = View.GONE
                            }
                        })
                    }
                } else {
                    state.text = itemContentViewModel.state
                    progressBar.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }

        // This runs in its own try, so the holder is bound to its item even when the state setup
        // above failed.
        try {
            val item = getItem(position)
            holder.bind(item)
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // For example, id 5 and groupId 3 give 8. RecyclerView uses this value only when stable
        // ids are enabled on the adapter.
        return item.id + item.groupId
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_TRANSFER_ITEM
    }
}
