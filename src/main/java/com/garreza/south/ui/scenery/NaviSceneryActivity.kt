/*
 * Shows sceneries in a two-column grid and loads them page by page; tapping one sends its id and
 * name back to the caller as RESULT_OK and closes the screen. PageRequestHelper drives the paging
 * and calls listTask for each page. listTask reads the helper's current page number to choose
 * between replacing and appending the adapter data, then reports the failure or the finish back to
 * the helper.
 */
package com.garreza.south.ui.scenery

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.garreza.south.databinding.ActivityNaviSceneryBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.util.GridItemDecoration

class NaviSceneryActivity : BaseActivity<ActivityNaviSceneryBinding>(ActivityNaviSceneryBinding::inflate) {

    private val mAdapter by lazy {
        SceneryPageAdapter(this) {
            // The caller reads the picked scenery from the "id" and "name" extras.
            val intent = Intent().apply {
                putExtra("id", it.id)
                putExtra("name", it.scenicName)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    // 以 PageRequestHelper 管理列表数据的获取
    private val mPageHelper by lazy { PageRequestHelper(mAdapter) { listTask() } }
    override fun getViewsToAddMargin() = listOf(viewBinding.flTitle)

    override fun afterCreate() {
        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.rv.run {
            layoutManager = GridLayoutManager(this@NaviSceneryActivity, 2)
            addItemDecoration(GridItemDecoration(2, dp(10f)))
            adapter = mAdapter
        }

        mPageHelper.get1stPage()
    }

    private fun listTask() {
        uiScope.launch({
            val page = NetWorker.naviSceneryList(mPageHelper.page)
            val list = page?.list
            // Page 1 replaces the list, so a refresh drops the old rows; later pages append. A
            // null response passes a null list.
            if (mPageHelper.page == 1) mAdapter.refreshData(list) else mAdapter.addMoreData(list)
        }, {
            mPageHelper.onTaskFail()
        }, {}, {
            // Hands control back to the helper after the request, through the launch's last
            // callback.
            mPageHelper.onTaskFinish()
        })
    }

}
