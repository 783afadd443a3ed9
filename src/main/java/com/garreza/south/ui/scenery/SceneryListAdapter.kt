/*
 * Shows a fixed, possibly null list of sceneries using SceneryPageAdapter's holder and item
 * layout, with the price views hidden. Tapping a row opens SceneryDetailActivity for that
 * scenery's id. Each bind loads the cover through GlideEngine and shows the distance only when it
 * is non-empty. It also picks the star icon from isCollect and rebuilds the label chips.
 */
package com.garreza.south.ui.scenery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.bean.SceneryBean
import com.garreza.south.databinding.RvItemSceneryBinding
import com.garreza.south.dp
import com.garreza.south.util.GlideEngine

class SceneryListAdapter(
    private val mContext: Context,
    private val mSceneries: List<SceneryBean>?
): RecyclerView.Adapter<SceneryPageAdapter.SceneryHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SceneryPageAdapter.SceneryHolder {
        val binding = RvItemSceneryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Hidden once at creation because binding never touches these views, so they stay hidden
        // on recycled holders.
        binding.tvFree.isGone = true
        binding.tvRmb.isGone = true
        binding.tvPrice.isGone = true
        val holder = SceneryPageAdapter.SceneryHolder(binding)
        // 点击查看景点详情
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured here, since the holder is
            // reused for other rows. NO_POSITION during a pending update ignores the click.
            val pos = holder.bindingAdapterPosition
            if(pos == RecyclerView.NO_POSITION) return@setOnClickListener
            SceneryDetailActivity.start(mContext, mSceneries!![pos].id)
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: SceneryPageAdapter.SceneryHolder,
        position: Int,
    ) {
        val binding = holder.binding
        val scenery = mSceneries!![position]
        GlideEngine.instance.loadPic(mContext, scenery.scenicImage, binding.ifvCover)
        binding.tvName.text = scenery.scenicName
        binding.stvDistance.text = scenery.distance
        binding.stvDistance.isGone = scenery.distance.isNullOrEmpty()
        // Only the exact string "1" shows the filled star; null or any other value shows the empty
        // one.
        binding.ivStar.setImageResource(if("1" == scenery.isCollect) R.mipmap.scenery_star_y else R.mipmap.scenery_star_n)

        // 景点标签列表
        binding.flLabel.removeAllViews()
        val lp = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.rightMargin = dp(2f)
        lp.topMargin = dp(2f)
        // labelName wins when it is present, and labelList is used only when labelName is null. If
        // both are null, no chips are added and the container is hidden below.
        if(scenery.labelName == null) scenery.labelList?.forEach {
            binding.flLabel.addView(addLabel(it), lp)
        } else scenery.labelName.forEach { binding.flLabel.addView(addLabel(it), lp) }
        binding.flLabel.isGone = binding.flLabel.childCount == 0
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount() = mSceneries?.size ?: 0

    /** 添加标签 */
    private fun addLabel(content: String, grade: Boolean = false): TextView {
        val tvName = TextView(mContext)
        tvName.textSize = 12f
        // grade sets the text and background colors as a matched pair.
        tvName.setTextColor(if(grade) 0xFF30BF16.toInt() else 0xFF828999.toInt())
        tvName.includeFontPadding = false
        tvName.setPadding(dp(1f), 0, dp(1f), 0)
        tvName.setBackgroundColor(if(grade) 0xFFD1F5CB.toInt() else 0xFFF4F7F9.toInt())
        tvName.text = content
        return tvName
    }

}
