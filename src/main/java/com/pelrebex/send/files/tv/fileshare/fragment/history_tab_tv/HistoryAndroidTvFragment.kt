package com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.app.Activity
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.databinding.FragmentHistoryAndroidTvBinding
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutTransferHistoryTvBinding
import com.pelrebex.send.files.tv.fileshare.fragment.HistoryCommon
import com.pelrebex.send.files.tv.fileshare.fragment.TransferHistoryTVAdapter
import com.pelrebex.send.files.tv.fileshare.viewmodel.ClientPickerViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransferManagerViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateFeederViewModel
import kotlinx.coroutines.launch

/**
 * The Android tab of the TV home: the transfers' items by day, one horizontal row per day. It
 * reads the shared view models and the parent binding from HistoryCommon, which
 * TransferHistoryTVFragment fills before the pager creates this page.
 */
class HistoryAndroidTvFragment : Fragment(R.layout.fragment_history_android_tv) {
    private lateinit var binding: FragmentHistoryAndroidTvBinding
    private val clientPickerViewModel: ClientPickerViewModel by activityViewModels()

    lateinit var adapter: TransferHistoryDateTVAdapter
    var parentTvBinding: LayoutTransferHistoryTvBinding? = null
    var viewModel: TransfersViewModel? = null
    var managerViewModel: TransferManagerViewModel? = null

    /**
     * D-pad down (or right from the iOS card) on the parent's tab cards hands focus to this list.
     */
    private val focusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.recyclerViewMainDate.requestFocus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentHistoryAndroidTvBinding.bind(view)
        // HistoryCommon must be filled before this view is created, or the !! uses below throw.
        viewModel = HistoryCommon.viewModel
        managerViewModel = HistoryCommon.managerViewModel
        parentTvBinding = HistoryCommon.parentTvBinding

        val emptyContentViewModel = EmptyContentViewModel().also {
            it.onlyLoading.set(false)
        }
        binding.emptyContentViewModel = emptyContentViewModel
        binding.emptyView.viewModel = emptyContentViewModel
        // Loading shows from here until the first list is submitted; the submit callback clears
        // it.
        emptyContentViewModel.onlyLoading.set(true)
        binding.executePendingBindings()

        val gibSubscriberListener = { transferDetail: TransferDetail ->
            viewModel!!.subscribe(transferDetail)
        }

        // A row click opens the item when it is outgoing or done; TransfersViewModel ignores others.
        adapter = TransferHistoryDateTVAdapter(
            requireContext(),
            this,
            viewModel!!,
            gibSubscriberListener
        ) {
            when (it) {
                is TransferHistoryTVAdapter.Click.Local ->
                    viewModel!!.open(requireContext(), it.detail, requireActivity() as Activity)
            }
        }

        binding.emptyView.emptyText.setText(R.string.empty_transfers_list)
        binding.emptyView.emptyImageBigIcon.setImageResource(R.drawable.ic_compare_arrows_white_24dp)
        binding.emptyView.executePendingBindings()
        // RecyclerView refuses to change stable ids once an adapter has observers, so this must
        // come before the adapter is attached.
        adapter.setHasStableIds(true)
        binding.recyclerViewMainDate.adapter = adapter

        // itemCount holds the number of days, which is what the parent's more menu asks about.
        viewModel!!.transfersForTV.observe(viewLifecycleOwner) {
            itemCount = it.size
            emptyContentViewModel.with(binding.recyclerViewMainDate, it.isNotEmpty())
            // Posting submits on a later UI-thread turn, after the empty state above is set.
            binding.emptyView.progressBar5.post {
                adapter.submitList(it) {
                    // This runs only after the diff has been applied to the list.
                    emptyContentViewModel.onlyLoading.set(false)
                }
            }
        }

        // Running transfers are kept in inProcessTask; reload is allowed ("1") only while none runs.
        // The state feeds of the last list; the next list drops them and the running transfers they
        // reported, which the new feeds report again.
        val stateFeeds = ArrayList<LiveData<*>>()
        viewModel!!.transfersDataList.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) startSending = false
            // Feeds from the previous list are detached first, or their observers would keep
            // changing the reload tag.
            stateFeeds.onEach { it.removeObservers(viewLifecycleOwner) }.clear()
            inProcessTask.clear()
            // As on the phone, the first transfer not yet accepted (newest first) is started, once
            // per emission.
            list.firstOrNull { !it.accepted }?.let { detail ->
                lifecycleScope.launch {
                    // A missing transfer or client ends the attempt quietly, leaving startSending
                    // false.
                    val transfer = viewModel!!.getTransfer(detail.id) ?: return@launch
                    val client = viewModel!!.getClient(transfer.clientUid) ?: return@launch
                    startSending = true
                    // This blocks reload while the transfer is being started, before any feed
                    // reports it running.
                    parentTvBinding!!.imgReload.tag = "0"
                    managerViewModel!!.toggleTransferOperation(transfer, client, detail)
                }
            }
            list.forEach { detail ->
                val feeder = TransferStateFeederViewModel(gibSubscriberListener(detail))
                stateFeeds += feeder.state
                feeder.state.observe(viewLifecycleOwner) {
                    if (it.running) {
                        // This avoids duplicate entries, matched by TransferDetail equality.
                        if (inProcessTask.indexOf(detail) == -1) {
                            inProcessTask.add(detail)
                        }
                        parentTvBinding!!.imgReload.tag = "0"
                    } else {
                        inProcessTask.remove(detail)
                        if (inProcessTask.size == 0) {
                            // Reload is allowed again only after the last running transfer stops.
                            parentTvBinding!!.imgReload.tag = "1"
                        }
                    }
                }
            }
        }

        // A new incoming transfer request scrolls the history back to the top.
        clientPickerViewModel.registerForTransferRequests(viewLifecycleOwner) { _, _ ->
            binding.recyclerViewMainDate.smoothScrollToPosition(0)
        }

        // The action string must match what the parent broadcasts for this tab.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(focusReceiver, IntentFilter("OnRequestFocusAndroid"))
    }

    override fun onDestroyView() {
        // This unregisters before super, while requireContext still works. It pairs with the
        // registration in onViewCreated.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(focusReceiver)
        super.onDestroyView()
    }

    /**
     * Static, as on the phone's Android tab: the parent fragment reads them without holding the page.
     */
    companion object {
        fun newInstance(): HistoryAndroidTvFragment {
            return HistoryAndroidTvFragment()
        }

        /**
         * The companion values are shared by every instance and outlive a recreated view. A new
         * page sees what an old one left.
         */
        var itemCount = 0
        var startSending = false
        var inProcessTask = arrayListOf<TransferDetail>()
    }
}
