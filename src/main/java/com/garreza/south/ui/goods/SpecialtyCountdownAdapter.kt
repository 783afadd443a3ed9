/*
 * Shows a fixed, possibly null list of goods in countdown rows with the cover image, name, price
 * and struck-through original price, and opens the goods detail screen on a tap. getItemCount
 * treats a null list as empty, so no holder is bound for it.
 */
package com.garreza.south.ui.goods

import android.content.Context
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.GoodsBean
import com.garreza.south.databinding.RvItemSpecialtyCountdownBinding
import com.garreza.south.util.GlideEngine

class SpecialtyCountdownAdapter(
    private val mContext: Context,
    private val mData: List<GoodsBean>?,
) : RecyclerView.Adapter<SpecialtyCountdownAdapter.GoodsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsHolder {
        return GoodsHolder(
            RvItemSpecialtyCountdownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).apply {
            itemView.setOnClickListener {
                // The position is read at click time and NO_POSITION is skipped, so a tap during a
                // layout change does not index the list.
                val adapterPosition = bindingAdapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                GoodsDetailActivity.start(mContext, mData!![adapterPosition].id)
            }
        }
    }

    override fun onBindViewHolder(holder: GoodsHolder, position: Int) {
        holder.apply {
            val data = mData!![position]
            GlideEngine.instance.loadPic(mContext, data.coverImage, binding.ifvCover)
            binding.tvName.text = data.goodsName
            binding.tvPrice.text = data.price.toString()
            binding.tvCost.text = "￥${data.originalPrice}"
        }
    }

    override fun getItemCount(): Int = mData?.size ?: 0

    class GoodsHolder(val binding: RvItemSpecialtyCountdownBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The strike-through is set once per holder because holders are reused. Assigning flags
         * replaces any other paint flags, which is why anti-aliasing is turned back on.
         */
        init {
            binding.tvCost.paint.apply {
                flags = TextPaint.STRIKE_THRU_TEXT_FLAG
                isAntiAlias = true
            }
        }
    }
}
