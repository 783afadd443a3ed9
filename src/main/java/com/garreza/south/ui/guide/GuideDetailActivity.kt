/*
 * Shows one guide record fetched by id: the id comes from the launching intent, click handlers and
 * a square banner pager are set up, and then the record is loaded over the network and written
 * into the views by setUi. The banner list holds an optional video URL followed by comma-separated
 * banner entries, and is handed to DetailBannerAdapter. Banner playback is reset on page change,
 * on pause, and once the scroll view passes the banner. The like and collect buttons need a login
 * and a loaded record. They send a toggle operation to the server, then update the local record
 * and counters.
 */
package com.garreza.south.ui.guide

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.R
import com.garreza.south.appNoLogin
import com.garreza.south.bean.GuideBean
import com.garreza.south.databinding.ActivityGuideDetailBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.comment.CommentAddActivity
import com.garreza.south.ui.comment.EntityCommentListActivity
import com.garreza.south.ui.comment.EntityCommentListAdapter
import com.garreza.south.ui.home.DetailBannerAdapter
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.util.CommonUtil
import com.garreza.south.util.GlideEngine
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

class GuideDetailActivity : BaseActivity<ActivityGuideDetailBinding>(ActivityGuideDetailBinding::inflate) {

    /**
     * Falls back to 0 when the intent has no "id" extra. Used for the detail fetch, the operation
     * calls and both comment screens.
     */
    var mId: Int = 0
    /**
     * Stays null until getInfoTask returns, so like and collect taps do nothing before then.
     */
    var mInfo: GuideBean? = null
    /**
     * Filled by setUi; its size is the denominator of the page index label.
     */
    private val mBanners = java.util.ArrayList<LocalMedia>()
    private var mBannerAdapter: DetailBannerAdapter? = null

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.llTop)
    }

    override fun afterCreate() {
        mId = intent.getIntExtra("id", 0)

        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.stvFollow.setOnClickListener {

        }

        viewBinding.llMoreRec.setOnClickListener {

        }

        viewBinding.llMoreComment.setOnClickListener {
            EntityCommentListActivity.start(this, 6, mId)
        }

        viewBinding.llGood.setOnClickListener {
            if (mInfo != null) {
                if (appNoLogin()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else {
                    operateTask(1)
                }
            }
        }

        viewBinding.llCollect.setOnClickListener {
            if (mInfo != null) {
                if (appNoLogin()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else {
                    operateTask(2)
                }
            }
        }

        viewBinding.llAdd.setOnClickListener {
            if (appNoLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                CommentAddActivity.start(this, 6, mId)
            }
        }

        // The pager height is set to the screen width, which makes the banner square. The same
        // width is reused below as the scroll threshold.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val layoutParams = viewBinding.vp2.layoutParams
        layoutParams.height = screenWidth
        viewBinding.vp2.registerOnPageChangeCallback(mPageCallback)

        // Stop banner playback once the banner is scrolled out of view
        viewBinding.nsv.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > screenWidth) {
                // The pager is screenWidth tall, so on a 1080-pixel-wide screen any scrollY from
                // 1081 on means it is fully off screen. The reset then runs on every such scroll
                // event.
                mBannerAdapter?.player?.playView?.reset()
            }
        }

        viewBinding.rvRec.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvComment.apply {
            // With nested scrolling off, the outer scroll view handles the comment list's flings.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@GuideDetailActivity)
        }

        // Runs last, so every view and layout manager is configured before setUi fills them.
        getInfoTask()
    }

    override fun onPause() {
        super.onPause()
        mBannerAdapter?.player?.playView?.reset()
    }

    override fun onDestroy() {
        mBannerAdapter?.player?.onDestroy()
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // True means the player handled the back press. False, or null when there is no adapter or
        // player, falls through to normal back handling.
        val handler = mBannerAdapter?.player?.onBackPress()
        if (handler != true) {
            super.onBackPressed()
        }
    }

    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The label is 1-based, so position 0 of 3 banners shows "1/3".
            viewBinding.stvIndex.text = "${position + 1}/${mBanners.size}"
            mBannerAdapter?.player?.playView?.reset()
        }
    }

    private fun setUi() {
        val info = mInfo ?: return

        GlideEngine.instance.loadPic(this, info.avatarImage, viewBinding.ifvAvatar, R.mipmap.def_avatar_1)
        viewBinding.tvNickname.text = info.nickName
        // A usable video URL is added first, with videoImage as its thumbnail, so it becomes page
        // one.
        if (!info.videoUrl.isNullOrEmpty() && PictureMimeType.isUrlHasVideo(info.videoUrl)) {
            val media = LocalMedia()
            media.path = info.videoUrl
            media.mimeType = "video"
            media.videoThumbnailPath = info.videoImage
            mBanners.add(media)
        }
        if (!info.bannerImage.isNullOrEmpty()) {
            // Each comma-separated entry is classified as video or image by its URL.
            val urls = info.bannerImage!!.split(",")
            for (url in urls) {
                val media = LocalMedia()
                media.path = url
                if (PictureMimeType.isUrlHasVideo(url)) {
                    // Swaps everything after the last dot for "jpg", so "clip.mp4" becomes
                    // "clip.jpg". A URL without a dot is left unchanged.
                    media.videoThumbnailPath = url.replaceAfterLast(".", "jpg")
                    media.mimeType = "video"
                } else {
                    media.mimeType = "image"
                }
                mBanners.add(media)
            }
        }
        mBannerAdapter = DetailBannerAdapter(this, mBanners)
        viewBinding.vp2.adapter = mBannerAdapter

        viewBinding.tvTitle.text = info.title
        viewBinding.tvTime.text = info.createTime
        // Shows 0 when places is null.
        viewBinding.tvRec.text = "${info.places?.size ?: 0}个推荐"
        viewBinding.rvRec.adapter = GuidePlaceAdapter(this, info.places)

        viewBinding.cwv.loadData(CommonUtil.dealImg(info.content, CommonUtil.getScreenWidth()), "text/html", "utf-8")
        viewBinding.tvComment.text = "点评(${info.commentCount})"
        viewBinding.rvComment.adapter = EntityCommentListAdapter(this, 6, info.comments)

        // Only the string "1" marks a button selected; null or any other value leaves it
        // unselected.
        viewBinding.llGood.isSelected = "1" == info.isLike
        viewBinding.llCollect.isSelected = "1" == info.isCollect
        viewBinding.tvGood.text = info.likeCount.toString()
        viewBinding.tvCollect.text = info.collectCount.toString()
    }

    private fun getInfoTask() {
        uiScope.launch({
            mInfo = NetWorker.guideDetailGet(mId)
            setUi()
        }, {
        }, {
            progressDialog.show()
        }, {
            progressDialog.cancel()
        })
    }

    /**
     * Holds the operation types with a request in flight. add returns false for a type already
     * present, so repeated taps are ignored until onFinally removes it.
     */
    private val mOperating = HashSet<Int>()

    private fun operateTask(type: Int) {
        if (!mOperating.add(type)) return
        uiScope.launch({
            // Both click handlers check mInfo for null before calling operateTask.
            val info = mInfo!!
            // 1 like, 2 collect, 3 undo like, 4 undo collect
            val op = if (type == 1) {
                if ("1" == info.isLike) {
                    3
                } else {
                    1
                }
            } else {
                if ("1" == info.isCollect) {
                    4
                } else {
                    2
                }
            }
            // The local update below runs only if this call returns normally.
            NetWorker.guidePersonalOperate(mId, op.toString())
            val binding = viewBinding
            val bean = mInfo
            if (bean != null) {
                if (type == 1) {
                    bean.isLike = if (op == 3) "0" else "1"
                    binding.llGood.isSelected = "1" == bean.isLike
                    // The counter is adjusted locally rather than fetched again, so 10 likes
                    // become 11 after a like and return to 10 after the undo.
                    bean.likeCount += if (op == 3) -1 else 1
                    binding.tvGood.text = bean.likeCount.toString()
                } else {
                    bean.isCollect = if (op == 4) "0" else "1"
                    binding.llCollect.isSelected = "1" == bean.isCollect
                    bean.collectCount += if (op == 4) -1 else 1
                    binding.tvCollect.text = bean.collectCount.toString()
                }
            }
        }, onFinally = { mOperating.remove(type) })
    }

    companion object {
        /**
         * Puts the id under the "id" key that afterCreate reads.
         */
        fun start(context: Context, id: Int) {
            val intent = Intent(context, GuideDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

}
