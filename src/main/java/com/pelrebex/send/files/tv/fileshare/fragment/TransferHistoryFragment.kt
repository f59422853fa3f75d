/*
 * Shows the stored transfer history grouped by date, lets the user pick files to send, and starts
 * or controls transfers from this screen. onViewCreated wires everything. Files handed over by
 * HomeActivity or chosen in the system picker go through getData, which fills Constant.fileUriList
 * and the shared selection and then navigates to the prepare-index screen. One LiveData feeds the
 * date adapter and starts the first transfer not yet accepted. A second LiveData attaches a state
 * feed to each detail; the running flags it reports are kept in inProcessTask, which, together
 * with startSending, blocks "clear all" and hides reload while work runs.
 */
package com.pelrebex.send.files.tv.fileshare.fragment

import Tj.GIjv2
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.snackbar.Snackbar
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.activity.HomeActivity
import com.pelrebex.send.files.tv.fileshare.activity.SettingActivity
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutTransferHistoryBinding
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.ContentTransferItemViewModel
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.TransferHistoryAdapter
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.TransferHistoryDateAdapter
import com.pelrebex.send.files.tv.fileshare.util.demo.Constant
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.BetterActivityResult
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.PathHelper
import com.pelrebex.send.files.tv.fileshare.model.FileModel
import com.pelrebex.send.files.tv.fileshare.model.HistoryDateSectionContentModel
import com.pelrebex.send.files.tv.fileshare.util.CommonErrors
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferDetailViewHolder
import com.pelrebex.send.files.tv.fileshare.viewmodel.ClientPickerViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharingSelectionViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharingState
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharingViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransferManagerViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateFeederViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransferHistoryFragment : Hilt_TransferHistoryFragment(R.layout.layout_transfer_history) {
    /**
     * Activity-scoped, so it is shared with the other fragments of the host activity;
     * fragment-scoped view models below live only as long as this fragment.
     */
    private val clientPickerViewModel: ClientPickerViewModel by activityViewModels()
    private val managerViewModel: TransferManagerViewModel by viewModels()
    private val viewModel: TransfersViewModel by viewModels()
    /**
     * Activity-scoped, so a fragment reached by navigation in the same activity reads the
     * selection that getData fills.
     */
    private val selectionViewModel: SharingSelectionViewModel by activityViewModels()
    /**
     * Registered once per fragment instance in onViewCreated and kept across view recreation;
     * openFile must not run before that registration.
     */
    lateinit var betterActivityResult: BetterActivityResult<Intent, ActivityResult>
    /**
     * Stays uninitialized if building it throws OutOfMemoryError, so every later use first checks
     * isInitialized.
     */
    lateinit var adapter: TransferHistoryDateAdapter
    private val sharingViewModel: SharingViewModel by viewModels()
    private val contentBrowserViewModel: ContentTransferItemViewModel by activityViewModels()
    lateinit var binding: LayoutTransferHistoryBinding
    /**
     * Set when the history observer auto-starts a transfer and reset by the next transfersDataList
     * delivery that holds at least one detail; while true, "clear all" is refused.
     */
    var startSending = false
    /**
     * Details whose state feed last reported running, each held at most once; emptied on every
     * transfersDataList delivery.
     */
    var inProcessTask = ArrayList<TransferDetail>()

    /**
     * Replaces whatever is in leyAds with a new banner view sized by adSize; any exception while
     * setting it up is swallowed, so the screen works without it.
     */
    fun loadBanner() {
        try {
            val adView = AdView(requireActivity())
            adView.setAdSize(adSize)
            adView.adUnitId = "mYrloHJ"
            // Clearing first keeps repeated calls from stacking banners in the container.
            binding.leyAds.removeAllViews()
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Redraws the container once the banner has content, so it takes the banner's
                    // real height.
                    binding.leyAds.postInvalidate()
                }
            }
            binding.leyAds.addView(adView)
            val adRequest = AdRequest.Builder().build()
            GIjv2.a()
        } catch (e: java.lang.Exception) {
        }
    }

    // Determine the screen width (less decorations) to use for the ad width.
    private val adSize: AdSize
        /**
         * Converts the screen width from pixels to dp by dividing by density, e.g. 1080 px at
         * density 2.75 gives 392.7, truncated to 392 dp, and asks for an anchored adaptive banner
         * for the current orientation.
         */
        private get() {
            val display = requireActivity().windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val adWidth = (outMetrics.widthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                requireActivity(),
                adWidth
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LayoutTransferHistoryBinding.bind(view)
        val act = requireActivity()
        // A share intent handed over by HomeActivity is handled at once. With forDirect = true,
        // getData clears dataIntent, and a failing intent is cleared here, so the same intent is
        // not handled again when the view is recreated.
        if (act is HomeActivity) {
            val intent = act.dataIntent
            if (intent != null) {
                try {
                    getData(intent, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    act.dataIntent = null
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().getString(R.string.textErrorToGetFile),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        // The isInitialized guard keeps a recreated view from registering a second result handler
        // on the same fragment.
        if (!::betterActivityResult.isInitialized) {
            betterActivityResult = BetterActivityResult.registerActivityForResult(this)
        }
        // The loading flag ends up true, so the empty view shows loading until the first
        // submitList commit callback clears it.
        val emptyContentViewModel = EmptyContentViewModel()
        emptyContentViewModel.onlyLoading.set(false)
        binding.emptyContentViewModel = emptyContentViewModel
        binding.emptyView.viewModel = emptyContentViewModel
        emptyContentViewModel.onlyLoading.set(true)
        // One listener serves every clickable view bound in the layout; it dispatches on the view
        // id.
        binding.clickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.sendButton -> {
                    openFile()
                }

                R.id.clearAll -> {
                    // History may be deleted only when no transfer reports running and no
                    // auto-start is pending; otherwise a toast explains the refusal.
                    if (inProcessTask.size <= 0 && !startSending) {
                        val message = requireActivity().getString(R.string.deleteHistoryMessage)
                        val alertView =
                            layoutInflater.inflate(R.layout.alert_dialog_with_title, null)
                        alertView.findViewById<AppCompatTextView>(R.id.tvTitle).text =
                            requireActivity().getString(
                                R.string.deleteHistory
                            )
                        alertView.findViewById<AppCompatTextView>(R.id.tvDesc).text = message
                        alertView.findViewById<AppCompatTextView>(R.id.tvOk).text =
                            requireActivity().getString(
                                R.string.textOk
                            )
                        alertView.findViewById<AppCompatTextView>(R.id.tvCancel).text =
                            requireActivity().getString(
                                R.string.cancel
                            )
                        val builder = AlertDialog.Builder(requireActivity())
                        builder.setView(alertView)
                        val alertDialog = builder.create()
                        // A transparent window background lets the custom layout draw its own
                        // shape; requireNonNull throws if the dialog has no window.
                        Objects.requireNonNull(alertDialog.window).setBackgroundDrawable(
                            ColorDrawable(
                                Color.TRANSPARENT
                            )
                        )
                        alertDialog.show()
                        alertView.findViewById<LinearLayout>(R.id.linOk)
                            .setOnClickListener {
                                alertDialog.dismiss()
                                deleteHistory(viewModel, emptyContentViewModel, binding)
                            }
                        alertView.findViewById<LinearLayout>(R.id.linCancel)
                            .setOnClickListener { alertDialog.dismiss() }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.msgNotDeleteHistory),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                R.id.imgReload -> {
                    // Reload works only when hosted by HomeActivity; in any other host the click
                    // does nothing.
                    if (requireActivity() is HomeActivity) {
                        (requireActivity() as HomeActivity).onReLoadBackendService()
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().getString(R.string.textRefreshing),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                R.id.imgSetting -> {
                    startActivity(Intent(requireActivity(), SettingActivity::class.java))
                }
            }
        }
        binding.executePendingBindings()
        // Maps a detail to its state LiveData; used by the adapter and by the per-detail state
        // observers below.
        val gibSubscriberListener = { detailToExplore: TransferDetail ->
            viewModel.subscribe(detailToExplore)
        }
        try {
            // Only Local clicks act; Web and Text clicks are accepted and ignored.
            adapter = TransferHistoryDateAdapter(
                requireContext(), this, viewModel, gibSubscriberListener
            ) { detailedClick ->
                if (detailedClick is TransferHistoryAdapter.Click.Local) {
                    // If the host is not HomeActivity the cast throws, the flag stays false and
                    // the click goes on; when checkThemeChange returns true the click is ignored.
                    var isDarkTheme = false
                    try {
                        isDarkTheme = (requireActivity() as HomeActivity)
                            .checkThemeChange()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    if (!isDarkTheme) {
                        lifecycleScope.launch {
                            // The transfer is reloaded by id; a missing transfer or client ends
                            // the coroutine with no feedback.
                            val transfer =
                                viewModel.getTransfer(detailedClick.detail.id) ?: return@launch
                            when (detailedClick.clickType) {
                                // Default does nothing, Reject rejects the request, and every
                                // other click type toggles the transfer on or off.
                                TransferDetailViewHolder.ClickType.Default -> {
                                }

                                TransferDetailViewHolder.ClickType.Reject -> {
                                    managerViewModel.rejectTransferRequest(
                                        transfer,
                                        viewModel.getClient(transfer.clientUid) ?: return@launch
                                    )
                                }

                                else -> {
                                    managerViewModel.toggleTransferOperation(
                                        transfer,
                                        viewModel.getClient(transfer.clientUid) ?: return@launch,
                                        detailedClick.detail
                                    )
                                }
                            }
                        }
                    }
                } else if (detailedClick is TransferHistoryAdapter.Click.Web) {

                } else if (detailedClick is TransferHistoryAdapter.Click.Text) {

                }
            }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        binding.emptyView.emptyText.setText(R.string.empty_transfers_list)
        binding.emptyView.emptyImageBigIcon.setImageResource(R.drawable.ic_compare_arrows_white_24dp)
        binding.emptyView.executePendingBindings()
        // Without an adapter the list is never shown, but the auto-start below still runs because
        // it is outside this check.
        if (::adapter.isInitialized) {
            adapter.setHasStableIds(true)
            binding.recyclerViewMainDate.adapter = adapter
        }
        try {
            // Show the stored transfers and start the first one that is not accepted yet
            viewModel.transfers.observe(viewLifecycleOwner) { detailList ->
                if (::adapter.isInitialized) {
                    // Switches between the recycler and the empty view depending on whether the
                    // list has rows.
                    emptyContentViewModel.with(
                        binding.recyclerViewMainDate,
                        detailList!!.isNotEmpty()
                    )
                    if (detailList.isNotEmpty()) {
                        binding.clearAll.visibility = View.VISIBLE
                    } else {
                        binding.clearAll.visibility = View.GONE
                    }
                    // Posting defers the submit to a later main-thread pass; the commit callback
                    // clears loading only once the diff has been applied.
                    binding.emptyView.progressBar5.post {
                        adapter.submitList(detailList) {
                            emptyContentViewModel.onlyLoading.set(
                                false
                            )
                        }
                    }
                }
                if (detailList.isNotEmpty()) {
                    lifecycleScope.launch {
                        // Only section rows carry details; their dataList entries are flattened
                        // and non-detail items dropped. Example: sections [A accepted, B pending]
                        // and [C pending] flatten to [A, B, C], and B is chosen.
                        val flattenList = detailList.filterIsInstance<HistoryDateSectionContentModel>()
                            .flatMap { it.dataList }
                            .filterIsInstance<TransferDetail>()
                        // Get the first object that meets the condition
                        val result = flattenList.firstOrNull { obj ->
                            !obj.accepted
                        } ?: return@launch
                        val transfer =
                            viewModel.getTransfer(result.id) ?: return@launch
                        val client =
                            viewModel.getClient(transfer.clientUid) ?: return@launch
                        try {
                            // The try covers only launching this coroutine, not failures inside
                            // it. Dimming clearAll and hiding reload mark work as started before
                            // any running state arrives.
                            lifecycleScope.launch(Dispatchers.Main) {
                                startSending = true
                                binding.clearAll.alpha = 0.5f
                                binding.imgReload.visibility = View.GONE
                                managerViewModel.toggleTransferOperation(
                                    transfer,
                                    client,
                                    result
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        try {
            // The state feeds of the last delivered detail list; the next delivery drops them and
            // forgets the running transfers they reported, which the new feeds report again.
            val stateFeeds = ArrayList<LiveData<*>>()
            // Each delivery rebuilds the running set from scratch from the new feeds.
            viewModel.transfersDataList.observe(
                viewLifecycleOwner
            ) { detailList ->
                stateFeeds.onEach { it.removeObservers(viewLifecycleOwner) }.clear()
                inProcessTask.clear()
                for (detail in detailList) {
                    val subscriber = gibSubscriberListener(detail)
                    stateFeeds += subscriber
                    val feeder = TransferStateFeederViewModel(subscriber)
                    try {
                        // Any delivery with at least one detail ends the pending-start state; the
                        // running feeds then take over blocking "clear all".
                        if (startSending) startSending = false
                        feeder.state.observe(
                            viewLifecycleOwner
                        ) { state ->
                            if (state.running) {
                                if (inProcessTask.size > 0) {
                                    val task = inProcessTask.indexOf(detail)
                                    if (task == -1) inProcessTask.add(detail)
                                } else {
                                    binding.clearAll.alpha = 0.5f
                                    inProcessTask.add(detail)
                                    binding.imgReload.visibility = View.GONE
                                }
                            } else {
                                // A stop report for a detail not in the list changes nothing, but
                                // an empty list still restores the controls.
                                val task = inProcessTask.indexOf(detail)
                                if (task != -1)
                                    inProcessTask.remove(detail)
                                if (inProcessTask.size == 0) {
                                    binding.clearAll.alpha = 1f
                                    binding.imgReload.visibility = View.VISIBLE
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        // Scroll the list to the top when a transfer request arrives.
        clientPickerViewModel.registerForTransferRequests(viewLifecycleOwner) { _, _ ->
            try {
                // Scroll failures, for example before the adapter is attached, are only logged.
                binding.recyclerViewMainDate.smoothScrollToPosition(0)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // One indefinite snackbar is reused for every sharing state; it stays visible through
        // errors and is dismissed only on Success.
        val snackbar = Snackbar.make(view, R.string.sending, Snackbar.LENGTH_INDEFINITE)
        // Each bridge from the client picker is used to share the items held by
        // contentBrowserViewModel; when those items are null the bridge is ignored.
        clientPickerViewModel.bridge.observe(viewLifecycleOwner) { bridge ->
            contentBrowserViewModel.items?.let {
                sharingViewModel.consume(bridge, it.first, it.second)
            }
        }
        sharingViewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is SharingState.Running) {
                snackbar.setText(R.string.sending)
                    .show()
            } else if (state is SharingState.Error) {
                snackbar.setText(CommonErrors.messageOf(view.context, state.exception))
                    .show()
            } else if (state is SharingState.Success) {
                snackbar.dismiss()
            }
        }
        // Called last, once binding holds the inflated layout that contains leyAds.
        loadBanner()
    }

    /**
     * The loading state is shown while removeAll runs in the fragment's scope and is
     * cleared when it returns.
     */
    private fun deleteHistory(
        viewModel: TransfersViewModel,
        emptyContentViewModel: EmptyContentViewModel,
        binding: LayoutTransferHistoryBinding
    ) {
        emptyContentViewModel.onlyLoading.set(true)
        // Pushes the loading state to the views at once instead of waiting for the next frame, so
        // it shows before removeAll starts.
        binding.executePendingBindings()

        lifecycleScope.launch {
            viewModel.removeAll()
            emptyContentViewModel.onlyLoading.set(false)
            binding.executePendingBindings()
        }
    }

    /**
     * Opens the system content picker for any MIME type with multiple selection; only a RESULT_OK
     * result that carries data reaches getData, with forDirect false.
     */
    private fun openFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.type = "*/*"
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            // A launch failure, including an uninitialized betterActivityResult or no app to
            // handle the intent, ends in the "file explorer not found" toast.
            betterActivityResult.launch(intent) { activityResult: ActivityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    try {
                        val data = activityResult.data
                        getData(data, false)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().getString(R.string.textErrorToGetFile),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Toast.makeText(
                requireActivity(),
                requireActivity().getString(R.string.textErrorFileExplorerNot),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Collects URIs from clipData when present, else from data; clip items without a URI are
     * skipped. It replaces Constant.fileUriList and the shared selection with these files, and any
     * null hit by the !! operators throws to the caller, which shows an error toast. By then the
     * old list and selection may already be replaced.
     */
    private fun getData(data: Intent?, forDirect: Boolean) {
        val inputList = ArrayList<Uri>()
        if (data?.clipData != null) {
            for (i in 0 until (data.clipData?.itemCount ?: 0)) {
                val item = data.clipData?.getItemAt(i)
                val uri = item?.uri
                if (uri != null) inputList.add(uri)
            }
        } else if (data?.data != null) {
            data.data?.let { inputList.add(it) }
        }
        Constant.fileUriList.clear()
        Constant.fileUriList.addAll(inputList)
        // Clearing first keeps an earlier selection from mixing with the new files.
        selectionViewModel.clearSelection()
        for (fUri in inputList) {
            val documentFile = DocumentFile.fromSingleUri(requireContext(), fUri)
            val file = documentFile!!.uri
            // URIs whose path contains "document", such as a picker URI of the form
            // /document/primary:Movies, are wrapped as document URIs; all others are resolved to a
            // filesystem path through PathHelper and wrapped as a File.
            if(file!!.path!!.contains("document")){
                val fileModel = FileModel(
                    com.genonbeta.android.framework.io.DocumentFile.fromUri(requireContext(), file, false),
                    0
                )
                selectionViewModel.setSelected(fileModel,true)
            }else{
                val filePath = PathHelper.getPathFromURI(requireContext(), file)
                val fileModel = FileModel(
                    com.genonbeta.android.framework.io.DocumentFile.fromFile(File(filePath)),
                    0
                )
                selectionViewModel.setSelected(fileModel,true)
            }
        }
        // HomeActivity's intent is cleared only after every URI was handled; if one fails, the
        // catch in onViewCreated clears it instead.
        if(forDirect){
            val act = requireActivity()
            if (act is HomeActivity) {
                act.dataIntent = null
            }
        }
        // An intent without URIs leaves the selection empty and stays on this screen.
        if (inputList.size > 0) {
            findNavController().navigate(TransferHistoryFragmentDirections.actionTransferHistoryFragmentToPrepareIndexFragment())
        }
    }

}
