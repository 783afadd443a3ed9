/*
 * Shows the user's browsing history as a paged list. afterCreate wires the RecyclerView to
 * MyHistory2Adapter and asks PageRequestHelper for the first page. The helper calls listTask,
 * which fetches the helper's current page and passes the outcome back through onTaskFail and
 * onTaskFinish.
 */
package com.garreza.south.ui.admin

import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.bean.MyHistoryBean
import com.garreza.south.databinding.ActivityTrlRvBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity

/**
 * 我的-浏览历史
 */
class MyHistoryActivity : BaseActivity<ActivityTrlRvBinding>({ layoutInflater -> ActivityTrlRvBinding.inflate(layoutInflater) }) {

    private val mAdapter by lazy { MyHistory2Adapter(this) }
    // Lazy creation lets the helper use viewBinding.trl after the view exists; listTask is the
    // loader it calls for each page.
    private val mPageHelper by lazy { PageRequestHelper<MyHistoryBean>(mAdapter, viewBinding.trl) { listTask() } }

    override fun getViewsToAddMargin() = listOf(viewBinding.flTitle)

    override fun afterCreate() {
        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.tvTitle.text = "浏览历史"

        viewBinding.rv.apply {
            setPadding(15.dp, 0, 15.dp, 5.dp)
            layoutManager = LinearLayoutManager(this@MyHistoryActivity)
            adapter = mAdapter
        }
        mPageHelper.get1stPage()
    }

    private fun listTask() {
        uiScope.launch({
            val entity = NetWorker.myHistoryList(mPageHelper.page)
            val list = entity?.list
            // Page 1 replaces the list, so a refresh drops old rows; any later page is appended.
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(list)
            } else {
                mAdapter.addMoreData(list)
            }
        }, {
            // The helper is told about a failure so it can update its paging state.
            mPageHelper.onTaskFail()
        }, {
        }, {
            // The final callback tells the helper the request has ended.
            mPageHelper.onTaskFinish()
        })
    }

}
