/*
 * Shows a paged list of scenery for one season, or for all seasons, under an auto-playing banner
 * and four filter pop-ups. afterCreate reads the season extra and wires the click handlers. It
 * starts the banner fetch at once, and fetches the filter options only once coordinates are known;
 * that fetch then requests the first page. Each pop's confirm callback writes filter fields and
 * calls reset. reset restarts paging, and listTask reads every field when it builds a request. The
 * page helper's generation value lets listTask drop results that come back after the list state
 * has moved on.
 */
package com.garreza.south.ui.scenery

import android.content.Context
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
import com.garreza.south.bean.HomeSeasonBean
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

class SeasonSceneryListActivity : BaseActivity<ActivitySceneryListBinding>(ActivitySceneryListBinding::inflate) {

    companion object {

        /**
         * A null season is allowed: the screen then shows the default title, the general banners
         * and no season filter.
         */
        fun start(context: Context, season: HomeSeasonBean?) {
            context.startActivity(Intent().apply {
                setClass(context, SeasonSceneryListActivity::class.java)
                putExtra("season", season)
            })
        }
    }

    /**
     * Only the top bar llTop is handed to the base class through this override.
     */
    override fun getViewsToAddMargin(): List<View?> {
        return listOf(
            viewBinding.llTop,
        )
    }

    private var mSeasonParam: HomeSeasonBean? = null
    /**
     * Comes from the extra's seasonType. In getInfoTask, "1" to "4" pick a per-season banner
     * endpoint and any other value, null included, picks the general one. It is also sent as
     * seasonIds in each list request.
     */
    internal var mSeasonId: String? = null
    private var mLat: String? = null
    private var mLng: String? = null
    /**
     * In these filter fields, null means the filter is not applied. The pops' callbacks set them,
     * and each listTask call reads them.
     */
    internal var mSort: String? = null
    private var mLevelId: String? = null
    internal var mStreetId: String? = null
    internal var mDistance: String? = null
    /**
     * Set to "1" only when the price pop's free flag is on, otherwise null.
     */
    internal var mFreePrice: String? = null
    internal var mMaxPrice: String? = null
    internal var mMinPrice: String? = null

    private var mBanners: List<BannerBean>? = null
    /**
     * Autoplay loop for the banner pager, cancelled at the start of each setBannerUi so two loops
     * never run at once.
     */
    private var mVpJob: Job? = null
    /**
     * Null until getSelectionTask returns, and the four filter click handlers do nothing while it
     * is null.
     */
    private var mSelectionInfo: ScenerySelectionBean? = null
    private val mAdapter by lazy { SeasonSceneryPageAdapter(this) }
    /**
     * The helper calls listTask as its task, and listTask reads the helper's page and generation.
     */
    private val mPageHelper: PageRequestHelper<SceneryBean> by lazy {
        PageRequestHelper(mAdapter, mTask = { listTask() })
    }
    /**
     * Each pop is built on its first click and then reused, so its chosen index stays set between
     * openings.
     */
    internal var mSortPop: SelectionVerticalPop? = null
    internal var mTypePop: SelectionHorizontalPop? = null
    internal var mDistancePop: SelectionVerticalPop? = null
    internal var mPricePop: SelectionPricePop? = null

