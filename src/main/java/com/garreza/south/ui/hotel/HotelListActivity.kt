/*
 * Shows a paged, filterable hotel list under an auto-rotating banner. afterCreate wires the
 * controls, loads the banner and filter options, finds a location and then calls reset. reset
 * clears the page helper and asks it for page one. The helper was built with listTask as its
 * request lambda, and listTask sends whatever filter fields are current at that moment. Each
 * filter popup is built on its first tap, and only once mSelectionInfo has loaded. Confirming a
 * popup writes its filter field and header text, then calls reset. mPageCallback keeps the
 * radio-group indicator matched to the banner pager.
 */
package com.garreza.south.ui.hotel

import android.annotation.SuppressLint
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
import com.garreza.south.bean.HotelBean
import com.garreza.south.bean.HotelSelectionBean
import com.garreza.south.databinding.ActivityHotelListBinding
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

class HotelListActivity : BaseActivity<ActivityHotelListBinding>(ActivityHotelListBinding::inflate) {

    private val mAdapter by lazy { HotelSearchAdapter(this) }

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.llTop)
    }

    /**
     * Lazy, so mAdapter already exists when the helper is built; the helper feeds loaded pages
     * into that adapter.
     */
    private val mPageHelper by lazy {
        PageRequestHelper<HotelBean>(
            mAdapter) { listTask() }
    }
    /**
     * Location is kept as strings and passed straight to hotelList; it stays null until
     * BaseApplication or the permission callback supplies it.
     */
    private var mLat: String? = null
    private var mLng: String? = null
    /**
     * Holds "1" or "0" as set by clickType; the initial empty value is replaced before any request
     * is sent.
     */
    private var mType = ""
    private var mLabelIds: String? = null
    /**
     * Stops the first clickType(1) in afterCreate from calling reset, so the first request waits
     * until location handling has run.
     */
    private var mCreated = false
    /**
     * Stays null until getBannerTask's second request returns; until then the four filter taps do
     * nothing.
     */
    private var mSelectionInfo: HotelSelectionBean? = null

    /**
     * Handle to the banner auto-scroll coroutine, kept so setBannerUi can cancel the old loop
     * before starting a new one.
     */
    private var mVpJob: Job? = null

    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Relies on setBannerUi adding one radio child per banner in page order, so child
            // index equals page index.
            val childAt = viewBinding.rg.getChildAt(position)
            (childAt as RadioButton).isChecked = true
        }
    }

    @SuppressLint("SetTextI18n")
    override fun afterCreate() {
        viewBinding.run {

            ivBack.setOnClickListener { finish() }

            sllSearch.setOnClickListener { startActivity(Intent(this@HotelListActivity, SearchHistoryActivity::class.java)) }
            rlHome.setOnClickListener { clickType(1) }
            rlHotel.setOnClickListener { clickType(0) }

            llSort.setOnClickListener { view ->
                mSelectionInfo?.let {
                    // The popup is created once, with the labels present at first tap, and reused
                    // afterwards so it keeps its selection. A negative outIndex means nothing is
                    // chosen: the sort value clears and the default title comes back.
                    if (null == mSortPop) {
                        mSortPop = SelectionVerticalPop(this@HotelListActivity, it.sortLabels, {
                            mSort = if (mSortPop!!.outIndex < 0) {
                                null
                            } else {
                                mSortPop!!.selections[mSortPop!!.outIndex].dictValue
                            }
                            tvSort.text = if (mSortPop!!.outIndex < 0) {
                                "排序"
                            } else {
                                mSortPop!!.selections[mSortPop!!.outIndex].dictLabel
                            }
                            reset()
                        }, {
                            // The second callback returns the header text to black; red marks the
                            // header while its popup is open.
                            tvSort.setTextColor(getColor(R.color.txt_black))
                        })
                    }
                    tvSort.setTextColor(getColor(R.color.txt_red))
                    mSortPop!!.show(view)
                }
            }
            llType.setOnClickListener { view ->
                mSelectionInfo?.let {
                    if (null == mTypePop) {
                        // Only the first entry of outIndexes is used, so at most one star value is
                        // sent, whatever else is returned.
                        mTypePop = SelectionHorizontalPop(this@HotelListActivity, true, it.categoryLabels, {
                            mStarLevel = if (mTypePop!!.outIndexes.isEmpty()) {
                                null
                            } else {
                                mTypePop!!.selections[mTypePop!!.outIndexes[0]].dictValue
                            }
                            tvType.text = if (mTypePop!!.outIndexes.isEmpty()) {
                                "星级"
                            } else {
                                mTypePop!!.selections[mTypePop!!.outIndexes[0]].dictLabel
                            }
                            reset()
                        }, {
                            tvType.setTextColor(getColor(R.color.txt_black))
                        })
                    }
                    tvType.setTextColor(getColor(R.color.txt_red))
                    mTypePop!!.show(view)
                }
            }

            llDistance.setOnClickListener { view ->
                mSelectionInfo?.let {
                    if (null == mDistancePop) {
                        mDistancePop = SelectionVerticalPop(this@HotelListActivity, it.distanceLabels, {
                            mDistance = if (mDistancePop!!.outIndex < 0) {
                                null
                            } else {
                                mDistancePop!!.selections[mDistancePop!!.outIndex].dictValue
                            }
                            tvDistance.text = if (mDistancePop!!.outIndex < 0) {
                                "距离"
                            } else {
                                mDistancePop!!.selections[mDistancePop!!.outIndex].dictLabel
                            }
                            reset()
                        }, {
                            tvDistance.setTextColor(getColor(R.color.txt_black))
                        })
                    }
                    tvDistance.setTextColor(getColor(R.color.txt_red))
                    mDistancePop!!.show(view)
                }
            }
            llOther.setOnClickListener { view ->
                mSelectionInfo?.let {
                    if (null == mLabelPop) {
                        // Works like the star popup but fills mLabelIds, so the label filter sends
                        // at most one dictValue.
                        mLabelPop = SelectionHorizontalPop(this@HotelListActivity, true, it.labelLabels, {
                            mLabelIds = if (mLabelPop!!.outIndexes.isEmpty()) {
                                null
                            } else {
                                mLabelPop!!.selections[mLabelPop!!.outIndexes[0]].dictValue
                            }
                            tvOther.text = if (mLabelPop!!.outIndexes.isEmpty()) {
                                "筛选"
                            } else {
                                mLabelPop!!.selections[mLabelPop!!.outIndexes[0]].dictLabel
                            }
                            reset()
                        }, {
                            tvOther.setTextColor(getColor(R.color.txt_black))
                        })
                    }
                    tvOther.setTextColor(getColor(R.color.txt_red))
                    mLabelPop!!.show(view)
                }
            }
            vp2.registerOnPageChangeCallback(mPageCallback)

            rv.layoutManager = LinearLayoutManager(this@HotelListActivity)
            rv.adapter = mAdapter

            // Runs while mCreated is still false, so it only sets the tab UI and does not trigger
            // a request.
            clickType(1)

            mCreated = true

            getBannerTask()

            // The cached app location is used if both parts exist. If either is null (lat set, lng
            // null, for example), the permission path runs and reset waits for its callback.
            mLat = BaseApplication.baseApplication.lat
            mLng = BaseApplication.baseApplication.lng
            if (null == mLat || null == mLng) {
                locationPermission { lat, lng ->
                    mLat = lat
                    mLng = lng
                    reset()
                }
            } else {
                reset()
            }
        }
    }

    override fun onDestroy() {
        // Unregistered here so the pager cannot call back into the indicator after the activity is
        // torn down.
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }

    /**
     * Type 1 selects rlHome and 0 selects rlHotel. After creation, switching tabs restarts paging
     * with the new mType.
     */
    private fun clickType(type: Int) {
        mType = type.toString()
        viewBinding.run {
            rlHome.isSelected = type == 1
            rlHotel.isSelected = type == 0
            ivHome.visibility = if (type == 1) View.VISIBLE else View.INVISIBLE
            ivHotel.visibility = if (type == 0) View.VISIBLE else View.INVISIBLE
            if (mCreated) {
                reset()
            }
        }
    }

    /**
     * Every filter, tab and location change ends here: paging state is cleared, then page one is
     * requested.
     */
    private fun reset() {
        mPageHelper.reset()
        mPageHelper.get1stPage()
    }

    private var mBanners: List<BannerBean>? = null

    /**
     * Cancels any running scroll loop, then rebuilds the pager adapter and the indicator from
     * mBanners.
     */
    private fun setBannerUi() {
        mVpJob?.cancel()
        viewBinding.run {
            vp2.adapter = ListBannerAdapter(this@HotelListActivity, mBanners)

            rg.removeAllViews()
            rg.clearCheck()
            if (null != mBanners) {
                val layoutParams = RadioGroup.LayoutParams(dp(13f), dp(3f))
                layoutParams.leftMargin = dp(2f)
                layoutParams.rightMargin = dp(2f)
                for (i in mBanners!!.indices) {
                    val radioButton = ShapeRadioButton(this@HotelListActivity)
                    // The id equals the index and the first button starts checked, matching the
                    // pager's page 0; each dot is 13×3 dp with 2 dp margins on both sides.
                    radioButton.id = i
                    radioButton.isClickable = false
                    radioButton.isChecked = i == 0
                    radioButton.setButtonDrawable(null)
                    radioButton.shapeDrawableBuilder
                        ?.setSolidCheckedColor(0x80000000.toInt())
                        ?.setSolidColor(0x30000000)
                        ?.intoBackground()
                    rg.addView(radioButton, layoutParams)
                }
            }
            // Auto-scroll needs more than one banner. lifecycleScope ends the loop with the
            // activity. With 3 banners on page 2, 2+1 is not below 3, so the pager wraps to 0.
            if (null != mBanners && mBanners!!.size > 1) {
                // Advance the banner every 3 seconds, wrapping to the first page
                mVpJob = lifecycleScope.launch {
                    delay(3000)
                    while (true) {
                        vp2.setCurrentItem(if (vp2.currentItem + 1 < mBanners!!.size) vp2.currentItem + 1 else 0)
                        delay(3000)
                    }
                }
            }
        }
    }

    private fun getBannerTask() {
        // Both requests run one after another in a single launch, so filter options are fetched
        // only after the banner UI is set.
        uiScope.launch({
            mBanners = NetWorker.hotelBannerGet()
            setBannerUi()
            mSelectionInfo = NetWorker.hotelSelectionGet()
        })
    }

    fun listTask() {
        // The generation is captured before the request. If reset runs while it is in flight, the
        // generation changes and the stale response is dropped instead of mixing with the new
        // filter results.
        val gen = mPageHelper.generation
        uiScope.launch({
            // Asks for 10 items per page, using the filter fields as they stand when the coroutine
            // runs.
            val list = NetWorker.hotelList(mPageHelper.page, 10, mType, mStarLevel, mLabelIds, mLat, mLng, null, mDistance, mSort, mStreetId)?.list
            if (gen == mPageHelper.generation) {
                // Page 1 replaces the adapter contents; later pages are appended.
                if (mPageHelper.page == 1) {
                    mAdapter.refreshData(list)
                } else {
                    mAdapter.addMoreData(list)
                }
            }
        }, {
            // A failure is reported only for the current generation, but onTaskFinish below runs
            // for every request.
            if (gen == mPageHelper.generation) {
                mPageHelper.onTaskFail()
            }
        }, {
        }, {
            mPageHelper.onTaskFinish()
        })
    }

    /**
     * Each popup stays null until its header is first tapped.
     */
    var mSortPop: SelectionVerticalPop? = null
    var mTypePop: SelectionHorizontalPop? = null
    var mDistancePop: SelectionVerticalPop? = null
    var mLabelPop: SelectionHorizontalPop? = null
    var mStreetId: String? = null
    /**
     * These filter values come from the popups' dictValue; null means the filter is not sent as a
     * choice.
     */
    var mDistance: String? = null
    var mSort: String? = null
    var mStarLevel: String? = null
}
