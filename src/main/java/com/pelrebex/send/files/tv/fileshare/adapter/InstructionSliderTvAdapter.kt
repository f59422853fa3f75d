/*
 * Binds TV instruction slides from a list of maps holding "icon", "title" and "des" resource ids.
 * A fixed background and the icon load through Glide, and the texts are set from string resources.
 */
package com.pelrebex.send.files.tv.fileshare.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.databinding.RowInstructionTvBinding
import java.util.ArrayList
import java.util.HashMap

class InstructionSliderTvAdapter(
    val context: Context,
    private val arrayList: ArrayList<HashMap<String, Int>>,
    private val requestManager: RequestManager,
) : RecyclerView.Adapter<InstructionSliderTvAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowInstructionTvBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowInstructionTvBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(arrayList[position]) {
            // Every slide uses the same background drawable, with no tag-based choice or rotation.
            requestManager.load(R.drawable.img_instruction_bg).into(holder.binding.ivBg)

            // A missing "icon", "title" or "des" key throws through !!. The values must be valid
            // drawable and string resource ids.
            requestManager.load(this["icon"]!!).into(holder.binding.ivIcon)
            holder.binding.tvTitle.text = context.getString(this["title"]!!)
            holder.binding.tvDes.text = context.getString(this["des"]!!)
        }
    }

    override fun getItemCount(): Int {
        // The slide count follows the list size, so an empty list shows no slides.
        return arrayList.size
    }
}
