/*
 * Shows four collection fragments in a ViewPager2 beneath a row of four tabs built in code.
 * Tapping a tab sets vp2.currentItem, and the page callback calls changeTabUi, so the tab
 * highlight follows both taps and swipes. Each tab's position in mHolders matches the position of
 * its fragment in the pager list, and changeTabUi relies on that shared index. The callback is
 * registered in afterCreate and removed in onDestroy.
 */
package com.garreza.south.ui.admin

import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.databinding.ActivityMyCollectBinding
import com.garreza.south.databinding.LayoutViewTabBinding
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.FragmentAdapter

class MyCollectActivity : BaseActivity<ActivityMyCollectBinding>(ActivityMyCollectBinding::inflate) {


    /**
     * Filled only by setTabUi. The index of each entry doubles as its pager position.
     */
    private val mHolders = arrayListOf<TabHolder>()

    private val mPagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            changeTabUi(position)
        }
    }


    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }


    override fun afterCreate() {
        viewBinding.apply {
            ivBack.setOnClickListener { finish() }
            setTabUi()
            vp2.registerOnPageChangeCallback(mPagerCallback)
            val list = listOf(
                CollectRestaurantFragment.newInstance(),
                CollectSceneryFragment.newInstance(),
                CollectHotelFragment.newInstance(),
                CollectGoodsFragment.newInstance()
            )
            viewBinding.vp2.adapter = FragmentAdapter(this@MyCollectActivity, list)
        }
    }


    override fun onDestroy() {
        viewBinding.vp2.unregisterOnPageChangeCallback(mPagerCallback)
        super.onDestroy()
    }


    private fun setTabUi() {
        val texts = arrayOf("吃什么", "玩什么", "住哪里", "购特产")
        // Width 0 with weight 1 splits llTab evenly among the tabs. A height of -1 means
        // match-parent.
        val tabLp = LinearLayout.LayoutParams(0, -1, 1f)

        // The fixed range 0..3 must stay equal to the size of texts and of the fragment list.
        for (i in 0..3) {
            val holder = TabHolder(LayoutViewTabBinding.inflate(layoutInflater))
            holder.binding.apply {
                stvAll.textSize = 14f
                stvAll.text = texts[i]
            }
            viewBinding.llTab.addView(holder.binding.root, tabLp)
            // Each lambda captures its own i, so every tab opens its own page.
            holder.binding.root.setOnClickListener { viewBinding.vp2.currentItem = i }
            mHolders.add(holder)
        }

        // Highlights the first tab before any page callback has fired.
        changeTabUi(0)
    }


    // Marks the tab at index as selected and shows its indicator only
    private fun changeTabUi(index: Int) {
        for (i in mHolders.indices) {
            mHolders[i].binding.root.isSelected = i == index
            mHolders[i].binding.ivAll.visibility = if (i == index) View.VISIBLE else View.INVISIBLE
        }
    }


    class TabHolder(val binding: LayoutViewTabBinding)
}
