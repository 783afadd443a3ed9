/*
 * Shows goods whose names match a keyword in a two-column grid, loaded page by page. newInstance
 * stores the keyword in the arguments, and afterCreate reads it and sets up the grid. lazyLoadData
 * asks the page helper for page 1. The helper then calls listTask, which queries goods by name,
 * replaces or extends the adapter data, and reports failure and completion back to the helper.
 */
package com.garreza.south.ui.search

import android.os.Bundle
import androidx.core.view.setPadding
import androidx.recyclerview.widget.GridLayoutManager
import com.garreza.south.bean.GoodsBean
import com.garreza.south.databinding.FragmentTrlRvBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.LazyFragment
import com.garreza.south.ui.goods.GoodsAdapter
import com.garreza.south.util.GridItemDecoration

class SearchGoodsFragment : LazyFragment<FragmentTrlRvBinding>(FragmentTrlRvBinding::inflate) {

    private var mKeyword = ""
    private val mAdapter by lazy { GoodsAdapter(requireContext()) }

    override fun afterCreate() {
        mKeyword = requireArguments().getString("keyword") ?: ""
        viewBinding!!.rv.apply {
            // The grid has 15dp of outer padding, and the decoration adds 10dp gaps. Its span
            // count of 2 matches the GridLayoutManager's.
            setPadding(dp(15f))
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(GridItemDecoration(2, dp(10f)))
            adapter = mAdapter
        }
    }

    override fun lazyLoadData() {
        mPageHelper.get1stPage()
    }

    /**
     * First access captures viewBinding?.trl, so it has to happen after the view binding exists.
     */
    private val mPageHelper by lazy {
        PageRequestHelper<GoodsBean>(
            mAdapter,
            viewBinding?.trl
        ) { listTask() }
    }

    private fun listTask() {
        uiScope.launch({
            val entity = NetWorker.goodsList(
                mPageHelper.page,
                goodsName = mKeyword
            )
            val list = entity?.list
            // Page 1 replaces the list, while pages 2 and up are appended to what is already
            // shown.
            when (mPageHelper.page) {
                1 -> mAdapter.refreshData(list)
                else -> mAdapter.addMoreData(list)
            }
        }, {
            mPageHelper.onTaskFail()
        }, {}, {
            mPageHelper.onTaskFinish()
        })
    }

    companion object {
        fun newInstance(
            keyword: String
        ) = SearchGoodsFragment().apply {
            arguments = Bundle().apply {
                putString("keyword", keyword)
            }
        }
    }
}
