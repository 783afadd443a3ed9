/*
 * Pages restaurant rows, each with image, name, distance, score and a nested five-column grid of
 * dishes. generateItemHolder sets up the nested grid and click handling once per holder.
 * convertData fills the row and passes the dish list to a FoodListAdapter cached on the holder, so
 * recycled rows reuse it.
 */
package com.garreza.south.ui.restaurant

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.dp
import com.garreza.south.bean.RestaurantBean
import com.garreza.south.databinding.RvItemRestaurantBinding
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine
import com.garreza.south.util.GridItemDecoration

class RestaurantAdapter(private val mContext: Context) : PageAdapter<RestaurantBean>() {

    class RestaurantHolder(val binding: RvItemRestaurantBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until this holder's first bind, then kept across recycling.
         */
        var foodAdapter: FoodListAdapter? = null
    }

    override fun generateItemHolder(parent: ViewGroup) = RestaurantHolder(RvItemRestaurantBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
        binding.run {
            rv.run {
                layoutManager = GridLayoutManager(mContext, 5)
                isNestedScrollingEnabled = false
                // Added here, once per holder; adding it in convertData would stack another
                // decoration on every rebind.
                addItemDecoration(GridItemDecoration(5, dp(10f)))
            }
            itemView.setOnClickListener {
                // Read at click time, since the row may have moved after binding; NO_POSITION
                // means it is no longer bound.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                RestaurantDetailActivity.start(mContext, data[position].id)
            }
        }
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RestaurantHolder
        holder.binding.run {
            data[position].run {
                GlideEngine.instance.loadPic(mContext, restaurantImage, ifvAvatar)
                tvName.text = restaurantName
                stvDistance.text = "距您$distance"
                // INVISIBLE keeps the badge's space when distance is null or empty.
                stvDistance.visibility = if (distance.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

                tvScore.text = "${starScore}分  ${commentCount}条点评"

                // show at most the first five dishes
                var foods = southRestaurantFoodList
                // Eight dishes become subList(0, 5), indices 0 to 4; a null list or one with five
                // or fewer passes through unchanged.
                foods = if (foods == null || foods.size <= 5) foods else
                    foods.subList(0, 5)
                holder.foodAdapter?.run {
                    this.foods = foods
                    notifyDataSetChanged()
                } ?: let {
                    holder.foodAdapter = FoodListAdapter(mContext, true, foods)
                    rv.adapter = holder.foodAdapter
                }
            }
        }
    }

}
