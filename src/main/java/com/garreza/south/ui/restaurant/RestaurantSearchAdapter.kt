/*
 * Shows a paged list of restaurant search results in the season scenery item layout, with a row of
 * small text labels under each entry. PageAdapter provides data and calls generateItemHolder and
 * convertData, and items are cast to RestaurantBean. On every bind, convertData rebuilds the label
 * container from scratch. It adds labels for star score, comment count and each label name, in
 * that order, and hides the container when none were added. Tapping a row opens
 * RestaurantDetailActivity with its id.
 */
package com.garreza.south.ui.restaurant

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.RestaurantBean
import com.garreza.south.databinding.RvItemSeasonSceneryBinding
import com.garreza.south.dp
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

class RestaurantSearchAdapter(private val mContext: Context) :
    PageAdapter<RestaurantBean>() {

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder =
            RestaurantHolder(
                RvItemSeasonSceneryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // Taps on a holder that has lost its adapter position are dropped, so data is never
            // indexed with an invalid position.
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
        binding.stvDistance.text = item.distance
        binding.stvDistance.visibility =
            if (TextUtils.isEmpty(item.distance)) View.GONE else View.VISIBLE

        // A recycled holder still holds the previous item's labels. Without this clear, labels
        // from several items would pile up in one row.
        binding.flLabel.removeAllViews()
        val layoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // One params instance is shared by every label added in this bind, giving 1dp top and
        // bottom margins and a 2dp right margin.
        layoutParams.setMargins(0, dp(1f), dp(2f), dp(1f))

        // Example: starScore "4.5", commentCount 12 and labelNames [a, b] give four labels. The
        // order is the score with its suffix, the count with its suffix, then a, then b.
        if (!item.starScore.isNullOrEmpty()) {
            binding.flLabel.addView(
                addLabel("${item.starScore}分"), layoutParams
            )
        }

        if (item.commentCount != null) {
            binding.flLabel.addView(
                addLabel("${item.commentCount}条点评"), layoutParams
            )
        }

        item.labelNames?.let {
            for (labelName in it) {
                binding.flLabel.addView(
                    addLabel(labelName), layoutParams
                )
            }
        }

        // If starScore is null or empty, commentCount is null and labelNames is null or empty, no
        // label is added and the container is hidden.
        binding.flLabel.visibility = if (binding.flLabel.childCount == 0) View.GONE else View.VISIBLE
    }

    class RestaurantHolder(val binding: RvItemSeasonSceneryBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * grade picks the other text and background colour pair. Every call in this adapter leaves it
     * false.
     */
    private fun addLabel(content: String, grade: Boolean = false): TextView {
        val tv = TextView(mContext)
        tv.setTextSize(12f)
        tv.setTextColor(if (grade) -13582570 else -8222311)
        tv.includeFontPadding = false
        tv.setPadding(dp(1f), 0, dp(1f), 0)
        tv.setBackgroundColor(if (grade) -3017269 else -722951)
        tv.text = content
        return tv
    }
}
