/*
 * Shows a vertically scrolling, paged list whose rows come from NetWorker.myBlogList and are held
 * in MyBlogAdapter. PageRequestHelper keeps the page number and the trl view, and it calls
 * listTask whenever it needs a page. afterCreate sets up the list and then asks the helper for the
 * first page.
 */
package com.garreza.south.ui.admin

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.databinding.ActivityTrlRvBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.blog.MyBlogAdapter

class MyBlogActivity : BaseActivity<ActivityTrlRvBinding>(ActivityTrlRvBinding::inflate) {


    private val mAdapter by lazy { MyBlogAdapter(this) }
    /**
     * Lazy, so viewBinding.trl is first read in afterCreate rather than while the activity is
     * being constructed.
     */
    private val mPageHelper by lazy { PageRequestHelper(mAdapter, viewBinding.trl) { listTask() } }


    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }


    override fun afterCreate() {
        viewBinding.apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "我的足迹"
            rv.apply {
                setPadding(15f.dp(), 0, 15f.dp(), 0)
                layoutManager = LinearLayoutManager(this@MyBlogActivity)
                adapter = mAdapter
            }
        }

        mPageHelper.get1stPage()
    }


    /**
     * Reads mPageHelper.page once to build the request and again after the response, so the page
     * must not change while a request is running.
     */
    fun listTask() {
        uiScope.launch({
            val entity = NetWorker.myBlogList(mPageHelper.page)
            val list = entity?.list
            // The first page replaces the list, later pages append to it
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(list)
            } else {
                mAdapter.addMoreData(list)
            }
        }, {
            // The failure path and the final callback both report back to mPageHelper.
            mPageHelper.onTaskFail()
        }, {

        }, {
            mPageHelper.onTaskFinish()
        })
    }
}
