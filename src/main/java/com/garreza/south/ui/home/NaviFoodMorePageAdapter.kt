/*
 * Binds restaurant entries into the scenery item layout for the paged grid. generateItemHolder
 * inflates a row, hides its price views and attaches a click that opens the restaurant detail
 * screen. convertData fills each row's cover image, name, distance and favourite star from the
 * RestaurantBean at that position.
 */
package com.garreza.south.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garreza.south.R
import com.garreza.south.bean.RestaurantBean
import com.garreza.south.bean.SceneryBean
import com.garreza.south.databinding.RvItemSceneryBinding
import com.garreza.south.dp
import com.garreza.south.ui.PageAdapter
import com.garreza.south.ui.restaurant.RestaurantDetailActivity
import com.garreza.south.util.GlideEngine
import androidx.recyclerview.widget.RecyclerView

class NaviFoodMorePageAdapter(
    private val mContext: Context,
    private val mClick: ((SceneryBean) -> Unit)? = null,
) : PageAdapter<RestaurantBean>() {
    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RvItemSceneryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.tvFree.visibility = View.GONE
        binding.tvRmb.visibility = View.GONE
        binding.tvPrice.visibility = View.GONE
        return RestaurantHolder(binding).also {
            // The position is read when the click happens, not when the row is bound, so a
            // recycled holder opens the item it currently shows.
            it.itemView.setOnClickListener { _ ->
                RestaurantDetailActivity.start(mContext, data!![it.position].id)
            }
        }
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RestaurantHolder
        val binding = holder.binding
        val bean = data[position] as RestaurantBean
        GlideEngine.instance.loadPic(mContext, bean.restaurantImage, binding.ifvCover)
        binding.tvName.text = bean.restaurantName
        binding.stvDistance.text = bean.distance
        // An empty or null distance hides the badge instead of showing it blank.
        binding.stvDistance.visibility = if (bean.distance.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The literal is on the left, so a null isCollect simply gives the unfilled star; only the
        // exact string "1" counts as collected.
        binding.ivStar.setImageResource(if ("1" == bean.isCollect) R.mipmap.scenery_star_y else R.mipmap.scenery_star_n)
    }

    /**
     * Builds a small 12sp green-on-light-green text tag with 1dp padding on each side.
     */
    private fun addLabel(content: String, grade: Boolean = false): TextView = TextView(mContext)
        .apply {
            textSize = 12F
            setTextColor(0xFF30BF16.toInt())
            includeFontPadding = false
            setPadding(1F.dp(), 0, 1F.dp(), 0)
            setBackgroundColor(0xFFD1F5CB.toInt())
            text = content
        }

    class RestaurantHolder(val binding: RvItemSceneryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are the same three views that generateItemHolder hides, so every holder starts
         * with the price area gone.
         */
        init {
            binding.tvPrice.visibility = View.GONE
            binding.tvRmb.visibility = View.GONE
            binding.tvFree.visibility = View.GONE
        }
    }
}
