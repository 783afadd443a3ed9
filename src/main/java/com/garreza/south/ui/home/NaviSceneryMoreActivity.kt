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
     * The helper calls listTask() for every page it requests, reading its current page number.
     */
    private val mPageHelper:PageRequestHelper<SceneryBean> by lazy {
        PageRequestHelper(mAdapter){
            listTask()
        }
    }

    private var mFoodIds:String? =null
    private var mSceneryIds:String? =null
    private var mHotelIds:String? =null
    private lateinit var mLat:String
    private lateinit var mLng:String


    override fun getViewsToAddMargin() = listOf(viewBinding.flTitle)

    override fun afterCreate() {

        mFoodIds=intent.getStringExtra("mFoodIds")
        mSceneryIds=intent.getStringExtra("mSceneryIds")
        mHotelIds=intent.getStringExtra("mHotelIds")
        // Latitude and longitude are required: a missing extra throws here, while the three id
        // extras may be null and are passed on as null.
        mLat=intent.getStringExtra("mLat")!!
        mLng=intent.getStringExtra("mLng")!!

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
        // The helper is told of both failure and completion so it can end its loading state.
        uiScope.launch(
                action = {
                    val result=NetWorker.naviSceneryMore(mFoodIds,mSceneryIds,mHotelIds,mLat,mLng,mPageHelper.page,10)
                    val list=result?.list

                    if(mPageHelper.page==1){
                        // Page 1 replaces the whole list (a refresh). Later pages append,
                        // requested 10 items at a time.
                        mAdapter.refreshData(list)
                    }else{
                        mAdapter.addMoreData(list)
                    }
                },
                onFail = {
                    mPageHelper.onTaskFail()
                },
                {},
                onFinally = {
                    mPageHelper.onTaskFinish()
                }
        )
    }
}
