/*
 * Shows a paged list of culture entries whose kind comes from the "type" extra and whose heading
 * comes from the "title" extra, both set by start. afterCreate reads the extras, wires the list to
 * the adapter and asks the page helper for the first page. The helper calls listTask for each
 * page, which fetches that page, replaces or appends adapter data, then reports failure or
 * completion back to the helper.
 */
package com.garreza.south.ui.culture

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.bean.CultureBean
import com.garreza.south.databinding.ActivityHistoryAllusionBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity

class HistoryAllusionActivity : BaseActivity<ActivityHistoryAllusionBinding>(
    ActivityHistoryAllusionBinding::inflate
) {

    private var mType = 3
    private var mTitle = ""

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        // This must run before mAdapter is first touched, because the lazy adapter captures mType
        // when it is built.
        mType = intent.getIntExtra("type", 3)
        // A missing title extra throws here; start always supplies one.
        mTitle = intent.getStringExtra("title")!!
        viewBinding.run {
            ivBack.setOnClickListener {
                finish()
            }
            tvTitle.text = mTitle
            rv.run {
                layoutManager = LinearLayoutManager(this@HistoryAllusionActivity)
                adapter = mAdapter
            }
            mPageHelper.get1stPage()
        }
    }

    private val mAdapter by lazy { HistoryAllusionAdapter(this, mType) }
    private val mPageHelper by lazy {
        PageRequestHelper<CultureBean>(
            mAdapter,
            viewBinding.trl
        ) {
            listTask()
        }
    }

    internal fun listTask() {
        uiScope.launch({
            // Type 2 loads history, 3 master and 4 folk entries; any other value, such as 1 or 5,
            // loads the red list.
            val pageData = when (mType) {
                2 -> NetWorker.historyAllusionList(mPageHelper.page)
                3 -> NetWorker.masterAllusionList(mPageHelper.page)
                4 -> NetWorker.folkAllusionList(mPageHelper.page)
                else -> {
                    NetWorker.redAllusionList(mPageHelper.page)
                }
            }
            val dataList = pageData?.list
            // Page 1 replaces the whole list, so a pull-to-refresh clears stale rows, while later
            // pages append.
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(dataList)
            } else {
                mAdapter.addMoreData(dataList)
            }
        }, {
            mPageHelper.onTaskFail()
        }, {}, {
            mPageHelper.onTaskFinish()
        })
    }

    companion object {
        fun start(context: Context, type: Int, title: String) {
            context.startActivity(
                Intent().apply {
                    setClass(context, HistoryAllusionActivity::class.java)
                    putExtra("type", type)
                    putExtra("title", title)
                }
            )
        }
    }

}
