/*
 * Shows one circle's details and a paged list of its topics, opened through start() with the
 * circle id as an Intent extra. afterCreate reads that id, wires the header buttons and tabs, then
 * loads the circle detail and the first page of the first tab. Each tab switch stores a type,
 * resets the PageRequestHelper and asks it for page one; the helper calls back into listTask,
 * which fills or extends the adapter. Join and quit change the server state first and only then
 * swap which of the two follow buttons is visible.
 */
package com.garreza.south.ui.circle

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.databinding.ActivityCircleDetailBinding
import com.garreza.south.appNoLogin
import com.garreza.south.bean.CircleBean
import com.garreza.south.bean.CircleTopicBean
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.util.BarUtil
import com.garreza.south.util.GlideEngine

class CircleDetailActivity :
    BaseActivity<ActivityCircleDetailBinding>(ActivityCircleDetailBinding::inflate) {
    /**
     * Circle id from the Intent; stays 0 when the "id" extra is absent, and every request in this
     * class is made with it.
     */
    private var mId: Int = 0
    /**
     * Stays null until getInfoTask returns, so the join and quit handlers do nothing before the
     * detail has loaded.
     */
    private var mInfo: CircleBean? = null
    private val mAdapter: CircleTopicAdapter by lazy {
        CircleTopicAdapter(this)
    }
    /**
     * The helper owns the page number and generation, and invokes listTask whenever it needs a
     * page loaded.
     */
    private val mPageHelper by lazy {
        PageRequestHelper<CircleTopicBean>(mAdapter) {
            listTask()
        }
    }
    /**
     * Topic sort type sent to the list request, holding "1", "2" or "3" once clickType has run.
     */
    private var mType = ""

    companion object {
        fun start(context: Context, id: Int) {
            Intent().apply {
                setClass(context, CircleDetailActivity::class.java)
                putExtra("id", id)
            }.run {
                context.startActivity(this)
            }
        }
    }

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        mId = intent.getIntExtra("id", 0)
        viewBinding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            // Visible only while the user follows the circle; it falls back to the login screen
            // when nobody is signed in.
            stvFollow.setOnClickListener {//退出
                if (mInfo != null) {
                    if (appNoLogin()) {
                        startActivity(Intent(this@CircleDetailActivity, LoginActivity::class.java))
                    } else {
                        quitTask()
                    }
                }
            }
            sllFollow.setOnClickListener {//加入
                if (mInfo != null) {
                    if (appNoLogin()) {
                        startActivity(Intent(this@CircleDetailActivity, LoginActivity::class.java))
                    } else {
                        joinTask()
                    }
                }
            }
            sllMember.setOnClickListener {
                CircleMemberListActivity.start(this@CircleDetailActivity, mId)
            }
            ifvSearch.setOnClickListener {

            }
            stvNew.setOnClickListener {
                clickType(1)
            }
            stvHot.setOnClickListener {
                clickType(2)
            }
            stvTop.setOnClickListener {
                clickType(3)
            }
            // Makes the header gap 234dp tall minus the status bar, e.g. 702px minus 72px gives
            // 630px when one dp is 3px.
            vPlaceholder.layoutParams.height =
                dp(234f) - BarUtil.statusBarHeight
            rv.layoutManager = LinearLayoutManager(this@CircleDetailActivity)
            rv.adapter = mAdapter
            sllAdd.setOnClickListener {//添加
                if (appNoLogin()) {
                    startActivity(Intent(this@CircleDetailActivity, LoginActivity::class.java))
                } else {
                    TopicAddActivity.start(this@CircleDetailActivity, mId)
                }
            }
        }
        // The detail request and the first list request run independently, so the list may show
        // before the header.
        getInfoTask()
        clickType(1)
    }


    /**
     * For example, clickType(2) stores "2", selects only stvHot and restarts paging from the first
     * page.
     */
    private fun clickType(type: Int) {
        mType = "" + type
        viewBinding.apply {
            stvNew.isSelected = type == 1
            stvHot.isSelected = type == 2
            stvTop.isSelected = type == 3
        }
        // Resetting before get1stPage keeps pages from the previous tab out of the new list.
        mPageHelper.reset()
        mPageHelper.get1stPage()
    }

    private fun setUi() {
        viewBinding.apply {
            if (mInfo != null) {
                mInfo!!.let {
                    GlideEngine.instance.loadPic(
                        this@CircleDetailActivity, it.circleImage, ifvAvatar
                    )
                    GlideEngine.instance.loadPic(
                        this@CircleDetailActivity, it.circleImage, ivTop
                    )
                    tvName.text = it.circleName
                    // Only the exact string "1" counts as following; any other value, including
                    // null, shows the join button.
                    if ("1" == it.isFollow) {
                        stvFollow.visibility = View.VISIBLE
                        sllFollow.visibility = View.GONE
                    } else {
                        stvFollow.visibility = View.GONE
                        sllFollow.visibility = View.VISIBLE
                    }

                    tvCount.text = "${it.memberCount}"
                    stvInfo.text = it.summary
                }
            }
        }
    }

    private fun getInfoTask() {
        uiScope.launch({
            mInfo = NetWorker.circleDetailGet(mId)
            setUi()
        })
    }

    fun listTask() {
        // The captured generation is compared after the response arrives, so a result started
        // under an older generation is dropped.
        val gen = mPageHelper.generation
        uiScope.launch({
            NetWorker.circleTopicList(mId, mType, mPageHelper.page)?.list.run {
                if (gen == mPageHelper.generation) {
                    // Page 1 replaces the adapter contents and later pages append to them.
                    if (mPageHelper.page == 1) {
                        mAdapter.refreshData(this)
                    } else {
                        mAdapter.addMoreData(this)
                    }
                }
            }
        }, {
            if (gen == mPageHelper.generation) {
                mPageHelper.onTaskFail()
            }
        }, {

        }, {
            // Called in the last callback without a generation check, so the helper is told every
            // request has ended, stale ones included.
            mPageHelper.onTaskFinish()
        })
    }

    private fun joinTask() {
        uiScope.launch({
            NetWorker.joinCircle(mId)
            // Runs only after joinCircle returns without throwing, keeping mInfo consistent with
            // what the server accepted.
            mInfo?.isFollow = "1"
            viewBinding.apply {
                stvFollow.visibility = View.VISIBLE
                sllFollow.visibility = View.GONE
            }
        })
    }

    private fun quitTask() {
        uiScope.launch({
            NetWorker.quitCircle(mId)
            // Same ordering as joinTask: the local flag and the buttons change only after
            // quitCircle succeeds.
            mInfo?.isFollow = "0"
            viewBinding.apply {
                stvFollow.visibility = View.GONE
                sllFollow.visibility = View.VISIBLE
            }
        })
    }
}
