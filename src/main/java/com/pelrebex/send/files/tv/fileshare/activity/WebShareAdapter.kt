/*
 * Binds rows for each entry of the shared Constant.fileUriReceiveList, where slot 0 holds an Int
 * direction and slot 1 a Uri. The item count is read live from that list, so whoever changes the
 * list must notify the adapter afterwards. A row click passes the row's current adapter position
 * to the caller's lambda. Focus moving right or down from the last row is redirected to
 * imgSendButton when one is set.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.genonbeta.android.framework.io.DocumentFile
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.databinding.RowWebShareItemBinding
import com.pelrebex.send.files.tv.fileshare.util.demo.Constant

class WebShareAdapter(
    var type: Int,
    val clickListener: (position: Int) -> Unit
) : RecyclerView.Adapter<WebShareAdapter.ItemViewHolder>() {

    var imgSendButton: AppCompatImageView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            RowWebShareItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            parent.context
        )
    }

    override fun getItemCount(): Int {
        return Constant.fileUriReceiveList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        try {

            val map = Constant.fileUriReceiveList[position]
            // Slot 1 must hold a Uri; a wrong type or missing entry throws and is handled by the
            // catch below.
            val documentFile = DocumentFile.fromUri(holder.mContext, map[1] as Uri)

            holder.binding.document = documentFile

            // Direction 0 is labelled textReceivedFile with the arrow upright; any other value is
            // labelled msgSendFile with the arrow flipped vertically by a scaleY of -1.
            holder.binding.txtSize.text =
                holder.mContext.getString(
                    if ((map[0] as Int) == 0)
                        R.string.textReceivedFile
                    else
                        R.string.msgSendFile
                )
            holder.binding.ivDownArrow.scaleY =
                if ((map[0] as Int) == 0)
                    1f
                else
                    -1f
        } catch (e: Exception) {
            // A row whose entry cannot be read is cleared of a recycled row's file rather than
            // crashing the list.
            e.printStackTrace()
            holder.binding.document = null
            holder.binding.txtSize.text = null
        }
        // Moving right or down from the last row hands focus to the send button
        holder.binding.frmMain.setOnFocusSearchListener { _: View?, direction: Int ->
            if ((direction == View.FOCUS_RIGHT || direction == View.FOCUS_DOWN) && holder.bindingAdapterPosition == itemCount - 1) {
                imgSendButton?.let {
                    it.requestFocus()
                    it
                }
            } else {
                null
            }
        }

        holder.binding.layItem.setOnClickListener {
            // bindingAdapterPosition is read at click time so the position stays correct after
            // inserts; it is RecyclerView.NO_POSITION if the row is being removed.
            clickListener.invoke(holder.bindingAdapterPosition)
        }

    }

    class ItemViewHolder(val binding: RowWebShareItemBinding, val mContext: Context) :
        RecyclerView.ViewHolder(binding.root)
}
