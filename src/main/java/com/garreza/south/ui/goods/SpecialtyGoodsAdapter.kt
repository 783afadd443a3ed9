/*
 * Shows a possibly null list of GoodsBean items as RecyclerView rows. Each row has a cover image,
 * a name, a price and a struck-through original price. A tap on any row calls WXManager.goProgram
 * with the adapter's context, whichever row was tapped.
 */
package com.garreza.south.ui.goods

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.GoodsBean
import com.garreza.south.databinding.RvItemGoodsBinding
import com.garreza.south.util.GlideEngine
import com.garreza.south.util.WXManager

class SpecialtyGoodsAdapter(mContext: Context, mData: List<GoodsBean>?) : RecyclerView.Adapter<SpecialtyGoodsAdapter.GoodsHolder>() {
    private val mContext = mContext
    /**
     * This list may be null. In that case getItemCount reports zero rows, so the non-null
     * assertion in onBindViewHolder is never reached.
     */
    private val mData = mData

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsHolder {
        val binding = RvItemGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = GoodsHolder(binding)
        holder.itemView.setOnClickListener {
            // NO_POSITION means the holder is no longer bound to an adapter row, so the tap is
            // ignored.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            WXManager.goProgram(mContext)
        }
        return holder
    }

    class GoodsHolder(binding: RvItemGoodsBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding

        init {
            // Original price is shown struck through
            binding.tvCost.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // Assigning flags replaces every paint flag, anti-aliasing included, so anti-aliasing
            // is switched back on afterwards.
            binding.tvCost.paint.isAntiAlias = true
        }
    }

    override fun onBindViewHolder(holder: GoodsHolder, position: Int) {
        with(holder.binding){
            val item = mData!![position]
            GlideEngine.instance.loadPic(mContext, item.coverImage, ifvCover)
            tvName.text = item.goodsName
            tvPrice.text = item.price.toString()
            tvCost.text = "￥${item.originalPrice}"
        }
    }

    override fun getItemCount() = mData?.size ?: 0
}
