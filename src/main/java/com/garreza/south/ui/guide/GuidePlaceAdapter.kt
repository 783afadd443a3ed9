/*
 * Lists the guide places handed in at construction, one row each, showing a cover image loaded
 * through GlideEngine, the name and a level label. The list is fixed for the adapter's lifetime,
 * and a null list shows no rows.
 */
package com.garreza.south.ui.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.GuidePlaceBean
import com.garreza.south.databinding.RvItemGuidePlaceBinding
import com.garreza.south.util.GlideEngine

class GuidePlaceAdapter(
    private val mContext: Context,
    private val mPlaces: List<GuidePlaceBean>?
) : RecyclerView.Adapter<GuidePlaceAdapter.PlaceHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceHolder {
        val binding = RvItemGuidePlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = PlaceHolder(binding)

        holder.itemView.setOnClickListener {
            holder.bindingAdapterPosition
        }

        return holder
    }

    override fun onBindViewHolder(holder: PlaceHolder, position: Int) {
        holder.binding.run {
            // Only reached when the list is non-null, since getItemCount returns 0 for a null
            // list.
            val data = mPlaces!![position]

            GlideEngine.instance.loadPic(mContext, data.coverImage, ifvCover)

            tvName.text = data.placeName
            tvLevel.text = data.level
            // INVISIBLE rather than GONE keeps the label's space, so rows without a level keep the
            // same layout.
            tvLevel.visibility = if (data.level.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return mPlaces?.size ?: 0
    }


    class PlaceHolder(val binding: RvItemGuidePlaceBinding) : RecyclerView.ViewHolder(binding.root)

}
