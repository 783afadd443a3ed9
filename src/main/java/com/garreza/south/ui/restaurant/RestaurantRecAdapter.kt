/*
 * Binds a fixed, possibly null list of restaurants to the scenery item layout without paging. Each
 * row shows a cover, name, distance and a star icon for the collected state. For a null list,
 * getItemCount returns 0, so RecyclerView creates no rows to bind or click. That keeps the bind
 * and click paths from reaching their !! accesses with a null list. Tapping a row opens
 * RestaurantDetailActivity with the restaurant's id.
 */
package com.garreza.south.ui.restaurant

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.bean.RestaurantBean
import com.garreza.south.databinding.RvItemSceneryBinding
import com.garreza.south.dp
import com.garreza.south.util.GlideEngine

class RestaurantRecAdapter(private val mContext: Context, private val mRestaurants: List<RestaurantBean>?) :
    RecyclerView.Adapter<RestaurantRecAdapter.RestaurantHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantHolder {
        val holder = RestaurantHolder(
            RvItemSceneryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // A holder with no adapter position, such as one whose item is being removed, is
            // ignored so that the list is never indexed with -1.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener

            RestaurantDetailActivity.start(mContext, mRestaurants!![position].id)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RestaurantHolder, position: Int) {
        val binding = holder.binding

        val item = mRestaurants!![position]
        GlideEngine.instance.loadPic(mContext, item.restaurantImage, binding.ifvCover)
        binding.tvName.text = item.restaurantName
        // Unlike the collect adapter, the raw distance is shown here with no prefix.
        binding.stvDistance.text = item.distance
        // Both null and empty distances hide the view.
        binding.stvDistance.visibility =
            if (TextUtils.isEmpty(item.distance)) View.GONE else View.VISIBLE
        // Only the exact string "1" selects scenery_star_y. A null or any other value falls back
        // to scenery_star_n.
        binding.ivStar.setImageResource(
            if ("1" == item.isCollect) R.mipmap.scenery_star_y else R.mipmap.scenery_star_n
        )
    }

    override fun getItemCount(): Int {
        return mRestaurants?.size ?: 0
    }

    /**
     * Builds a 12sp label TextView with 1dp horizontal padding, no font padding, and fixed text
     * and background colours.
     */
    private fun addLabel(content: String): TextView {
        val tv = TextView(mContext)
        tv.setTextSize(12f)
        tv.setTextColor(-13582570)
        tv.includeFontPadding = false
        tv.setPadding(dp(1f), 0, dp(1f), 0)
        tv.setBackgroundColor(-3017269)
        tv.text = content
        return tv
    }

    class RestaurantHolder(val binding: RvItemSceneryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These views are hidden once at creation. onBindViewHolder never changes them, so
         * recycled holders keep them hidden.
         */
        init {
            binding.tvPrice.visibility = View.GONE
            binding.tvRmb.visibility = View.GONE
            binding.tvFree.visibility = View.GONE
        }
    }
}
