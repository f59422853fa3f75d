/*
 * Shows the transfer history as date-grouped sections in a list and drives transfers from it.
 * onViewCreated takes the shared view models and parent binding from HistoryCommon, then builds
 * the adapter, whose Local clicks reject or toggle a transfer. It observes the transfers list to
 * refresh the adapter and to start the first unaccepted transfer. A second observer follows each
 * detail's running state to keep the companion's inProcessTask list and the parent's imgReload tag
 * in step. The companion fields live for the whole process, so every instance of the fragment
 * reads and writes the same state.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.activity.HomeActivity
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.databinding.FragmentHistoryAndroidBinding
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutTransferHistoryBinding
import com.pelrebex.send.files.tv.fileshare.fragment.HistoryCommon
import com.pelrebex.send.files.tv.fileshare.model.HistoryDateSectionContentModel
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.Utility
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferDetailViewHolder
import com.pelrebex.send.files.tv.fileshare.viewmodel.ClientPickerViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharingViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransferManagerViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateFeederViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryAndroidFragment : Fragment(R.layout.fragment_history_android) {
    private lateinit var binding: FragmentHistoryAndroidBinding
    private val clientPickerViewModel: ClientPickerViewModel by activityViewModels()
    /**
     * Its items are handed to sharingViewModel whenever the client picker publishes a bridge.
     */
    private val contentBrowserViewModel: ContentTransferItemViewModel by activityViewModels()

    lateinit var adapter: TransferHistoryDateAdapter
    var parentBinding: LayoutTransferHistoryBinding? = null
    /**
     * These fields are filled from HistoryCommon in onViewCreated and later dereferenced with !!,
     * so HistoryCommon must hold them before the view is created or a NullPointerException
     * follows.
     */
    var viewModel: TransfersViewModel? = null
    var sharingViewModel: SharingViewModel? = null
    var managerViewModel: TransferManagerViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentHistoryAndroidBinding.bind(view)
        viewModel = HistoryCommon.viewModel
        sharingViewModel = HistoryCommon.sharingViewModel
        managerViewModel = HistoryCommon.managerViewModel
        parentBinding = HistoryCommon.parentBinding

        // onlyLoading starts false and is switched to true once bound, so the empty view shows
        // loading until the adapter's submitList commit callback turns it off again.
        val emptyContentViewModel = EmptyContentViewModel().also {
            it.onlyLoading.set(false)
        }
        binding.emptyContentViewModel = emptyContentViewModel

        binding.emptyView.viewModel = emptyContentViewModel
        emptyContentViewModel.onlyLoading.set(true)
        binding.executePendingBindings()

        // The adapter receives this listener, and each detail's TransferStateFeederViewModel is
        // built from it too, so whatever subscribe returns becomes that feeder's source.
        val gibSubscriberListener = { transferDetail: TransferDetail ->
            viewModel!!.subscribe(transferDetail)
        }

        // If building the adapter runs out of memory, the error is only printed and adapter stays
        // uninitialized; later uses check ::adapter.isInitialized, so the list is simply left
        // without an adapter.
        try {
            adapter = TransferHistoryDateAdapter(
                requireContext(),
                this@HistoryAndroidFragment,
                viewModel!!,
                gibSubscriberListener
            ) { it ->
                when (it) {
                    is TransferHistoryAdapter.Click.Local -> {

                        // A failing theme check counts as no change so the click still proceeds;
                        // when the theme did change, the click is dropped.
                        val isThemeChanged = try {
                            (requireActivity() as HomeActivity).checkThemeChange()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            false
                        }

                        if (isThemeChanged.not()) {
                            lifecycleScope.launch {
                                // A transfer that can't be found ends the coroutine without
                                // effect, as do the client lookups below.
                                val transfer = viewModel!!.getTransfer(it.detail.id) ?: return@launch

                                when (it.clickType) {
                                    // Default clicks deliberately do nothing.
                                    TransferDetailViewHolder.ClickType.Default -> {

                                    }

                                    // Reject declines the request for this transfer and its client
                                    // rather than toggling it.
                                    TransferDetailViewHolder.ClickType.Reject -> {
                                        val client =
                                            viewModel!!.getClient(transfer.clientUid) ?: return@launch
                                        managerViewModel!!.rejectTransferRequest(
                                            transfer, client
                                        )
                                    }

                                    else -> {
                                        // Every other click type toggles the transfer with its
                                        // client and the clicked detail.
                                        val client =
                                            viewModel!!.getClient(transfer.clientUid) ?: return@launch
                                        managerViewModel!!.toggleTransferOperation(
                                            transfer, client, it.detail
                                        )
                                    }
                                }
                            }
                        }
                    }

                    is TransferHistoryAdapter.Click.Text -> {

                    }

                    is TransferHistoryAdapter.Click.Web -> {

                    }
                }
            }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }

        binding.emptyView.emptyText.setText(R.string.empty_transfers_list)
        binding.emptyView.emptyImageBigIcon.setImageResource(R.drawable.ic_compare_arrows_white_24dp)
        binding.emptyView.executePendingBindings()
        if (::adapter.isInitialized) {
            // RecyclerView throws if stable IDs are changed after observers register, so this must
            // precede attaching the adapter.
            adapter.setHasStableIds(true)
            binding.recyclerViewMainDate.adapter = adapter
        }

        try {
            viewModel!!.transfers.observe(viewLifecycleOwner) { it ->
                Utility.printLog("_test", "Android RefreshAndroidDataReceive...")
                // The count covers top-level entries, date sections included, not single
                // transfers.
                itemCount = it.size
                if (::adapter.isInitialized) {
                    emptyContentViewModel.with(
                        binding.recyclerViewMainDate,
                        it.isNotEmpty()
                    )
                    // Posting through progressBar5 defers submitList to the next UI-thread
                    // message; its commit callback ends the loading state once the new list is
                    // applied.
                    binding.emptyView.progressBar5.post {
                        // Submit the new list
                        adapter.submitList(
                            it
                        ) {
                            emptyContentViewModel.onlyLoading.set(
                                false
                            )
                        }
                    }
                }
                if (it.isNotEmpty()) {
                    lifecycleScope.launch {
                        // Only the first pending transfer gets started
                        var started = false
                        // Each section's dataList is scanned in order and started lets only the
                        // first unaccepted detail be toggled. Example: sections [d1 accepted, d2
                        // not] and [d3 not] toggle only d2.
                        for (index in it.indices) { //for with Date
                            if (it[index] is HistoryDateSectionContentModel) {
                                for (detail in (it[index] as HistoryDateSectionContentModel).dataList) { //For withOut Date
                                    if (detail is TransferDetail) {
                                        if (detail.accepted.not() && started.not()) {
                                            started = true
                                            // A missing transfer or client ends the whole scan, so
                                            // no later detail is tried on this emission.
                                            val transfer =
                                                viewModel!!.getTransfer(detail.id) ?: return@launch
                                            val client =
                                                viewModel!!.getClient(transfer.clientUid) ?: return@launch
                                            try {
                                                lifecycleScope.launch(Dispatchers.Main) {
                                                    // startSending is raised here and lowered on the
                                                    // next transfersDataList emission; tag "0" marks
                                                    // work in progress until the state observer sets
                                                    // "1".
                                                    startSending = true
                                                    parentBinding!!.imgReload.tag = "0"
                                                    managerViewModel!!.toggleTransferOperation(
                                                        transfer, client, detail
                                                    )
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }

        try {
            // Every emission builds a new feeder and state observer for each detail, and drops
            // those of the emission before with the running details they reported.
            val stateFeeds = ArrayList<LiveData<*>>()
            viewModel!!.transfersDataList.observe(viewLifecycleOwner) { detailList ->
                stateFeeds.onEach { it.removeObservers(viewLifecycleOwner) }.clear()
                inProcessTask.clear()
                detailList.forEach { detail ->
                    val feeder = TransferStateFeederViewModel(gibSubscriberListener(detail))
                    stateFeeds += feeder.state
                    try {
                        // The flag is lowered on every emission, whatever the details' states are.
                        if (startSending) {
                            startSending = false
                        }
                        feeder.state.observe(viewLifecycleOwner) {
                            // Example: d1 and d2 both report running; d1 finds the list empty and
                            // sets tag "0", d2 is appended; after both report stopped the list is
                            // empty and tag becomes "1".
                            if (it.running) {
                                if (inProcessTask.size > 0) {
                                    // Membership is found by TransferDetail's equals, so a detail
                                    // is kept at most once.
                                    if (inProcessTask.indexOf(detail) == -1) {
                                        inProcessTask.add(detail)
                                    }
                                } else {
                                    inProcessTask.add(detail)
                                    parentBinding!!.imgReload.tag = "0"
                                }
                            } else {
                                if (inProcessTask.indexOf(detail) != -1) {
                                    inProcessTask.remove(detail)
                                }
                                // This runs on every non-running report, so a detail that was
                                // never running can still set "1" while the list is empty.
                                if (inProcessTask.size == 0) {
                                    parentBinding!!.imgReload.tag = "1"
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }


        // Each incoming transfer request scrolls the list back to its first position; scrolling
        // failures are only printed.
        clientPickerViewModel.registerForTransferRequests(viewLifecycleOwner) { _, _ ->

            try {
                binding.recyclerViewMainDate.smoothScrollToPosition(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // consume runs only while items is non-null; the pair is destructured into domain and list
        // for each new bridge.
        clientPickerViewModel.bridge.observe(viewLifecycleOwner) { bridge ->
            contentBrowserViewModel.items?.let { (domain, list) ->
                sharingViewModel!!.consume(bridge, domain, list)
            }
        }

        // The empty observer keeps the state LiveData active for as long as the view lives.
        sharingViewModel!!.state.observe(viewLifecycleOwner) {
        }
    }

    companion object {
        fun newInstance(): HistoryAndroidFragment {
            return HistoryAndroidFragment()
        }

        /**
         * These fields are shared by all instances and survive view recreation, so values from an
         * earlier view carry over to the next one.
         */
        var itemCount = 0
        var startSending = false
        var inProcessTask = arrayListOf<TransferDetail>()
    }
}
