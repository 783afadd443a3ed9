/*
 * Single-choice adapter for location rows. A tap clears every row's checked flag, marks the tapped
 * row and redraws the list. It also stores the row in selectedBean, which LocationActivity reads
 * when Next is pressed.
 */
package com.garreza.south.ui.blog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.LocationBean
import com.garreza.south.databinding.RvItemLocationBinding
import com.garreza.south.ui.PageAdapter

class LocationAdapter : PageAdapter<LocationBean>() {
    /**
     * Only row taps set this value.
     */
    var selectedBean: LocationBean? = null

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RvItemLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = LocHolder(binding)
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // A stale position while the list is changing would index the wrong row, so the tap is
            // ignored.
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            data.forEach {
                it.checked = false
            }
            data[pos].checked = true
            // The row that was checked before could be anywhere in the list, so every row is
            // redrawn.
            notifyDataSetChanged()
            selectedBean = data[pos]
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as LocHolder).binding
        val bean = data[position]
        binding.tvName.text = bean.name
        binding.tvAddress.text = bean.address
        // INVISIBLE keeps the icon's space, so rows don't shift when they are checked.
        binding.ivGou.visibility = if (bean.checked) View.VISIBLE else View.INVISIBLE
    }

    class LocHolder(val binding: RvItemLocationBinding) : RecyclerView.ViewHolder(binding.root)
}
