/*
 * Lists hotels whose names match a keyword passed in through the fragment arguments, paging the
 * results into a RecyclerView. newInstance stores the keyword, afterCreate reads it and attaches
 * the adapter, and lazyLoadData asks the page helper for page 1. The helper is given listTask as
 * its request. listTask fetches the helper's current page using the app's stored longitude and
 * latitude, replaces the adapter data on page 1 and appends it on later pages, then reports
 * failure or completion back to the helper.
 */
package com.garreza.south.ui.search

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.BaseApplication
import com.garreza.south.bean.HotelBean
import com.garreza.south.databinding.FragmentTrlRvBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.LazyFragment
import com.garreza.south.ui.hotel.HotelSearchAdapter

class SearchHotelFragment : LazyFragment<FragmentTrlRvBinding>(FragmentTrlRvBinding::inflate) {

    companion object {
        fun newInstance(keyword: String): SearchHotelFragment {
            val f = SearchHotelFragment()
            val args = Bundle()
            args.putString("keyword", keyword)
            f.arguments = args
            return f
        }
    }

    private val mAdapter by lazy { HotelSearchAdapter(requireContext()) }
    /**
     * Created on first use, so viewBinding is read then, not when the fragment is
     * constructed.
     */
    private val mPageHelper by lazy {
        PageRequestHelper<HotelBean>(
            mAdapter, viewBinding?.trl
        ) { listTask() }
    }

    private var mKeyword: String = ""

    override fun afterCreate() {
        // A missing argument gives an empty keyword; every page request in listTask sends this
        // mKeyword as the hotel name.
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
        // Failure is reported to the helper through onTaskFail and completion through
        // onTaskFinish; the third block is empty.
        uiScope.launch({
            val result = NetWorker.hotelList(
                mPageHelper.page,
                hotelName = mKeyword,
                lng = BaseApplication.baseApplication.lng,
                lat = BaseApplication.baseApplication.lat,
            )?.list
            // Page 1 replaces the list, so reloading drops the old rows, while page 2 and later
            // pages append; result can be null if the response or its list is null.
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(result)
            } else {
                mAdapter.addMoreData(result)
            }
        }, { mPageHelper.onTaskFail() }, { }, { mPageHelper.onTaskFinish() })
    }
}
