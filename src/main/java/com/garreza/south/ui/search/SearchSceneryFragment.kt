/*
 * Shows a paged, vertically scrolling list of scenery results that match a search keyword.
 * newInstance puts the keyword into the arguments, afterCreate reads it and wires the
 * RecyclerView, and lazyLoadData asks the page helper for the first page. The helper runs listTask
 * for each page and is told when a request fails or finishes.
 */
package com.garreza.south.ui.search

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.BaseApplication
import com.garreza.south.bean.SceneryBean
import com.garreza.south.databinding.FragmentTrlRvBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.LazyFragment
import com.garreza.south.ui.scenery.SeasonSceneryPageAdapter

class SearchSceneryFragment :
    LazyFragment<FragmentTrlRvBinding>(FragmentTrlRvBinding::inflate) {
    private val mAdapter: SeasonSceneryPageAdapter by lazy {
        SeasonSceneryPageAdapter(requireContext())
    }
    /**
     * Created on first use, so the refresh layout handed to the helper is whatever viewBinding
     * holds at that moment, which may be null.
     */
    private val mPageHelper: PageRequestHelper<SceneryBean> by lazy {
        PageRequestHelper(mAdapter, viewBinding?.trl) {
            listTask()
        }
    }
    private var mKeyword = ""

    override fun afterCreate() {
        // A missing key falls back to an empty string, and that empty string is then sent as the
        // name filter.
        mKeyword = requireArguments().getString("keyword", "")
        with(viewBinding!!.rv) {
            setPadding(dp(15f), 0, dp(15f), dp(5f))
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun lazyLoadData() {
        mPageHelper.get1stPage()
    }

    private fun listTask() {
        // The second block reports a failure to the helper and the last reports completion, so the
        // helper can settle its loading state either way; the third block is left empty.
        uiScope.launch({
            val page = mPageHelper.page
            val longitude = BaseApplication.baseApplication.lng
            val latitude = BaseApplication.baseApplication.lat
            val data = NetWorker.sceneryList(
                page,
                lng = longitude,
                lat = latitude,
                scenicName = mKeyword
            )
            val list = data?.list
            // Page 1 replaces the adapter's contents and any later page, such as page 3, is
            // appended to them, so a new first-page load does not stack on old results.
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(list)
            } else {
                mAdapter.addMoreData(list)
            }
        }, {
            mPageHelper.onTaskFail()
        }, {
        }, {
            mPageHelper.onTaskFinish()
        })
    }

    companion object{
        /**
         * The argument key must match the one afterCreate reads.
         */
        fun newInstance(keyword: String): SearchSceneryFragment{
            return SearchSceneryFragment().apply {
                arguments = Bundle().apply {
                    putString("keyword", keyword)
                }
            }
        }
    }
}
