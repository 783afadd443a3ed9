/*
 * Shows a three-column paged grid of dishes for the id passed in the launching intent. afterCreate
 * reads the id, sets up the list and asks the page helper for the first page. The helper, built
 * with listTask as its loader, drives each request, and listTask reads the helper's page number to
 * choose between replacing and appending adapter data. mAdapter and mPageHelper are lazy, so both
 * are created on first use in afterCreate and share one adapter.
 */
package com.garreza.south.ui.restaurant

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.garreza.south.dp
import com.garreza.south.bean.FoodBean
import com.garreza.south.databinding.ActivityCircleListBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.util.GridItemDecoration

class FoodListActivity : BaseActivity<ActivityCircleListBinding>({ ActivityCircleListBinding.inflate(it) }) {

    private var mId = 0

    override fun getViewsToAddMargin(): List<View> = listOf(viewBinding.flTitle)

    override fun afterCreate() {
        // Defaults to 0 when the extra is absent; start always supplies it.
        mId = intent.getIntExtra("id", 0)
        viewBinding.run {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "全部菜品"
            rv.run {
                setPadding(dp(15f), dp(15f), dp(15f), dp(15f))
                layoutManager = GridLayoutManager(this@FoodListActivity, 3)
                addItemDecoration(GridItemDecoration(3, dp(15f)))
                adapter = mAdapter
            }
        }
        mPageHelper.get1stPage()
    }

    private fun listTask() {
        // block, error callback, start callback (unused), finish callback
        uiScope.launch({
            val list = NetWorker.foodList(mId, mPageHelper.page)?.list
            // Page 1 replaces the adapter data; any later page is appended to it.
            if (mPageHelper.page == 1)
                mAdapter.refreshData(list)
            else
                mAdapter.addMoreData(list)
        }, { mPageHelper.onTaskFail() }, {}, { mPageHelper.onTaskFinish() })
    }

    companion object {
        fun start(context: Context, id: Int) {
            context.startActivity(Intent(context, FoodListActivity::class.java).putExtra("id", id))
        }
    }

    private val mAdapter by lazy { FoodPageAdapter(this) }

    private val mPageHelper by lazy {
        PageRequestHelper<FoodBean>(mAdapter, viewBinding.trl) { listTask() }
    }

}
