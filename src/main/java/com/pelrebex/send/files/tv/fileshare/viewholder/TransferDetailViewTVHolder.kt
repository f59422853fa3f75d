/*
 * Binds one transfer to a TV list row and keeps the row's status text and progress bar in step
 * with live transfer state. bind first builds the row's content model. On an IO coroutine it then
 * loads the stored detail and its item list and wraps the subscriber listener's LiveData in a
 * feeder model. Finally it switches to the main thread to attach observers. Those observers are
 * owned by the fragment rather than the holder, so the holder tracks their sources and removes
 * them when it is bound again. For data binding, the holder acts as its own LifecycleOwner,
 * starting at INITIALIZED and raised to CREATED by onAppear.
 */
package com.pelrebex.send.files.tv.fileshare.viewholder

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetailForTV
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferItemTvBinding
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.TransferItemContentViewModel
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.HistoryAndroidTvFragment
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.TransferItemContentTVViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateContentViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateFeederViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransferDetailViewTVHolder(
    var viewModel: TransfersViewModel,
    var context: Context,
    var fragment: HistoryAndroidTvFragment,
    private val gibSubscriberListener: (TransferDetail) -> LiveData<TransferStateContentViewModel>,
    private val clickListener: (TransferDetailForTV, ClickType) -> Unit,
    binding: ListTransferItemTvBinding
) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {
    val binding: ListTransferItemTvBinding
    /**
     * The lifecycle starts at INITIALIZED and only onAppear moves it forward. No method in this
     * class moves it to DESTROYED, so the holder never cancels its own lifecycleScope.
     */
    private val lifecycleRegistry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.INITIALIZED }
    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    fun onAppear() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED;
    }

    /** The item list and state this holder observes for its current transfer. */
    private val sources = ArrayList<LiveData<*>>()

    enum class ClickType {
        Default, ToggleTask, Reject
    }

    init {
        this.binding = binding
    }

    fun bind(transferDetail: TransferDetailForTV) {
        val transferItemModel = TransferItemContentTVViewModel(transferDetail, context)

        binding.lifecycleOwner = this
        binding.viewModel = transferItemModel
        lifecycleScope.launch(Dispatchers.IO) {
            // If no stored detail exists for this id, the rest of the load is skipped. The row
            // then keeps only the content model and click listener from this bind.
            val managedDetails = (viewModel.getTransferDetailDirect(transferDetail.id) ?:return@launch)
            val listOfItem = viewModel.getTransferItem(transferDetail.itemName)
            val feederModel =
                TransferStateFeederViewModel(gibSubscriberListener(managedDetails))

            // This nested launch returns to the main thread, because LiveData.observe and view
            // updates have to run there.
            lifecycleScope.launch(Dispatchers.Main) {
                binding.feederModel = feederModel
                // These observers use the fragment as owner, so a rebound row first drops those of
                // its previous transfer, and each new item list drops the state observers of the
                // one before.
                sources.onEach { it.removeObservers(fragment) }.clear()
                sources += listOf(listOfItem, feederModel.state)
                listOfItem.observe(fragment,Observer {
                    feederModel.state.removeObservers(fragment)
                    // Only items whose groupId matches this transfer's id get a state observer. If
                    // several match, each adds its own observer on the same state LiveData, and
                    // all of them write to the same views.
                    for (model in it) {
                        if (model.groupId == transferDetail.id) {
                            val itemModel = TransferItemContentViewModel(model, fragment.requireContext())

                            feederModel.state.observe(fragment,Observer { content ->
                                transferItemModel.isRunning().value = content.running
                                // Case trace: if the transfer is running and ongoing equals
                                // itemName, the row shows the progress string and a visible bar.
                                // If ongoing names another item or is null, or if the transfer is
                                // not running, the row shows itemModel's state with the bar
                                // hidden.
                                if (content.running) {
                                    content.ongoing?.let { s ->
                                        itemModel.inProcess.set(transferDetail.itemName == s)
                                        if (transferDetail.itemName == s) {
                                            binding.state.text = fragment.requireContext().getString(R.string.progress)
                                            if (binding.progressBar.visibility == View.INVISIBLE) binding.progressBar.visibility =
                                                View.VISIBLE
                                        } else {
                                            binding.state.text = itemModel.getState()
                                            binding.progressBar.visibility = View.INVISIBLE
                                        }
                                    } ?: run {
                                        // Nothing ongoing, show the static state
                                        binding.state.text = itemModel.getState()
                                        binding.progressBar.visibility = View.INVISIBLE
                                    }
                                } else {
                                    binding.state.text = itemModel.getState()
                                    binding.progressBar.visibility = View.INVISIBLE
                                }
                            })
                        }
                    }
                })
                binding.executePendingBindings()
            }
        }
        // This listener is set outside the coroutine, so clicks work right away, even when the
        // detail lookup returns null.
        binding.root.setOnClickListener { clickListener(transferDetail, ClickType.Default) }
    }

    /**
     * Empty: disappearing neither changes the lifecycle nor removes the fragment-owned observers,
     * which are only dropped on the next bind.
     */
    fun onDisappear() {
    }

    fun onDestroy() {
    }
}
