/*
 * Shows a two-column grid of goods loaded page by page, with an auto-scrolling banner pager and
 * three filter popups above it. afterCreate wires the click handlers, starts the banner and
 * filter-option request, and asks for the first page. Each popup stores its choice in mSort,
 * mCategoryId or mStreetId and calls reset, so listTask queries again from page 1 with the new
 * filters. The banner pager and its radio-group indicator stay in step through mPageCallback,
 * which is registered in afterCreate and unregistered in onDestroy.
 */
package com.garreza.south.ui.goods

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.R
import com.garreza.south.dp
import com.garreza.south.bean.BannerBean
import com.garreza.south.bean.GoodsSelectionBean
import com.garreza.south.databinding.ActivityGoodsListBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.home.ListBannerAdapter
import com.garreza.south.ui.search.SearchHistoryActivity
import com.garreza.south.util.GridItemDecoration
import com.garreza.south.view.SelectionHorizontalPop
import com.garreza.south.view.SelectionVerticalPop
import com.talbelix.shape.view.ShapeRadioButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 商品列表页
 */
class GoodsListActivity : BaseActivity<ActivityGoodsListBinding>(ActivityGoodsListBinding::inflate) {
    private val mAdapter by lazy { GoodsAdapter(this) }
    /**
     * PageRequestHelper calls listTask to load each page, and listTask reads its page and
     * generation and reports back to it through onTaskFail and onTaskFinish.
     */
    private val mPageHelper by lazy {
        PageRequestHelper(mAdapter) { listTask() }
    }
    /**
     * Holds the auto-advance loop so that setBannerUi can cancel the previous loop before it
     * starts a new one.
     */
    private var mVpJob: Job? = null
    private var mBanners: List<BannerBean>? = null
    /**
     * Stays null until getBannerTask receives it, and the three filter click listeners do nothing
     * until then.
     */
    private var mSelectionInfo: GoodsSelectionBean? = null
    /**
     * Current filter values passed to goodsList, where null means that filter is not applied.
     */
    private var mSort: String? = null
    private var mCategoryId: String? = null
    private var mStreetId: String? = null
    /**
     * Each popup is built on its first click and then reused, keeping the label list it was given
     * at that time.
     */
    private var mSortPop: SelectionVerticalPop? = null
    private var mTypePop: SelectionHorizontalPop? = null
    private var mLabelPop: SelectionHorizontalPop? = null

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        viewBinding.run {
            ivBack.setOnClickListener {
                finish()
            }
            sllSearch.setOnClickListener {
                startActivity(Intent(this@GoodsListActivity, SearchHistoryActivity::class.java))
            }
            vp2.registerOnPageChangeCallback(mPageCallback)
            llSort.setOnClickListener {
                if (null != mSelectionInfo) {
                    if (null == mSortPop) {
                        mSortPop = SelectionVerticalPop(this@GoodsListActivity, mSelectionInfo!!.sortLabels
                            , {
                                // An outIndex below zero means nothing is chosen. For example,
                                // outIndex 2 takes selections[2], using its dictValue as the sort
                                // key and its dictLabel as the button text.
                                mSort = if (mSortPop!!.outIndex < 0) {
                                    null
                                } else {
                                    mSortPop!!.selections[mSortPop!!.outIndex].dictValue
                                }
                                tvSort.text = if (mSortPop!!.outIndex < 0)
                                    "排序"
                                else
                                    mSortPop!!.selections[mSortPop!!.outIndex].dictLabel
                                // Restarts paging so the list is fetched again from page 1 with
                                // the new sort.
                                reset()
                            }, {
                                // The second callback turns the label back to black, undoing the
                                // red set just before show.
                                tvSort.setTextColor(getColor(R.color.txt_black))
                            })
                    }
                    // Red marks the filter whose popup is being opened.
                    tvSort.setTextColor(getColor(R.color.txt_red))
                    mSortPop!!.show(it)
                }
            }
            llType.setOnClickListener {
                if (null != mSelectionInfo) {
                    if (null == mTypePop) {
                        mTypePop = SelectionHorizontalPop(this@GoodsListActivity, true, mSelectionInfo!!.categoryLabels
                            , {
                                // Only the first entry of outIndexes is used, so at most one
                                // category is sent.
                                mCategoryId = if (mTypePop!!.outIndexes.isEmpty()) {
                                    null
                                } else {
                                    mTypePop!!.selections[mTypePop!!.outIndexes[0]].dictValue
                                }
                                tvType.text = if (mTypePop!!.outIndexes.isEmpty())
                                    "类型"
                                else
                                    mTypePop!!.selections[mTypePop!!.outIndexes[0]].dictLabel
                                reset()
                            }, {
                                tvType.setTextColor(getColor(R.color.txt_black))
                            })
                    }
                    tvType.setTextColor(getColor(R.color.txt_red))
                    mTypePop!!.show(it)
                }
            }
            llOther.setOnClickListener {
                if (null != mSelectionInfo) {
                    if (null == mLabelPop) {
                        mLabelPop = SelectionHorizontalPop(this@GoodsListActivity, true, mSelectionInfo!!.labelLabels
                            , {
                                // The choice from the third popup is stored as mStreetId.
                                mStreetId = if (mLabelPop!!.outIndexes.isEmpty()) {
                                    null
                                } else {
                                    mLabelPop!!.selections[mLabelPop!!.outIndexes[0]].dictValue
                                }
                                tvOther.text = if (mLabelPop!!.outIndexes.isEmpty())
                                    "筛选"
                                else
                                    mLabelPop!!.selections[mLabelPop!!.outIndexes[0]].dictLabel
                                reset()
                            }, {
                                tvOther.setTextColor(getColor(R.color.txt_black))
                            })
                    }
                    tvOther.setTextColor(getColor(R.color.txt_red))
                    mLabelPop!!.show(it)
                }
            }

            rv.run {
                layoutManager = GridLayoutManager(this@GoodsListActivity, 2)
                addItemDecoration(GridItemDecoration(2, 10f.dp, false))
                adapter = mAdapter
            }
        }
        // The banner request and the first page request run as separate coroutines.
        getBannerTask()
        mPageHelper.get1stPage()
    }

    override fun onDestroy() {
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }

    private fun setBannerUi() {
        // Cancelling first ensures only one timer advances the pager.
        mVpJob?.cancel()
        viewBinding.run {
            vp2.adapter = ListBannerAdapter(this@GoodsListActivity, mBanners)
            rg.run {
                removeAllViews()
                // The group is emptied before one indicator per banner is added again.
                clearCheck()
                if (null != mBanners) {
                    val rgLp = RadioGroup.LayoutParams(13f.dp, 3f.dp)
                    rgLp.leftMargin = 2f.dp
                    rgLp.rightMargin = 2f.dp
                    for (i in 0 until mBanners!!.size) {
                        val rb = ShapeRadioButton(this@GoodsListActivity)
                            .apply {
                                // The id and child index both equal the banner index, so
                                // onPageSelected can find an indicator by page position. The first
                                // indicator starts checked.
                                id = i
                                // The indicators only display state and follow the pager, so they
                                // cannot be clicked.
                                isClickable = false
                                isChecked = i == 0
                                setButtonDrawable(null)
                                shapeDrawableBuilder?.run {
                                    setSolidCheckedColor(Color.WHITE)
                                    // Half-transparent white is used for unchecked indicators and
                                    // solid white for the checked one.
                                    setSolidColor(0x80FFffff.toInt())
                                    intoBackground()
                                }
                            }
                        addView(rb, rgLp)
                    }
                }
            }
        }
        // Auto-scroll starts only with two or more banners.
        if (mBanners != null && mBanners!!.size > 1) {
            // The loop runs in lifecycleScope, so it ends with the activity.
            mVpJob = lifecycleScope.launch {
                while (true) {
                    delay(3000L)
                    val nextIndex = viewBinding.vp2.currentItem + 1
                    // Wraps around to the first page. With 3 banners, going from item 2 gives
                    // nextIndex 3, which is at least the size, so the pager moves to item 0.
                    viewBinding.vp2.currentItem = if (nextIndex >= mBanners!!.size) 0 else nextIndex
                }
            }
        }
    }

    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The child at the page's position is that page's indicator, because indicators are
            // added in banner order.
            viewBinding.rg.getChildAt(position).run {
                (this as RadioButton).isChecked = true
            }
        }
    }

    private fun reset() {
        mPageHelper.reset()
        mPageHelper.get1stPage()
    }

    private fun getBannerTask() {
        // The banners are shown before the filter options are requested, so the filters stay
        // inactive until that second call returns.
        uiScope.launch({
            mBanners = NetWorker.goodsBannerGet()
            setBannerUi()
            mSelectionInfo = NetWorker.goodsSelectionGet()
        })
    }

    private fun listTask() {
        // Snapshot of the generation. If reset runs while this request is in flight, the
        // generation no longer matches, and the result or failure is ignored.
        val gen = mPageHelper.generation
        uiScope.launch(block = {
            val info = NetWorker.goodsList(mPageHelper.page,
                categoryId = mCategoryId,
                goodsRanking = mSort,
                streetId = mStreetId)
            val list = info?.list
            if (gen == mPageHelper.generation) {
                // Page 1 replaces the adapter's data, and later pages are appended.
                if (mPageHelper.page == 1) {
                    mAdapter.refreshData(list)
                } else {
                    mAdapter.addMoreData(list)
                }
            }
        }, onError = {
            if (gen == mPageHelper.generation) {
                // A failure is reported only for the current generation, while onTaskFinish runs
                // for every request.
                mPageHelper.onTaskFail()
            }
        }, {}, onFinally = {
            mPageHelper.onTaskFinish()
        })
    }
}
