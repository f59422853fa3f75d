/*
 * Updates a transfer row's running flag, progress bar and status text each time an observed value
 * arrives. Each value is cast to TransferStateContentViewModel, and its running flag is copied
 * straight into the detail model. The view changes are then posted as main-thread coroutines on
 * the holder's lifecycle scope.
 */
package com.pelrebex.send.files.tv.fileshare.viewholder

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.TransferItemContentTVViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateContentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RunningStateObserver<T>(
    private val detailViewModel: TransferItemContentTVViewModel,
    private val holder: TransferDetailViewTVHolder,
) : Observer<T> {
    override fun onChanged(t: T) {
        val content = t as TransferStateContentViewModel
        detailViewModel.isRunning().value = content.running
        if (!content.running) {
            // When the transfer has stopped, the status text comes from detailViewModel. The
            // running branch below takes the text from the incoming content instead.
            holder.lifecycleScope.launch(Dispatchers.Main) {
                holder.binding.progressBar.visibility = View.INVISIBLE
                holder.binding.state.text = detailViewModel.getMainStatus(holder.context)
            }

        } else {
            holder.lifecycleScope.launch(Dispatchers.Main) {
                holder.binding.progressBar.visibility = View.VISIBLE
                holder.binding.state.text = content.getMainStatus(holder.context)
            }

        }
    }
}
