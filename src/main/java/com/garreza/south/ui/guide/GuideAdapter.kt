/*
 * Renders GuideBean items from PageAdapter's data list as RecyclerView rows and opens
 * GuideDetailActivity with the id of a tapped row. PageAdapter calls generateItemHolder to build
 * each GuideHolder and convertData to fill it for a position.
 */
package com.garreza.south.ui.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.GuideBean
import com.garreza.south.databinding.RvItemGuideBinding
import com.garreza.south.ui.PageAdapter
import com.garreza.south.util.GlideEngine
import com.garreza.south.util.TimeUtil

/**
 * 模板开发:
 * 1. 添加PageAdapter需要的泛型数据
 * 2. 绑定值
 * 3. 点击事件
 *      bindingAdapterPosition == -1 不执行点击
 */

class GuideAdapter(mContext: Context) : PageAdapter<GuideBean>() {
    private val mContext = mContext

    class GuideHolder(binding: RvItemGuideBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }

    override fun generateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RvItemGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = GuideHolder(binding)
        // The listener is attached once per holder and reads the position at tap time. After rows
        // shift, it still resolves to the item currently shown.
        holder.itemView.setOnClickListener {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = data[holder.bindingAdapterPosition]
            GuideDetailActivity.start(mContext, item.id)
        }
        return holder
    }

    override fun convertData(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because generateItemHolder only ever builds GuideHolder instances.
        with((holder as GuideHolder).binding) {
            val item = data[position]
            GlideEngine.instance.loadPic(mContext, item.coverImage, ifvCover)
            tvTitle.text = item.title
            // createTime goes through TimeUtil.transPattern with the yyyy-MM-dd pattern and is
            // prefixed with 发布于.
            tvTime.text = "发布于${TimeUtil.transPattern(item.createTime, "yyyy-MM-dd")}"
            tvSee.text = item.seeCount.toString()
            tvGood.text = item.likeCount.toString()
            tvComment.text = item.commentCount.toString()
        }
    }
}
