/*
 * Shows the iOS transfer history list in a RecyclerView, with an empty-state view driven by an
 * EmptyContentViewModel. After the layout is bound, setData runs only if HistoryCommon holds a
 * shared TransfersViewModel. setData may reset the stored item states on an IO coroutine, builds
 * the date adapter and then calls refreshData. refreshData observes transfersIOS and hands each
 * new list to the adapter. The code also reads the global HistoryCommon.isSending and
 * Constant.receivingCounter, and writes the shared companion itemCount.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.databinding.FragmentHistoryIOSBinding
import com.pelrebex.send.files.tv.fileshare.fragment.HistoryCommon
import com.pelrebex.send.files.tv.fileshare.model.ListItem
import com.pelrebex.send.files.tv.fileshare.util.demo.Constant
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryIOSFragment : Fragment(R.layout.fragment_history_i_o_s) {
    lateinit var binding: FragmentHistoryIOSBinding
    val emptyContentViewModel = EmptyContentViewModel()
    lateinit var adapter: TransferHistoryDateAdapterIOS
    var viewModel: TransfersViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHistoryIOSBinding.bind(view)
        emptyContentViewModel.onlyLoading.set(false)
        binding.emptyContentViewModel = emptyContentViewModel
        binding.emptyView.viewModel = emptyContentViewModel
        // Stays true until the first list submitted in refreshData is committed, where it is set
        // back to false.
        emptyContentViewModel.onlyLoading.set(true)
        binding.executePendingBindings()
        // With no shared view model, no adapter or observer is set up, so the list stays empty and
        // loading stays true.
        if (HistoryCommon.viewModel != null) {
            setData(viewModel = HistoryCommon.viewModel!!)
        }
    }

    private fun setData(viewModel: TransfersViewModel) {
        this.viewModel = viewModel
        // Nothing is being sent or received, so the stored item states are reset
        if (!HistoryCommon.isSending && Constant.receivingCounter == 0) {
            CoroutineScope(Dispatchers.IO).launch {
                this@HistoryIOSFragment.viewModel!!.transferItemIOSDao.updateState()
            }
        }
        // If the adapter throws OutOfMemoryError, the field stays uninitialized, so it is never
        // attached and every later list update is dropped.
        try {
            adapter = TransferHistoryDateAdapterIOS(
                requireContext(),
                this,
                this.viewModel!!
            ) { }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        binding.emptyView.emptyText.setText(R.string.empty_transfers_list)
        binding.emptyView.emptyImageBigIcon.setImageResource(R.drawable.ic_compare_arrows_white_24dp)
        binding.emptyView.executePendingBindings()
        if (this::adapter.isInitialized) {
            adapter.setHasStableIds(true)
            binding.recyclerViewMainDate.adapter = adapter
        }
        refreshData()
    }

    private fun refreshData() {
        try {
            // Bound to viewLifecycleOwner, so the observer is removed when this view is destroyed.
            viewModel!!.transfersIOS.observe(viewLifecycleOwner) { transferItems: List<ListItem> ->
                if (this::adapter.isInitialized) {
                    emptyContentViewModel.with(binding.recyclerViewMainDate, transferItems.isNotEmpty())
                    CoroutineScope(Dispatchers.Main).launch {
                        // Companion field shared by all instances; for example, a 5-item list sets
                        // it to 5 before the adapter has applied it.
                        itemCount = transferItems.size
                        binding.emptyView.progressBar5.post {
                            // The callback runs once the list is committed, so loading only ends
                            // after real data is in place.
                            adapter.submitList(transferItems) {
                                emptyContentViewModel.onlyLoading.set(false)
                            }
                            // Runs right after submitList returns, not inside its commit callback.
                            binding.recyclerViewMainDate.scrollToPosition(0)
                        }
                    }
                }
            }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    companion object {
        var itemCount = 0

        fun newInstance(): HistoryIOSFragment {
            return HistoryIOSFragment()
        }
    }
}
