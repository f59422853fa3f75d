/*
 * Feeds a TV transfer-history list that mixes date-section rows and transfer rows. getItemViewType
 * picks the row kind from each item's runtime type, and onCreateViewHolder builds the matching
 * holder. Transfer holders get the view model, the fragment, the state-subscription function and a
 * click lambda that wraps each click in Click.Local before passing it to clickListener. The holder
 * lifecycle is mirrored onto transfer holders: attaching to the window calls onAppear, detaching
 * calls onDisappear and recycling calls onDestroy.
 */
package com.pelrebex.send.files.tv.fileshare.fragment

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetailForTV
import com.pelrebex.send.files.tv.fileshare.databinding.ListSectionDateBinding
import com.pelrebex.send.files.tv.fileshare.databinding.ListTransferItemTvBinding
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.HistoryAndroidTvFragment
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.TransfersItemTVCallback
import com.pelrebex.send.files.tv.fileshare.model.DateSectionContentModel
import com.pelrebex.send.files.tv.fileshare.model.ListItem
import com.pelrebex.send.files.tv.fileshare.viewholder.DateSectionViewHolder
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferDetailViewTVHolder
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferDetailViewTVHolder.ClickType
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateContentViewModel
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Items are diffed by TransfersItemTVCallback, so each submitList computes row changes against the
 * previous list.
 */
class TransferHistoryTVAdapter(
    var context: Context,
    var fragment: HistoryAndroidTvFragment,
    var viewModel: TransfersViewModel,
    private val gibSubscriberListener: (TransferDetail) -> LiveData<TransferStateContentViewModel>,
    private val clickListener: (Click) -> Unit,
): ListAdapter<ListItem, ViewHolder>(TransfersItemTVCallback()) {
    var focusPosition = 0

    /**
     * Wrapper for clicks handed to clickListener; Local is its only subtype here and carries the
     * clicked TV transfer together with its ClickType.
     */
    sealed class Click {
        class Local(
            val detail: TransferDetailForTV,
            val clickType: ClickType,
        ): Click()
    }

    companion object {
        /**
         * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; any
         * other value makes onCreateViewHolder throw IllegalStateException.
         */
        const val VIEW_TYPE_SECTION = 0
        const val VIEW_TYPE_LOCAL_TRANSFER = 1
    }

    /**
     * Set in onAttachedToRecyclerView; reading it before the adapter is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {

        this.recyclerView = recyclerView

        super.onAttachedToRecyclerView(recyclerView)


        // Long presses of D-pad left/right are consumed
        recyclerView.setOnKeyListener { v, keyCode, event ->
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            if (event.action == KeyEvent.ACTION_DOWN) {
                // Only long-press ACTION_DOWN events for D-pad left or right return true, which
                // marks the key as handled so it is not passed on. Every other key, short press or
                // ACTION_UP returns false and is processed normally.
                if (event.isLongPress) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        true
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        true
                    } else
                        false
                } else
                    false
            } else
                false
        }


        recyclerView.setOnFocusChangeListener { v, hasFocus ->

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SECTION -> {
                DateSectionViewHolder(
                    ListSectionDateBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_LOCAL_TRANSFER -> {
                TransferDetailViewTVHolder(
                    viewModel,
                    context,
                    fragment,
                    gibSubscriberListener,
                    detailClick,
                    ListTransferItemTvBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> throw IllegalStateException()
        }
    }

    /**
     * Binds by holder type and then re-checks the item's type. An item of the wrong type leaves
     * the holder unbound without throwing, while an unknown holder type throws
     * IllegalStateException.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is DateSectionViewHolder -> {
                getItem(position).let {
                    if (it is DateSectionContentModel) {
                        holder.bind(it)
                    }
                }
            }
            is TransferDetailViewTVHolder -> {

                getItem(position).let {
                    if (it is TransferDetailForTV) {
                        holder.bind(it)
                        // Only a transfer row at adapter position 0 shows the date text; every
                        // other transfer row hides it, so a recycled holder that once showed the
                        // date is cleared when rebound elsewhere. If position 0 holds a date
                        // section, no transfer row shows the date.
                        if (holder.bindingAdapterPosition == 0) {
                            // The pattern gives a two-digit day, an abbreviated month name and a
                            // four-digit year in the default locale, with itemDateCreated read as
                            // epoch milliseconds.
                            val simpleDateFormat = SimpleDateFormat("dd MMM yyyy")
                            holder.binding.tvDate.text = simpleDateFormat.format(Date(it.itemDateCreated))
                            holder.binding.tvDate.isVisible = true
                        } else
                            holder.binding.tvDate.isVisible = false
                    }
                }
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * onAppear and onDisappear follow window attachment, so one holder can toggle several times
     * while scrolling without being rebound.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is TransferDetailViewTVHolder -> {
                holder.onAppear()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is TransferDetailViewTVHolder -> {
                holder.onDisappear()
            }
        }
    }

    /**
     * onDestroy runs when the holder is recycled, before it is reused for another item;
     * date-section holders get no teardown here.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is TransferDetailViewTVHolder -> {
                holder.onDestroy()
            }
        }
    }

    override fun getItemId(position: Int): Long = getItem(position).listId

    /**
     * Any ListItem that is neither a date section nor a TV transfer throws IllegalStateException,
     * so submitted lists must hold only those two types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DateSectionContentModel -> VIEW_TYPE_SECTION
            is TransferDetailForTV -> VIEW_TYPE_LOCAL_TRANSFER
            else -> throw IllegalStateException()
        }
    }

    /**
     * Initialized at construction, before any onCreateViewHolder call, so every transfer holder
     * receives this same lambda.
     */
    private val detailClick: (TransferDetailForTV, ClickType) -> Unit = { detail, type ->
        clickListener(Click.Local(detail, type))
    }
}