    override fun afterCreate() {
        mSeasonParam = intent.getParcelableExtra("season")
        val binding = viewBinding
        if (mSeasonParam == null) {
            binding.tvTitle.text = "四季景色"
        } else {
            mSeasonId = mSeasonParam!!.seasonType
            binding.tvTitle.text = mSeasonParam!!.title
        }
        binding.vTop.setBackgroundResource(R.drawable.scenery_top_bg)
        // The type row is hidden, so the season comes from the extra rather than from the type
        // pop.
        binding.llType.visibility = View.GONE

        binding.ivBack.setOnClickListener { finish() }
        binding.sllSearch.setOnClickListener {
            startActivity(Intent(this, SearchHistoryActivity::class.java))
        }
        // Keeps the indicator row following the pager; onDestroy removes this callback again.
        binding.vp2.registerOnPageChangeCallback(mPageCallback)
        binding.llSort.setOnClickListener {
            if (mSelectionInfo != null) {
                if (mSortPop == null) {
                    // An outIndex below 0 means no option is chosen: the sort value is cleared and
                    // the default label restored. Any choice then reloads from page 1 through
                    // reset.
                    mSortPop = SelectionVerticalPop(
                        this,
                        selections = mSelectionInfo?.sortLabels!!,
                        onSelect = {
                            mSort = if (mSortPop!!.outIndex < 0) null
                            else mSortPop!!.selections[mSortPop!!.outIndex].dictValue
                            binding.tvSort.text = if (mSortPop!!.outIndex < 0) "排序"
                            else mSortPop!!.selections[mSortPop!!.outIndex].dictLabel
                            reset()
                        },
                        onDismiss = {
                            binding.tvSort.setTextColor(getColor(R.color.txt_black))
                        })
                }
                // The label stays red while the pop is open. onDismiss turns it black again.
                binding.tvSort.setTextColor(getColor(R.color.txt_red))
                mSortPop!!.show(it)
            }
        }
        binding.llType.setOnClickListener {
            if (mSelectionInfo != null) {
                if (mTypePop == null) {
                    mTypePop = SelectionHorizontalPop(
                        this,
                        mSingleSelect = true,
                        selections = mSelectionInfo?.seasonLabels!!,
                        onSelect = {
                            mSeasonId = if (mTypePop!!.outIndexes.isEmpty()) null
                            else mTypePop!!.selections[mTypePop!!.outIndexes[0]].dictValue
                            binding.tvType.text = if (mTypePop!!.outIndexes.isEmpty()) "类型"
                            else mTypePop!!.selections[mTypePop!!.outIndexes[0]].dictLabel
                            reset()
                        },
                        onDismiss = {
                            binding.tvType.setTextColor(getColor(R.color.txt_black))
                        })
                    // Preselects the option matching the current season. return@let stops at the
                    // first label whose dictValue equals mSeasonId, and no match leaves outIndexes
                    // empty.
                    mSeasonId?.let { seasonId ->
                        mSelectionInfo?.seasonLabels?.forEachIndexed { index, label ->
                            if (seasonId == label.dictValue) {
                                mTypePop!!.outIndexes.add(index)
                                return@let
                            }
                        }
                    }
                }
                binding.tvType.setTextColor(getColor(R.color.txt_red))
                mTypePop!!.show(it)
            }
        }
        binding.llDistance.setOnClickListener {
            if (mSelectionInfo != null) {
                if (mDistancePop == null) {
                    mDistancePop = SelectionVerticalPop(
                        this,
                        selections = mSelectionInfo?.distanceLabels!!,
                        onSelect = {
                            mDistance = if (mDistancePop!!.outIndex < 0) null
                            else mDistancePop!!.selections[mDistancePop!!.outIndex].dictValue
                            binding.tvDistance.text = if (mDistancePop!!.outIndex < 0) "距离"
                            else mDistancePop!!.selections[mDistancePop!!.outIndex].dictLabel
                            reset()
                        },
                        onDismiss = {
                            binding.tvDistance.setTextColor(getColor(R.color.txt_black))
                        })
                }
                binding.tvDistance.setTextColor(getColor(R.color.txt_red))
                mDistancePop!!.show(it)
            }
        }
        binding.llOther.setOnClickListener {
            if (mSelectionInfo != null) {
                if (mPricePop == null) {
                    // A single confirm applies the level, the free flag and both price bounds
                    // together, then does one reset. A levelIndex below 0 clears the level and
                    // restores the default label.
                    mPricePop = SelectionPricePop(this,
                        selections = mSelectionInfo?.starLabels!!,
                        setOutConfirm = {
                            mLevelId = if (mPricePop!!.levelIndex < 0) null
                            else mPricePop!!.selections[mPricePop!!.levelIndex].dictValue
                            binding.tvOther.text = if (mPricePop!!.levelIndex < 0) "筛选"
                            else mPricePop!!.selections[mPricePop!!.levelIndex].dictLabel
                            mFreePrice = if (mPricePop!!.freePrice) "1" else null
                            mMinPrice = mPricePop!!.minPrice
                            mMaxPrice = mPricePop!!.maxPrice
                            reset()
                        },
                        setOutDismiss = {
                            binding.tvOther.setTextColor(getColor(R.color.txt_black))
                        })
                }
                binding.tvOther.setTextColor(getColor(R.color.txt_red))
                mPricePop!!.show(it)
            }
        }

        binding.rv.run {
            // Adds 15dp padding on each side and 5dp at the bottom of the list.
            setPadding(dp(15f), 0, dp(15f), dp(5f))
            layoutManager = LinearLayoutManager(this@SeasonSceneryListActivity)
            adapter = mAdapter
        }
        // Runs before the location check because it only needs mSeasonId, which is already set
        // above.
        getInfoTask()
        mLat = BaseApplication.baseApplication.lat
        mLng = BaseApplication.baseApplication.lng
        // With no cached coordinates, both the selection fetch and, through it, the first page
        // wait for the locationPermission callback to supply lat and lng.
        if (mLat == null || mLng == null) {
            locationPermission { lat, lng ->
                mLat = lat
                mLng = lng
                getSelectionTask()
            }
        } else {
            getSelectionTask()
        }
    }

