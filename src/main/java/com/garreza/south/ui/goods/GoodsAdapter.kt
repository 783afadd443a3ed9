/*
 * Binds paged goods entries into item rows that show the cover image, name, price and
 * struck-through original price, and opens the goods detail screen for a tapped row. Each holder
 * gets its click listener once when created, and convertData fills it for each position from the
 * adapter's data list.
 */
package com.garreza.south.ui.goods

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.GoodsBean
import com.garreza.south.databinding.RvItemGoodsBinding
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

class GoodsAdapter(private val mContext: Context) : PageAdapter<GoodsBean>() {

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SpecialtyGoodsAdapter.GoodsHolder(
            RvItemGoodsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false,
            )
        ).apply {
            itemView.setOnClickListener {
                // The position is read at click time, not captured at creation, so the listener
                // stays correct after the holder is rebound; a NO_POSITION tap is ignored.
                val adapterPosition = bindingAdapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                GoodsDetailActivity.start(mContext, data[adapterPosition].id)
            }
        }
    }

    override fun convertData(rvHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = rvHolder as SpecialtyGoodsAdapter.GoodsHolder
        holder.apply {
            val data = data[position]
            GlideEngine.instance.loadPic(mContext, data.coverImage, binding.ifvCover)
            binding.tvName.text = data.goodsName
            binding.tvPrice.text = data.price.toString()
            binding.tvCost.text = "￥${data.originalPrice}"
        }
    }
}
