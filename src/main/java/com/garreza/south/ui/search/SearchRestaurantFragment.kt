/*
 * Shows restaurant search results for one keyword as a paged list. newInstance stores the keyword
 * in the arguments, and afterCreate reads it and attaches the adapter. The first page is requested
 * only when lazyLoadData runs. listTask fetches the helper's current page using the stored
 * coordinates, fills the adapter, and then reports failure or completion back to the helper.
 */
package com.garreza.south.ui.search

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.BaseApplication
import com.garreza.south.bean.RestaurantBean
import com.garreza.south.databinding.FragmentTrlRvBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.LazyFragment
import com.garreza.south.ui.restaurant.RestaurantSearchAdapter

class SearchRestaurantFragment : LazyFragment<FragmentTrlRvBinding>(FragmentTrlRvBinding::inflate) {

    companion object {
        fun newInstance(keyword: String) = SearchRestaurantFragment().apply {
            arguments = Bundle().apply { putString("keyword", keyword) }
        }
    }

    private val mAdapter by lazy { RestaurantSearchAdapter(requireContext()) }
    /**
     * Created on first use in lazyLoadData, after afterCreate has set up the binding; the lambda
     * is the request the helper runs for a page.
     */
    private val mPageHelper by lazy {
        PageRequestHelper<RestaurantBean>(mAdapter, viewBinding?.trl) { listTask() }
    }
    private var mKeyword = ""

    override fun afterCreate() {
        mKeyword = requireArguments().getString("keyword", "")
        viewBinding!!.rv.apply {
            setPadding(dp(15f), 0, dp(15f), dp(5f))
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }


    override fun lazyLoadData() {
        mPageHelper.get1stPage()
    }

    private fun listTask() {
        uiScope.launch({
            val entity = NetWorker.restaurantList(
                mPageHelper.page,
                lat = BaseApplication.baseApplication.lat,
                lng = BaseApplication.baseApplication.lng,
                restaurantName = mKeyword
            )
            val list = entity?.list

            // Page 1 replaces the adapter contents and later pages append, so page must still hold
            // the requested number when the response arrives.
            if (mPageHelper.page == 1) mAdapter.refreshData(list)
            else mAdapter.addMoreData(list)

        }, {
            // Failure is reported to the helper here, and onFinally reports completion afterwards
            // in either case.
            mPageHelper.onTaskFail()
        }, {}, onFinally = {
            mPageHelper.onTaskFinish()
        })
    }


}
