/*
 * Shows a list of DevelopBean items as cards with a cover image, a title and a summary, and opens
 * the detail screen when a card is tapped. PageAdapter holds the data list: generateItemHolder
 * builds each holder and attaches its click handler once, and convertData fills the holder for
 * each position. The type string is passed unchanged to the detail screen.
 */
package com.garreza.south.ui.develop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.DevelopBean
import com.garreza.south.databinding.RvItemDevelopBinding
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

class DevelopAdapter(private val mContext: Context, private val mType: String) :
    PageAdapter<DevelopBean>() {

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RvItemDevelopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = DevelopHolder(binding)
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, because holders are reused. NO_POSITION
            // shows up while an item is being removed or laid out, so that click is ignored.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            DevelopDetailActivity.start(mContext, data[position].id, mType)
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as DevelopHolder).binding
        val bean = data[position]
        GlideEngine.instance.loadPic(mContext, bean.coverImage, binding.ifvCover)
        binding.tvName.text = bean.title
        binding.tvHint.text = bean.summary
    }

    class DevelopHolder(val binding: RvItemDevelopBinding) : RecyclerView.ViewHolder(binding.root)
}
