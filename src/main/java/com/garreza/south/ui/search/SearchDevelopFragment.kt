/*
 * Shows keyword search results as a vertical list, loaded one page at a time. newInstance puts the
 * keyword and type into the arguments, and afterCreate reads them back and attaches the adapter.
 * lazyLoadData asks the page helper for page 1. The helper then runs listTask for each page, which
 * fills or extends the adapter and reports failure and completion back to the helper.
 */
package com.garreza.south.ui.search

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.bean.DevelopBean
import com.garreza.south.databinding.FragmentTrlRvBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.LazyFragment
import com.garreza.south.ui.develop.DevelopAdapter

class SearchDevelopFragment :
    LazyFragment<FragmentTrlRvBinding>(FragmentTrlRvBinding::inflate) {

    private var mKeyword = ""
    private var mType = ""
    /**
     * Built on first access with whatever mType holds at that moment, so afterCreate must assign
     * mType before anything touches the adapter.
     */
    private val mAdapter by lazy { DevelopAdapter(requireContext(), mType) }

    override fun afterCreate() {
        mKeyword = requireArguments().getString("keyword") ?: ""
        mType = requireArguments().getString("type") ?: ""
        viewBinding!!.rv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun lazyLoadData() {
        mPageHelper.get1stPage()
    }

    /**
     * First access reads viewBinding?.trl once, so if this runs before the view exists, the helper
     * receives null.
     */
    private val mPageHelper by lazy {
        PageRequestHelper<DevelopBean>(
            mAdapter,
            viewBinding?.trl
        ) { listTask() }
    }

    private fun listTask() {
        uiScope.launch({
            // type "1" searches the develop list, any other type the change list
            val entity = if (mType == "1") {
                NetWorker.developList(mPageHelper.page, title = mKeyword)
            } else {
                NetWorker.changeList(mPageHelper.page, title = mKeyword)
            }
            val list = entity?.list
            // Page 1 replaces the adapter contents, as on a new search or a refresh; any later
            // page, such as 3, is appended.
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
        /**
         * The keys used here must match the ones afterCreate reads back.
         */
        fun newInstance(
            keyword: String,
            type: String,
        ) = SearchDevelopFragment().apply {
            arguments = Bundle().apply {
                putString("keyword", keyword)
                putString("type", type)
            }
        }
    }
}
