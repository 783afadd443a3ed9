/*
 * Shows a paged list of comments for one entity, filtered by tab. The launcher passes the entity
 * kind and id as extras, and each tab click sets the filter and restarts paging through the page
 * helper, which calls listTask for each page. listTask picks the NetWorker endpoint by kind, then
 * replaces or appends adapter data, ignoring results whose helper generation changed while the
 * request was running.
 */
package com.garreza.south.ui.comment

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.bean.EntityCommentBean
import com.garreza.south.databinding.ActivityEntityCommentListBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity

class EntityCommentListActivity :
    BaseActivity<ActivityEntityCommentListBinding>(ActivityEntityCommentListBinding::inflate) {

    companion object{
        /**
         * from selects the endpoint used in listTask, and id is passed to that endpoint unchanged.
         */
        fun start(context: Context, from: Int, id: Int){
            Intent().run {
                setClass(context, EntityCommentListActivity::class.java)
                putExtra("from", from)
                putExtra("id", id)
                context.startActivity(this)
            }
        }
    }

    private var mId = 0
    private var mFrom = 2//from 2美景，3住宿，4餐饮，5商品，6出行
    private var mType = "1"//1全部2最新3差评4图片

    /**
     * Lazy so the adapter is built only after afterCreate has read mFrom; touching it earlier
     * would fix the kind at the default 2.
     */
    private val mAdapter by lazy { EntityCommentPageAdapter(this, mFrom) }
    private val mPageHelper by lazy { PageRequestHelper<EntityCommentBean>(mAdapter, viewBinding.trl){listTask()} }

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        // Must run before rv.adapter = mAdapter, which first creates the adapter with mFrom.
        mFrom = intent.getIntExtra("from", 2)
        mId = intent.getIntExtra("id", 0)
        viewBinding.run {
            ivBack.setOnClickListener { finish() }
            tvAll.setOnClickListener { clickType("1") }
            tvNew.setOnClickListener { clickType("2") }
            tvBad.setOnClickListener { clickType("3") }
            tvPic.setOnClickListener { clickType("4") }
            rv.layoutManager = LinearLayoutManager(this@EntityCommentListActivity)
            rv.adapter = mAdapter
            //get1stPage
            tvAll.performClick()
        }
    }

    /**
     * Highlights only the matching tab, so "3" selects tvBad alone, then restarts loading from the
     * first page with the new filter.
     */
    private fun clickType(type: String){
        mType = type
        viewBinding.run {
            tvAll.isSelected = type == "1"
            tvNew.isSelected = type == "2"
            tvBad.isSelected = type == "3"
            tvPic.isSelected = type == "4"
        }
        reset()
    }

    private fun reset(){
        mPageHelper.run {
            reset()
            get1stPage()
        }
    }

    fun listTask(){
        // The generation read here is compared again when the request ends, so data from a request
        // started before a later reset is not applied.
        val gen = mPageHelper.generation
        uiScope.launch({
            // Kinds 3 to 6 map to their own endpoints, while 2 and any other value fall back to
            // the scenery list.
            val entity = when (mFrom) {
                3 -> NetWorker.hotelCommentList(mType, mId , mPageHelper.page)
                4 -> NetWorker.restaurantCommentList(mType, mId , mPageHelper.page)
                5 -> NetWorker.goodsCommentList(mType, mId , mPageHelper.page)
                6 -> NetWorker.guideCommentList(mType, mId , mPageHelper.page)
                else -> NetWorker.sceneryCommentList(mType, mId , mPageHelper.page)
            }
            val list = entity?.list
            if (gen == mPageHelper.generation){
                // Page 1 replaces the list, so a filter switch clears the old rows; later pages
                // append.
                if (mPageHelper.page == 1){
                    mAdapter.refreshData(list)
                }else{
                    mAdapter.addMoreData(list)
                }
            }
        },{
            if (gen == mPageHelper.generation){
                mPageHelper.onTaskFail()
            }
        },{

        },{
            // Unlike the two blocks above, no generation check guards this call.
            mPageHelper.onTaskFinish()
        })
    }
}
