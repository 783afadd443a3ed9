/*
 * Shows paged SceneryBean items as cards with a cover, name, optional distance, label chips and a
 * collect star. Holders get their click handling once and are then refilled per position from the
 * inherited data list. A tap opens SceneryDetailActivity with the item id, or passes the item to
 * the callback if one was supplied.
 */
package com.garreza.south.ui.scenery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.bean.SceneryBean
import com.garreza.south.databinding.RvItemSceneryBinding
import com.garreza.south.dp
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

class SceneryPageAdapter(
    private val mContext: Context,
    private val mClick: ((SceneryBean) -> Unit)? = null
) : PageAdapter<SceneryBean>() {

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The free, currency and price views are hidden once at inflation, and convertData never
        // touches them, so they stay hidden on every recycled row.
        val binding = RvItemSceneryBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            tvFree.visibility = View.GONE
            tvRmb.visibility = View.GONE
            tvPrice.visibility = View.GONE
        }
        return SceneryHolder(binding).apply {
            itemView.setOnClickListener {
                // The position is read at click time because the holder is reused; NO_POSITION
                // means the row is being removed or is not laid out, so the click is dropped.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                if (mClick == null) SceneryDetailActivity.start(mContext, data[pos].id)
                else mClick.invoke(data[pos])
            }
        }
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as SceneryHolder).binding
        val item = data[position]
        GlideEngine.instance.loadPic(mContext, item.scenicImage, binding.ifvCover)
        binding.tvName.text = item.scenicName
        binding.stvDistance.text = item.distance
        binding.stvDistance.isVisible = item.distance.isNullOrEmpty().not()
        // Holders are recycled, so chips from the previous item must be cleared or they would pile
        // up.
        binding.flLabel.removeAllViews()
        val lp = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            rightMargin = dp(2F)
            topMargin = dp(2F)
        }
        // forEach returns a non-null Unit, so labelList is used only when labelName is null; an
        // empty labelName adds no chips and the row is hidden below.
        item.labelName?.forEach { binding.flLabel.addView(addLabel(it), lp) }
            ?: item.labelList?.forEach { binding.flLabel.addView(addLabel(it), lp) }
        binding.flLabel.isVisible = binding.flLabel.childCount != 0
        // Only the string "1" counts as collected; null or any other value shows the empty star.
        binding.ivStar.setImageResource(if ("1" == item.isCollect) R.mipmap.scenery_star_y else R.mipmap.scenery_star_n)
    }

    private fun addLabel(content: String, grade: Boolean = false) =
        TextView(mContext).apply {
            textSize = 12F;
            setTextColor(if (grade) 0xFF30BF16.toInt() else 0xFF828999.toInt())
            includeFontPadding = false
            setPadding(dp(1F), 0, dp(1F), 0)
            setBackgroundColor(if (grade) 0xFFD1F5CB.toInt() else 0xFFF4F7F9.toInt())
            text = content
        }

    class SceneryHolder(val binding: RvItemSceneryBinding) : RecyclerView.ViewHolder(binding.root)
}
