/*
 * Pages dishes through the PageAdapter base, which holds the data list and calls
 * generateItemHolder and convertData. It reuses FoodListAdapter's FoodHolder and item layout. It
 * binds image, name and price the same way but keeps the layout's default text sizes.
 */
package com.garreza.south.ui.restaurant

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.FoodBean
import com.garreza.south.databinding.RvItemFoodBinding
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

class FoodPageAdapter(private val mContext: Context) : PageAdapter<FoodBean>() {

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return FoodListAdapter.FoodHolder(RvItemFoodBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FoodListAdapter.FoodHolder).binding.run {
            data[position].run {
                GlideEngine.instance.loadPic(mContext, foodImage, ifvCover)
                tvName.text = foodName
                tvPrice.text = price.toString()
            }
        }
    }

}
