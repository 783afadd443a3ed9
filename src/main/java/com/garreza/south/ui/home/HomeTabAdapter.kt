/*
 * Shows home tabs as icon-and-title items and maps each tab's tabType string to the screen it
 * opens. As in the other home adapters, the routing action is attached once per holder and looks
 * up the tab by bindingAdapterPosition when it fires. Recycled holders therefore act on the tab
 * they currently show. getItemCount turns a null list into zero items, so binding and the action
 * only run when a list is present.
 */
package com.garreza.south.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.HomeTabBean
import com.garreza.south.databinding.RvItemHomeTabBinding
import com.garreza.south.showDrop
import com.garreza.south.ui.circle.SouthCircleActivity
import com.garreza.south.ui.culture.HistoryAllusionActivity
import com.garreza.south.ui.culture.HistoryPersonActivity
import com.garreza.south.ui.develop.DevelopListActivity
import com.garreza.south.util.GlideEngine

class HomeTabAdapter(
    private val mActivity: FragmentActivity,
    private val mTabs: List<HomeTabBean>?
) : RecyclerView.Adapter<HomeTabAdapter.TabHolder>() {
    /**
     * Uses its own row layout, whose image view is ivIcon rather than ivPic.
     */
    class TabHolder(val binding: RvItemHomeTabBinding) : RecyclerView.ViewHolder(binding.root)


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder {
        val binding = RvItemHomeTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = TabHolder(binding)
        holder.itemView.showDrop(mActivity) {
            // "3" through "8" open fixed screens ("4" gets the tab's title); any other value,
            // including "1" and "2", goes to DevelopListActivity with the raw tabType.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@showDrop
            when (mTabs!![holder.bindingAdapterPosition].tabType) {
                "3" -> {
                    mActivity.startActivity(Intent(mActivity, HistoryPersonActivity::class.java))
                }

                "4" -> {
                    // mTabs is smart-cast to non-null after the !! in the when subject, so no
                    // second unwrap is needed here.
                    mActivity.startActivity(Intent(mActivity, HistoryAllusionActivity::class.java).putExtra("title", mTabs[holder.bindingAdapterPosition].title))
                }

                "5" -> {
                    // BrightSouthActivity, NaviActivity and SpringListActivity have no import, so
                    // they resolve from this same ui.home package.
                    mActivity.startActivity(Intent(mActivity, BrightSouthActivity::class.java))
                }

                "6" -> {
                    mActivity.startActivity(Intent(mActivity, NaviActivity::class.java))
                }

                "7" -> {
                    mActivity.startActivity(Intent(mActivity, SouthCircleActivity::class.java))
                }

                "8" -> {
                    mActivity.startActivity(Intent(mActivity, SpringListActivity::class.java))
                }

                else -> {
                    // tabType is passed through unchanged, so DevelopListActivity receives
                    // whatever string the tab carries, null included if the bean allows it.
                    DevelopListActivity.start(mActivity, mTabs[holder.bindingAdapterPosition].tabType)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        val binding = holder.binding
        val item = mTabs!![position]
        GlideEngine.instance.loadPic(mActivity, item.titleImage, binding.ivIcon)
        binding.tvName.text = item.title
    }

    override fun getItemCount(): Int = mTabs?.size ?: 0
}
