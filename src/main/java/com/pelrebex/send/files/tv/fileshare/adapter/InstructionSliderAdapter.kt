/*
 * Binds instruction slides into inflated rows. Each slide is a map of "icon", "title" and "des"
 * resource ids. The background and icon images load through the supplied Glide RequestManager, and
 * the title and description are read from string resources.
 */
package com.pelrebex.send.files.tv.fileshare.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.databinding.RowInstructionBinding
import java.util.ArrayList
import java.util.HashMap

class InstructionSliderAdapter(
    val context: Context,
    private val arrayList: ArrayList<HashMap<String, Int>>,
    private val bgImages: IntArray,
    private val requestManager: RequestManager,
) : RecyclerView.Adapter<InstructionSliderAdapter.InstructionSliderHolder>() {

    inner class InstructionSliderHolder(val binding: RowInstructionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionSliderHolder {
        val binding = RowInstructionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InstructionSliderHolder(binding)
    }

    override fun onBindViewHolder(holder: InstructionSliderHolder, position: Int) {
        with(arrayList[position]) {
            // A tag of "0" on the background view selects the rotating background images
            val image = if (holder.binding.ivBg.tag.toString() == "0") {
                // Cycles through bgImages by position: with three images, position 3 gets
                // bgImages[0]. bgImages must not be empty, since a modulo by a size of zero
                // throws.
                bgImages[position % bgImages.size]
            } else {
                R.drawable.img_instruction_bg
            }
            requestManager.load(image).into(holder.binding.ivBg)

            // Each map must hold the "icon", "title" and "des" keys; a missing key throws through
            // !!.
            requestManager.load(this["icon"]!!).into(holder.binding.ivIcon)
            holder.binding.tvTitle.text = context.getString(this["title"]!!)
            holder.binding.tvDes.text = context.getString(this["des"]!!)
        }
    }

    override fun getItemCount(): Int {
        // The count is fixed at four whatever arrayList's size is, so the list needs at least four
        // entries or binding throws an index error.
        return 4
    }
}
