/*
 * Shows a paged list of spring results that match a search keyword, using the same flow as the
 * scenery search. The keyword comes from the arguments, afterCreate sets up the RecyclerView, and
 * lazyLoadData triggers the first page. PageRequestHelper calls listTask for each page, and
 * listTask reports failure and completion back to it.
 */
package com.garreza.south.ui.search

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.BaseApplication
import com.garreza.south.bean.SpringBean
import com.garreza.south.databinding.FragmentTrlRvBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.LazyFragment
import com.garreza.south.ui.home.SpringAdapter

class SearchSpringFragment :
    LazyFragment<FragmentTrlRvBinding>(FragmentTrlRvBinding::inflate) {
    private val mAdapter: SpringAdapter by lazy {
        SpringAdapter(requireContext())
    }
    private val mPageHelper: PageRequestHelper<SpringBean> by lazy {
        PageRequestHelper(mAdapter, viewBinding?.trl) {
            listTask()
        }
    }
    private var mKeyword = ""

    override fun afterCreate() {
        // When no keyword was passed, the empty default is still sent as the spring name filter.
        mKeyword = requireArguments().getString("keyword", "")
        with(viewBinding!!.rv) {
            // Only side padding is set here, with no bottom padding.
            setPadding(dp(15f), 0, dp(15f), 0)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun lazyLoadData() {
        mPageHelper.get1stPage()
    }

    private fun listTask() {
        uiScope.launch({
            val lng = BaseApplication.baseApplication.lng
            val lat = BaseApplication.baseApplication.lat
            val page = mPageHelper.page
            val keyword = mKeyword
            // Positional order here is latitude, longitude, then page; swapping lat and lng would
            // send the coordinates reversed.
            val data = NetWorker.springList(lat, lng, page, springName = keyword)
            val list = data?.list
            // A page value of 1 replaces the list and higher pages are appended to it.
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
         * Stores the keyword under the same key that afterCreate reads.
         */
        fun newInstance(keyword: String): SearchSpringFragment{
            return SearchSpringFragment().apply {
                arguments = Bundle().apply {
                    putString("keyword", keyword)
                }
            }
        }
    }
}
