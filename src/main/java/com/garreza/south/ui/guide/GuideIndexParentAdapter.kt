/*
 * Renders guide categories as cards, each with a gradient background, a name, an introduction, a
 * three-column grid of its guides and a "more" control that opens GuideListActivity for the
 * category id. Each holder owns a guides list and creates its child adapter on the first bind,
 * backed by that list. On a rebind the list is refilled in place and the existing child adapter is
 * notified instead of being replaced.
 */
package com.garreza.south.ui.guide

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.GuideBean
import com.garreza.south.bean.GuideCategoryBean
import com.garreza.south.databinding.RvItemGuideIndexParentBinding
import com.garreza.south.dp
import com.garreza.south.util.GridItemDecoration

class GuideIndexParentAdapter(private val mContext: Context, private val mData: List<GuideCategoryBean>?) :
    RecyclerView.Adapter<GuideIndexParentAdapter.GuideHolder>() {

    /**
     * Background end colours, cycled by row position.
     */
    private val mColor = arrayOf(0xFFFBE7D8.toInt(), 0xFFD8E5FB.toInt(), 0xFFD8F7FB.toInt())

    class GuideHolder(val binding: RvItemGuideIndexParentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The child adapter keeps a reference to this list, so it must be cleared and refilled,
        // never reassigned.
        val guides = ArrayList<GuideBean>()
        var adapter: GuideIndexChildAdapter? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideHolder {
        val binding = RvItemGuideIndexParentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        val holder = GuideHolder(binding)

        val rv = holder.binding.rv
        // The grid and its decoration are set up once per holder, because every addItemDecoration
        // call adds another decoration and the spacing would grow with each rebind.
        rv.layoutManager = GridLayoutManager(mContext, 3)
        rv.isNestedScrollingEnabled = false
        rv.addItemDecoration(GridItemDecoration(3, dp(10f)))

        holder.binding.llMore.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener

            GuideListActivity.start(mContext, mData!![position].id)
        }

        return holder
    }

    override fun onBindViewHolder(holder: GuideHolder, position: Int) {
        val binding = holder.binding
        val bean = mData!![position]

        // The gradient runs from white to the row's colour; for example, position 4 gives 4 % 3 =
        // 1, which is the second colour.
        binding.sllParent.shapeDrawableBuilder.setSolidGradientColors(
            Color.WHITE,
            mColor[position % 3]
        ).intoBackground()
        binding.tvName.text = bean.categoryName
        binding.tvHint.text = bean.introduction

        // Clearing first drops the previous category's guides from a recycled holder; a null or
        // empty guides list leaves the grid empty.
        holder.guides.clear()
        bean.guides?.also {
            if (it.isNotEmpty()) {
                holder.guides.addAll(it)
            }
        }
        // The adapter is created on the first bind; later binds only notify it, because its
        // backing list has just been refilled.
        if (holder.adapter == null) {
            holder.adapter = GuideIndexChildAdapter(mContext, holder.guides)
            binding.rv.adapter = holder.adapter
        } else {
            holder.adapter!!.notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so the mData!! reads in this class only happen when the
        // list is non-null.
        return mData?.size ?: 0
    }

}
