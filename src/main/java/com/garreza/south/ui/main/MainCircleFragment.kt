/*
 * Shows a horizontal strip of travelers above a paged blog list that is filtered by a type tab and
 * ordered by a sort tab. Tapping a tab stores its value in mType or mSort and highlights it; once
 * setup is done, the tap also resets the page helper and reloads page one. The helper is given
 * blogListTask as its loader. blogListTask records the helper's generation before each request and
 * ignores replies that arrive after a reset. The add button opens the login screen when no one is
 * logged in, and otherwise shows the add popup.
 */
package com.garreza.south.ui.main

import android.content.Intent
import android.view.View
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.appNoLogin
import com.garreza.south.bean.BlogBean
import com.garreza.south.bean.TravelerBean
import com.garreza.south.databinding.FragmentMainCircleBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseFragment
import com.garreza.south.ui.PageAdapter
import com.garreza.south.ui.blog.BlogAdapter
import com.garreza.south.ui.blog.TravelerAdapter
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.view.BlogAddPop

class MainCircleFragment : BaseFragment<FragmentMainCircleBinding>(FragmentMainCircleBinding::inflate) {
    companion object {
        fun newInstance(): MainCircleFragment {
            return MainCircleFragment()
        }
    }

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding!!.flTop)
    }

    /**
     * Stays false while afterCreate sets the initial tabs, so those calls only update the
     * highlights; after it is set, every tab tap triggers a reload.
     */
    private var mCreated = false
    private var mType: String? = null
    /**
     * Holds "1" to "3" for sort index 0 to 2. A null mType means all types; otherwise it holds "1"
     * or "2".
     */
    private var mSort = "1"

    private val mBlogAdapter by lazy { BlogAdapter(requireContext()) }
    private val mPageHelper by lazy { PageRequestHelper<BlogBean>(mBlogAdapter as PageAdapter<BlogBean>) { blogListTask() } }

    private val mTravelers = ArrayList<TravelerBean>()
    private val mTravelerAdapter by lazy { TravelerAdapter(requireContext(), mTravelers) }

    private val mPop by lazy { BlogAddPop(requireContext()) }


    override fun afterCreate() {
        with(viewBinding!!) {
            ivBack.setOnClickListener { requireActivity().finish() }

            llRefresh.setOnClickListener { getTravelerTask() }

            rlAll.setOnClickListener { clickType(0) }
            rlLog.setOnClickListener { clickType(1) }
            rlStrategy.setOnClickListener { clickType(2) }

            stvNew.setOnClickListener { clickSort(0) }
            stvHot.setOnClickListener { clickSort(1) }
            stvTop.setOnClickListener { clickSort(2) }

            sllAdd.setOnClickListener {
                if (appNoLogin()) {
                    val context = requireContext()
                    context.startActivity(Intent(context, LoginActivity::class.java))
                } else {
                    mPop.show()
                }
            }

            with(rvTraveler) {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                adapter = mTravelerAdapter
            }

            with(rvBlog) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mBlogAdapter
            }

            // These calls run before mCreated is true, so page one is requested only once, by
            // get1stPage below.
            clickType(0)
            clickSort(0)

            mCreated = true

            getTravelerTask()
            mPageHelper.get1stPage()
        }
    }

    private fun clickType(index: Int) {
        // Example: the strategy tab, index 2, gives "2", while the all tab sends a null type.
        mType = if (index == 0) null else "$index"

        with(viewBinding!!) {
            rlAll.isSelected = index == 0
            rlLog.isSelected = index == 1
            rlStrategy.isSelected = index == 2

            // Only the chosen tab shows its indicator. Invisible rather than gone keeps the layout
            // from shifting.
            ivAll.isInvisible = index != 0
            ivLog.isInvisible = index != 1
            ivStrategy.isInvisible = index != 2
        }

        if (mCreated) {
            mPageHelper.reset()
            mPageHelper.get1stPage()
        }
    }

    private fun clickSort(index: Int) {
        // Example: the hot tab, index 1, gives sort "2".
        mSort = "${index + 1}"

        with(viewBinding!!) {
            stvNew.isSelected = index == 0
            stvHot.isSelected = index == 1
            stvTop.isSelected = index == 2
        }

        if (mCreated) {
            mPageHelper.reset()
            mPageHelper.get1stPage()
        }
    }

    private fun getTravelerTask() {
        uiScope.launch({
            NetWorker.travelerList()?.list?.let {
                // An empty or null reply leaves the travelers already shown in place.
                if (it.isNotEmpty()) {
                    mTravelers.clear()
                    mTravelers.addAll(it)
                    mTravelerAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    fun blogListTask() {
        // The generation is read before the request starts. If a tab tap resets the helper while
        // the request is in flight, the check below fails and the stale list is dropped. Page 1
        // replaces the adapter's data, and later pages append to it.
        val gen = mPageHelper.generation
        uiScope.launch({
            val list = NetWorker.blogList(mSort, mType, mPageHelper.page)?.list
            if (gen == mPageHelper.generation) {
                if (mPageHelper.page == 1) {
                    mBlogAdapter.refreshData(list)
                } else {
                    mBlogAdapter.addMoreData(list)
                }
            }

        }, {
            // A failure is reported only for the current generation, while onTaskFinish runs in
            // every case.
            if (gen == mPageHelper.generation) {
                mPageHelper.onTaskFail()
            }

        }, {}, {
            mPageHelper.onTaskFinish()
        })
    }
}
