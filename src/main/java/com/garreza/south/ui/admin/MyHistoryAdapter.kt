/*
 * Binds browsing-history entries to scenery rows and uses the same click routing as
 * MyHistory2Adapter: keyId "1", "2" or "3" opens the hotel, scenery or restaurant detail screen
 * with valueId. Each row shows a cover image, the name, an optional level chip in grade colors
 * followed by the plain labels, and a star icon set from isCollect. Price fields are hidden once,
 * when each holder is created.
 */
package com.garreza.south.ui.admin

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.bean.MyHistoryBean
import com.garreza.south.databinding.RvItemSceneryBinding
import com.garreza.south.dp
import com.garreza.south.ui.PageAdapter
import com.garreza.south.ui.hotel.HotelDetailActivity
import com.garreza.south.ui.restaurant.RestaurantDetailActivity
import com.garreza.south.ui.scenery.SceneryDetailActivity
import com.garreza.south.util.GlideEngine

class MyHistoryAdapter(
    private val mContext: Context
) : PageAdapter<MyHistoryBean>() {

    override fun generateItemHolder(parent: ViewGroup) = RvItemSceneryBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).let {
        HistoryHolder(it).apply {
            itemView.setOnClickListener {
                // The position is read at click time, so recycled holders open the entry they
                // currently show; NO_POSITION is ignored.
                bindingAdapterPosition.takeUnless { index -> index == RecyclerView.NO_POSITION }?.run {
                    data[this].let { bean ->
                        when (bean.keyId) {
                            "1" -> HotelDetailActivity.start(mContext, bean.valueId)
                            "2" -> SceneryDetailActivity.start(mContext, bean.valueId)
                            "3" -> RestaurantDetailActivity.start(mContext, bean.valueId)
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as HistoryHolder).binding
        data[position].let { bean ->
            GlideEngine.instance.loadPic(mContext, bean.image, binding.ifvCover)
            binding.tvName.text = bean.name

            // Chips from an earlier entry stay on a recycled holder unless they are removed here.
            // Unlike MyHistory2Adapter, the row is never hidden when it is empty.
            binding.flLabel.removeAllViews()
            val params = MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                rightMargin = 2.dp
                topMargin = 2.dp
            }
            // The level chip is added before the labels, so it is always first; a null or empty
            // level adds no chip, and this check makes the later !! non-null.
            if (!bean.level.isNullOrEmpty()) {
                binding.flLabel.addView(addLabel(bean.level!!, true), params)
            }

            bean.labels?.forEach { binding.flLabel.addView(addLabel(it), params) }

            // Only an isCollect of exactly "1" shows scenery_star_y; any other value, null
            // included, shows scenery_star_n.
            binding.ivStar.setImageResource(if (bean.isCollect == "1") R.mipmap.scenery_star_y else R.mipmap.scenery_star_n)
        }
    }

    /**
     * Grade chips, used only for the level, get a separate text and background color pair from
     * plain labels.
     */
    private fun addLabel(content: String, grade: Boolean = false) = TextView(mContext).apply {
        textSize = 12f
        setTextColor(if (grade) 0xFF30BF16.toInt() else 0xFF828999.toInt())
        includeFontPadding = false
        setPadding(1.dp, 0, 1.dp, 0)
        setBackgroundColor(if (grade) 0xFFD1F5CB.toInt() else 0xFFF4F7F9.toInt())
        text = content
    }

    class HistoryHolder(val binding: RvItemSceneryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * convertData never touches the price, currency or free views, so hiding them once here
         * keeps them hidden on every reuse of the holder.
         */
        init {
            binding.tvPrice.visibility = GONE
            binding.tvRmb.visibility = GONE
            binding.tvFree.visibility = GONE
        }
    }

}
