/*
 * Shows a two-column grid of development entries filtered by category, with one tab per category
 * fetched from the network. afterCreate sets up the grid and starts getTypeTask; when the
 * categories arrive, setTabUi filters them, inflates the tabs and selects the first one. clickType
 * stores the chosen category id and restarts paging through mPageHelper, whose callback runs
 * listTask for each page. listTask records the helper's generation before each request so that
 * results are applied only if that generation has not changed.
 */
package com.garreza.south.ui.develop

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.garreza.south.bean.GuideCategoryBean
import com.garreza.south.databinding.ActivityVillageBinding
import com.garreza.south.databinding.LayoutViewTabBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.search.SearchHistoryActivity
import com.garreza.south.util.GridItemDecoration

class VillageActivity : BaseActivity<ActivityVillageBinding>(ActivityVillageBinding::inflate) {

    /**
     * Filled from the network, then replaced in setTabUi by the filtered list, so its indices line
     * up with mHolders.
     */
    private val mTypes = arrayListOf<GuideCategoryBean>()
    /**
     * Category id sent with every list request; it stays 0 until a tab is selected.
     */
    private var mTypeId = 0

    class TabHolder(val binding: LayoutViewTabBinding, val type: GuideCategoryBean)

    /**
     * Kept in the same order as mTypes, so the index clickType receives addresses both the tab
     * view and its category.
     */
    private val mHolders = arrayListOf<TabHolder>()

    private val mAdapter by lazy {
        DevelopAdapter(this, "1")
    }

    /**
     * Created on first use; listTask reads mTypeId only when a request starts, so it always uses
     * the current category.
     */
    private val mPageHelper by lazy {
        PageRequestHelper(mAdapter, viewBinding.trl) {
            listTask()
        }
    }

    override fun getViewsToAddMargin() = listOf(viewBinding.flTitle)

    override fun afterCreate() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.sllSearch.setOnClickListener {
            startActivity(Intent(this, SearchHistoryActivity::class.java))
        }
        viewBinding.run {
            rv.setPadding(15.dp, 15.dp,15.dp,15.dp)
            rv.layoutManager = GridLayoutManager(this@VillageActivity, 2)
            rv.addItemDecoration(GridItemDecoration(2, 10.dp))
            rv.adapter = mAdapter
        }
        getTypeTask()
    }

    private fun setTabUi() {
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT).apply {
            leftMargin = 15.dp
            rightMargin = 15.dp
        }
        // 删除 先行村
        val arr = arrayListOf<GuideCategoryBean>()
        // Builds a copy without the excluded category; for example [A, 先行村, B] becomes [A, B].
        for (i in mTypes.indices) {
            if (mTypes[i].categoryName == "先行村") {
                continue
            }
            arr.add(mTypes[i])
        }
        mTypes.run {
            clear()
            addAll(arr)
        }

        for (i in mTypes.indices) {
            val type = mTypes[i]
            val binding = LayoutViewTabBinding.inflate(layoutInflater)
            binding.stvAll.text = type.categoryName
            viewBinding.llType.addView(binding.root, lp)
            // Captures the loop index, so a tap selects the tab at the same position in mHolders.
            binding.root.setOnClickListener {
                clickType(i)
            }
            mHolders.add(TabHolder(binding, type))
        }
        // Selecting the first tab triggers the first page load; with no categories, no tab is
        // shown and no list is requested.
        if (mHolders.isNotEmpty()) {
            clickType(0)
        }
    }

    private fun clickType(index: Int) {
        for (i in mHolders.indices) {
            mHolders[i].binding.root.isSelected = i == index
            mHolders[i].binding.ivAll.visibility = if (i == index) View.VISIBLE else View.INVISIBLE
        }
        // Set before the page request so that listTask sends the newly selected category.
        mTypeId = mHolders[index].type.id
        mPageHelper.reset()
        mPageHelper.get1stPage()
    }

    private fun getTypeTask() {
        uiScope.launch({
            // On a null result mTypes stays empty, but setTabUi still runs and leaves the tab bar
            // empty.
            NetWorker.villageTypeGet()?.let {
                mTypes.addAll(it)
            }
            setTabUi()
        })
    }

    private fun listTask() {
        // A response is applied only if the generation is unchanged when it returns, so a response
        // for a previously selected tab is discarded.
        val gen = mPageHelper.generation
        uiScope.launch({
            val list = NetWorker.developList(mPageHelper.page, categoryId = mTypeId)?.list
            if (gen == mPageHelper.generation) {
                // Page 1 replaces the grid contents; later pages are appended.
                if (mPageHelper.page == 1)
                    mAdapter.refreshData(list)
                else
                    mAdapter.addMoreData(list)
            }
        }, {
            if (gen == mPageHelper.generation) {
                mPageHelper.onTaskFail()
            }
        }, {
        }, {
            // Called in the last callback, without the generation check.
            mPageHelper.onTaskFinish()
        })
    }
}
