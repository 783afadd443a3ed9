/*
 * Shows a paged list of scenery entries under an auto-scrolling banner, with four filter bars
 * above the list. On create it fetches the banners and the filter options in two separate
 * launches. It then loads the first page once a location is known, taken from the application if
 * already cached or else from the locationPermission callback. Each filter popup writes its choice
 * into the m-prefixed query fields and calls reset, which restarts the PageRequestHelper at page
 * one. The helper is given listTask as its loader, which reads those fields to build each request
 * and uses a generation number to drop results that belong to an outdated filter set.
 */
package com.garreza.south.ui.scenery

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
import com.garreza.south.bean.SceneryBean
import com.garreza.south.bean.ScenerySelectionBean
import com.garreza.south.databinding.ActivitySceneryListBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.home.ListBannerAdapter
import com.garreza.south.ui.search.SearchHistoryActivity
import com.garreza.south.view.SelectionHorizontalPop
import com.garreza.south.view.SelectionPricePop
import com.garreza.south.view.SelectionVerticalPop
import com.talbelix.shape.view.ShapeRadioButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SceneryListActivity : BaseActivity<ActivitySceneryListBinding>(ActivitySceneryListBinding::inflate) {
    private val mAdapter by lazy { SeasonSceneryPageAdapter(this) }

    private val mPageHelper by lazy {
        // The same adapter is shared with the RecyclerView, so pages the helper loads through
        // listTask land directly in the visible list.
        PageRequestHelper<SceneryBean>(mAdapter) { listTask() }
    }
    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            (viewBinding.rg.getChildAt(position) as RadioButton).isChecked = true
        }
    }

    private var mBanners: List<BannerBean>? = null
    /**
     * Stays null until the selection request returns, and every filter click handler returns early
     * while it is null.
     */
    private var mSelectionInfo: ScenerySelectionBean? = null
    private var mVpJob: Job? = null

    /**
     * Sent with every list request, so both must be set before the first reset.
     */
    private var mLat: String? = null
    private var mLng: String? = null
    /**
     * Each filter field is null when nothing is chosen and is passed to the request unchanged.
     */
    var mSort: String? = null
    var mCategoryId: String? = null
    var mDistance: String? = null
    private var mLevelId: String? = null
    var mFreePrice: String? = null
    var mStreetId: String? = null
    var mMinPrice: String? = null
    var mMaxPrice: String? = null

    /**
     * Popups are built on the first click and then reused, so they keep their previous selection
     * between openings.
     */
    var mSortPop: SelectionVerticalPop? = null
    var mTypePop: SelectionHorizontalPop? = null
    var mDistancePop: SelectionVerticalPop? = null
    var mPricePop: SelectionPricePop? = null


    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.llTop)
    }

    override fun afterCreate() {
        viewBinding.run {
            tvTitle.text = "玩什么"
            vTop.setBackgroundResource(R.drawable.scenery_top_bg)
            ivBack.setOnClickListener { finish() }
            sllSearch.setOnClickListener {
                startActivity(Intent(this@SceneryListActivity, SearchHistoryActivity::class.java))
            }

            llSort.setOnClickListener {
                // A tap before the filter options have arrived does nothing.
                val info = mSelectionInfo ?: return@setOnClickListener
                if (mSortPop == null) {
                    mSortPop = SelectionVerticalPop(
                        this@SceneryListActivity,
                        info.sortLabels,
                        {
                            mSortPop!!.run {
                                // An outIndex below zero means no choice: sort is cleared and the
                                // label goes back to its default. With outIndex 2, mSort becomes
                                // selections[2].dictValue.
                                mSort = if (outIndex < 0) null else selections[outIndex].dictValue
                                tvSort.text = if (outIndex < 0) "排序" else selections[outIndex].dictLabel
                            }
                            // Reloads from page one so the list reflects the new filter.
                            reset()
                        },
                        {
                            // The second lambda turns the label back to black, undoing the red
                            // applied just before show.
                            tvSort.setTextColor(getColor(R.color.txt_black))
                        }
                    )
                }
                // Red marks the filter whose popup is open.
                tvSort.setTextColor(getColor(R.color.txt_red))
                mSortPop!!.show(it)
            }

            llType.setOnClickListener {
                val info = mSelectionInfo ?: return@setOnClickListener
                if (mTypePop == null) {
                    mTypePop = SelectionHorizontalPop(
                        this@SceneryListActivity, true, info.travelLabels,
                        {
                            mTypePop!!.run {
                                // Only the first entry of outIndexes is used, even though the
                                // popup returns a list.
                                mCategoryId = if (outIndexes.isEmpty()) null else selections[outIndexes[0]].dictValue
                                tvType.text = if (outIndexes.isEmpty()) "类型" else selections[outIndexes[0]].dictLabel
                            }
                            reset()
                        },
                        {
                            tvType.setTextColor(getColor(R.color.txt_black))
                        }
                    )
                }
                tvType.setTextColor(getColor(R.color.txt_red))
                mTypePop!!.show(it)
            }
            llDistance.setOnClickListener {
                val info = mSelectionInfo ?: return@setOnClickListener
                if (mDistancePop == null) {
                    mDistancePop = SelectionVerticalPop(
                        this@SceneryListActivity,
                        info.distanceLabels,
                        {
                            mDistancePop!!.run {
                                mDistance = if (outIndex < 0) null else selections[outIndex].dictValue
                                tvDistance.text = if (outIndex < 0) "距离" else selections[outIndex].dictLabel
                            }
                            reset()
                        },
                        {
                            tvDistance.setTextColor(getColor(R.color.txt_black))
                        }
                    )
                }
                tvDistance.setTextColor(getColor(R.color.txt_red))
                mDistancePop!!.show(it)
            }
            llOther.setOnClickListener {
                val info = mSelectionInfo ?: return@setOnClickListener
                if (mPricePop == null) {
                    mPricePop = SelectionPricePop(
                        this@SceneryListActivity,
                        info.starLabels,
                        {
                            mPricePop!!.run {
                                // This popup fills four query fields at once: grade, free flag,
                                // and the price range.
                                mLevelId = if (levelIndex < 0) null else selections[levelIndex].dictValue
                                tvOther.text = if (levelIndex < 0) "筛选" else selections[levelIndex].dictLabel
                                // The free filter is sent as "1" when checked and left out (null)
                                // otherwise.
                                mFreePrice = if (freePrice) "1" else null
                                // Min and max prices are copied as the popup holds them, with no
                                // range check here.
                                mMinPrice = this.minPrice
                                mMaxPrice = this.maxPrice
                            }
                            reset()
                        },
                        {
                            tvOther.setTextColor(getColor(R.color.txt_black))
                        }
                    )
                }
                tvOther.setTextColor(getColor(R.color.txt_red))
                mPricePop!!.show(it)
            }
            // Registered here and removed in onDestroy, so the callback cannot outlive the view.
            vp2.registerOnPageChangeCallback(mPageCallback)

            rv.setPadding(dp(15f), 0, dp(15f), dp(5f))
            rv.layoutManager = LinearLayoutManager(this@SceneryListActivity)
            rv.adapter = mAdapter
        }

        // Banners and filter options are requested whether or not a location is available yet.
        getInfoTask()

        mLat = BaseApplication.baseApplication.lat
        mLng = BaseApplication.baseApplication.lng
        // With a cached location the list loads at once; otherwise no page is requested until the
        // permission callback supplies coordinates.
        if (mLat != null && mLng != null) {
            reset()
        } else {
            locationPermission { lat, lng ->
                mLat = lat
                mLng = lng
                reset()
            }
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the callback is dropped while the binding is
        // still usable.
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }


    fun reset() {
        // The helper is reset before asking for page one, so get1stPage starts from cleared state.
        mPageHelper.reset()
        mPageHelper.get1stPage()
    }

    private fun setBannerUi() {
        // Stops any earlier auto-scroll loop so a rebuilt banner never has two loops moving it.
        mVpJob?.cancel()
        viewBinding.run {
            vp2.adapter = ListBannerAdapter(this@SceneryListActivity, mBanners)
            // Old indicators and their checked state are removed before the new set is built.
            rg.removeAllViews()
            rg.clearCheck()
            // One LayoutParams object is shared by every indicator: 13dp by 3dp with 2dp on each
            // side.
            val p = RadioGroup.LayoutParams(dp(13f), dp(3f)).also {
                it.leftMargin = dp(2f)
                it.rightMargin = dp(2f)
            }
            mBanners?.forEachIndexed { index, _ ->
                val rb = ShapeRadioButton(this@SceneryListActivity)
                rb.id = index
                // Indicators do not react to taps; only the page change callback checks them.
                rb.isClickable = false
                rb.isChecked = index == 0
                rb.buttonDrawable = null
                // Checked indicators get a darker translucent fill than unchecked ones.
                rb.shapeDrawableBuilder?.setSolidCheckedColor(0x80000000.toInt())?.setSolidColor(0x30000000)?.intoBackground()
                rg.addView(rb, p)
            }
        }
        // auto-scroll the banner every 3 seconds, wrapping to the first page
        mBanners?.takeIf {
            // A single banner, or none, gets no auto-scroll.
            it.size > 1
        }?.let {
            // Launched in lifecycleScope, so the loop ends when the activity is destroyed.
            mVpJob = lifecycleScope.launch {
                delay(3000)
                while (true) {
                    viewBinding.vp2.apply {
                        // With 3 banners and currentItem 2, 2 + 1 >= 3 gives 0, wrapping back to
                        // the first page.
                        currentItem = if (currentItem + 1 >= mBanners!!.size) 0 else currentItem + 1
                    }
                    delay(3000)
                }
            }
        }
    }

    private fun getInfoTask() {
        uiScope.launch({
            // Banners and selection info are fetched separately; the filters become usable once
            // the selection info has returned.
            mBanners = NetWorker.highSceneryBannerGet()
            setBannerUi()
        })
        uiScope.launch({
            // The filter bars stay inert until this assignment completes.
            mSelectionInfo = NetWorker.highScenerySelectionGet()
        })
    }

    fun listTask() {
        uiScope.launch(
            {
                // Generation and page are read before the request suspends. If reset runs while
                // the request is in flight, for example after a filter change, the generation no
                // longer matches and the stale result is dropped.
                val gen = mPageHelper.generation
                val page = mPageHelper.page
                val data = NetWorker.highSceneryList(
                    page,
                    isFree = mFreePrice,
                    lat = mLat,
                    lng = mLng,
                    maxPrice = mMaxPrice,
                    minPrice = mMinPrice,
                    position = mDistance,
                    scenicGrade = mLevelId,
                    travelLabelIds = mCategoryId,
                    unionRanking = mSort,
                    streetId = mStreetId
                )?.list
                if (gen == mPageHelper.generation) {
                    // Page one replaces the list contents; any later page is appended.
                    if (page == 1) mAdapter.refreshData(data)
                    else mAdapter.addMoreData(data)
                }
            },
            { mPageHelper.onTaskFail() },
            {},
            { mPageHelper.onTaskFinish() }
        )
    }

}
