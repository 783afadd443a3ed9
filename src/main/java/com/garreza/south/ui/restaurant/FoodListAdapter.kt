/*
 * Binds a caller-supplied list of dishes into item rows, with text sizes chosen by the mList flag.
 * The foods list is public and mutable, so an owner can swap it and then call
 * notifyDataSetChanged. The flag is read only when holders are created, not on each bind.
 */
package com.garreza.south.ui.restaurant

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.FoodBean
import com.garreza.south.databinding.RvItemFoodBinding
import com.garreza.south.util.GlideEngine

class FoodListAdapter(private val mContext: Context, private val mList: Boolean, var foods: List<FoodBean>?) : RecyclerView.Adapter<FoodListAdapter.FoodHolder>() {

    class FoodHolder(val binding: RvItemFoodBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FoodHolder(RvItemFoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
        binding.run {
            // true gives the smaller sizes (12f name, 14f price); false gives 14f and 16f.
            tvName.textSize = if (mList) 12f else 14f
            tvPrice.textSize = if (mList) 14f else 16f
        }
    }

    override fun onBindViewHolder(holder: FoodHolder, position: Int) {
        holder.binding.run {
            foods!![position].run {
                GlideEngine.instance.loadPic(mContext, foodImage, ifvCover)
                tvName.text = foodName
                tvPrice.text = price.toString()
            }
        }
    }

    override fun getItemCount() = foods?.size ?: 0

}
