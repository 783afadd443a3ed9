/*
 * Pages through the user's own comments for one entity kind, chosen by the "type" argument.
 * afterCreate reads the type and attaches the adapter. lazyLoadData asks PageRequestHelper for
 * page 1, and the helper calls listTask. listTask picks the NetWorker call by type, fills the
 * adapter with the results, then reports failure or finish back to the helper.
 */
package com.garreza.south.ui.comment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.bean.EntityCommentBean
import com.garreza.south.databinding.FragmentTrlRvBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageEntity
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.LazyFragment

class EntityCommentFragment :LazyFragment<FragmentTrlRvBinding>(FragmentTrlRvBinding::inflate) {

    companion object {
        fun newInstance(type: Int): EntityCommentFragment {
            val args = Bundle()
            args.putInt("type", type)
            return EntityCommentFragment().apply {
                arguments = args
            }
        }
    }

    private var mFrom = 2 // 2景区，3酒店，4餐馆，5特产
    /**
     * The adapter is built lazily with whatever mFrom holds on first access. That is why
     * afterCreate must assign mFrom before it touches mAdapter.
     */
    private val mAdapter: EntityCommentPageAdapter by lazy { EntityCommentPageAdapter(requireContext(), mFrom) }
    private val mPageHelper: PageRequestHelper<EntityCommentBean> by lazy {
        // The helper dereferences viewBinding when it is built, so it must first be used only
        // after the view binding exists.
        PageRequestHelper(mAdapter, viewBinding!!.trl) { listTask() }
    }

    override fun afterCreate() {
        mFrom = requireArguments().getInt("type", 2)
        viewBinding!!.rv.run {
            setPadding(15f.dp, 0, 15f.dp, 0)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun lazyLoadData() {
        mPageHelper.get1stPage()
    }

    fun listTask() {
        uiScope.launch({
            val page = mPageHelper.page
            // Any value other than 3, 4 or 5, including the default 2, loads scenery comments.
            val pageList: PageEntity<EntityCommentBean>? = when (mFrom) {
                3 -> NetWorker.myCommentListOfHotel(page)
                4 -> NetWorker.myCommentListOfRestaurant(page)
                5 -> NetWorker.myCommentListOfGoods(page)
                else -> NetWorker.myCommentListOfScenery(page)
            }
            val list: List<EntityCommentBean>? = pageList?.list
            // Page 1 replaces the adapter's data, and every later page is appended to it.
            if (mPageHelper.page == 1) mAdapter.refreshData(list) else mAdapter.addMoreData(list)
        }, {
            mPageHelper.onTaskFail()
        }, {}, onFinally = {
            mPageHelper.onTaskFinish()
        })
    }
}