    /**
     * Checks the indicator button at the page's position. The buttons are built non-clickable in
     * setBannerUi, so they only ever follow the pager.
     */
    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            (viewBinding.rg.getChildAt(position) as RadioButton).isChecked = true
        }
    }

    override fun onDestroy() {
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }

    /**
     * Clears the helper's paging state before asking for page 1, so listTask sees page 1 and
     * replaces the list instead of appending.
     */
    internal fun reset() {
        mPageHelper.reset()
        mPageHelper.get1stPage()
    }

    /**
     * Rebuilds the pager adapter and the indicator row from mBanners. With null banners, the
     * adapter gets null and no indicators or autoplay are made.
     */
    private fun setBannerUi() {
        mVpJob?.cancel()
        val viewPager2Adapter = ListBannerAdapter(this, mBanners)
        viewBinding.vp2.adapter = viewPager2Adapter
        val rg = viewBinding.rg
        rg.removeAllViews()
        rg.clearCheck()
        if (mBanners != null) {
            val params = RadioGroup.LayoutParams(dp(13f), dp(3f))
            params.leftMargin = dp(2f)
            params.rightMargin = dp(2f)
            // One indicator per banner, each a 13x3dp bar with 2dp side margins. Its id is its
            // index, the first one starts checked, and a darker fill marks the checked bar.
            for (i in mBanners!!.indices) {
                val radioButton = ShapeRadioButton(this)
                radioButton.id = i
                radioButton.isClickable = false
                radioButton.isChecked = i == 0
                radioButton.buttonDrawable = null
                radioButton.shapeDrawableBuilder
                    ?.setSolidCheckedColor(0x80000000.toInt())
                    ?.setSolidColor(0x30000000.toInt())
                    ?.intoBackground()
                rg.addView(radioButton, params)
            }
        }
        // Autoplay runs only with more than one banner.
        if (mBanners?.size ?: 0 > 1) {
            // Launched in lifecycleScope, so the endless loop ends with the activity. The first
            // switch comes after 3 seconds.
            mVpJob = lifecycleScope.launch {
                delay(3000)
                while (true) {
                    // 每 3 秒切换到下一张，最后一张之后回到第一张
                    var index = viewBinding.vp2.currentItem + 1
                    // For example, with 3 banners on item 2, index becomes 3, which is at least
                    // the size, so the pager goes back to 0.
                    viewBinding.vp2.setCurrentItem(if (index >= mBanners!!.size) 0 else index)
                    delay(3000)
                }
            }
        }
    }

    private fun getInfoTask() {
        uiScope.launch({
            mBanners = when (mSeasonId) {
                "1" -> {
                    NetWorker.springSceneryBannerGet()
                }

                "2" -> {
                    NetWorker.summerSceneryBannerGet()
                }

                "3" -> {
                    NetWorker.autumnSceneryBannerGet()
                }

                "4" -> {
                    NetWorker.winterSceneryBannerGet()
                }

                else -> {
                    NetWorker.seasonSceneryBannerGet()
                }
            }
            // Called whatever the fetch returned, so a null result still clears any old banners
            // and indicators.
            setBannerUi()
        })
    }

    private fun getSelectionTask() {
        uiScope.launch({
            mSelectionInfo = NetWorker.seasonScenerySelectionGet()
            mSelectionInfo?.let {
                // Shows the label of the first season option whose dictValue matches mSeasonId in
                // the type row.
                mSeasonId?.let { seasonId ->
                    it.seasonLabels.forEachIndexed { index, label ->
                        if (seasonId == label.dictValue) {
                            viewBinding.tvType.text = it.seasonLabels[index].dictLabel
                            return@let
                        }
                    }
                }
            }
            // The first page is requested even when the selection fetch returned null; the filters
            // then stay inactive.
            mPageHelper.get1stPage()
        })
    }

    internal fun listTask() {
        // Captured before the request, so a result that returns after the helper's generation has
        // changed is discarded, not shown.
        val gen = mPageHelper.generation
        uiScope.launch(block = {
            val result = NetWorker.seasonSceneryList(
                mPageHelper.page,
                isFree = mFreePrice,
                lat = mLat, lng = mLng,
                maxPrice = mMaxPrice, minPrice = mMinPrice, position = mDistance,
                scenicGrade = mLevelId, seasonIds = mSeasonId, unionRanking = mSort,
                streetId = mStreetId,
            )
            val list = result?.list
            if (gen == mPageHelper.generation) {
                // Page 1 replaces the adapter's data and later pages append; list is null when the
                // result is null.
                if (mPageHelper.page == 1) {
                    mAdapter.refreshData(list)
                } else {
                    mAdapter.addMoreData(list)
                }
            }
        }, onError = {
            if (gen == mPageHelper.generation) {
                // A failure is reported only for the current generation, but onTaskFinish in
                // onFinally runs for every request.
                mPageHelper.onTaskFail()
            }
        }, onStart = {

        }, onFinally = {
            mPageHelper.onTaskFinish()
        })
    }
}
