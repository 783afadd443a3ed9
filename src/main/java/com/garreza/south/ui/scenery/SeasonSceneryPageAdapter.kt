/*
 * Shows paged SceneryBean items for a season list as cards with a name, cover, optional distance
 * and label chips, but no collect star or price. Each tap opens SceneryDetailActivity for the
 * tapped item's id, and convertData refills a recycled holder from the inherited data list.
 */
package com.garreza.south.ui.scenery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.SceneryBean
import com.garreza.south.databinding.RvItemSeasonSceneryBinding
import com.garreza.south.dp
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine

class SeasonSceneryPageAdapter(
    private val mContext: Context
) : PageAdapter<SceneryBean>() {

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RvItemSeasonSceneryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SceneryHolder(binding).apply {
            itemView.setOnClickListener {
                // The position is read at click time; NO_POSITION means the row is being removed
                // or is unbound, so nothing opens.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                SceneryDetailActivity.start(mContext, data[pos].id)
            }
        }
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as SceneryHolder).binding
        val item = data[position]
        binding.tvName.text = item.scenicName
        GlideEngine.instance.loadPic(mContext, item.scenicImage, binding.ifvCover)
        binding.stvDistance.text = item.distance
        binding.stvDistance.isVisible = item.distance.isNullOrEmpty().not()
        // Clear the chips left over from the previous item this holder showed.
        binding.flLabel.removeAllViews()
        // One params object is shared by every chip in the row, giving 2dp to the right and 1dp
        // above and below.
        val lp = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            rightMargin = dp(2F)
            topMargin = dp(1F)
            bottomMargin = dp(1F)
        }
        // labelList is used only when labelName is null, because forEach yields Unit; for example,
        // labelName = [] with labelList = ["a"] shows no chips, and the row is then hidden.
        item.labelName?.forEach { binding.flLabel.addView(addLabel(it), lp) }
            ?: item.labelList?.forEach { binding.flLabel.addView(addLabel(it), lp) }
        binding.flLabel.isVisible = binding.flLabel.childCount != 0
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

    class SceneryHolder(val binding: RvItemSeasonSceneryBinding) : RecyclerView.ViewHolder(binding.root)
}
