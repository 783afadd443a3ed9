/*
 * Binds DevelopBean items to village cards that show a cover image and a title. Each holder
 * registers its click listener once, when it is created. Tapping a card opens
 * DevelopDetailActivity for that item's id with type "1".
 */
package com.garreza.south.ui.develop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.DevelopBean
import com.garreza.south.databinding.RvItemVillageBinding
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

class VillageAdapter(private val mContext: Context) : PageAdapter<DevelopBean>() {

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RvItemVillageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = VillageHolder(binding)
        holder.itemView.setOnClickListener {
            // Read when the tap happens rather than when the holder is created, because holders
            // are reused for other rows; taps that have no valid position are ignored.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            DevelopDetailActivity.start(mContext, data[pos].id, type = "1")
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from generateItemHolder, so this cast matches the holders that method
        // creates.
        holder as VillageHolder
        val binding = holder.binding
        val bean = data[position]
        GlideEngine.instance.loadPic(mContext, bean.coverImage, binding.ifvCover)
        binding.tvName.text = bean.title
    }

    class VillageHolder(val binding: RvItemVillageBinding) : RecyclerView.ViewHolder(binding.root)
}
