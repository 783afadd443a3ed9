/*
 * Shows one circle topic (author, text, media grid, like state) with a paged comment list below
 * it, for the id passed through start. afterCreate reads the id, wires the click handlers and both
 * lists, then starts the detail request and the first comment page on uiScope. The fetched topic
 * is held in mInfo, which setUi renders and operateTask changes in place after a like toggle. A
 * comment sent from the reply popup reloads the comments from page one. When appNoLogin() is true,
 * liking and commenting open LoginActivity instead.
 */
package com.garreza.south.ui.circle

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.garreza.south.R
import com.garreza.south.appNoLogin
import com.garreza.south.bean.BlogCommentBean
import com.garreza.south.bean.CircleTopicBean
import com.garreza.south.databinding.ActivityCircleTopicDetailBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.comment.BlogCommentAdapter
import com.garreza.south.ui.comment.CommentImageAdapter
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.util.GlideEngine
import com.garreza.south.util.GridItemDecoration
import com.garreza.south.view.ReplyAddPop
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

class CircleTopicDetailActivity :
    BaseActivity<ActivityCircleTopicDetailBinding>(ActivityCircleTopicDetailBinding::inflate) {

    companion object {
        fun start(context: Context, id: Int) {
            context.startActivity(Intent().apply {
                setClass(context, CircleTopicDetailActivity::class.java)
                // The extra key must match the one read in afterCreate, where a missing extra
                // falls back to id 0.
                putExtra("id", id)
            })
        }
    }

    private var mId = 0
    private var mInfo: CircleTopicBean? = null
    private val mAdapter: BlogCommentAdapter by lazy { BlogCommentAdapter(this) }
    private val mPageHelper: PageRequestHelper<BlogCommentBean> by lazy {
        // The helper calls listTask whenever it wants a page, and listTask reads the helper's page
        // field to decide between replacing and appending rows.
        PageRequestHelper(mAdapter) { listTask() }
    }
    private val mAddPop by lazy {
        // Only the typed text is used, and the popup's second callback argument is ignored.
        ReplyAddPop(this, { content, _ ->
            addCommentTask(content)
        })
    }

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.llTop)
    }

    override fun afterCreate() {
        mId = intent.getIntExtra("id", 0)
        with(viewBinding) {
            ivBack.setOnClickListener {
                finish()
            }
            stvFollow.setOnClickListener {

            }
            sllAdd.setOnClickListener {
                if (appNoLogin()) {
                    startActivity(Intent(this@CircleTopicDetailActivity, LoginActivity::class.java))
                } else {
                    mAddPop.show()
                }
            }
            llGood.setOnClickListener {
                // Taps do nothing until the detail request has filled mInfo, which operateTask
                // later dereferences with !!.
                if (mInfo != null) {
                    if (appNoLogin()) {
                        startActivity(
                            Intent(
                                this@CircleTopicDetailActivity,
                                LoginActivity::class.java
                            )
                        )
                    } else {
                        operateTask()
                    }
                }
            }

            with(rvImage) {
                layoutManager = GridLayoutManager(this@CircleTopicDetailActivity, 3)
                isNestedScrollingEnabled = false
                // The decoration's column count matches the three spans of the grid layout, with
                // 10dp gaps.
                addItemDecoration(GridItemDecoration(3, dp(10f)))
            }
            with(rvComment) {
                layoutManager = LinearLayoutManager(this@CircleTopicDetailActivity)
                adapter = mAdapter
            }
        }

        getInfoTask()
        mPageHelper.get1stPage()
    }

    private fun setUi() {
        with(viewBinding) {
            mInfo?.let {
                GlideEngine.instance.loadPic(
                    this@CircleTopicDetailActivity,
                    it.avatarImage,
                    ifvAvatar,
                    R.mipmap.def_avatar_2
                )
                tvNickname.text = it.nickName
                tvTime.text = it.createTime
                // The flags are strings, and only exactly "1" counts as set, so null or any other
                // value shows the unfollowed state.
                if ("1" == it.isFollow) {
                    stvFollow.isSelected = true
                    stvFollow.text = "已关注"
                } else {
                    stvFollow.isSelected = false
                    stvFollow.text = "+关注"
                }
                tvContent.text = it.content
                val list = arrayListOf<LocalMedia>()
                it.imageVideoUrl?.let { s ->
                    if (s.isNotEmpty()) {
                        // imageVideoUrl is a comma-separated list, so "a.jpg,b.mp4" gives two
                        // items, an image then a video, in that order.
                        for (l in s.split(",")) {
                            list.add(LocalMedia().apply {
                                path = l
                                if (PictureMimeType.isUrlHasVideo(l)) {
                                    // the thumbnail sits next to the video with a .jpg extension
                                    videoThumbnailPath = l.replaceAfterLast(".", "jpg")
                                    mimeType = "video"
                                } else {
                                    mimeType = "image"
                                }
                            })
                        }
                    }
                }
                // A new adapter is built on each setUi call, so the grid always reflects the
                // latest mInfo.
                rvImage.adapter = CommentImageAdapter(this@CircleTopicDetailActivity, list)
                tvCount.text = "共" + it.commentCount + "条评论"
                llGood.isSelected = "1" == it.isLike
                tvGood.text = it.likeCount.toString()
            }
        }
    }

    private fun getInfoTask() {
        uiScope.launch(block = {
            mInfo = NetWorker.circleTopicDetailGet(mId)
            setUi()
        })
    }

    private fun listTask() {
        uiScope.launch({
            val list = NetWorker.circleTopicCommentList(mId, mPageHelper.page)?.list
            // Page 1 replaces the rows while later pages append, so reloading after a new comment
            // clears the old list instead of duplicating it.
            if (mPageHelper.page == 1)
                mAdapter.refreshData(list)
            else
                mAdapter.addMoreData(list)
        }, {
            // The failure and finally callbacks report the outcome back to the helper so it can
            // update its paging state.
            mPageHelper.onTaskFail()
        }, {
        }, {
            mPageHelper.onTaskFinish()
        })
    }

    private var mOperating = false

    private fun operateTask() {
        // The flag blocks a second request while one is in flight, and because onFinally clears
        // it, a failed request does not leave the button locked.
        if (mOperating) return
        mOperating = true
        uiScope.launch(block = {
            // 3 removes an existing like, 1 adds one
            val type = if ("1" == mInfo!!.isLike) 3 else 1
            NetWorker.topicPersonalOperate(mId, type.toString())
            with(viewBinding) {
                mInfo?.let {
                    // Local state changes only after the request returns without throwing; for
                    // example, a liked topic with 5 likes sends type 3 and then shows 4 likes,
                    // unselected.
                    it.isLike = if (type == 3) "0" else "1"
                    llGood.isSelected = "1" == it.isLike
                    it.likeCount = if (type == 3) it.likeCount - 1 else it.likeCount + 1
                    tvGood.text = it.likeCount.toString()
                }
            }
        }, onFinally = { mOperating = false })
    }

    /**
     * After the comment is added, the list is refetched from page 1 so the new comment appears.
     */
    private fun addCommentTask(content: String) {
        uiScope.launch(block = {
            NetWorker.topicCommentAdd(mId, content, null)
            mPageHelper.get1stPage()
        })
    }
}
