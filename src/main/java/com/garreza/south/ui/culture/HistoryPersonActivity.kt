/*
 * Shows a header filled from one network call above a paged list of CultureBean items. afterCreate
 * wires the back button and the list, then starts the header request and the first page
 * independently of each other. PageRequestHelper runs listTask for each page, and listTask reads
 * the helper's page and reports failure and completion back to it.
 */
package com.garreza.south.ui.culture

import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.R
import com.garreza.south.databinding.ActivityHistoryPersonBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.util.GlideEngine

class HistoryPersonActivity : BaseActivity<ActivityHistoryPersonBinding>(ActivityHistoryPersonBinding::inflate) {

    private val mAdapter by lazy { HistoryPersonListAdapter(this) }
    /**
     * The helper calls listTask to load whichever page it currently holds.
     */
    private val mPageHelper by lazy { PageRequestHelper(mAdapter, mTask = ::listTask) }

    override fun getViewsToAddMargin() = listOf(viewBinding.flTitle)

    override fun afterCreate() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.rv.apply {
            layoutManager = LinearLayoutManager(this@HistoryPersonActivity)
            adapter = mAdapter
        }

        getInfoTask()
        mPageHelper.get1stPage()
    }

    private fun getInfoTask() {
        uiScope.launch({
            // On a null result the header views keep their layout defaults.
            val bean = NetWorker.historyPersonNoticeGet() ?: return@launch
            viewBinding.apply {
                GlideEngine.instance.loadPic(this@HistoryPersonActivity, bean.coverImage, ivTop, R.mipmap.history_person_top)
                tvContent.text = bean.notice
                tvTitle.text = bean.title
                tvHint.text = bean.summary
            }
        })
    }

    private fun listTask() {
        uiScope.launch({
            val entity = NetWorker.historyPersonList(mPageHelper.page)
            val list = entity?.list
            // Page 1 replaces the adapter's data so a reload clears old rows, and later pages
            // append.
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(list)
            } else {
                mAdapter.addMoreData(list)
            }
        }, { mPageHelper.onTaskFail() }, {}, { mPageHelper.onTaskFinish() })
    }
}
