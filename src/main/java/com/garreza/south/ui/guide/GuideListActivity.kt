/*
 * Shows a paged list of guides filtered by a row of category tabs. On creation it reads the
 * requested category id from the intent, puts an "all" entry with id -1 first, and then loads the
 * categories from the network. Once they arrive, setTabUi builds one tab per category and selects
 * the matching one. clickType stores that tab's id in mTypeId, resets the page helper and asks for
 * page 1. The page helper runs listTask for each page, and listTask reads mTypeId, so the selected
 * tab and the list requests share that field.
 */
package com.garreza.south.ui.guide

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.bean.GuideBean
import com.garreza.south.bean.GuideCategoryBean
import com.garreza.south.databinding.ActivityGuideListBinding
import com.garreza.south.databinding.LayoutViewTabBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.search.SearchHistoryActivity
import com.garreza.south.util.BarUtil
import com.garreza.south.util.CommonUtil
import rxhttp.wrapper.utils.LogUtil

class GuideListActivity : BaseActivity<ActivityGuideListBinding>(ActivityGuideListBinding::inflate) {

    /**
     * Id of the category being listed. It starts from the intent extra and then follows tab
     * clicks; -1 means all categories and is sent as no category filter.
     */
    private var mTypeId = -1
    private val mTypes = ArrayList<GuideCategoryBean>()
    private val mHolders = ArrayList<TabHolder>()
    private val mAdapter by lazy { GuideAdapter(this) }
    private val mPageHelper by lazy { PageRequestHelper<GuideBean>(mAdapter, mTask = { listTask() }) }

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.llTop)
    }

    override fun afterCreate() {
        mTypeId = intent.getIntExtra("type", -1)
        // Added before the network result, so the "all" tab is always at index 0, which is also
        // the fallback selection.
        mTypes.add(GuideCategoryBean(-1, "全部", "", emptyList(), null))
        viewBinding.run {
            ivBack.setOnClickListener { finish() }
            sllSearch.setOnClickListener {
                val context: Context = this@GuideListActivity
                context.startActivity(Intent(context, SearchHistoryActivity::class.java))
            }
            val params = ivPlaceholder.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin -= BarUtil.statusBarHeight
            rv.layoutManager = LinearLayoutManager(this@GuideListActivity)
            rv.adapter = mAdapter
        }
        getTypeTask()
    }

    private fun setTabUi() {
        val params = LinearLayout.LayoutParams(-2, -1).apply {
            leftMargin = dp(15f)
            rightMargin = dp(15f)
        }
        // Stays at the "all" tab when no category matches the requested id; if several ids match,
        // the last one wins.
        var selectedIndex = 0
        for (i in mTypes.indices) {
            val item = mTypes[i]
            if (item.id == mTypeId)
                selectedIndex = i
            val itemViewBinding = LayoutViewTabBinding.inflate(layoutInflater)
            itemViewBinding.stvAll.text = item.categoryName
            viewBinding.llType.addView(itemViewBinding.root, params)
            itemViewBinding.root.setOnClickListener {
                // Each listener captures its own index, which equals the holder's index in
                // mHolders because both are filled in the same loop.
                clickType(i)
            }
            mHolders.add(TabHolder(itemViewBinding, item))
        }
        clickType(selectedIndex)
        viewBinding.run {
            val itemBinding = mHolders[selectedIndex].binding
            itemBinding.root.apply {
                // scroll the selected tab into view once it has been laid out
                post {
                    val screenWidth = CommonUtil.getScreenWidth()
                    val right = itemBinding.root.right
                    LogUtil.log("screen:$screenWidth,view:$right")
                    // The right edge is measured within the tab row. For example, with a screen
                    // width of 1080 and a right edge of 1300, the row scrolls by 220 so the tab's
                    // right edge meets the screen edge.
                    if (right > screenWidth) {
                        viewBinding.hsvType.scrollBy(right - screenWidth, 0)
                    }
                }
            }
        }
    }

    private fun clickType(index: Int) {
        for (i in mHolders.indices) {
            val itemViewBinding = mHolders[i].binding
            itemViewBinding.root.isSelected = i == index
            itemViewBinding.ivAll.visibility = if(i == index) View.VISIBLE else View.INVISIBLE
        }
        // Must be set before get1stPage, because listTask reads mTypeId when it builds the
        // request. Clicking the current tab again also reloads from page 1.
        mTypeId = mHolders[index].type.id
        mPageHelper.apply {
            reset()
            get1stPage()
        }
    }

    private fun getTypeTask() {
        uiScope.launch({
            val result: List<GuideCategoryBean>? = NetWorker.guideTypeGet()
            // On a null result only the "all" tab is built, and the list still loads.
            result?.apply { mTypes.addAll(this) }
            setTabUi()
        })
    }

    internal fun listTask() {
        // Keeps the id this request was made for, so the response can be checked against a tab
        // switch made while it was in flight.
        val typeId = mTypeId
        uiScope.launch(
            {
                val entity = NetWorker.guideList(
                    pageNo = mPageHelper.page,
                    categoryId = if (typeId < 0) null else typeId
                )
                val data = entity?.list
                // Drops stale responses. For example, a page for category 3 that arrives after the
                // user has switched to category 5 is ignored, though onTaskFinish still runs.
                if (typeId == mTypeId) {
                    // Page 1 replaces the adapter contents; later pages are appended.
                    if (mPageHelper.page == 1) {
                        mAdapter.refreshData(data)
                    } else {
                        mAdapter.addMoreData(data)
                    }
                }
            },
            { mPageHelper.onTaskFail() },
            {},
            { mPageHelper.onTaskFinish() }
        )
    }

    companion object {
        /**
         * Pass -1 to open with the "all" tab selected.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, GuideListActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    class TabHolder(
        val binding: LayoutViewTabBinding,
        val type: GuideCategoryBean
    )

}
