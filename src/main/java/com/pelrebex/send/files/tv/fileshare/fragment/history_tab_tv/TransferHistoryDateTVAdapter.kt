/*
 * Shows transfer history as date sections. Each outer item binds one
 * HistoryDateSectionContentModel and fills that section's inner RecyclerView with a new
 * TransferHistoryTVAdapter, built from this adapter's context, fragment, view model and both
 * listeners. A focus search listener on each section's frame turns left and right key presses into
 * scrollToPosition calls on the inner list, clamped to its item range. The private snap helpers
 * build a LinearSmoothScroller that ends with its target child centered, timed from
 * MILLISECONDS_PER_INCH.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelrebex.send.files.tv.fileshare.database.model.TransferDetail
import com.pelrebex.send.files.tv.fileshare.databinding.ListSectionDateTvBinding
import com.pelrebex.send.files.tv.fileshare.fragment.TransferHistoryTVAdapter
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.TransfersItemDateCallback
import com.pelrebex.send.files.tv.fileshare.model.HistoryDateSectionContentModel
import com.pelrebex.send.files.tv.fileshare.model.ListItem
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferHistoryDateSectionTVViewHolder
import com.pelrebex.send.files.tv.fileshare.viewmodel.TransfersViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateContentViewModel
import kotlin.math.abs
import kotlin.math.max

class TransferHistoryDateTVAdapter(
    var context: Context,
    var fragment: HistoryAndroidTvFragment,
    var viewModel: TransfersViewModel,
    private val gibSubscriberListener: (TransferDetail) -> LiveData<TransferStateContentViewModel>,
    private val clickListener: (TransferHistoryTVAdapter.Click) -> Unit,
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(TransfersItemDateCallback()) {

    /**
     * Read by calculateSpeedPerPixel. At 320 dpi this gives 70 / 320 = 0.21875 ms per pixel, so
     * one inch of travel costs about 70 ms at any density.
     */
    private val MILLISECONDS_PER_INCH = 70f

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TransferHistoryDateSectionTVViewHolder(
            ListSectionDateTvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * RecyclerView relies on this id only when stable ids are enabled; in that case two items with
     * the same listId are treated as one.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).listId
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        if (holder is TransferHistoryDateSectionTVViewHolder) {
            if (item is HistoryDateSectionContentModel) {
                holder.bind(item)

                // A new inner adapter is made on every bind, so a recycled holder gets a fresh row
                // adapter and a fresh focus listener each time it is rebound.
                val adapter = TransferHistoryTVAdapter(
                    context,
                    fragment,
                    viewModel,
                    gibSubscriberListener,
                    clickListener
                )
                // Only the LiveData's current value is read here, and later changes to it are not
                // observed by this bind. A null value leaves the row empty.
                adapter.submitList(item.liveDataList.value)

                // Scroll the row along with left/right navigation and keep focus inside it
                holder.binding.frmMain.setOnFocusSearchListener { view, direction ->
                    if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
                        // This is -1 when the row is empty. A right move with no focused child
                        // then fails the bound check and newPosition stays -1.
                        val lastPosition = adapter.itemCount - 1
                        // getChildAdapterPosition returns NO_POSITION (-1) when no child is
                        // focused; a left move then clamps to 0 and a right move to 0 as well,
                        // provided the row has an item.
                        val position =
                            holder.binding.recyclerViewMainRow.getChildAdapterPosition(holder.binding.recyclerViewMainRow.focusedChild)
                        var newPosition = position

                        if (direction == View.FOCUS_RIGHT) {
                            // A right move only advances while the next index is at most the
                            // last one. With 5 items (lastPosition 4), focus on 3 moves the scroll
                            // to 4, and focus on 4 stays at 4.
                            if (position + 1 <= lastPosition) {
                                newPosition = position + 1
                            }
                        } else {
                            // A left move steps back one and never goes below 0. Focus on 3
                            // scrolls to 2, and focus on 1 or 0 scrolls to 0.
                            newPosition = position - 1
                            if (newPosition <= 0) {
                                newPosition = 0
                            }
                        }

                        // Any exception from the scroll is printed and swallowed, so the focus
                        // result below is still returned.
                        try {
                            holder.binding.recyclerViewMainRow.scrollToPosition(newPosition)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // While the inner list holds focus, the listener answers with the view it
                        // was given. When it does not, the scroll above still happens but the
                        // result is null.
                        if (holder.binding.recyclerViewMainRow.hasFocus()) {
                            return@setOnFocusSearchListener view
                        }
                        return@setOnFocusSearchListener null
                    }
                    // Up, down and other directions yield null and trigger no scrolling.
                    return@setOnFocusSearchListener null
                }

                holder.binding.recyclerViewMainRow.adapter = adapter

            }
        }
    }

    private fun createSnapScroller(
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager
    ): LinearSmoothScroller? {
        // Returns null unless the layout manager is a ScrollVectorProvider, which
        // LinearSmoothScroller uses to find the direction toward a target that is not yet laid
        // out.
        return if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) null else object :
            LinearSmoothScroller(recyclerView.context) {
            override fun onTargetFound(
                targetView: View,
                state: RecyclerView.State,
                action: Action
            ) {
                // Once the target is laid out, the remaining travel is its offset from the
                // container's center, so the scroll stops with the target centered.
                val snapDistances = calculateDistanceToFinalSnap(layoutManager, targetView)
                val dx = snapDistances[0]
                val dy = snapDistances[1]
                // The time comes from the larger of the two offsets. When it is 0, the action is
                // left without an update.
                val time = calculateTimeForDeceleration(max(abs(dx), abs(dy)))
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator)
                }
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }
        }
    }

    private fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        // Both slots start at 0, and 0 remains the offset for any axis the layout manager cannot
        // scroll.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) out[0] =
            distanceToCenter(
                layoutManager,
                targetView,
                OrientationHelper.createHorizontalHelper(layoutManager)
            )

        if (layoutManager.canScrollVertically()) out[1] =
            distanceToCenter(
                layoutManager,
                targetView,
                OrientationHelper.createVerticalHelper(layoutManager)
            )

        return out
    }

    private fun distanceToCenter(
        layoutManager: RecyclerView.LayoutManager, targetView: View,
        orientationHelper: OrientationHelper
    ): Int {
        // Example: a child starting at 100 with width 200 has its center at 200. With padding
        // start 20 and total space 600 the container center is 320, so the result is -120, meaning
        // the child sits before the center.
        val childCenter = orientationHelper.getDecoratedStart(targetView) +
                orientationHelper.getDecoratedMeasurement(targetView) / 2
        val containerCenter = if (layoutManager.clipToPadding) {
            orientationHelper.startAfterPadding + orientationHelper.totalSpace / 2
        } else {
            // Without clipping to padding, the center is half the helper's end edge and ignores
            // startAfterPadding.
            orientationHelper.end / 2
        }
        return childCenter - containerCenter
    }
}
