/*
 * Shows a paged list of collected restaurants. lazyLoadData asks PageRequestHelper for the first
 * page. The helper's callback, listTask, fetches the helper's current page from
 * NetWorker.collectRestaurantList and hands it to RestaurantSearchAdapter.
 */
package com.garreza.south.ui.admin

import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.databinding.FragmentTrlRvBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.LazyFragment
import com.garreza.south.ui.restaurant.RestaurantSearchAdapter

class CollectRestaurantFragment :
    LazyFragment<FragmentTrlRvBinding>(FragmentTrlRvBinding::inflate) {

    companion object {
        fun newInstance(): CollectRestaurantFragment {
            return CollectRestaurantFragment()
        }
    }

    /**
     * Built on first use, because requireContext() only works once the fragment is attached.
     */
    private val mAdapter by lazy {
        RestaurantSearchAdapter(requireContext())
    }
    private val mPageHelper by lazy {
        // viewBinding?.trl is read only once, on the helper's first access, so that access must
        // come after the view binding exists.
        PageRequestHelper(mAdapter, viewBinding?.trl) {
            listTask()
        }
    }

    override fun afterCreate() {
        viewBinding!!.rv.run {
            setPadding(15f.dp(), 0, 15f.dp(), 5f.dp())
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun lazyLoadData() {
        mPageHelper.get1stPage()
    }

    private fun listTask() {
        uiScope.launch({
            val entity = NetWorker.collectRestaurantList(mPageHelper.page)
            val list = entity?.list
            // Page 1 replaces the adapter's rows, while any later page, such as 3, appends to
            // them. A null entity passes a null list.
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(list)
            } else {
                mAdapter.addMoreData(list)
            }
        }, {
            mPageHelper.onTaskFail()
        }, {}, onFinally = {
            mPageHelper.onTaskFinish()
        })
    }

}
