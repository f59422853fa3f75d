/*
 * Runs the TV transfer-history screen: two history pages (Android and iOS) in a ViewPager2
 * switched by focusable cards, plus header actions for clear, reload, settings, web share, an
 * overflow menu and picking files to send. Files come either from the host activity's pending
 * intent when the view is created or from the system content picker in openFile, and both paths go
 * through getData. getData rebuilds Constant.fileModelList and the shared selection, then
 * navigates on to preparing the send. State reaches the page fragments through static members:
 * HistoryCommon receives this fragment's view models and binding before the pages exist, and the
 * pages' static counters and flags decide whether history may be cleared. Sharing progress from
 * SharingViewModel is mirrored in one indefinite snackbar.
 */
package com.pelrebex.send.files.tv.fileshare.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableBoolean
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.snackbar.Snackbar
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.activity.HomeTVActivity
import com.pelrebex.send.files.tv.fileshare.activity.SettingActivity
import com.pelrebex.send.files.tv.fileshare.activity.WebShareActivity
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutTransferHistoryTvBinding
import com.pelrebex.send.files.tv.fileshare.databinding.MenuHomeBinding
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.ContentTransferItemViewModel
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.HistoryAndroidTvFragment
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.HistoryIosTvFragment
import com.pelrebex.send.files.tv.fileshare.model.FileModel
import com.pelrebex.send.files.tv.fileshare.util.CommonErrors
import com.pelrebex.send.files.tv.fileshare.util.demo.Constant
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.BetterActivityResult
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.PathHelper
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.Utility
import com.pelrebex.send.files.tv.fileshare.viewmodel.ClientPickerViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharingSelectionViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharingState
import com.pelrebex.send.files.tv.fileshare.viewmodel.SharingViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransferManagerViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException
import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment. The layout id goes to the base constructor, so the fragment inflates
 * the view itself and onViewCreated only binds to it.
 */
@AndroidEntryPoint
class TransferHistoryTVFragment : Hilt_TransferHistoryTVFragment(R.layout.layout_transfer_history_tv) {

    /**
     * Assigned in onViewCreated and also published through HistoryCommon, so it must not be read
     * before the view exists.
     */
    lateinit var binding: LayoutTransferHistoryTvBinding
    /**
     * Registered at most once per fragment instance. The isInitialized guard in onViewCreated
     * makes a recreated view reuse the existing registration.
     */
    lateinit var betterActivityResult: BetterActivityResult<Intent, ActivityResult>

    /**
     * True while page 0 (Android) is selected. It is bound into the layout and updated by the
     * page-change callback.
     */
    private val isAndroid = ObservableBoolean(true)

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity. It supplies
     * transfer requests and the bridge that starts a send.
     */
    private val clientPickerViewModel by activityViewModels<ClientPickerViewModel>()
    private val managerViewModel: TransferManagerViewModel by viewModels()

    /**
     * Fragment-scoped. It is exposed to the page fragments through HistoryCommon, and its DAOs are
     * used directly when the iOS history is cleared.
     */
    internal val viewModel: TransfersViewModel by viewModels()

    /**
     * Activity-scoped selection. getData empties it and then marks every newly picked file as
     * selected.
     */
    private val selectionViewModel by activityViewModels<SharingSelectionViewModel>()
    private val sharingViewModel: SharingViewModel by viewModels()

    /**
     * Activity-scoped. Its items pair (sender id, content) is handed to sharingViewModel each time
     * the bridge emits.
     */
    private val contentBrowserViewModel: ContentTransferItemViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LayoutTransferHistoryTvBinding.bind(view)

