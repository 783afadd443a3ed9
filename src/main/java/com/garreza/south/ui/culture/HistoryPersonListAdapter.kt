/*
 * Adapts CultureBean items into rows of the RvItemDevelopBinding layout, with the same flow as
 * HistoryPersonGridAdapter. generateItemHolder attaches the click handler once per holder, and the
 * handler resolves the tapped item from bindingAdapterPosition. convertData sets the cover, title
 * and summary for each bound position.
 */
package com.garreza.south.ui.culture

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.CultureBean
import com.garreza.south.databinding.RvItemDevelopBinding
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

class HistoryPersonListAdapter(private val mContext: Context) : PageAdapter<CultureBean>() {

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = PersonHolder(
            RvItemDevelopBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        holder.itemView.setOnClickListener {
            // The position is looked up on tap, not captured at creation, because the holder is
            // recycled across positions. NO_POSITION means there is no current row, so the tap is
            // skipped.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            val bean = data[position]
            CultureDetailActivity.start(mContext, bean.id, bean.title, 1)
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PersonHolder).binding.apply {
            val bean = data[position]
            GlideEngine.instance.loadPic(mContext, bean.coverImage, ifvCover)
            tvName.text = bean.title
            tvHint.text = bean.summary
        }
    }

    class PersonHolder(val binding: RvItemDevelopBinding) :
        RecyclerView.ViewHolder(binding.root)
}
