/*
 * Shows a paged list of restaurants in the shared scenery item layout, with a cover image, name
 * and distance line on each row. PageAdapter supplies the data list. It calls generateItemHolder
 * to create rows and convertData to fill them, and each item is cast to RestaurantBean. Tapping a
 * row opens RestaurantDetailActivity with that restaurant's id.
 */
package com.garreza.south.ui.restaurant

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.RestaurantBean
import com.garreza.south.databinding.RvItemSceneryBinding
import com.garreza.south.dp
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

class RestaurantCollectAdapter(private val mContext: Context) :
    PageAdapter<RestaurantBean>() {

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = RestaurantHolder(
            RvItemSceneryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // While its item is being removed or before layout settles, a holder can have no
            // adapter position. Indexing data with it would then fail, so the tap is ignored.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener

            RestaurantDetailActivity.start(mContext, (data[position] as RestaurantBean).id)
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as RestaurantHolder).binding

        val item = data[position] as RestaurantBean
        GlideEngine.instance.loadPic(mContext, item.restaurantImage, binding.ifvCover)
        binding.tvName.text = item.restaurantName
        // A null distance is still joined to the prefix and turns into the text null, but the next
        // line hides the view in that case.
        binding.stvDistance.text = "距您${item.distance}"
        binding.stvDistance.visibility = if (item.distance == null) View.GONE else View.VISIBLE
    }


    class RestaurantHolder(val binding: RvItemSceneryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The scenery layout carries tvPrice, tvRmb and tvFree views. They are hidden once per
         * holder, and convertData never touches them, so they stay hidden after recycling.
         */
        init {
            binding.tvPrice.visibility = View.GONE
            binding.tvRmb.visibility = View.GONE
            binding.tvFree.visibility = View.GONE
        }
    }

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
}