        // When the host activity holds a pending data intent, for example files shared into the
        // app, it is processed once the view exists. Any failure turns into a toast rather than a
        // crash, and the failing intent is dropped so that a recreated view does not repeat it.
        val activity = requireActivity()
        if (activity is HomeTVActivity) {
            val dataIntent = activity.getDataIntent()
            if (dataIntent != null) {
                try {
                    getData(dataIntent, true)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // On success getData clears the intent itself, because it is called with
                    // forDirect true. Here it is cleared only on the failure path.
                    activity.setDataIntent(null)
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().getString(R.string.textErrorToGetFile),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        // A recreated view finds the launcher already set and skips registering it a second time.
        if (!this::betterActivityResult.isInitialized)
            betterActivityResult = BetterActivityResult.registerActivityForResult(this)

        // A new instance per view. The binding, the empty view and deleteHistory all share it, so
        // the loading flag set by deleteHistory shows in both places.
        val emptyContentViewModel = EmptyContentViewModel()
        emptyContentViewModel.onlyLoading.set(false)

        binding.emptyContentViewModel = emptyContentViewModel
        binding.emptyView.setViewModel(emptyContentViewModel)

        // The flag is false while the binding attaches and true afterwards. deleteHistory sets it
        // back to false once removal completes.
        emptyContentViewModel.onlyLoading.set(true)

        // One listener serves every clickable header view and dispatches on view id. The cards
        // change pages in code because initViewPager turns off swiping.
        binding.clickListener = View.OnClickListener {
            when (it.id) {
                R.id.cvAndroid -> binding.viewPager.currentItem = 0
                R.id.cvIOS -> binding.viewPager.currentItem = 1
                R.id.sendButton -> openFile()
                R.id.clearAll -> {
                    val androidDeleteMsg =
                        requireActivity().getString(R.string.deleteHistoryMessage)

                    if (binding.viewPager.currentItem == 0) {
                        // Clearing the Android tab is refused with a toast while the page's static
                        // in-process task list is non-empty or its startSending flag is set.
                        if (!(HistoryAndroidTvFragment.inProcessTask.size > 0 || HistoryAndroidTvFragment.startSending)) {
                            // Inflated with a null parent because the AlertDialog supplies the
                            // container once setView is called.
                            val alertView = layoutInflater.inflate(
                                R.layout.alert_dialog_with_title,
                                null
                            )

                            val tvTitle = alertView.findViewById<AppCompatTextView>(R.id.tvTitle)
                            tvTitle.text = requireActivity().getString(R.string.deleteHistory)

                            val tvDesc = alertView.findViewById<AppCompatTextView>(R.id.tvDesc)
                            tvDesc.text = androidDeleteMsg

                            val tvOk = alertView.findViewById<AppCompatTextView>(R.id.tvOk)
                            tvOk.text = requireActivity().getString(R.string.textOk)

                            val tvCancel = alertView.findViewById<AppCompatTextView>(R.id.tvCancel)
                            tvCancel.text = requireActivity().getString(R.string.cancel)

                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setView(alertView)
                            val alertDialog = builder.create()

                            // requireNonNull throws if the dialog has no window. The transparent
                            // window background leaves only the inflated layout visible.
                            Objects.requireNonNull(alertDialog.window)
                                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                            alertDialog.show()

                            // The dialog is dismissed first. deleteHistory then shows the loading
                            // state and performs the removal asynchronously.
                            alertView.findViewById<LinearLayout>(R.id.linOk)
                                .setOnClickListener { view ->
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
                    } else {
                        // The pending-state query runs on the IO dispatcher because it is a DAO
                        // call. The result then moves to the Main dispatcher, because the toast
                        // and dialog must be built on the UI thread. Both end with the view.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            // Returns a Boolean despite the variable name. When it is true, a
                            // pending iOS transfer blocks clearing the same way in-process tasks
                            // block it on the Android tab.
                            val countPendingTask = viewModel.transferItemIOSDao.containsPendingState()

                            // Launched as a child of the IO coroutine, so it is cancelled along
                            // with it when the view lifecycle ends.
                            launch(Dispatchers.Main) {
                                if (countPendingTask) {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.msgNotDeleteHistory),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    val alertView = layoutInflater.inflate(
                                        R.layout.alert_dialog_with_title,
                                        null
                                    )
    
                                    val tvTitle = alertView.findViewById<AppCompatTextView>(R.id.tvTitle)
                                    tvTitle.text = requireActivity().getString(R.string.deleteHistory)
    
                                    val tvDesc = alertView.findViewById<AppCompatTextView>(R.id.tvDesc)
                                    // The iOS dialog reuses the same message string as the Android
                                    // dialog.
                                    tvDesc.text = androidDeleteMsg
    
                                    val tvOk = alertView.findViewById<AppCompatTextView>(R.id.tvOk)
                                    tvOk.text = requireActivity().getString(R.string.textOk)
    
                                    val tvCancel = alertView.findViewById<AppCompatTextView>(R.id.tvCancel)
                                    tvCancel.text = requireActivity().getString(R.string.cancel)
    
                                    val builder = AlertDialog.Builder(requireActivity())
                                    builder.setView(alertView)
                                    val alertDialog = builder.create()
    
                                    Objects.requireNonNull(alertDialog.window)
                                        .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    
                                    alertDialog.show()
    
                                    alertView.findViewById<LinearLayout>(R.id.linOk)
                                        .setOnClickListener { view ->
                                            alertDialog.dismiss()
                                            // Runs in a standalone IO scope that is not tied to
                                            // the view. The two deleteAll calls run in sequence,
                                            // transfers first and then their items, and no loading
                                            // state is shown on this path.
                                            CoroutineScope(Dispatchers.IO).launch {
                                                viewModel.transferIOSDao.deleteAll()
                                                viewModel.transferItemIOSDao.deleteAll()
                                            }
                                        }
    
                                    alertView.findViewById<LinearLayout>(R.id.linCancel)
                                        .setOnClickListener { alertDialog.dismiss() }
                                }
                            }
                        }
                    }
                }
                R.id.imgSetting -> {
                    val intent = Intent(requireActivity(), SettingActivity::class.java)
                    startActivity(intent)
                }
                R.id.imgReload -> {
                    // Reload applies only inside HomeTVActivity. The toast shows at once, while
                    // the backend reload is posted to the main looper 100 ms later.
                    if (requireActivity() is HomeTVActivity) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Checked when the delayed callback fires, not at click time. A
                            // finishing or destroyed activity, or an imgReload tag whose string is
                            // not "1", skips the reload.
                            if (
                                !(requireActivity() as HomeTVActivity).isFinishing &&
                                !(requireActivity() as HomeTVActivity).isDestroyed &&
                                binding.imgReload.tag.toString() == "1"
                            ) {
                                (requireActivity() as HomeTVActivity).onReLoadBackendService()
                            }
                        }, 100)
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().getString(R.string.textRefreshing),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                R.id.ivWebShare -> {
                    val intent = Intent(requireActivity(), WebShareActivity::class.java)
                    startActivity(intent)
                }
                // Builds a new popup on every click. Making it focusable lets it take D-pad and
                // back-key input on the TV.
                R.id.ivMore -> {
                    val menuHomeBinding = MenuHomeBinding.inflate(requireActivity().layoutInflater)
                    val pw =
                        PopupWindow(menuHomeBinding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    pw.isFocusable = true
                    pw.showAsDropDown(binding.ivMore)
                    try {
                        // The remove-all row and its divider are hidden when the current page's
                        // static itemCount is zero. Any exception while checking is only logged,
                        // and the rows stay visible.
                        if (binding.viewPager.currentItem == 0) {
                            if (!(HistoryAndroidTvFragment.itemCount > 0)) {
                                menuHomeBinding.view1.visibility = View.GONE
                                menuHomeBinding.llRemoveAll.visibility = View.GONE
                            }
                        } else {
                            if (!(HistoryIosTvFragment.itemCount > 0)) {
                                menuHomeBinding.view1.visibility = View.GONE
                                menuHomeBinding.llRemoveAll.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
    
                    // The clicked view is compared by identity with the two rows. Their clicks are
                    // forwarded through callOnClick, so they pass the same guards as the header
                    // buttons. The popup closes after any click.
                    menuHomeBinding.setOnClickListener { v: View ->
    
                        if (v === menuHomeBinding.llReload) {
                            binding.imgReload.callOnClick()
                        } else if (v === menuHomeBinding.llRemoveAll) {
                            binding.clearAll.callOnClick()
                        }
    
                        pw.dismiss()
                    }
                }
                else -> { }
            }
        }

        // Forces clickListener and emptyContentViewModel into the layout now rather than on the
        // next frame.
        binding.executePendingBindings()

        // On every incoming transfer request, the main list scrolls back to the top. The transfer
        // itself is not used here, and a failed scroll is only logged.
        clientPickerViewModel.registerForTransferRequests(
            viewLifecycleOwner,
        ) { transfer, _ ->
            try {
                binding.recyclerViewMainDate.smoothScrollToPosition(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A single snackbar is reused for every sharing state. LENGTH_INDEFINITE keeps it on
        // screen until a Success state dismisses it.
        val sendingSnackbar = Snackbar.make(view, R.string.sending, Snackbar.LENGTH_INDEFINITE)

        // Each server emitted by the bridge starts a consume call only when
        // contentBrowserViewModel.items is non-null. A null value sends nothing.
        clientPickerViewModel.bridge.observe(viewLifecycleOwner) { server ->
            contentBrowserViewModel.items?.let { (senderId, content) ->
                sharingViewModel.consume(server, senderId, content)
            }
        }

        // Running shows the sending text, Error replaces it with the message CommonErrors derives
        // from the exception, and Success hides the snackbar.
        sharingViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is SharingState.Running -> sendingSnackbar.setText(R.string.sending).show()
                is SharingState.Error -> sendingSnackbar.setText(
                    CommonErrors.messageOf(view.context, it.exception)).show()
                is SharingState.Success -> sendingSnackbar.dismiss()
            }
        }

        binding.isAndroid = isAndroid

        // Each card gets its own listener from the helper. The helper picks the card to restyle by
        // comparing the view it receives.
        binding.cvAndroid.onFocusChangeListener = onFocusChangeListener()
        binding.cvIOS.onFocusChangeListener = onFocusChangeListener()
        
        initViewPager()

        // Only key-down events act. D-pad down from either card broadcasts a focus request for the
        // current page's list, with the action chosen by page (0 gives "OnRequestFocusAndroid").
        // D-pad right does the same only from the iOS card.
        val onKeyListener = View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when(keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(
                            Intent().setAction(if (binding.viewPager.currentItem == 0) "OnRequestFocusAndroid" else "OnRequestFocusIOS")
                        )
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        if (v == binding.cvIOS) {
                            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(
                                Intent().setAction(if (binding.viewPager.currentItem == 0) "OnRequestFocusAndroid" else "OnRequestFocusIOS")
                            )
                        }
                    }
                    else -> {  }
                }
            }
            // Returning false leaves the event unconsumed, so normal focus movement still happens
            // after the broadcast.
            false
        }

        binding.cvAndroid.setOnKeyListener(onKeyListener)
        binding.cvIOS.setOnKeyListener(onKeyListener)
    }

    /**
     * A focused card gets a 1 dp stroke converted to pixels by Utility.dpToPx. Losing focus sets
     * the stroke back to 0.
     */
    private fun onFocusChangeListener() : View.OnFocusChangeListener = View.OnFocusChangeListener { view, b ->
        when (view) {
            binding.cvAndroid -> binding.cvAndroid.strokeWidth = if (b) Utility.dpToPx(1) else 0
            binding.cvIOS -> binding.cvIOS.strokeWidth = if (b) Utility.dpToPx(1) else 0
        }
    }

    private fun initViewPager() {
        // These static fields must be set before the adapter creates the pages, because the page
        // fragments read them from HistoryCommon.
        HistoryCommon.viewModel = viewModel
        HistoryCommon.sharingViewModel = sharingViewModel
        HistoryCommon.managerViewModel = managerViewModel
        HistoryCommon.parentTvBinding = binding

        // Pages belong to childFragmentManager and this fragment's lifecycle. The addFragment
        // order fixes position 0 as Android and position 1 as iOS, which the click, key, clear and
        // menu logic all rely on.
        val adapter = ViewPagerAdapter(childFragmentManager, lifecycle)
        adapter.addFragment(HistoryAndroidTvFragment.newInstance())
        adapter.addFragment(HistoryIosTvFragment.newInstance())

        // With swiping off, the only way to change page is the cards' click handler.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.adapter = adapter

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                isAndroid.set(position == 0)
            }
        })
    }

