/*
 * Shows one review for a scenery spot, hotel, goods item, guide or restaurant, with its replies,
 * and lets a logged-in user reply to it and like it. The start helper passes a source type and a
 * review id as extras, and afterCreate reads them back. The source type then picks which NetWorker
 * call each task uses. getInfoTask fills mInfoBean and draws the header through setUi, while
 * PageRequestHelper drives listTask for paged replies. Posting a reply reloads page one, and the
 * like toggle edits mInfoBean in place and updates only the like widgets.
 */
package com.garreza.south.ui.comment

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.R
import com.garreza.south.appNoLogin
import com.garreza.south.bean.EntityCommentBean
import com.garreza.south.bean.ReplyBean
import com.garreza.south.databinding.ActivityEntityCommentDetailBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.util.GlideEngine
import com.garreza.south.util.GridItemDecoration
import com.garreza.south.view.ReplyAddPop
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

class EntityCommentDetailActivity :
    BaseActivity<ActivityEntityCommentDetailBinding>(ActivityEntityCommentDetailBinding::inflate) {
    // source type: 2 scenery, 3 hotel, 5 goods, 6 guide, any other restaurant
    private var mFrom = 2
    /**
     * Review id sent with every request. It defaults to 0 when the extra is missing.
     */
    private var mId = 0
    /**
     * Tapping a reply opens the reply popup aimed at that reply's id. The hint uses userName when
     * present and falls back to nickName.
     */
    private val mAdapter: ReplyAdapter by lazy {
        ReplyAdapter(this) {
            val nickname = it.userName ?: it.nickName
            showPop(nickname, it.id)
        }
    }

    /**
     * The helper owns the page number that listTask reads, and it calls listTask for each page it
     * needs.
     */
    private val mPageHelper: PageRequestHelper<ReplyBean> by lazy {
        PageRequestHelper(mAdapter) { listTask() }
    }

    private var mInfoBean: EntityCommentBean? = null
    /**
     * Set while a like request is in flight so repeated taps are dropped until that request's
     * completion callback clears it.
     */
    private var mGoodRunning = false


    override fun getViewsToAddMargin(): List<View?> {
        return listOf(viewBinding.flTitle)
    }

    /**
     * The extra keys here must match the ones written in start. Missing extras fall back to source
     * 2 and id 0.
     */
    override fun afterCreate() {
        mFrom = intent.getIntExtra("from", 2)
        mId = intent.getIntExtra("id", 0)
        viewBinding.run {
            ivBack.setOnClickListener { finish() }
            rvPic.layoutManager = GridLayoutManager(this@EntityCommentDetailActivity, 3)
            rvPic.isNestedScrollingEnabled = false
            rvPic.addItemDecoration(GridItemDecoration(3, dp(10f)))
            rvComment.layoutManager = LinearLayoutManager(this@EntityCommentDetailActivity)
            rvComment.adapter = mAdapter
            // Passing null for both the hint and the id makes the new reply go to the review
            // itself, not to another reply.
            sllAdd.setOnClickListener { showPop(null, null) }
            llGood.setOnClickListener {
                // Likes are ignored until the review has loaded, which is what lets
                // goodOperateTask use mInfoBean!! safely.
                mInfoBean?.let {
                    if (appNoLogin()) {
                        startActivity(Intent(this@EntityCommentDetailActivity, LoginActivity::class.java))
                    } else {
                        goodOperateTask()
                    }
                }
            }
            // The header request and the first reply page start together and do not depend on each
            // other.
            getInfoTask()
            mPageHelper.get1stPage()
        }
    }

    /**
     * Draws the header from mInfoBean and does nothing while it is null. Which fields supply the
     * avatar, nickname and time depends on mFrom.
     */
    private fun setUi() {
        viewBinding.run {
            mInfoBean?.let {
                val avatar: String? = when (mFrom) {
                    3, 5 -> it.userAvatar
                    else -> it.avatarImage
                }
                GlideEngine.instance.loadPic(
                    this@EntityCommentDetailActivity,
                    avatar,
                    ifvAvatar,
                    R.mipmap.def_avatar_2
                )
                tvNickname.text = when (mFrom) {
                    4 -> it.userNikName
                    else -> it.nickName
                }
                tvTime.text = when (mFrom) {
                    4, 2 -> it.createTime
                    else -> it.releaseTime
                }
                tvContent.text = it.content
                // A missing or non-numeric starLevel counts as 0, so it shows "0.0" and no filled
                // stars.
                val score = it.starLevel?.toFloatOrNull() ?: 0f
                tvScore.text = score.toString()
                // Each threshold is strict, so the score rounds to the nearest star with halves
                // rounding down. For example, 4.6 fills five stars, exactly 4.5 fills four, and
                // 0.5 fills none.
                if (score > 4.5) {
                    ivStar1.setImageResource(R.mipmap.comment_star_y)
                    ivStar2.setImageResource(R.mipmap.comment_star_y)
                    ivStar3.setImageResource(R.mipmap.comment_star_y)
                    ivStar4.setImageResource(R.mipmap.comment_star_y)
                    ivStar5.setImageResource(R.mipmap.comment_star_y)
                } else if (score > 3.5) {
                    ivStar1.setImageResource(R.mipmap.comment_star_y)
                    ivStar2.setImageResource(R.mipmap.comment_star_y)
                    ivStar3.setImageResource(R.mipmap.comment_star_y)
                    ivStar4.setImageResource(R.mipmap.comment_star_y)
                    ivStar5.setImageResource(R.mipmap.comment_star_n)
                } else if (score > 2.5) {
                    ivStar1.setImageResource(R.mipmap.comment_star_y)
                    ivStar2.setImageResource(R.mipmap.comment_star_y)
                    ivStar3.setImageResource(R.mipmap.comment_star_y)
                    ivStar4.setImageResource(R.mipmap.comment_star_n)
                    ivStar5.setImageResource(R.mipmap.comment_star_n)
                } else if (score > 1.5) {
                    ivStar1.setImageResource(R.mipmap.comment_star_y)
                    ivStar2.setImageResource(R.mipmap.comment_star_y)
                    ivStar3.setImageResource(R.mipmap.comment_star_n)
                    ivStar4.setImageResource(R.mipmap.comment_star_n)
                    ivStar5.setImageResource(R.mipmap.comment_star_n)
                } else if (score > .5f) {
                    ivStar1.setImageResource(R.mipmap.comment_star_y)
                    ivStar2.setImageResource(R.mipmap.comment_star_n)
                    ivStar3.setImageResource(R.mipmap.comment_star_n)
                    ivStar4.setImageResource(R.mipmap.comment_star_n)
                    ivStar5.setImageResource(R.mipmap.comment_star_n)
                } else {
                    ivStar1.setImageResource(R.mipmap.comment_star_n)
                    ivStar2.setImageResource(R.mipmap.comment_star_n)
                    ivStar3.setImageResource(R.mipmap.comment_star_n)
                    ivStar4.setImageResource(R.mipmap.comment_star_n)
                    ivStar5.setImageResource(R.mipmap.comment_star_n)
                }

                //图片
                val list = arrayListOf<LocalMedia>()
                if (!it.imageVideoUrl.isNullOrEmpty()) {
                    // Media URLs come as one comma-separated string. Each piece becomes one
                    // LocalMedia, tagged video or image by its URL.
                    val picUrlArr = it.imageVideoUrl.split(",")
                    picUrlArr.forEach { url ->
                        val localMedia = LocalMedia().apply {
                            path = url
                            val isVideo = PictureMimeType.isUrlHasVideo(url)
                            if (isVideo) {
                                //生成 视频封面
                                val coverUrl = url.replaceAfterLast(".", "jpg")
                                videoThumbnailPath = coverUrl
                            }

                            mimeType =
                                if (isVideo) "video" else "image"
                        }
                        list.add(localMedia)
                    }
                }
                rvPic.adapter = CommentImageAdapter(this@EntityCommentDetailActivity, list)
                tvCount.text = "共${it.commentCount}条评论"
                tvGood.text = it.likeCount
                // The like button shows as selected only when isLike is exactly "1".
                llGood.isSelected = "1" == it.isLike
            }
        }
    }

    /**
     * Sends users who are not logged in to the login screen instead of opening the popup. replyId
     * is passed on as the target of the reply.
     */
    fun showPop(hint: String?, replyId: Int?) {
        if (appNoLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            mAddPop.show(hint, replyId)
        }
    }

    /**
     * The popup hands back the typed text and the target id from show, and both go straight to
     * addReplyTask.
     */
    private val mAddPop: ReplyAddPop by lazy {
        ReplyAddPop(this) { content, toId ->
            addReplyTask(content, toId)
        }
    }

    private fun getInfoTask() {
        uiScope.launch({
            mInfoBean = when (mFrom) {
                3 -> NetWorker.hotelCommentDetailGet(mId)
                2 -> NetWorker.sceneryCommentDetailGet(mId)
                6 -> NetWorker.guideCommentDetailGet(mId)
                5 -> NetWorker.goodsCommentDetailGet(mId)
                else -> NetWorker.restaurantCommentDetailGet(mId)
            }
            // The header is drawn only after the request returns. If the call gives null, setUi
            // leaves the header as it was.
            setUi()
        })
    }

    fun listTask() {
        uiScope.launch({
            // Fetches the page number the helper currently holds, chosen by the same source
            // mapping as the other tasks.
            val response = when (mFrom) {
                3 -> NetWorker.hotelReplyList(mId, mPageHelper.page)
                2 -> NetWorker.sceneryReplyList(mId, mPageHelper.page)
                6 -> NetWorker.guideReplyList(mId, mPageHelper.page)
                5 -> NetWorker.goodsReplyList(mId, mPageHelper.page)
                else -> NetWorker.restaurantReplyList(mId, mPageHelper.page)
            }
            val list = response?.list
            // Page 1 replaces the adapter's items, so a reload after posting drops old rows. Any
            // later page is added to the end.
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(list)
            } else {
                mAdapter.addMoreData(list)
            }
        }, {
            // Failure and completion are both reported back so the helper can manage its paging
            // state.
            mPageHelper.onTaskFail()
        }, {
        }, {
            mPageHelper.onTaskFinish()
        })
    }

    fun addReplyTask(content: String, toId: Int?) {
        uiScope.launch({
            when (mFrom) {
                3 -> NetWorker.hotelReplyAdd(mId, content, toId)
                2 -> NetWorker.sceneryReplyAdd(mId, content, toId)
                6 -> NetWorker.guideReplyAdd(mId, content, toId)
                5 -> NetWorker.goodsReplyAdd(mId, content, toId)
                else -> NetWorker.restaurantReplyAdd(mId, content, toId)
            }
            // After a successful post the list restarts at page one so the new reply appears.
            mPageHelper.get1stPage()
        }, {
        }, {
            // A progress dialog blocks the screen from the start of the request until its
            // completion callback.
            progressDialog.show()
        }, {
            progressDialog.cancel()
        })
    }

    private fun goodOperateTask() {
        if (mGoodRunning) return
        mGoodRunning = true
        uiScope.launch({
            // The server is sent "1" to like and "2" to unlike, chosen as the opposite of the
            // current isLike.
            val toGood = if ("1" == mInfoBean!!.isLike) "2" else "1"
            when (mFrom) {
                3 -> NetWorker.hotelCommentGood(mId, toGood)
                2 -> NetWorker.sceneryCommentGood(mId, toGood)
                6 -> NetWorker.guideCommentGood(mId, toGood)
                5 -> NetWorker.goodsCommentGood(mId, toGood)
                else -> NetWorker.restaurantCommentGood(mId, toGood)
            }
            // Local state is updated only after the request returns. Unliking stores "0", not "2".
            mInfoBean!!.isLike = if (toGood == "1") "1" else "0"
            viewBinding.llGood.isSelected = "1" == mInfoBean!!.isLike
            // The count is read as text, so a missing or non-numeric value starts at 0 before the
            // plus or minus one. For example, "12" becomes 13 on a like.
            var count = mInfoBean!!.likeCount?.toIntOrNull() ?: 0
            if (toGood == "1") {
                count++
            } else {
                count--
            }
            mInfoBean!!.likeCount = count.toString()
            viewBinding.tvGood.text = mInfoBean!!.likeCount
        }, {
        }, {
        }, {
            mGoodRunning = false
        })
    }

    companion object {
        /**
         * Entry point for opening this screen. It writes the same "from" and "id" keys that
         * afterCreate reads.
         */
        fun start(context: Context, from: Int, id: Int) {
            context.startActivity(Intent().apply {
                setClass(context, EntityCommentDetailActivity::class.java)
                putExtra("from", from)
                putExtra("id", id)
            })
        }
    }
}
