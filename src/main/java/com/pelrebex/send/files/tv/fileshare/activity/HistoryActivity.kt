/*
 * Shows a history of the files kept in an app-named folder, newest first, each labelled with its
 * modification day, and opens a file when it is tapped. onCreate styles the window and then starts
 * an IO coroutine that finds the folder, lists and sorts its files and builds the items. The
 * coroutine then posts two main-thread blocks in order: the first stores the items in listOfFile,
 * and the second reads them to build the adapter. On TV a focus-search listener scrolls the list
 * as left and right focus moves.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Environment
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.leanback.widget.BrowseFrameLayout.OnFocusSearchListener
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import com.genonbeta.android.framework.io.DocumentFile
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.databinding.ActivityHistoryBinding
import com.pelrebex.send.files.tv.fileshare.model.FileHistoryDateSectionContentModel
import com.pelrebex.send.files.tv.fileshare.model.ListItem
import com.pelrebex.send.files.tv.fileshare.util.Activities
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HistoryActivity : Hilt_HistoryActivity() {

    /**
     * Holds the built history items. It stays null when the folder is missing or holds no files,
     * and it is only written and read on the main thread.
     */
    val listOfFile = MediatorLiveData<List<ListItem>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.mainBgColor, typedValue, true)
        // The status and navigation bars take the mainBgColor resolved above; drawing system bar
        // backgrounds must be on and translucent status off for these colours to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = typedValue.data
        window.navigationBarColor = typedValue.data

        val viewModel = EmptyContentViewModel().apply {
            // The loading state stays on until the main-thread block below sets it to false after
            // the scan.
            onlyLoading.set(true)
        }
        binding.emptyView.viewModel = viewModel
        binding.emptyView.emptyText.text = getString(R.string.empty_listReceiveHistory)

        binding.setClickListener {
            when (it.id) {
                R.id.imgBack -> {
                    try {
                        onBackPressed()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                var tempFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // Because && binds tighter than ||, the storage root is used when Downloads is not
                // a directory and cannot be created, or when it is not writable.
                tempFile = if (!tempFile.isDirectory && !tempFile.mkdirs() || !tempFile.canWrite())
                    Environment.getExternalStorageDirectory()
                else
                    tempFile

                // The history folder is a subfolder named after the app inside the chosen base
                // directory.
                tempFile = File(tempFile.toString() + File.separator + getString(R.string.app_name))

                if (tempFile.exists()) {
                    // listFiles yields null when the path is not a listable directory, and the
                    // null-or-empty check below skips both that case and an empty folder.
                    val listFile = tempFile.listFiles()?.toCollection(ArrayList())
                    if (!listFile.isNullOrEmpty()) {
                        sortArray(listFile)
                        val list = mutableListOf<ListItem>()
                        for (file in listFile) {
                            // The formatter uses the default locale and gives the day, the short
                            // month name and a four-digit year, taken from each file's
                            // lastModified.
                            @SuppressLint("SimpleDateFormat") val dateFormat = SimpleDateFormat("dd MMM yyyy")
                            list.add(
                                FileHistoryDateSectionContentModel(
                                    dateFormat.format(Date(file.lastModified())),
                                    file.lastModified(),
                                    file
                                )
                            )
                        }

                        // This assignment is posted to the main thread before the adapter block
                        // below, so that block runs after it and sees the list.
                        lifecycleScope.launch(Dispatchers.Main){
                            listOfFile.value = list
                        }
                    }
                }

                viewModel.apply {
                    lifecycleScope.launch(Dispatchers.Main) {
                        try {
                            onlyLoading.set(false)
                            // A null list, meaning nothing was found, is passed on the same way as
                            // an empty one, with false.
                            listOfFile.value?.let { with(binding.recyclerView, it.isNotEmpty()) }
                                ?: with(binding.recyclerView, false)

                            binding.emptyView.viewModel = viewModel

                            // Only the Open click type is handled. The file is wrapped as a
                            // DocumentFile and handed to Activities.view, and any exception there
                            // shows the unknown-failure toast instead.
                            val adapter = FileHistoryDateAdapter(this@HistoryActivity) { item, type ->
                                when (type) {
                                    FileHistoryDateAdapter.ClickType.Open -> {
                                        try {
                                            val documentFile = DocumentFile.fromFile(item.file)
                                            Activities.view(this@HistoryActivity, documentFile, this@HistoryActivity)
                                        } catch (e: Exception) {
                                            Toast.makeText(
                                                this@HistoryActivity,
                                                getString(R.string.unknown_failure),
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    }
                                    else -> {}
                                }
                            }
                            adapter.submitList(listOfFile.value)
                            binding.recyclerView.adapter = adapter

                            // On TV, scroll the list along with left/right focus moves
                            if (((getSystemService(UI_MODE_SERVICE)) as UiModeManager).currentModeType
                                == Configuration.UI_MODE_TYPE_TELEVISION){
                                binding.frmMain.setOnFocusSearchListener(object : OnFocusSearchListener {
                                    override fun onFocusSearch(focused: View, direction: Int): View? {
                                        if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT){
                                            val itemCount = adapter.itemCount.minus(1)
                                            var position = binding.recyclerView
                                                .getChildAdapterPosition(binding.recyclerView.focusedChild)

                                            if (direction == View.FOCUS_RIGHT){
                                                // Moving right stops at the last index: with 5
                                                // items itemCount here is 4, so focus at 3 moves
                                                // to 4.
                                                position = if (position + 1 <= itemCount) position + 1
                                                else position
                                            }else{
                                                // Moving left gives the previous index, clamped at
                                                // zero: focus at 3 gives 2, and focus at 0 stays at
                                                // 0.
                                                position = if (position-- <= 0) 0 else position--
                                            }
                                            try {
                                                binding.recyclerView.scrollToPosition(position)
                                            }catch (e: Exception){e.printStackTrace()}

                                            // Returning the focused view keeps focus where it is
                                            // while the list holds focus, so left and right only
                                            // scroll it. Returning null leaves the frame's default
                                            // focus search in charge.
                                            if (binding.recyclerView.hasFocus()){
                                                return focused
                                            }
                                        }
                                        return null
                                        }
                                })
                            }
                        } catch (e: OutOfMemoryError) { e.printStackTrace() }
                    }
                }
            } catch (e: Exception) {
                // Any exception during the scan is only printed. If it happens before the
                // main-thread block is posted, the loading state is never cleared.
                e.printStackTrace()
            }
        }

        // Applies pending data-binding changes right away, including the empty view's model and
        // text set above.
        binding.executePendingBindings()
    }

    private fun sortArray(arrayList: ArrayList<File>) {
        // The comparator puts o2 before o1, so files sort from most to least recently modified:
        // times 100 and 200 come out as 200, then 100.
        Collections.sort(arrayList) { o1, o2 -> o2.lastModified().compareTo(o1.lastModified()) }
    }
}
