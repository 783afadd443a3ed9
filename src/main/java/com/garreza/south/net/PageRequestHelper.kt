/*
 * Loads a PageAdapter's list page by page: a swipe refresh or get1stPage loads page 1, and an idle
 * scroll that leaves the last item fully visible loads the next page, both by invoking the same
 * task. The task reads page and generation. It must end with onTaskFinish or onTaskFail, because
 * dataLoading stays true until then and blocks every further load.
 */
package com.garreza.south.net

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garreza.south.ui.PageAdapter

class PageRequestHelper<T>(private val mAdapter: PageAdapter<T>, private val mSrl: SwipeRefreshLayout? = null, private val mTask: () -> Unit) {
    var page = 1
    private var mTempPage = 1
    var dataLoading = false
    /**
     * Counts the page-1 loads. A response read under an older count belongs to a list that a
     * filter change or refresh has replaced since, and is dropped by the caller.
     */
    var generation = 0
        private set

    init {
        mSrl?.setOnRefreshListener {
            if (!dataLoading) get1stPage()
        }
        val recyclerView = mAdapter.recyclerView
        // The layout manager must be a LinearLayoutManager, because any other type makes this cast
        // throw.
        val manager = recyclerView.layoutManager as LinearLayoutManager

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //获取最后一个完全显示的itemPosition
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1
                        && !dataLoading && !mAdapter.dataEnd) {
                    // mTempPage keeps the page to restore on failure: from page 3 this asks for 4,
                    // and onTaskFail puts it back to 3.
                    mTempPage = page
                    page += 1
                    dataLoading = true
                    mAdapter.dataLoadingMore = true
                    mAdapter.notifyItemChanged(mAdapter.itemCount - 1, -1)
                    mTask.invoke()
                }
            }
        })
    }

    fun get1stPage() {
        mSrl?.isEnabled = false
        mTempPage = page
        page = 1
        dataLoading = true
        generation++
        mTask.invoke()
    }

    /**
     * Leaves dataLoading and generation untouched, and keeps the refresh gesture off until
     * onTaskFinish turns it back on.
     */
    fun reset() {
        mAdapter.resetIdle()
        page = 1
        mSrl?.isEnabled = false
    }

    fun onTaskFinish() {
        mSrl?.run {
            isEnabled = true
            isRefreshing = false
        }
        dataLoading = false
    }

    fun onTaskFail() {
        page = mTempPage
        mAdapter.loadTaskFail()
        onTaskFinish()
    }
}
