/*
 * Shows the user's collected hotels in a vertical list with the same paging flow: the page helper
 * is built with listTask as its callback, and listTask loads the helper's current page from
 * NetWorker and hands failure and completion back to the helper.
 */
package com.garreza.south.ui.admin

import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.databinding.FragmentTrlRvBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.LazyFragment
import com.garreza.south.ui.hotel.HotelSearchAdapter

/**
 * 酒店收藏页面
 */
class CollectHotelFragment : LazyFragment<FragmentTrlRvBinding>(FragmentTrlRvBinding::inflate) {
    companion object {
        fun newInstance() = CollectHotelFragment()
    }

    private val mAdapter by lazy { HotelSearchAdapter(requireContext()) }

    private val mPageHelper by lazy { PageRequestHelper(mAdapter, viewBinding?.trl) { listTask() } }

    override fun afterCreate() {
        viewBinding!!.rv.run {
            setPadding(dp(15f), 0, dp(15f), dp(5f))

            layoutManager = LinearLayoutManager(requireContext())

            adapter = mAdapter
        }
    }

    override fun lazyLoadData() {
        mPageHelper.get1stPage()
    }

    // Arguments: request block, error handler, start handler, finish handler
    private fun listTask() {
        uiScope.launch({
            val hotels = NetWorker.collectHotelList(mPageHelper.page)?.list
            // Page 1 replaces the list and later pages append, so the helper's page value must
            // already name the page being loaded when this block runs.
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(hotels)
            } else {
                mAdapter.addMoreData(hotels)
            }
        }, {
            mPageHelper.onTaskFail()
        }, {

        }, {
            mPageHelper.onTaskFinish()
        })
    }
}
