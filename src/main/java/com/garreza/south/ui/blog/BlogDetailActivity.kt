/*
 * Shows one blog post, picked by the id passed in through start. afterCreate wires the buttons,
 * then loads the post detail into mInfo and the first page of comments. PageRequestHelper drives
 * paging by calling listTask, which reads the helper's page number and reports failure and
 * completion back to it. The like and follow buttons go through operateTask, which sends a toggled
 * status and then updates mInfo and the views in place. Posting a comment reloads the comment list
 * from page one. Each action first checks appNoLogin and sends the user to LoginActivity instead.
 */
package com.garreza.south.ui.blog

import android.content.Intent
import android.view.View
import com.garreza.south.R
import com.garreza.south.appNoLogin
import com.garreza.south.bean.BlogBean
import com.garreza.south.bean.BlogCommentBean
import com.garreza.south.databinding.ActivityBlogDetailBinding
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import android.content.Context

class BlogDetailActivity : BaseActivity<ActivityBlogDetailBinding>(ActivityBlogDetailBinding::inflate) {

    companion object {
        /**
         * The id goes under the "id" key, which afterCreate reads back with a default of 0.
         */
        fun start(context: Context, id: Int) {
            val intent = Intent()
            intent.setClass(context, BlogDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private  var mId: Int = 0

    private val mAdapter: BlogCommentAdapter by lazy {
        BlogCommentAdapter(this)
    }

    /**
     * Each page load the helper starts runs listTask, which branches on the helper's page number.
     */
    private val mPageHelper: PageRequestHelper<BlogCommentBean> by lazy {
        PageRequestHelper<BlogCommentBean>(
            mAdapter
        ) { listTask() }
    }

    /**
     * The popup's second callback argument is ignored; only the text reaches addCommentTask.
     */
    private val mAddPop: ReplyAddPop by lazy {
        ReplyAddPop(this) { content, _ -> addCommentTask(content) }
    }

    /**
     * Stays null until getInfoTask's request returns. The follow and like clicks do nothing while
     * it is null, and operateTask's !! depends on that check.
     */
    private var mInfo: BlogBean? = null

    override fun getViewsToAddMargin() = listOf(viewBinding.llTop)

    /**
     * mId has to be set first because getInfoTask and the first comment page both send it.
     */
    override fun afterCreate() {
        mId = intent.getIntExtra("id", 0)
        viewBinding.apply {
            ivBack.setOnClickListener { finish() }

            stvFollow.setOnClickListener {
                if (mInfo != null) {
                    if (appNoLogin()) {
                        startActivity(Intent(this@BlogDetailActivity, LoginActivity::class.java))
                    } else {
                        operateTask(2)
                    }
                }
            }
            sllAdd.setOnClickListener {
                if (appNoLogin()) {
                    startActivity(Intent(this@BlogDetailActivity, LoginActivity::class.java))
                } else {
                    mAddPop.show()
                }
            }

            llGood.setOnClickListener {
                if (mInfo != null) {
                    if (appNoLogin()) {
                        startActivity(Intent(this@BlogDetailActivity, LoginActivity::class.java))
                    } else {
                        operateTask(1)
                    }
                }
            }

            rvImage.apply {
                layoutManager = GridLayoutManager(this@BlogDetailActivity, 3)
                // Nested scrolling is off so the grid does not scroll separately inside the page.
                isNestedScrollingEnabled = false
                addItemDecoration(GridItemDecoration(3, dp(10f)))
            }

            rvComment.apply {
                layoutManager = LinearLayoutManager(this@BlogDetailActivity)
                adapter = mAdapter
            }

        }
        // Both requests start here and fill separate views, so their order of arrival does not
        // matter.
        getInfoTask()
        mPageHelper.get1stPage()
    }

    private fun setUi() {
        viewBinding.apply {
            mInfo?.run {
                GlideEngine.instance.loadPic(this@BlogDetailActivity, avatarImage, ifvAvatar, R.mipmap.def_avatar_2)
                tvNickname.text = nickName
                tvTime.text = createTime

                // These flags are strings, and only "1" counts as set. Any other value shows the
                // unfollowed or unliked state.
                if (isFollow == "1") {
                    stvFollow.isSelected = true
                    stvFollow.text = "已关注"
                } else {
                    stvFollow.isSelected = false
                    stvFollow.text = "+关注"
                }

                tvContent.text = content

                sllLog.visibility = if (vlogType == "1") View.VISIBLE else View.GONE
                sllStrategy.visibility = if (vlogType == "2") View.VISIBLE else View.GONE

                tvLoc.text = location

                val mediaList = ArrayList<LocalMedia>()
                // The value is a comma-separated list. For example, "a.jpg,b.mp4" gives an image
                // and then a video whose thumbnail path is "b.jpg", because replaceAfterLast swaps
                // the text after the last dot. Null or empty input leaves the grid with an empty
                // list.
                imageVideoUrl?.takeIf { it.isNotEmpty() }?.run {
                    val imageVideoList = split(",")
                    for (v in imageVideoList) {
                        val localMedia = LocalMedia().apply {
                            path = v
                            mimeType = if (PictureMimeType.isUrlHasVideo(v)) {
                                videoThumbnailPath = v.replaceAfterLast(".", "jpg")
                                "video"
                            } else {
                                "image"
                            }
                        }
                        mediaList.add(localMedia)
                    }
                }
                rvImage.adapter = CommentImageAdapter(this@BlogDetailActivity, mediaList)

                tvCount.text = "共${commentCount}条评论"

                llGood.isSelected = isLike == "1"
                tvGood.text = "$likeCount"
            }
        }
    }

    private fun getInfoTask() {
        uiScope.launch({
            mInfo = NetWorker.blogDetailGet(mId)
            setUi()
        })
    }

    fun listTask() {
        uiScope.launch({
            // Page 1 replaces the adapter contents and later pages append, so a fresh load never
            // duplicates rows.
            val result = NetWorker.blogCommentList(mId, mPageHelper.page)
            val list = result?.list
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(list)
            } else {
                mAdapter.addMoreData(list)
            }
        }, {
            // Failure and completion are passed back so the helper can settle its paging state.
            mPageHelper.onTaskFail()
        }, {}, {
            mPageHelper.onTaskFinish()
        })
    }

    fun addCommentTask(content: String) {
        uiScope.launch({
            NetWorker.blogCommentAdd(mId, content)
            // The list reloads from page one only after the add call has returned within the same
            // block, so the new comment shows up.
            mPageHelper.get1stPage()
        })
    }

    /**
     * Holds the action types now in flight: 1 for like, 2 for follow. add returns false for a type
     * already present, so a repeat tap is dropped until onFinally removes it.
     */
    private val mOperating = HashSet<Int>()

    private fun operateTask(type: Int) {
        if (!mOperating.add(type)) return
        uiScope.launch({
            // The status sent is the opposite of the current state: 1 like, 2 unlike, 3 follow, 4
            // unfollow. For example, isLike "1" sends "2".
            val newStatus = if (type == 1) {//点赞
                if (mInfo!!.isLike == "1") {
                    2
                } else {
                    1
                }
            } else {//关注
                if (mInfo!!.isFollow == "1") {
                    4
                } else {
                    3
                }
            }

            NetWorker.blogPersonalOperate(mId, mInfo!!.userId, newStatus.toString())

            // This block runs only after the request returns without throwing. The like count
            // changes by one locally instead of being fetched again, so 5 liked becomes 4 on
            // unlike.
            viewBinding.apply {
                mInfo?.run {
                    if (type == 1) {
                        isLike = if (newStatus == 2) {
                            "0"
                        } else {
                            "1"
                        }
                        llGood.isSelected = isLike == "1"
                        likeCount = if (newStatus == 2) {
                            likeCount - 1
                        } else {
                            likeCount + 1
                        }
                        tvGood.text = "$likeCount"
                    } else {
                        isFollow = if (newStatus == 4) {
                            "0"
                        } else {
                            "1"
                        }
                        if (isFollow == "1") {
                            stvFollow.isSelected = true
                            stvFollow.text = "已关注"
                        } else {
                            stvFollow.isSelected = false
                            stvFollow.text = "+关注"
                        }
                    }
                }
            }
        }, onFinally = { mOperating.remove(type) })
    }
}
