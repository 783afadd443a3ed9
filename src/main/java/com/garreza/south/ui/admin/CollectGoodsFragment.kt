/*
 * Shows the user's collected goods as a two-column grid that loads page by page: lazyLoadData asks
 * the page helper for the first page, the helper is built with listTask as its request callback,
 * and listTask fetches the helper's current page and reports failure and completion back to the
 * helper.
 */
package com.garreza.south.ui.admin

import androidx.recyclerview.widget.GridLayoutManager
import com.garreza.south.databinding.FragmentTrlRvBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.LazyFragment
import com.garreza.south.ui.goods.GoodsAdapter
import com.garreza.south.util.GridItemDecoration

/**
 * 商品收藏页面
 */
class CollectGoodsFragment : LazyFragment<FragmentTrlRvBinding>(FragmentTrlRvBinding::inflate) {
    companion object {
        fun newInstance() = CollectGoodsFragment()
    }

    private val mAdapter by lazy { GoodsAdapter(requireContext()) }

    /**
     * Lazy, so the refresh layout is read from the binding only on first use; touching the helper
     * before the view exists would hand it null.
     */
    private val mPageHelper by lazy { PageRequestHelper(mAdapter, viewBinding?.trl) { listTask() } }

    override fun afterCreate() {
        viewBinding!!.rv.run {
            dp(15f).let { setPadding(it, it, it, it) }

            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(GridItemDecoration(2, dp(10f)))

            adapter = mAdapter
        }
    }

    override fun lazyLoadData() {
        mPageHelper.get1stPage()
    }

    // Arguments: request block, error handler, start handler, finish handler
    private fun listTask() {
        uiScope.launch({
            val goodsList = NetWorker.collectGoodsList(mPageHelper.page)?.list
            // Page 1 replaces the adapter's items so a refresh drops stale entries; any later page
            // is appended.
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(goodsList)
            } else {
                mAdapter.addMoreData(goodsList)
            }
        }, {
            mPageHelper.onTaskFail()
        }, {

        }, {
            mPageHelper.onTaskFinish()
        })
    }
}
