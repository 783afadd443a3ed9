/*
 * Shows one goods item's detail screen. It reads an id from the launching intent, fetches the
 * record through NetWorker, and only then fills the banner pager, text fields, HTML body, related
 * goods and comments. The like and collect buttons toggle server state, then update the cached
 * GoodsBean and the visible counters in place. A per-type set blocks a second request for the same
 * type while one is still running. The banner player is reset on scroll past the banner, on page
 * change and on pause, and destroyed with the activity.
 */
package com.garreza.south.ui.goods

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.garreza.south.appNoLogin
import com.garreza.south.bean.GoodsBean
import com.garreza.south.databinding.ActivityGoodsDetailBinding
import com.garreza.south.dial
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.comment.CommentAddActivity
import com.garreza.south.ui.comment.EntityCommentListActivity
import com.garreza.south.ui.comment.EntityCommentListAdapter
import com.garreza.south.ui.home.DetailBannerAdapter
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.util.BarUtil
import com.garreza.south.util.CommonUtil
import com.garreza.south.util.GridItemDecoration
import com.garreza.south.util.WXManager
import com.garreza.south.view.SingleSelectPop
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

class GoodsDetailActivity :
    BaseActivity<ActivityGoodsDetailBinding>(ActivityGoodsDetailBinding::inflate) {
    /**
     * Stays 0 when the intent carries no "id" extra, and that 0 is still sent to the server.
     */
    var mId = 0
    /**
     * Null until getInfoTask succeeds, so like and collect taps are ignored until then; after that
     * it is mutated in place by operateTask.
     */
    var mInfo: GoodsBean? = null
    private var mBannerAdapter: DetailBannerAdapter? = null
    /**
     * Shared by reference with DetailBannerAdapter and read by the page counter; setUi only
     * appends to it and never clears it.
     */
    private val mBanners = ArrayList<LocalMedia>()

    companion object {
        // Puts the id under the "id" key, which afterCreate reads back with getIntExtra.
        fun start(context: Context, id: Int) {
            Intent().apply {
                setClass(context, GoodsDetailActivity::class.java)
                putExtra("id", id)
                context.startActivity(this)
            }
        }
    }

    override fun getViewsToAddMargin() = listOf<View>(viewBinding.flTitle)

    override fun afterCreate() {
        mId = intent.getIntExtra("id", 0)
        viewBinding.apply {
            ivBack.setOnClickListener { finish() }
            llMoreGoods.setOnClickListener {
            }
            // The same 5 and mId pair goes to CommentAddActivity and EntityCommentListAdapter.
            llMoreComment.setOnClickListener { EntityCommentListActivity.start(this@GoodsDetailActivity, 5, mId) }
            llGood.setOnClickListener {
                mInfo?.let {
                    if (appNoLogin()) {
                        startActivity(Intent(this@GoodsDetailActivity, LoginActivity::class.java))
                    } else {
                        operateTask(1)
                    }
                }
            }
            llCollect.setOnClickListener {
                mInfo?.let {
                    if (appNoLogin()) {
                        startActivity(Intent(this@GoodsDetailActivity, LoginActivity::class.java))
                    } else {
                        operateTask(2)
                    }
                }
            }
            llAdd.setOnClickListener {
                if (appNoLogin()) {
                    startActivity(Intent(this@GoodsDetailActivity, LoginActivity::class.java))
                } else {
                    CommentAddActivity.start(this@GoodsDetailActivity, 5, mId)
                }
            }
            stvBook.setOnClickListener { WXManager.goProgram(this@GoodsDetailActivity) }
            // Makes the banner square by setting its height to the full screen width in pixels.
            val width = Resources.getSystem().displayMetrics.widthPixels
            vp2.layoutParams.height = width
            vp2.registerOnPageChangeCallback(mPageCallback)
            // scroll offset past which the banner is hidden under the title bar
            val threshold = width - dp(46f) - BarUtil.statusBarHeight
            // Worked example: with width 1080, dp(46f) = 138 and a status bar of 72, the threshold
            // is 870, so scrolling to 871 turns the bar white and stops the banner video.
            nsv.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > threshold) {
                    flTop.setBackgroundColor(Color.WHITE)
                    mBannerAdapter?.player?.playView?.reset()
                } else {
                    // Alpha 0, so the title area is fully transparent while the banner is still
                    // visible.
                    flTop.setBackgroundColor(0x00FFFFFF)
                }
            }
            rvGoods.layoutManager = GridLayoutManager(this@GoodsDetailActivity, 2)
            // Turned off so both lists scroll together with the outer nsv.
            rvGoods.isNestedScrollingEnabled = false
            rvGoods.addItemDecoration(GridItemDecoration(2, dp(10f)))
            rvComment.layoutManager = LinearLayoutManager(this@GoodsDetailActivity)
            rvComment.isNestedScrollingEnabled = false
        }
        // Runs after the listeners are wired, so the views are ready when setUi fills them.
        getInfoTask()
    }

    override fun onPause() {
        super.onPause()
        mBannerAdapter?.player?.playView?.reset()
    }

    override fun onDestroy() {
        // Releases the player and drops the page callback before the base class tears down.
        mBannerAdapter?.player?.onDestroy()
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // If the player reports that it handled back, the activity stays open.
        if (mBannerAdapter?.player?.onBackPress() == true) return
        super.onBackPressed()
    }

    /**
     * Built during construction, so it already exists when afterCreate registers it.
     */
    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // For example, position 0 with 3 banners shows "1/3".
            viewBinding.stvIndex.text = "${position + 1}/${mBanners.size}"
            mBannerAdapter?.player?.playView?.reset()
        }
    }

    private fun setUi() {
        viewBinding.apply {
            mInfo?.also {
                // The video is added first, so it becomes page 0 ahead of the banner images.
                it.videoUrl?.let { video ->
                    if (video.isNotEmpty() && PictureMimeType.isUrlHasVideo(video)) {
                        mBanners.add(LocalMedia().apply {
                            path = video
                            mimeType = "video"
                            videoThumbnailPath = it.videoImage
                        })
                    }
                }
                it.bannerImage?.let { banners->
                    if (banners.isNotEmpty()) {
                        // bannerImage holds a comma-separated URL list. For a video URL, the
                        // thumbnail swaps the extension, so "x/a.mp4" gives "x/a.jpg"; a URL
                        // without a dot is left unchanged.
                        banners.split(",").forEach { b ->
                            mBanners.add(LocalMedia().apply {
                                path = b
                                if (PictureMimeType.isUrlHasVideo(b)) {
                                    mimeType = "video"
                                    videoThumbnailPath = b.replaceAfterLast(".", "jpg")
                                } else {
                                    mimeType = "image"
                                }
                            })
                        }
                    }
                }
                // The adapter is created only here, after the data arrives, so mBannerAdapter
                // stays null before that.
                mBannerAdapter = DetailBannerAdapter(this@GoodsDetailActivity, mBanners)
                vp2.adapter = mBannerAdapter

                tvName.text = it.goodsName
                tvPrice.text = "${it.price}"
                tvUnit.text = it.unit
                tvService.text = it.service
                cwv.loadData(CommonUtil.dealImg(it.content, CommonUtil.getScreenWidth()), "text/html", "utf-8")
                // The related-goods section stays hidden unless the list has items.
                if (!it.goods.isNullOrEmpty()) {
                    sllGoods.visibility = View.VISIBLE
                    rvGoods.adapter = SpecialtyGoodsAdapter(this@GoodsDetailActivity, it.goods!!)
                }
                tvComment.text = "点评(${it.commentCount})"
                rvComment.adapter = EntityCommentListAdapter(this@GoodsDetailActivity, 5, it.comments)
                // Like and collect flags are strings, where only "1" counts as set.
                llGood.isSelected = "1" == it.isLike
                llCollect.isSelected = "1" == it.isCollect
                tvGood.text = "${it.likeCount}"
                tvCollect.text = "${it.collectCount}"
            }
        }
    }

    private fun callPhone() {
        mInfo?.apply {
            mobileList?.let {
                // One number dials at once, several open a chooser, and a null or empty list does
                // nothing.
                if (it.size == 1) {
                    this@GoodsDetailActivity.dial(it[0])
                } else if (it.size > 1) {
                    showPhonePop()
                }
            }
        }
    }

    private var mPhonePop: SingleSelectPop? = null

    private fun showPhonePop() {
        if (mPhonePop == null) {
            // The popup is built once with the numbers present at that moment and reused on later
            // calls.
            mPhonePop = SingleSelectPop(this, mInfo!!.mobileList!!.toTypedArray()) {
                this@GoodsDetailActivity.dial(it)
            }
        }
        mPhonePop!!.show()
    }

    private fun getInfoTask() {
        // The progress dialog opens on start and closes in onFinally; errors are swallowed,
        // leaving mInfo null and the screen unfilled.
        uiScope.launch({
            mInfo = NetWorker.goodsDetailGet(mId)
            setUi()
        }, onStart = { progressDialog.show() }, onError = {
        }, onFinally = { progressDialog.cancel() })
    }

    /**
     * Holds the operation types (1 or 2) that have a request in flight.
     */
    private val mOperating = HashSet<Int>()

    private fun operateTask(type: Int) {
        // add returns false if the type is already present, so repeated taps during a request are
        // dropped.
        if (!mOperating.add(type)) return
        uiScope.launch({
            // 1/2 add a like/collect, 3/4 remove it
            val operate = if (type == 1) {
                if ("1" == mInfo!!.isLike) 3 else 1
            } else {
                if ("1" == mInfo!!.isCollect) 4 else 2
            }
            // The local state and counters change only if this call returns without throwing;
            // onFinally frees the type either way.
            NetWorker.goodsPersonalOperate(mId, "$operate")
            viewBinding.apply {
                mInfo?.let {
                    if (type == 1) {
                        it.isLike = if (operate == 3) "0" else "1"
                        llGood.isSelected = "1" == it.isLike
                        // For example, with isLike "1" and likeCount 5, operate is 3, isLike
                        // becomes "0" and the count becomes 4.
                        it.likeCount = if (operate == 3) it.likeCount!! - 1 else it.likeCount!! + 1
                        tvGood.text = "${it.likeCount}"
                    } else {
                        it.isCollect = if (operate == 4) "0" else "1"
                        llCollect.isSelected = "1" == it.isCollect
                        it.collectCount = if (operate == 4) it.collectCount!! - 1 else it.collectCount!! + 1
                        tvCollect.text = "${it.collectCount}"
                    }
                }
            }
        }, onFinally = { mOperating.remove(type) })
    }
}
