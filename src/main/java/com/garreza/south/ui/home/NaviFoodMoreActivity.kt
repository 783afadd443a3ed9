/*
 * Shows nearby food items in a two-column grid, loaded one page at a time. afterCreate reads the
 * food, scenery and hotel id lists and the coordinates from the intent, sets up the grid, then
 * asks mPageHelper for the first page. The helper calls back into listTask, which fetches whatever
 * page the helper currently holds and either replaces or extends the adapter's data, then reports
 * failure or completion back to the helper.
 */
package com.garreza.south.ui.home

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.garreza.south.databinding.ActivityNaviSceneryBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.util.GridItemDecoration

class NaviFoodMoreActivity : BaseActivity<ActivityNaviSceneryBinding>(ActivityNaviSceneryBinding::inflate) {

    /**
     * These are filled once in afterCreate and read again by every listTask call.
     */
    private var mFoodIds: String? = null
    private var mSceneryIds: String? = null
    private var mHotelIds: String? = null
    private var mLng: String? = null
    private var mLat: String? = null

    private val mAdapter: NaviFoodMorePageAdapter by lazy { NaviFoodMorePageAdapter(this) }

    /**
     * Lazy, so the helper is built with the adapter on first use, and its callback reads
     * mPageHelper.page back on each request.
     */
    private val mPageHelper by lazy {
        PageRequestHelper(mAdapter) { listTask() }
    }

    override fun getViewsToAddMargin(): List<View> = listOf(viewBinding.flTitle)

    override fun afterCreate() {
        mFoodIds = intent.getStringExtra("mFoodIds")
        mSceneryIds = intent.getStringExtra("mSceneryIds")
        mHotelIds = intent.getStringExtra("mHotelIds")
        // Any of these may be absent (no location yet, no label checked).
        mLat = intent.getStringExtra("mLat")
        mLng = intent.getStringExtra("mLng")

        viewBinding.run {
            ivBack.setOnClickListener {
                finish()
            }
            tvTitle.text = "周边小吃"
            rv.layoutManager = GridLayoutManager(this@NaviFoodMoreActivity, 2)
            rv.addItemDecoration(GridItemDecoration(2, 10F.dp()))
            rv.adapter = mAdapter
        }
        mPageHelper.get1stPage()
    }

    private fun listTask() {
        uiScope.launch({
            // Missing id lists are sent as empty strings, while missing coordinates stay null. The
            // page size is fixed at 10.
            val recommendEntity = NetWorker.naviFoodMore(mFoodIds.orEmpty(), mSceneryIds.orEmpty(), mHotelIds.orEmpty(), mLat, mLng, mPageHelper.page, 10)
            val list = recommendEntity?.list
            // Page 1 replaces the list, so a refresh drops old rows; any later page is appended.
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(list)
            } else {
                mAdapter.addMoreData(list)
            }
        }, { mPageHelper.onTaskFail() }, {}, { mPageHelper.onTaskFinish() })
    }
}