    /**
     * Shows loading, waits for removeAll started in viewModelScope, then clears loading on Main.
     * If the fragment's scope is cancelled, only the await stops: removeAll keeps running in the
     * view model's scope.
     */
    private fun deleteHistory(viewModel: TransfersViewModel, emptyContentViewModel: EmptyContentViewModel, binding: LayoutTransferHistoryTvBinding) {
        emptyContentViewModel.onlyLoading.set(true)
        binding.executePendingBindings()
        lifecycleScope.launch {
            viewModel.viewModelScope.async {
                viewModel.removeAll()
            }.await()
            // The loading flag is reset through viewModelScope on the Main dispatcher, because
            // data-binding updates must happen on the UI thread.
            viewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.Main) {
                emptyContentViewModel.onlyLoading.set(false)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Opens the system content picker for any MIME type with multiple selection allowed. If the
     * launch throws, the file-explorer error toast appears. The outer catch handles a
     * SecurityException raised while the intent is built.
     */
    private fun openFile() {
        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.type = "*/*"
            // Assigning flags replaces any existing flags, and addFlags then adds write permission
            // to read permission.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

            try {
                betterActivityResult.launch(intent) { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                        try {
                            getData(result.data!!, false)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(
                                requireActivity(),
                                requireActivity().getString(R.string.textErrorToGetFile),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Toast.makeText(
                    requireActivity(),
                    requireActivity().getString(R.string.textErrorFileExplorerNot),
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
            Toast.makeText(
                requireActivity(),
                requireActivity().getString(R.string.textErrorFileExplorerNot),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * URIs come from clipData when it is present (multi-select) and otherwise from the single data
     * URI, and null entries are skipped. For example, three picked files give clipData.itemCount
     * 3, so three URIs.
     */
    @Throws(IOException::class)
    private fun getData(data: Intent, forDirect: Boolean) {
        val uris = java.util.ArrayList<Uri>()
        val clipData = data.clipData
        if (clipData != null) {
            for (i in 0 until (clipData.itemCount ?: 0)) {
                val uri = data.clipData!!.getItemAt(i).uri
                if (uri != null) uris.add(uri)
            }
        } else if (data.data != null) {
            if (data.data != null) uris.add(data.data!!)
        }

        // Clearing first makes each pick replace the previous one. With zero URIs the list and
        // selection still end empty, but no navigation happens.
        Constant.fileModelList.clear()
        selectionViewModel.clearSelection()

        for (uri in uris) {
            // fromSingleUri wraps the URI. The non-null assertions throw if it returns null, and
            // the callers' catch blocks turn that into an error toast.
            val file = DocumentFile.fromSingleUri(requireContext(), uri)
            val fileUri = file?.uri!!

            // A URI path containing "document" is wrapped directly as a URI-backed DocumentFile.
            // Any other path is first resolved to a filesystem path through PathHelper, and a null
            // result throws.
            if (fileUri.path!!.contains("document")) {
                val xAddFile =
                    FileModel(com.genonbeta.android.framework.io.DocumentFile.fromUri(requireContext(), fileUri, false), 0)
                selectionViewModel.setSelected(xAddFile, true)
                Constant.fileModelList.add(xAddFile)
            } else {
                val realPath = PathHelper.getPathFromURI(requireContext(), fileUri)
                val fAddFile = FileModel(com.genonbeta.android.framework.io.DocumentFile.fromFile(File(realPath!!)), 0)
                selectionViewModel.setSelected(fAddFile, true)
                Constant.fileModelList.add(fAddFile)
            }
        }
        // Direct intents are cleared on the host activity so a recreated view does not process
        // them again.
        if (forDirect) {
            if (requireActivity() is HomeTVActivity) {
                (requireActivity() as HomeTVActivity).setDataIntent(null)
            }
        }
        // Navigation happens only when at least one URI was collected, after fileModelList and the
        // selection have been filled.
        if (uris.size > 0) {
            val navAction = TransferHistoryFragmentDirections.actionTransferHistoryFragmentToPrepareIndexFragment()
            findNavController().navigate(navAction)
        }
    }
}
