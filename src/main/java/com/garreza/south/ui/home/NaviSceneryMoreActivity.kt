/*
 * Shows a two-column grid of nearby scenery that is loaded from the network one page at a time.
 * afterCreate reads ids and coordinates from the launching intent, attaches the adapter, then asks
 * the page helper for the first page. The helper's callback runs listTask, which requests the
 * helper's current page and either replaces or extends the adapter's rows.
 */
package com.garreza.south.ui.home

import androidx.recyclerview.widget.GridLayoutManager
import com.garreza.south.bean.SceneryBean
import com.garreza.south.databinding.ActivityNaviSceneryBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.util.GridItemDecoration

class NaviSceneryMoreActivity : BaseActivity<ActivityNaviSceneryBinding>(ActivityNaviSceneryBinding::inflate) {

    private val mAdapter:NaviSceneryMorePageAdapter by lazy { NaviSceneryMorePageAdapter(this) }

    /**
     * The helper is created lazily on first use. Its callback is the only caller of listTask, and
     * listTask reads the page number from it.
     */
    private val mPageHelper:PageRequestHelper<SceneryBean> by lazy {
        PageRequestHelper(mAdapter){
            listTask()
        }
    }

    /**
     * These fields are set once in afterCreate from intent extras of the same names. They are
     * reused unchanged for every page request.
     */
    private var mFoodIds:String? =null
    private var mSceneryIds:String? =null
    private var mHotelIds:String? =null
    private var mLat:String? =null
    private var mLng:String? =null


    override fun getViewsToAddMargin() = listOf(viewBinding.flTitle)

    override fun afterCreate() {

        mFoodIds=intent.getStringExtra("mFoodIds")
        mSceneryIds=intent.getStringExtra("mSceneryIds")
        mHotelIds=intent.getStringExtra("mHotelIds")
        // Latitude and longitude may be absent (no location found); null id extras go out empty.
        mLat=intent.getStringExtra("mLat")
        mLng=intent.getStringExtra("mLng")

        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.tvTitle.text="周边美景"

        viewBinding.rv.apply {
            layoutManager=GridLayoutManager(this@NaviSceneryMoreActivity,2)
            addItemDecoration(GridItemDecoration(2,dp(10f)))
            adapter=mAdapter
        }

        mPageHelper.get1stPage()
    }

    private fun listTask(){
        // Failures are reported to the helper through onError. onFinally tells it the task is
        // over, so it can accept the next page request.
        uiScope.launch(
                block = {
                    val result=NetWorker.naviSceneryMore(mFoodIds.orEmpty(),mSceneryIds.orEmpty(),mHotelIds.orEmpty(),mLat,mLng,mPageHelper.page,10)
                    val list=result?.list

                    if(mPageHelper.page==1){
                        // Page 1 replaces the old rows so a reload does not stack on stale data,
                        // and later pages of 10 are appended. A null result passes a null list
                        // through.
                        mAdapter.refreshData(list)
                    }else{
                        mAdapter.addMoreData(list)
                    }
                },
                onError = {
                    mPageHelper.onTaskFail()
                },
                {},
                onFinally = {
                    mPageHelper.onTaskFinish()
                }
        )
    }
}
