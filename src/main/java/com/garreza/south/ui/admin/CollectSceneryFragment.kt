/*
 * Lists collected scenery page by page. lazyLoadData starts PageRequestHelper at the first page,
 * and its callback listTask loads the helper's current page from NetWorker.collectSceneryList into
 * SeasonSceneryPageAdapter.
 */
package com.garreza.south.ui.admin

import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.databinding.FragmentTrlRvBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.LazyFragment
import com.garreza.south.ui.scenery.SeasonSceneryPageAdapter

class CollectSceneryFragment :
    LazyFragment<FragmentTrlRvBinding>(FragmentTrlRvBinding::inflate) {

    companion object {
        fun newInstance(): CollectSceneryFragment {
            return CollectSceneryFragment()
        }
    }

    private val mAdapter by lazy {
        SeasonSceneryPageAdapter(requireContext())
    }
    private val mPageHelper by lazy {
        // The trl captured here is whatever the binding holds at the helper's first access, and it
        // may be null if the view is gone.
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
            val entity = NetWorker.collectSceneryList(mPageHelper.page)
            val list = entity?.list
            // The same page number that chose the request picks the update: page 1 resets the
            // list, and page 2 onward adds rows.
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(list)
            } else {
                mAdapter.addMoreData(list)
            }
        }, {
            // A failed request is reported to the helper, and the onFinally block then reports
            // that the task has ended.
            mPageHelper.onTaskFail()
        }, {}, onFinally = {
            mPageHelper.onTaskFinish()
        })
    }

}
