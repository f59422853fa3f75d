/*
 * Shows the iOS transfer history on a TV as a RecyclerView list that mixes date section rows and
 * transfer rows, choosing a holder from each ListItem's runtime class. Each transfer row's holder
 * is its own LifecycleOwner. Attaching a row moves that lifecycle to CREATED, and binding launches
 * a coroutine on the holder's scope that gets a LiveData for the item from the DAO and observes it
 * with the fragment as owner. Each database update rewrites the row's progress bar, state text
 * and, for finished media, a Glide thumbnail, and copies the state back into the bound item.
 * Clicking a row asks the shared TransfersViewModel to open the item through the hosting
 * HomeTVActivity.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv

import android.content.Context
import android.net.Uri
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.pelrebex.send.files.tv.fileshare.GlideApp
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.activity.HomeTVActivity
import com.pelrebex.send.files.tv.fileshare.core.protocol.Direction
import com.pelrebex.send.files.tv.fileshare.core.transfer.TransferItem
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetailForTV
import com.pelrebex.send.files.tv.fileshare.database.model.TransferItemIOS
import com.pelrebex.send.files.tv.fileshare.databinding.ListSectionDateBinding
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferItemTvIosBinding
import com.pelrebex.send.files.tv.fileshare.model.DateSectionContentModel
import com.pelrebex.send.files.tv.fileshare.model.ListItem
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.Utility
import com.pelrebex.send.files.tv.fileshare.viewholder.DateSectionViewHolder
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferDetailViewTVHolder
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ListAdapter diffs submitted lists with TransfersItemTVCallback, and the context, fragment and
 * viewModel are handed to every transfer holder it creates.
 */
