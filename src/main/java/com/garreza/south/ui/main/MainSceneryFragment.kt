/*
 * Loads a banner carousel and a row of category tabs from the network, then shows a paged
 * two-column grid of scenery items filtered by the selected tab. afterCreate wires the search
 * entry, the pager callback and the grid, then getInfoTask fetches banners and then types,
 * building the indicator dots and the tabs in that order. Choosing a tab stores its id in
 * mCurType, resets the page helper and requests page one; the helper calls back into listTask.
 * Swiping the carousel checks the matching indicator dot.
 */
package com.garreza.south.ui.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.garreza.south.dp
import com.garreza.south.bean.BannerBean
import com.garreza.south.bean.SceneryBean
import com.garreza.south.bean.SelectionTypeBean
import com.garreza.south.databinding.FragmentMainSceneryBinding
import com.garreza.south.databinding.LayoutViewTabBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseFragment
import com.garreza.south.ui.home.ListBannerAdapter
import com.garreza.south.ui.scenery.SceneryPageAdapter
import com.garreza.south.ui.search.SearchHistoryActivity
import com.garreza.south.util.GridItemDecoration
import com.talbelix.shape.view.ShapeRadioButton

/**
 * 景区 首页
 */
class MainSceneryFragment : BaseFragment<FragmentMainSceneryBinding>(FragmentMainSceneryBinding::inflate) {

    companion object {
        fun newInstance(): MainSceneryFragment {
            return MainSceneryFragment()
        }
    }

    /**
     * 小类 Holder
     * @param binding Binding
     * @param type SelectionTypeBean
     */
    class TabHolder(val binding: LayoutViewTabBinding, val type: SelectionTypeBean)

    /**
     * Rebuilt in setTabUi with one holder per tab in display order, so a tab's position is also
     * its index here.
     */
    private val mHolders = arrayListOf<TabHolder>()

    private var mBanners: List<BannerBean>? = null

    private var mTypes: List<SelectionTypeBean>? = null

    /**
     * Stays null when no types are loaded, so sceneryIds is then sent as null and the list is not
     * filtered by category.
     */
    private var mCurType: Int? = null

    private val mAdapter: SceneryPageAdapter by lazy { SceneryPageAdapter(requireContext()) }
    /**
     * The helper holds the page number and generation and calls listTask whenever it needs a page.
     */
    private val mPageHelper: PageRequestHelper<SceneryBean> by lazy {
        PageRequestHelper(
            mAdapter
        ) { listTask() }
    }


    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding!!.cl)
    }

    override fun afterCreate() {
        viewBinding!!.sllSearch.setOnClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, SearchHistoryActivity::class.java))
        }

        // Registered here and unregistered in onDestroyView, so the callback lives only as long as
        // the view.
        viewBinding!!.vp2.registerOnPageChangeCallback(mPageCallback)

        viewBinding!!.rv.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(GridItemDecoration(spanCount = 2, space = dp(10f)))
            mAdapter.apply {
                adapter = this
            }
        }
        getInfoTask()
    }

    override fun onDestroyView() {
        viewBinding!!.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroyView()
    }

    private fun setBannerUi() {
        viewBinding!!.vp2.apply {
            adapter = ListBannerAdapter(requireContext(), mBanners)
        }
        viewBinding!!.rg.apply {
            removeAllViews()
            clearCheck()
            if (mBanners != null) {
                // Each dot is 13 by 3 dp with 2 dp margins on each side; one params object is
                // shared by all dots.
                val lp = RadioGroup.LayoutParams(dp(13f), dp(3f))
                lp.leftMargin = dp(2f)
                lp.rightMargin = dp(2f)
                for (index in mBanners!!.indices) {
                    val radioButton = ShapeRadioButton(requireContext())
                    radioButton.let {
                        // Dots are added in banner order, so child position, id and banner index
                        // all match, which onPageSelected relies on.
                        it.id = index
                        it.isClickable = false
                        // Only the first dot starts checked, matching the pager's initial page.
                        it.isChecked = index == 0
                        it.buttonDrawable = null
                        it.shapeDrawableBuilder?.setSolidCheckedColor(0x80000000.toInt())
                            ?.setSolidColor(0x30000000.toInt())
                            ?.intoBackground()
                    }
                    addView(radioButton, lp)
                }
            }
        }
    }

    private fun setTabUi() {
        mHolders.clear()
        // With no types there are no tabs to select, so the unfiltered first page is requested
        // directly.
        if (!mTypes.isNullOrEmpty()) {
            val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            for (index in mTypes!!.indices) {
                val item = mTypes!![index]
                val binding = LayoutViewTabBinding.inflate(layoutInflater)
                binding.stvAll.text = item.categoryName
                viewBinding!!.llType.addView(binding.root, lp)
                binding.root.setOnClickListener {
                    clickType(index)
                }
                mHolders.add(TabHolder(binding, item))
            }
            // Selecting the first tab by default also triggers the first list load.
            clickType(0)
        } else {
            mPageHelper.get1stPage()
        }
    }

    private fun clickType(index: Int) {
        for (holderIndex in mHolders.indices) {
            mHolders[holderIndex].binding.root.isSelected = holderIndex == index
            mHolders[holderIndex].binding.ivAll.visibility =
                if (holderIndex == index) View.VISIBLE else View.INVISIBLE
        }
        // For example, clicking the third tab (index 2) highlights only holder 2, shows its icon
        // and filters by that type's id.
        mCurType = mHolders[index].type.id
        // reset runs before get1stPage so the new category's request starts from the helper's
        // initial state.
        mPageHelper.reset()
        mPageHelper.get1stPage()
    }

    /**
     * 请求 景区首页 轮播图和分类
     */
    private fun getInfoTask() {
        uiScope.launch({
            // Banners are requested and drawn before the types request starts.
            mBanners = NetWorker.viewBannerGet()
            setBannerUi()
            val bean = NetWorker.viewTypeGet()
            mTypes = bean?.sceneries
            setTabUi()
        })
    }

    internal fun listTask() {
        // Captured before the request so a response that arrives after the helper's generation has
        // changed is dropped.
        val gen = mPageHelper.generation
        // Failure is reported to the helper only for the current generation, while onTaskFinish in
        // the last lambda has no generation check.
        uiScope.launch(
            {
                val rspBean =
                    NetWorker.viewList(pageNo = mPageHelper.page, sceneryIds = mCurType?.toString())
                val list = rspBean?.list
                if (gen == mPageHelper.generation) {
                    // Page 1 replaces the grid's data; later pages append to it.
                    if (mPageHelper.page == 1) {
                        mAdapter.refreshData(list)
                    } else {
                        mAdapter.addMoreData(list)
                    }
                }
            },
            { if (gen == mPageHelper.generation) mPageHelper.onTaskFail() },
            {},
            { mPageHelper.onTaskFinish() }
        )
    }

    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        // The position is used as a child index in the radio group, which holds one dot per
        // banner.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            (viewBinding!!.rg.getChildAt(position) as RadioButton).isChecked = true
        }
    }
}
