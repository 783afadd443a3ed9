/*
 * Adapts CultureBean items into tiles with a cover image, title and summary, and opens
 * CultureDetailActivity for the tapped item. PageAdapter holds the data list. generateItemHolder
 * builds each holder and attaches its click handler once, and convertData fills the holder for
 * each bound position.
 */
package com.garreza.south.ui.culture

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.CultureBean
import com.garreza.south.databinding.RvItemHistoryPersonBinding
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

class HistoryPersonGridAdapter(private val mContext: Context) : PageAdapter<CultureBean>() {

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = PersonHolder(
            RvItemHistoryPersonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // The position is NO_POSITION while the item is being removed or is awaiting layout,
            // so the tap is ignored then.
            if (position == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            val bean = data[position]
            // The bean is read at tap time, so the handler follows the holder as it is reused for
            // other rows.
            CultureDetailActivity.start(mContext, bean.id, bean.title, 1)
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PersonHolder).binding.apply {
            val bean = data[position]
            GlideEngine.instance.loadPic(mContext, bean.coverImage, ifvAvatar)
            tvName.text = bean.title
            tvHint.text = bean.summary
        }
    }

    class PersonHolder(val binding: RvItemHistoryPersonBinding) :
        RecyclerView.ViewHolder(binding.root)
}
