/*
 * Lists the messages of one type, which start passes in through the "type" extra. It uses the same
 * paging flow as MsgHomeActivity: PageRequestHelper calls listTask, which asks NetWorker.msgList
 * for the current page with state set to that type. The result then refreshes or extends
 * MsgAdapter.
 */
package com.garreza.south.ui.login

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.databinding.ActivityTrlRvBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity

class MsgListActivity : BaseActivity<ActivityTrlRvBinding>(ActivityTrlRvBinding::inflate) {
    companion object {
        /**
         * The type is stored as a String extra under "type", the key that afterCreate reads back.
         */
        fun start(context: Context, type: String) {
            context.startActivity(Intent(context, MsgListActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }

    /**
     * "0" is only the initial value. afterCreate overwrites it before get1stPage triggers the
     * first request.
     */
    private var mType = "0"
    private val mAdapter by lazy { MsgAdapter() }
    private val mPageHelper by lazy { PageRequestHelper(mAdapter, viewBinding.trl) { listTask() } }

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        // The !! throws if the activity is launched without a "type" extra, for example without
        // going through start.
        mType = intent.getStringExtra("type")!!

        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        // "2" and "3" get their own titles. Any other value, including "1", falls through to the
        // system notification title.
        viewBinding.tvTitle.text = when (mType) {
            "2" -> "评论"
            "3" -> "点赞"
            else -> "系统通知"
        }

        val rv = viewBinding.rv
        // Adds 15dp of side padding and 10dp of top padding, with no bottom padding.
        rv.setPadding(15f.dp(), 10f.dp(), 15f.dp(), 0)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mAdapter

        mPageHelper.get1stPage()
    }

    private fun listTask() {
        uiScope.launch({
            val pageData = NetWorker.msgList(mPageHelper.page, state = mType)
            val list = pageData?.list
            // Page 1 replaces the current rows, and any later page is appended.
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(list)
            } else {
                mAdapter.addMoreData(list)
            }
        }, {
            mPageHelper.onTaskFail()
        }, {

        }, {
            mPageHelper.onTaskFinish()
        })
    }
}
