/*
 * Shows the members of one circle, loaded page by page through PageRequestHelper. start passes the
 * circle id as the "id" extra. afterCreate reads that extra and asks the helper for the first
 * page, and the helper calls listTask for every page load. listTask fetches the helper's current
 * page for mId from NetWorker, then reports failure or completion back to the helper.
 */
package com.garreza.south.ui.circle

import android.content.Intent
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.databinding.ActivityCircleMemberListBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.search.SearchHistoryActivity

class CircleMemberListActivity :
    BaseActivity<ActivityCircleMemberListBinding>(ActivityCircleMemberListBinding::inflate) {

    companion object {

        fun start(context: Context, id: Int) {
            val intent = Intent()
            intent.setClass(context, CircleMemberListActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * Stays 0 when the activity is launched without an "id" extra.
     */
    private var mId: Int = 0
    private val mAdapter by lazy {
        CircleMemberAdapter(this)
    }
    /**
     * Created lazily on its first access in afterCreate, after viewBinding exists. Its callback is
     * the only path by which a page request reaches listTask.
     */
    private val mPageHelper by lazy {
        PageRequestHelper(mAdapter, viewBinding.trl) {
            listTask()
        }
    }

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        mId = intent.getIntExtra("id", 0)
        viewBinding.let {
            it.ivBack.setOnClickListener {
                finish()
            }
            it.sllSearch.setOnClickListener {
                startActivity(Intent(this@CircleMemberListActivity, SearchHistoryActivity::class.java))
            }
            it.rv.layoutManager = LinearLayoutManager(this)
            it.rv.adapter = mAdapter
            mPageHelper.get1stPage()
        }
    }

    private fun listTask() {
        uiScope.launch({
            val entity = NetWorker.circleMemberList(mId, mPageHelper.page)
            val list = entity?.list
            // Page 1 replaces the adapter's rows so a reload does not duplicate them, while later
            // pages are appended. A null list is passed on as is.
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(list)
            } else {
                mAdapter.addMoreData(list)
            }
        }, {
            mPageHelper.onTaskFail()
        }, {}, {
            mPageHelper.onTaskFinish()
        })
    }
}
