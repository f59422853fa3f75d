/*
 * Shows TransfersViewModel.transferItemsForTVIos in a day list through
 * TransferHistoryDateTVIosAdapter, with an empty view that reports loading until the first list is
 * committed. It takes its view model from HistoryCommon, so that must be set before the view is
 * created. While idle it first has the iOS item DAO update states on a background scope. It
 * answers a local focus broadcast by focusing its list.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.databinding.FragmentHistoryIosTvBinding
import com.pelrebex.send.files.tv.fileshare.fragment.HistoryCommon
import com.pelrebex.send.files.tv.fileshare.util.demo.Constant
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The iOS tab of the TV home: the items received from or sent to iOS devices (MyDatabase) by
 * day, one horizontal row per day.
 */
class HistoryIosTvFragment : Fragment(R.layout.fragment_history_ios_tv) {
    lateinit var binding: FragmentHistoryIosTvBinding
    /**
     * Created with the fragment, so one instance serves every view the fragment makes.
     */
    val emptyContentViewModel = EmptyContentViewModel()
    lateinit var adapter: TransferHistoryDateTVIosAdapter
    var viewModel: TransfersViewModel? = null

    private val focusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.recyclerViewMainDate.requestFocus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHistoryIosTvBinding.bind(view)
        emptyContentViewModel.onlyLoading.set(false)
        binding.emptyContentViewModel = emptyContentViewModel
        binding.emptyView.viewModel = emptyContentViewModel
        // Loading stays on from here until the first submitted list commits.
        emptyContentViewModel.onlyLoading.set(true)
        binding.executePendingBindings()

        viewModel = HistoryCommon.viewModel
        // Nothing is being sent or received, so items left running or pending are marked stopped.
        if (!HistoryCommon.isSending && Constant.receivingCounter == 0) {
            // This scope is tied to no lifecycle, so the update runs to its end even if the view
            // goes away.
            CoroutineScope(Dispatchers.IO).launch {
                viewModel!!.transferItemIOSDao.updateState()
            }
        }
        adapter = TransferHistoryDateTVIosAdapter(requireContext(), this, viewModel!!)
        binding.emptyView.emptyText.setText(R.string.empty_transfers_list)
        binding.emptyView.emptyImageBigIcon.setImageResource(R.drawable.ic_compare_arrows_white_24dp)
        binding.emptyView.executePendingBindings()
        // Must come before the adapter is attached, because RecyclerView refuses the change once
        // the adapter has observers.
        adapter.setHasStableIds(true)
        binding.recyclerViewMainDate.adapter = adapter

        viewModel!!.transferItemsForTVIos.observe(viewLifecycleOwner) {
            itemCount = it.size
            emptyContentViewModel.with(binding.recyclerViewMainDate, it.isNotEmpty())
            // Posting delays the submit until after the current main-thread message;
            // scrollToPosition runs right after submitList returns, not in its commit callback.
            binding.emptyView.progressBar5.post {
                adapter.submitList(it) {
                    emptyContentViewModel.onlyLoading.set(false)
                }
                binding.recyclerViewMainDate.scrollToPosition(0)
            }
        }

        // Registered per view and removed in onDestroyView, so a recreated view has one receiver,
        // not two.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(focusReceiver, IntentFilter("OnRequestFocusIOS"))
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(focusReceiver)
        super.onDestroyView()
    }

    companion object {
        /**
         * The number of days in the last list shown, read by the parent's more menu.
         */
        var itemCount = 0

        fun newInstance(): HistoryIosTvFragment {
            return HistoryIosTvFragment()
        }
    }
}
