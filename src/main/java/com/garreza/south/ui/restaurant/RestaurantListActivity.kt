/*
 * Shows a paged restaurant list under a rotating banner, with four filter dropdowns for sort,
 * category, distance and label. On create it loads banners and filter options in one coroutine,
 * takes the stored location or asks for it, then requests the first page. Each dropdown is built
 * on its first tap once filter options exist, writes its choice into a field and calls reset,
 * which restarts paging; listTask reads those fields for every page request. Results are applied
 * only if the page helper's generation is unchanged since the request began, so a page from an
 * older filter cannot overwrite newer results.
 */
package com.garreza.south.ui.restaurant

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.BaseApplication
import com.garreza.south.R
import com.garreza.south.bean.BannerBean
import com.garreza.south.bean.RestaurantBean
import com.garreza.south.bean.RestaurantSelectionBean
import com.garreza.south.databinding.ActivitySceneryListBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.home.ListBannerAdapter
import com.garreza.south.ui.search.SearchHistoryActivity
import com.garreza.south.view.SelectionHorizontalPop
import com.garreza.south.view.SelectionVerticalPop
import com.talbelix.shape.view.ShapeRadioButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RestaurantListActivity : BaseActivity<ActivitySceneryListBinding>(ActivitySceneryListBinding::inflate) {
    /**
     * llTop is the only view passed to the base class for its margin handling.
     */
    override fun getViewsToAddMargin(): List<View> =listOf(viewBinding.llTop)
    
    private var mBanners: List<BannerBean>? = null
    private var mVpJob: Job? = null
    private var mSelectionInfo: RestaurantSelectionBean? = null
    /**
     * The current filter values; null means the parameter is sent empty, and each one is rewritten
     * by its popup's confirm callback.
     */
    internal var mCategoryId: String? = null
    private var mLabelIds: String? = null
    private var mLng: String? = null
    private var mLat: String? = null
    internal var mDistance: String? = null
    internal var mSort: String? = null
    internal var mStreetId: String? = null
    
    private val mAdapter: RestaurantSearchAdapter by lazy { RestaurantSearchAdapter(this) }
    /**
     * Lazily ties paging to the adapter, with listTask as the loader invoked for each page.
     */
    private val mPageHelper: PageRequestHelper<RestaurantBean> by lazy {
        PageRequestHelper(
            mAdapter) { listTask() }
    }
    /**
     * Keeps the indicator in step with the banner; this relies on setBannerUi adding exactly one
     * radio button per banner, in page order.
     */
    private val mPageCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                (viewBinding.rg.getChildAt(position) as RadioButton).isChecked = true
            }
        }
    
    override fun afterCreate() {
        viewBinding.tvTitle.text="吃什么"
        viewBinding.vTop.setBackgroundResource(R.drawable.scenery_top_bg)
        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.sllSearch.setOnClickListener { startActivity(Intent(this, SearchHistoryActivity::class.java)) }
        viewBinding.llSort.setOnClickListener {
            // Taps before the selection request has returned are ignored, since the popup needs
            // its option list.
            if (mSelectionInfo == null) return@setOnClickListener
            // The popup is created once and reused, so its selection stays between openings.
            if (mSortPop == null) {
                mSortPop = SelectionVerticalPop(this, mSelectionInfo!!.sortListList,
                    {
                        // A negative outIndex means nothing is chosen: the sort value is cleared
                        // and the label goes back to its default text.
                        mSort = mSortPop!!.run { if (outIndex < 0) null else selections[outIndex].dictValue }
                        viewBinding.tvSort.text =
                            mSortPop!!.run { if (outIndex < 0) "排序" else selections[outIndex].dictLabel }
                        reset()
                    },
                    { viewBinding.tvSort.setTextColor(getColor(R.color.txt_black)) })
            }

            // Red marks the open dropdown; the popup's second callback sets it back to black.
            viewBinding.tvSort.setTextColor(getColor(R.color.txt_red))
            mSortPop!!.show(it)
        }
        viewBinding.llType.setOnClickListener {
            if (mSelectionInfo == null) return@setOnClickListener
            if (mTypePop == null) {
                mTypePop = SelectionHorizontalPop(
                    this, true, mSelectionInfo!!.categoryList,
                    {
                        // Only the first selected index is used, so with outIndexes [2, 5] the
                        // category sent is selections[2].dictValue.
                        mCategoryId = mTypePop!!.run {
                            if (outIndexes.isEmpty()) null
                            else selections[outIndexes[0]].dictValue
                        }
                        viewBinding.tvType.text =
                            mTypePop!!.run {
                                if (outIndexes.isEmpty()) "类型"
                                else selections[outIndexes[0]].dictLabel
                            }
                        reset()
                    },
                    {
                        viewBinding.tvType.setTextColor(getColor(R.color.txt_black))
                    }
                )
            }

            viewBinding.tvType.setTextColor(getColor(R.color.txt_red))
            mTypePop!!.show(it)
        }
        viewBinding.llDistance.setOnClickListener {
            if (mSelectionInfo == null) return@setOnClickListener
            if (mDistancePop == null) {
                mDistancePop = SelectionVerticalPop(this, mSelectionInfo!!.distanceList,
                    {
                        mDistance = mDistancePop!!.run { if (outIndex < 0) null else selections[outIndex].dictValue }
                        viewBinding.tvDistance.text =
                            mDistancePop!!.run { if (outIndex < 0) "距离" else selections[outIndex].dictLabel }
                        reset()
                    },
                    { viewBinding.tvDistance.setTextColor(getColor(R.color.txt_black)) })
            }

            viewBinding.tvDistance.setTextColor(getColor(R.color.txt_red))
            mDistancePop!!.show(it)
        }
        viewBinding.llOther.setOnClickListener {
            if (mSelectionInfo == null) return@setOnClickListener
            if (mLabelPop == null) {
                mLabelPop = SelectionHorizontalPop(this, true, mSelectionInfo!!.labelList,
                    {
                        // As with the category, only the first chosen label's value is sent.
                        mLabelIds = mLabelPop!!.run {
                            if (outIndexes.isEmpty()) null
                            else selections[outIndexes[0]].dictValue
                        }
                        viewBinding.tvOther.text =
                            mLabelPop!!.run {
                                if (outIndexes.isEmpty()) "筛选"
                                else selections[outIndexes[0]].dictLabel
                            }
                        reset()
                    },
                    { viewBinding.tvOther.setTextColor(getColor(R.color.txt_black)) })
            }

            viewBinding.tvOther.setTextColor(getColor(R.color.txt_red))
            mLabelPop!!.show(it)
        }

        viewBinding.vp2.registerOnPageChangeCallback(mPageCallback)
        with(viewBinding.rv) {
            setPadding(15f.dp, 0, 15f.dp, 5f.dp)
            layoutManager = LinearLayoutManager(this@RestaurantListActivity)
            adapter = mAdapter
        }

        // Runs alongside the list loading, which does not wait for banners or filter options.
        getInfoTask()
        mLat=BaseApplication.baseApplication.lat
        mLng=BaseApplication.baseApplication.lng
        // If either coordinate is missing, the first page waits for locationPermission to supply
        // both; otherwise it loads at once.
        if(mLat==null||mLng==null){
            locationPermission { lat, lng ->
                mLat=lat
                mLng=lng
                reset()
            }
        }
        else reset()
    }

    override fun onDestroy() {
        // Unregistered before super so the callback no longer touches the binding during teardown.
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }
    
    private fun setBannerUi() {
        // Cancels any earlier auto-scroll loop so a second call does not leave two loops advancing
        // the pager.
        mVpJob?.cancel()
        viewBinding.vp2.adapter = ListBannerAdapter(this, mBanners)
        with(viewBinding.rg) {
            removeAllViews()
            clearCheck()
            if (mBanners != null) {
                // Each indicator is 13 by 3 dp with 2 dp on either side.
                val lp = RadioGroup.LayoutParams(13f.dp, 3f.dp)
                lp.leftMargin = 2f.dp
                lp.rightMargin = 2f.dp
                repeat(mBanners!!.size) {
                    val rb = ShapeRadioButton(this@RestaurantListActivity)
                    // The id equals the page position, and the first button starts checked.
                    rb.id = it
                    // Not clickable, so the indicator changes only through the page callback.
                    rb.isClickable = false
                    rb.isChecked = it == 0
                    rb.setButtonDrawable(null)
                    rb.shapeDrawableBuilder?.setSolidCheckedColor(0x80000000.toInt())?.setSolidColor(0x30000000)
                        ?.intoBackground()
                    addView(rb, lp)
                }
            }
        }

        // auto-advance the banner every 3 seconds, wrapping back to the first page
        if (mBanners != null && mBanners!!.size > 1)
            // Runs in lifecycleScope, so the loop ends with the activity; with 3 banners, position
            // 2 gives 3, which fails takeIf and wraps to 0.
            mVpJob = lifecycleScope.launch {
                while (true) {
                    delay(3000)
                    viewBinding.vp2.setCurrentItem(
                        (viewBinding.vp2.currentItem + 1)
                                .takeIf { it < mBanners!!.size } ?: 0
                    )
                }
            }
    }

    internal var mTypePop: SelectionHorizontalPop? = null
    internal var mSortPop: SelectionVerticalPop? = null
    internal var mDistancePop: SelectionVerticalPop? = null
    internal var mLabelPop: SelectionHorizontalPop? = null

    /**
     * Every filter change and the arrival of a location pass through here: helper state is
     * cleared, then page one is requested.
     */
    internal fun reset() {
        mPageHelper.reset()
        mPageHelper.get1stPage()
    }

    private fun getInfoTask() {
        // Banners are shown before the selection request starts, so the banner can appear while
        // the filter options are still loading.
        uiScope.launch({
            mBanners = NetWorker.restaurantBannerGet()
            setBannerUi()
            mSelectionInfo = NetWorker.restaurantSelectionGet()
        })
    }

    internal fun listTask() {
        // Generation and page are read before launching so the response can be checked against the
        // state at request time, even if a reset happens meanwhile.
        val gen = mPageHelper.generation
        val pageNo = mPageHelper.page
        uiScope.launch({
            val res = NetWorker.restaurantList(
                pageNo = pageNo,
                categoryId = mCategoryId,
                labelIds = mLabelIds,
                lat = mLat,
                lng = mLng,
                scenicDistance = mDistance,
                scenicRanking = mSort,
                streetId = mStreetId
            )
            val list = res?.list
            // Page one replaces the adapter's data and later pages append; a stale generation
            // drops the result entirely.
            if (gen == mPageHelper.generation) { if (pageNo == 1) mAdapter.refreshData(list) else mAdapter.addMoreData(list) }
        }, {
            // A failure is reported only for the current generation, while onFinally calls
            // onTaskFinish in every case.
            if (gen == mPageHelper.generation) mPageHelper.onTaskFail()
        }, {}, onFinally = {
            mPageHelper.onTaskFinish()
        })
    }
}