class TransferHistoryTVIosAdapter (var context : Context, var fragment : HistoryIosTvFragment , var viewModel : TransfersViewModel) : ListAdapter<ListItem, RecyclerView.ViewHolder>(TransfersItemTVCallback()) {
    var focusPosition = 0
    /**
     * Set in onAttachedToRecyclerView, so reading it before the adapter is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView;
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
        // Returning true swallows the repeated key-downs Android sends while left or right is held
        // on the list itself. Every other key returns false and keeps its default handling.
        recyclerView.setOnKeyListener { v, keyCode, event ->
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            if (event.action == KeyEvent.ACTION_DOWN && event.isLongPress) {
                // Consume long presses of DPAD left/right
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    return@setOnKeyListener true // Indicate you've handled the event
                }
            }
            false
        }

        recyclerView.setOnFocusChangeListener { view, b ->
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View types come from getItemViewType: 0 inflates a date section row and 1 a transfer
        // row, and any other value throws.
        return when (viewType) {
            VIEW_TYPE_SECTION -> {
                val view = ListSectionDateBinding.inflate(inflater  , parent, false)
                DateSectionViewHolder(view)
            }
            VIEW_TYPE_LOCAL_TRANSFER -> {
                val binding = ListTransferItemTvIosBinding.inflate(inflater , parent,false)
                TransferDetailViewTVIosHolder(viewModel , context, fragment , binding)
            }
            else -> throw IllegalStateException()
        }
    }


    /**
     * If the holder and item are of mismatched kinds, the row is left unbound without error. A
     * holder of neither known class throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is DateSectionViewHolder) {
            if (item is DateSectionContentModel) {
                holder.bind(item)
            }
        } else if (holder is TransferDetailViewTVIosHolder){
            if (item is TransferItemIOS) {
                holder.bind(item) {
                }
                // Only the first item shows the date header
                if (holder.bindingAdapterPosition == 0) {
                    // The pattern gives a two-digit day, an abbreviated month name and a
                    // four-digit year in the default locale. dateCreated is read as milliseconds
                    // since the epoch, as Date(long) expects.
                    val sdf = SimpleDateFormat("dd MMM yyyy")
                    val netDate = Date(item.dateCreated)
                    val format = sdf.format(netDate)
                    holder.binding.tvDate.text = format
                    holder.binding.tvDate.visibility = View.VISIBLE
                } else {
                    // Hiding it explicitly matters because a recycled holder may still show the
                    // header from when it sat at position 0.
                    holder.binding.tvDate.visibility = View.GONE
                }
            }
        } else {
            throw IllegalStateException()
        }
    }


    /**
     * Attach, detach and recycle events are forwarded to the transfer holder's lifecycle hooks,
     * and date rows get none.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is TransferDetailViewTVIosHolder) {
            holder.onAppear()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is TransferDetailViewTVIosHolder) {
            holder.onDisappear()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is TransferDetailViewTVIosHolder) {
            holder.onDestroy()
        }
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).listId
    }

    /**
     * Decided by the item's runtime class, and this value is what onCreateViewHolder receives as
     * viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DateSectionContentModel -> VIEW_TYPE_SECTION
            is TransferItemIOS -> VIEW_TYPE_LOCAL_TRANSFER
            else -> throw IllegalStateException()
        }
    }

    sealed class Click {
        class Local(val detail: TransferDetailForTV, val clickType: TransferDetailViewTVHolder.ClickType) : Click()

    }

    /**
     * Row holder for one TransferItemIOS that is also the LifecycleOwner for its data binding and
     * its coroutine scope.
     */
    class TransferDetailViewTVIosHolder(
        var viewModel: TransfersViewModel,
        var context : Context ,
        var fragment : HistoryIosTvFragment,
        val binding: ListTransferItemTvIosBinding
    ) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {
        enum class ClickType {
            Default, ToggleTask, Reject
        }

        var mToast: Toast? = null

        /**
         * Starts at INITIALIZED, and only onAppear advances it, to CREATED, when the row is
         * attached to the window.
         */
        private val lifecycleRegistry = LifecycleRegistry(this).also {
            it.currentState = Lifecycle.State.INITIALIZED
        }

        override fun getLifecycle(): Lifecycle {
            return lifecycleRegistry
        }

        fun onAppear() {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }

        fun onDisappear() {
        }

        fun onDestroy() {
        }

        /** The item this holder observes; the dao gives one LiveData per call. */
        private var itemSource: LiveData<*>? = null

        /**
         * Static fields are bound at once through TransferItemContentTVIosViewModel, and live
         * state follows asynchronously on the main thread. onDone runs on every observed update
         * that reports Done.
         */
        fun bind(transferItem: TransferItemIOS, onDone: () -> Unit) {
            binding.lifecycleOwner = this
            binding.viewModel = TransferItemContentTVIosViewModel(transferItem , context)
            // The observer is tied to the fragment, not to this holder, so a recycled holder
            // first drops the observer of its previous item.
            lifecycleScope.launch(Dispatchers.Main) {
                itemSource?.removeObservers(fragment)
                // The DAO returns a new LiveData on each call, so it is kept in itemSource to let
                // the next bind remove its observers.
                viewModel.transferItemIOSDao.getItem(transferItem.id , transferItem.groupId)
                    .also { itemSource = it }
                    .observe(fragment) { it ->
                        try {
                            // Only InvalidatedTemporarily shows the progress bar. Every other
                            // state hides it but keeps its layout space (INVISIBLE).
                            binding.progressBar.visibility = if (it.state == TransferItem.State.InvalidatedTemporarily) View.VISIBLE else View.INVISIBLE
                            // The branch yields a string resource. InvalidatedTemporarily gives
                            // progress, Invalidated gives interrupted, Done gives completed and
                            // any other state gives pending. For example, a row moving to Done
                            // switches its text to completed and hides the bar.
                            when (it.state) {
                                TransferItem.State.InvalidatedTemporarily -> R.string.progress
                                TransferItem.State.Invalidated -> R.string.interrupted
                                // Inside this branch the state is Done, so the mime check accepts
                                // any type starting with image/ or video/, such as video/mp4 in
                                // either direction. Other types skip Glide.
                                TransferItem.State.Done -> {


                                    // Check if the mime type is an image or video and load the Glide image
                                    if (it.mimeType.startsWith("image/") || (it.mimeType.startsWith("video/") && (it.direction == Direction.Outgoing || it.state == TransferItem.State.Done))) {
                                        try {
                                            // Loads the item's location string as a Uri, resized
                                            // to 200 by 200 pixels, cropped to a circle and faded
                                            // in. Glide finishes the load asynchronously, so the
                                            // catch sees only errors thrown while building the
                                            // request.
                                            GlideApp.with(context).load(Uri.parse(it.location))
                                                .override(200)
                                                .circleCrop()
                                                .transition(DrawableTransitionOptions.withCrossFade())
                                                .into(binding.imageView2)

                                        }catch (e : Exception){
                                            e.printStackTrace()
                                        }
                                    }
                                    onDone()

                                    R.string.completed
                                }
                                else -> R.string.pending
                            }.let { text ->

                                binding.state.text = context.getString(text);
                                // Copies the observed state back into the bound item so later
                                // reads of transferItem see the database state.
                                transferItem.state = it.state
                            }
                        } catch (e: Exception) {
                            // Any Exception or Error from updating the row is printed here rather
                            // than escaping into LiveData's dispatch on the main thread.
                            e.printStackTrace()
                        }catch (e : Error){
                            e.printStackTrace()
                        }


                    }
            }
            // The listener captures this bind's transferItem, so a recycled holder opens whichever
            // item it was bound to last.
            binding.root.setOnClickListener {
                // Utility.isClickAllowed gates repeated taps so a quick double press does not open the
                // file twice.
                if (Utility.isClickAllowed()){

                    // The fragment must be hosted by HomeTVActivity, and any other activity makes
                    // this cast throw ClassCastException.
                    viewModel.open(
                        context,
                        transferItem,
                        fragment.requireActivity() as HomeTVActivity
                    )
                }
            }
        }
    }

    companion object {
        /**
         * These values are returned by getItemViewType and matched in onCreateViewHolder.
         */
        const val VIEW_TYPE_SECTION = 0
        const val VIEW_TYPE_LOCAL_TRANSFER = 1
    }
}
