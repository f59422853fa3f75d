/*
 * Shows a centred spinner until PrepareIndexViewModel.index delivers the outgoing transfer's group
 * id and items. It then stores that pair in the activity-scoped ContentTransferItemViewModel and
 * navigates to the client picker. The spinner is the whole view; all the work happens in the view
 * model, and this fragment only waits for its emission.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.content.transfer

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.ContentTransferItemViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows progress while the selection becomes a transfer's items, hands them to the home screen and
 * goes on to the device picker.
 */
@AndroidEntryPoint
class PrepareIndexFragment : Hilt_PrepareIndexFragment() {
    private val viewModel: PrepareIndexViewModel by viewModels()
    /**
     * Scoped to the activity, so the pair set here stays readable after navigation replaces this
     * fragment.
     */
    private val contentViewModel: ContentTransferItemViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(ProgressBar(context), FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle; LiveData hands its last value to each new observer,
        // so a recreated view gets the stored pair at once and navigates again.
        viewModel.index.observe(viewLifecycleOwner) {
            contentViewModel.items = it
            findNavController().navigate(R.id.action_prepareIndexFragment_to_pickClientFragment)
        }
    }

    companion object {
        private const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
