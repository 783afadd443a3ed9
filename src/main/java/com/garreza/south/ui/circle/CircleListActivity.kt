/*
 * Shows a paged list of circles and lets the user join or leave each one. The page helper asks
 * listTask for each page's data and is told when each request fails or ends. The adapter's follow
 * callback sends users who are not logged in to the login screen. Logged-in users go to
 * joinOrQuitTask, which flips the circle's follow flag and refreshes that row.
 */
package com.garreza.south.ui.circle

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.appNoLogin
import com.garreza.south.databinding.ActivityCircleListBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.login.LoginActivity

/**
 * 圈子列表
 */
class CircleListActivity : BaseActivity<ActivityCircleListBinding>(
    ActivityCircleListBinding::inflate
) {

    /**
     * The callback receives the tapped row's index, which joinOrQuitTask uses to read the item
     * from the adapter's data.
     */
    private val mAdapter by lazy {
        CirclePageAdapter(this) {
            if (appNoLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                joinOrQuitTask(it)
            }
        }
    }
    /**
     * Lazy, so the adapter and the refresh layout exist only when the first page is requested.
     */
    private val mPageHelper by lazy  {
        PageRequestHelper(mAdapter, viewBinding.trl) {
            listTask()
        }
    }


    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        viewBinding.apply {

            ivBack.setOnClickListener {
                finish()
            }

            rv.layoutManager = LinearLayoutManager(this@CircleListActivity)
            rv.adapter = mAdapter
        }

        // Called only after the list view has its adapter, so the first page has somewhere to be
        // shown.
        mPageHelper.get1stPage()
    }

    private fun listTask() {
        uiScope.launch(
            block = {
                val res = NetWorker.circleList(mPageHelper.page)
                val list = res?.list
                if (mPageHelper.page == 1) {
                    mAdapter.refreshData(list)
                } else {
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

    private fun joinOrQuitTask(index: Int) {
        uiScope.launch({
            val circle = mAdapter.data[index]
            // A value of "1" means the user already follows the circle; any other value, including
            // null, is treated as not followed and sends a join. The local flag changes only after
            // the request call returns.
            if ("1" != circle.isFollow) {
                NetWorker.joinCircle(circle.id)
                circle.isFollow = "1"
            } else {
                NetWorker.quitCircle(circle.id)
                circle.isFollow = "0"
            }
            // The payload asks for a partial rebind of just this row rather than a full one.
            mAdapter.notifyItemChanged(index, 1)
        })
    }
}
