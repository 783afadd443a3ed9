/*
 * Shows a two-column grid of scenery items under a banner pager, and lets the user filter it by
 * sort order, type, distance and level or price. afterCreate wires the header buttons and fetches
 * banners. It then gets a location, either the app-wide one or from a permission callback, before
 * fetching the selection info, and only after that asks for the first page. Each filter header
 * builds its popup once, from the loaded selection info. Confirming a popup writes the m* filter
 * fields and calls reset, and listTask reads all of those fields plus the location on every page
 * request.
 */
package com.garreza.south.ui.scenery

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.BaseApplication
import com.garreza.south.R
import com.garreza.south.bean.BannerBean
import com.garreza.south.bean.HomeTypeBean
import com.garreza.south.bean.ScenerySelectionBean
import com.garreza.south.databinding.ActivitySceneryListBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.home.ListBannerAdapter
import com.garreza.south.ui.search.SearchHistoryActivity
import com.garreza.south.util.GridItemDecoration
import com.garreza.south.view.SelectionHorizontalPop
import com.garreza.south.view.SelectionPricePop
import com.garreza.south.view.SelectionVerticalPop
import com.talbelix.shape.view.ShapeRadioButton

class TypeSceneryListActivity :
    BaseActivity<ActivitySceneryListBinding>(ActivitySceneryListBinding::inflate) {

    private var mBanners: List<BannerBean>? = null
    /**
     * Starts as the tourismType of the launching HomeTypeBean, is replaced by the type popup, and
     * is sent as travelLabelIds.
     */
    var mTypeId: String? = null
    private var mLat: String? = null
    private var mLng: String? = null
    /**
     * Stays null until getSelectionTask returns, and every filter click handler does nothing while
     * it is null.
     */
    private var mSelectionInfo: ScenerySelectionBean? = null
    var mLevelId: String? = null
    /**
     * Is either "1" when the price popup's free option is set, or null when it is not.
     */
    var mFreePrice: String? = null
    var mMinPrice: String? = null
    var mMaxPrice: String? = null

    private val mAdapter by lazy { SceneryPageAdapter(this) }
    /**
     * The helper is given listTask as its page loader, so get1stPage and later page loads both go
     * through listTask.
     */
    private val mPageHelper by lazy { PageRequestHelper(mAdapter) { listTask() } }

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.llTop)
    }

    override fun afterCreate() {
        // The key "type" matches the extra written by start; without it, mTypeId stays null and no
        // type filter is applied.
        val homeTypeBean = intent.getParcelableExtra<HomeTypeBean?>("type")
        viewBinding.run {
            mTypeId = homeTypeBean?.tourismType
            tvTitle.text = "景区"

            ivBack.setOnClickListener { finish() }
            sllSearch.setOnClickListener {
                startActivity(Intent(this@TypeSceneryListActivity, SearchHistoryActivity::class.java))
            }

            vp2.registerOnPageChangeCallback(pageChangeCallback)

            llSort.setOnClickListener {
                // Inside apply, sortLabels, travelLabels, distanceLabels and starLabels are
                // members of the loaded selection info.
                mSelectionInfo?.apply {
                    // The popup is created on the first tap and reused afterwards, so it keeps the
                    // user's previous choice.
                    if (mSortPop == null) {
                        mSortPop = SelectionVerticalPop(
                            this@TypeSceneryListActivity,
                            sortLabels,
                            {
                                // An outIndex below zero means nothing is chosen, so the filter is
                                // cleared and the header shows its fixed default label again.
                                mSort = if (mSortPop!!.outIndex < 0) null else
                                    mSortPop!!.selections[mSortPop!!.outIndex].dictValue
                                tvSort.text = if (mSortPop!!.outIndex < 0) "排序" else
                                    mSortPop!!.selections[mSortPop!!.outIndex].dictLabel
                                reset()
                            }, {
                                tvSort.setTextColor(getColor(R.color.txt_black))
                            })
                    }
                    // The header turns red while the popup is open, and the popup's second
                    // callback turns it back to black.
                    tvSort.setTextColor(getColor(R.color.txt_red))
                    mSortPop!!.show(it)
                }
            }
            llType.setOnClickListener {
                mSelectionInfo?.apply {
                    if (mTypePop == null) {
                        mTypePop = SelectionHorizontalPop(
                            this@TypeSceneryListActivity,
                            true,
                            travelLabels,
                            {
                                // Although the popup holds a list of indexes, only the first one
                                // is used as the filter value and the label.
                                mTypeId =
                                    if (mTypePop!!.outIndexes.isEmpty()) null else mTypePop!!.selections[mTypePop!!.outIndexes[0]].dictValue
                                tvType.text =
                                    if (mTypePop!!.outIndexes.isEmpty()) "类型" else mTypePop!!.selections[mTypePop!!.outIndexes[0]].dictLabel
                                reset()
                            },
                            {
                                tvType.setTextColor(getColor(R.color.txt_black))
                            }
                        )
                        // Preselects the popup with the incoming type; for example, if mTypeId
                        // equals travelLabels[2].dictValue, index 2 is added and the search stops.
                        mTypeId?.apply {
                            for (index in travelLabels.indices) {
                                if (this == travelLabels[index].dictValue) {
                                    mTypePop!!.outIndexes.add(index)
                                    break
                                }
                            }
                        }
                    }
                    tvType.setTextColor(getColor(R.color.txt_red))
                    mTypePop!!.show(it)
                }
            }
            llDistance.setOnClickListener {
                mSelectionInfo?.apply {
                    if (mDistancePop == null) {
                        mDistancePop = SelectionVerticalPop(
                            this@TypeSceneryListActivity,
                            distanceLabels,
                            {
                                mDistance = if (mDistancePop!!.outIndex < 0) null else
                                    mDistancePop!!.selections[mDistancePop!!.outIndex].dictValue
                                // reset runs here before the label update, unlike the other
                                // popups, but both happen in the same callback.
                                reset()
                                tvDistance.text = if (mDistancePop!!.outIndex < 0) "距离" else
                                    mDistancePop!!.selections[mDistancePop!!.outIndex].dictLabel
                            },
                            {
                                tvDistance.setTextColor(getColor(R.color.txt_black))
                            }
                        )
                    }
                    tvDistance.setTextColor(getColor(R.color.txt_red))
                    mDistancePop!!.show(it)
                }
            }
            llOther.setOnClickListener {
                mSelectionInfo?.apply {
                    if (mPricePop == null) {
                        mPricePop = SelectionPricePop(
                            this@TypeSceneryListActivity,
                            starLabels,
                            {
                                // levelIndex picks an entry from starLabels, and a negative value
                                // clears the level filter.
                                mLevelId = if (mPricePop!!.levelIndex < 0) null else
                                    mPricePop!!.selections[mPricePop!!.levelIndex].dictValue
                                mFreePrice = if (mPricePop!!.freePrice) "1" else null
                                // The min and max prices are copied from the popup as they are,
                                // with no parsing or checking here.
                                mMinPrice = mPricePop!!.minPrice
                                mMaxPrice = mPricePop!!.maxPrice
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
            }

            rv.apply {
                // Padding of 15dp at the sides plus the 10dp decoration spacing frame the
                // two-column grid.
                setPadding(dp(15f), dp(5f), dp(15f), dp(5f))
                layoutManager = GridLayoutManager(this@TypeSceneryListActivity, 2)
                this.addItemDecoration(GridItemDecoration(2, dp(10f)))
                adapter = mAdapter
            }
        }

        // Banners are fetched independently of location, so they can appear before the list does.
        getInfoTask()

        mLat = BaseApplication.baseApplication.lat
        mLng = BaseApplication.baseApplication.lng
        // If the application has no stored coordinates, the selection fetch and the first page
        // wait for the permission callback, and no list loads until it fires.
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

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops the pager from touching the indicator group
        // after the screen is gone.
        viewBinding.vp2.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    /**
     * Keeps the indicator dots in step with the pager; the radio button at the selected position
     * is checked.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            (viewBinding.rg.getChildAt(position) as RadioButton).isChecked = true
        }
    }

    /**
     * Restarts paging from the first page after any filter change, so that the new results replace
     * the old grid.
     */
    fun reset() {
        mPageHelper.reset()
        mPageHelper.get1stPage()
    }

    private fun setBannerUi() {
        viewBinding.run {
            // The adapter is set even when mBanners is null; only the indicator building below is
            // skipped.
            vp2.adapter = ListBannerAdapter(this@TypeSceneryListActivity, mBanners)
            rg.apply {
                // Clearing the group first means a repeated call does not stack a second set of
                // dots.
                removeAllViews()
                clearCheck()

                if (mBanners == null) {
                    return@apply
                }

                // Every dot shares one 13dp by 3dp layout with 2dp margins on each side.
                val layoutParams = RadioGroup.LayoutParams(dp(13f), dp(3f))
                layoutParams.leftMargin = dp(2f)
                layoutParams.rightMargin = dp(2f)

                // Creates one dot per banner, using the banner index as the view id, and checks
                // only the first dot.
                mBanners!!.forEachIndexed { index, _ ->
                    ShapeRadioButton(this@TypeSceneryListActivity).apply {
                        id = index
                        // The dots cannot be clicked, so their checked state changes only through
                        // pageChangeCallback.
                        isClickable = false
                        isChecked = index == 0
                        buttonDrawable = null
                        shapeDrawableBuilder
                            ?.setSolidCheckedColor(0x80000000.toInt())
                            ?.setSolidColor(0x30000000)
                            ?.intoBackground()
                    }.also { addView(it, layoutParams) }
                }
            }
        }
    }

    private fun getInfoTask() {
        uiScope.launch({
            mBanners = NetWorker.sceneryBannerGet()
            setBannerUi()
        })
    }

    private fun getSelectionTask() {
        uiScope.launch({
            // A null result leaves the filters unusable, but the first page is still requested
            // below.
            mSelectionInfo = NetWorker.scenerySelectionGet()
            mSelectionInfo?.apply {
                // Shows the label of the incoming type in the type header before the user opens
                // the type popup.
                mTypeId?.apply {
                    for (index in travelLabels.indices) {
                        if (this == travelLabels[index].dictValue) {
                            viewBinding.tvType.text = travelLabels[index].dictLabel
                            break
                        }
                    }
                }
            }
            mPageHelper.get1stPage()
        })
    }
    var mSort: String? = null
    var mDistance: String? = null

    fun listTask() {
        // Records the helper's generation before the request, so that a response finishing after a
        // reset can be detected.
        val gen = mPageHelper.generation
        uiScope.launch(
            {
                val ri = NetWorker.sceneryList(
                    pageNo = mPageHelper.page,
                    isFree = mFreePrice,
                    lat = mLat,
                    lng = mLng,
                    maxPrice = mMaxPrice,
                    minPrice = mMinPrice,
                    position = mDistance,
                    scenicGrade = mLevelId,
                    travelLabelIds = mTypeId,
                    unionRanking = mSort
                )
                val list = ri?.list
                // Results are applied only if the generation still matches; otherwise they belong
                // to a request from before a filter change and are dropped.
                if (gen == mPageHelper.generation) {
                    // Page 1 replaces the adapter data, and any later page is appended to it.
                    if (mPageHelper.page == 1) {
                        mAdapter.refreshData(list)
                    } else {
                        mAdapter.addMoreData(list)
                    }
                }
            }, {
                // A failure is reported to the helper only for the current generation.
                if (gen == mPageHelper.generation) {
                    mPageHelper.onTaskFail()
                }
            }, {
            }, {
                // onTaskFinish is called without the generation check, so every request, stale
                // ones included, ends its task on the helper.
                mPageHelper.onTaskFinish()
            })
    }

    /**
     * The popups are created lazily by the header click handlers and stay null until the first tap
     * on that header.
     */
    var mSortPop: SelectionVerticalPop? = null
    var mTypePop: SelectionHorizontalPop? = null
    var mDistancePop: SelectionVerticalPop? = null
    var mPricePop: SelectionPricePop? = null

    companion object {
        /**
         * Puts the type under the key "type" that afterCreate reads; a null type opens the list
         * with no type filter.
         */
        fun start(context: Context, type: HomeTypeBean?) {
            Intent().apply {
                setClass(context, TypeSceneryListActivity::class.java)
                putExtra("type", type)
                context.startActivity(this)
            }
        }
    }
}
