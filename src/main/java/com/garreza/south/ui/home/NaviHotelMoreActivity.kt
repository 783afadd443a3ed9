/*
 * Shows a two-column, paged grid of hotels filtered by comma-joined label id strings and an
 * optional latitude and longitude, all read from the launching intent. PageRequestHelper is given
 * the adapter and listTask as its loading task, and afterCreate asks it for the first page once
 * the grid is wired. Each request sends the helper's current page: page 1 replaces the adapter's
 * data and later pages are appended. The helper is told about a failure, and about the end of
 * every request.
 */
package com.garreza.south.ui.home

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.bean.HotelBean
import com.garreza.south.databinding.ActivityNaviSceneryBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.hotel.HotelPageAdapter
import com.garreza.south.util.GridItemDecoration

class NaviHotelMoreActivity : BaseActivity<ActivityNaviSceneryBinding>(ActivityNaviSceneryBinding::inflate) {
    private var mFoodIds: String? = null
    private var mSceneryIds: String? = null
    private var mHotelIds: String? = null
    private val mAdapter by lazy { HotelPageAdapter(this) }
    /**
     * Lazy, so the adapter exists before the helper takes it; listTask is passed by reference and
     * reads mPageHelper.page itself.
     */
    private val mPageHelper by lazy { PageRequestHelper(mAdapter, mTask = ::listTask) }
    private var mLat: String? = null
    private var mLng: String? = null

    override fun getViewsToAddMargin(): List<View?> = listOf(viewBinding.flTitle)
    override fun afterCreate() {
        mFoodIds = intent.getStringExtra("mFoodIds")
        mSceneryIds = intent.getStringExtra("mSceneryIds")
        mHotelIds = intent.getStringExtra("mHotelIds")
        // "mLat" and "mLng" are absent when no location was found; they are then left out.
        mLat = intent.getStringExtra("mLat")
        mLng = intent.getStringExtra("mLng")
        viewBinding.run {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "周边酒店/民宿"
            rv.layoutManager = GridLayoutManager(this@NaviHotelMoreActivity, 2)
            rv.addItemDecoration(GridItemDecoration(2, dp(10f)))
            rv.adapter = mAdapter
        }
        // Runs only after rv has its layout manager and adapter, so the first page lands in a grid
        // that is already attached.
        mPageHelper.get1stPage()
    }

    fun listTask() {
        uiScope.launch({
            // Null id filters go out empty. Each page holds 10 items.
            val data = NetWorker.naviHotelMore(mFoodIds.orEmpty(), mSceneryIds.orEmpty(), mHotelIds.orEmpty(), mLat, mLng, mPageHelper.page, 10)
            val dataList = data?.list
            // Page 1 is a fresh load, so the old items are dropped; any other page extends the
            // list the user has scrolled.
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(dataList)
            } else {
                mAdapter.addMoreData(dataList)
            }
        }, onError = {
            mPageHelper.onTaskFail()
        }, onStart = {
        }, onFinally = {
            mPageHelper.onTaskFinish()
        })
    }
}
