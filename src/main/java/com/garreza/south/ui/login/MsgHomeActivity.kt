/*
 * Shows the message home screen, with three entries that open MsgListActivity for types "1", "2"
 * and "3" and a paged list loaded with state "0". PageRequestHelper links MsgAdapter and the trl
 * view to listTask. get1stPage starts loading, and each listTask run fetches mPageHelper.page. It
 * then replaces the rows on page 1 or appends them otherwise, and reports failure and completion
 * back to the helper.
 */
package com.garreza.south.ui.login

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.databinding.ActivityMsgHomeBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity

class MsgHomeActivity : BaseActivity<ActivityMsgHomeBinding>(ActivityMsgHomeBinding::inflate) {
    private val mAdapter by lazy { MsgAdapter() }
    /**
     * The helper is lazy, so it reads viewBinding.trl only on first use in afterCreate, after the
     * binding exists.
     */
    private val mPageHelper by lazy { PageRequestHelper(mAdapter, viewBinding.trl) { listTask() } }

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvRead.setOnClickListener {

        }
        viewBinding.llSystem.setOnClickListener {
            MsgListActivity.start(this, "1")
        }
        viewBinding.llComment.setOnClickListener {
            MsgListActivity.start(this, "2")
        }
        viewBinding.llGood.setOnClickListener {
            MsgListActivity.start(this, "3")
        }

        val rv = viewBinding.rv
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mAdapter

        mPageHelper.get1stPage()
    }

    private fun listTask() {
        uiScope.launch({
            val pageData = NetWorker.msgList(mPageHelper.page, state = "0")
            // A null pageData gives a null list, which is passed on to the adapter as it is.
            val list = pageData?.list
            // Page 1 replaces the rows already shown, and later pages add to them.
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(list)
            } else {
                mAdapter.addMoreData(list)
            }
        }, {
            mPageHelper.onTaskFail()
        }, {

        }, {
            // onTaskFinish goes in the last callback, separate from onTaskFail, so the helper is
            // told the task ended after either outcome.
            mPageHelper.onTaskFinish()
        })
    }
}
