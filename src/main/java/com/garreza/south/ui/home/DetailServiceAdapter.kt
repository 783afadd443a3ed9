/*
 * Lists services by title and icon, and passes the tapped service's keyword to the onClick
 * callback.
 */
package com.garreza.south.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.ServiceBean
import com.garreza.south.databinding.RvItemDetailServiceBinding
import com.garreza.south.util.GlideEngine

class DetailServiceAdapter(
    private val mContext: Context,
    private val mServices: List<ServiceBean>?,
    val onClick: ( String) -> Unit
) : RecyclerView.Adapter<DetailServiceAdapter.ServiceHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHolder {
        val holder = ServiceHolder(
            RvItemDetailServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            // A null list reports a count of 0, so no holder exists to be tapped and the !! cannot
            // fail here.
            onClick(mServices!![pos].keyword)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ServiceHolder, position: Int) {
        val binding = holder.binding
        // Reached only when the count is above 0, which means mServices is not null.
        val service = mServices!![position]
        binding.tvName.text = service.serviceTitle
        GlideEngine.instance.loadPic(mContext,service.serviceImage,binding.ivIcon)
    }

    override fun getItemCount(): Int {
        // A null service list shows as an empty list instead of throwing.
        return mServices?.size ?: 0
    }

    class ServiceHolder(val binding: RvItemDetailServiceBinding):RecyclerView.ViewHolder(binding.root)
}
