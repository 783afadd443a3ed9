/*
 * Shows a list of guides, each as a cover image and a title; tapping a row opens
 * GuideDetailActivity with that guide's id. mData is held by reference, and
 * GuideIndexParentAdapter changes that list in place and then calls notifyDataSetChanged.
 */
package com.garreza.south.ui.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.GuideBean
import com.garreza.south.databinding.RvItemGuideIndexChildBinding
import com.garreza.south.util.GlideEngine

class GuideIndexChildAdapter(private val mContext: Context, private val mData: List<GuideBean>) :
    RecyclerView.Adapter<GuideIndexChildAdapter.GuideHolder>() {

    class GuideHolder(val binding: RvItemGuideIndexChildBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideHolder {
        val binding = RvItemGuideIndexChildBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        val holder = GuideHolder(binding)

        /**
         * The listener is attached once per holder, so the row is looked up when the tap happens
         * and follows whatever item the holder is bound to at that moment.
         */
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // NO_POSITION means the holder has no current adapter position, for example while its
            // item is being removed, so the tap is ignored.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener

            GuideDetailActivity.start(
                mContext, mData[position].id
            )
        }

        return holder
    }

    override fun onBindViewHolder(holder: GuideHolder, position: Int) {
        val binding = holder.binding
        val bean = mData[position]

        GlideEngine.instance.loadPic(mContext, bean.coverImage, binding.ivCover)
        binding.tvName.text = bean.title
    }

    override fun getItemCount() = mData.size

}
