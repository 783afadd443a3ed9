/*
 * Shows the detail page of one scenic spot, whose id comes from the intent that start builds.
 * getInfoTask fetches the detail into mInfo, setUi fills the banner, texts, service grid, comments
 * and like/collect counts, and then the user's location is read so the first recommendation tab
 * can load. mInfo is the shared state: the click handlers, the recommendation tasks and
 * operateTask read it, and most handlers do nothing while it is still null. Four tabs share one
 * RecyclerView; each tab's adapter is fetched on first use and then cached. The banner's video
 * player is reset on page changes, on scrolling past the banner and on pause, and destroyed with
 * the activity.
 */
package com.garreza.south.ui.scenery

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.appNoLogin
import com.garreza.south.bean.SceneryBean
import com.garreza.south.databinding.ActivitySceneryDetailBinding
import com.garreza.south.dial
import com.garreza.south.dp
import com.garreza.south.BaseApplication
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.comment.CommentAddActivity
import com.garreza.south.ui.comment.EntityCommentListActivity
import com.garreza.south.ui.comment.EntityCommentListAdapter
import com.garreza.south.ui.home.DetailBannerAdapter
import com.garreza.south.ui.home.DetailServiceAdapter
import com.garreza.south.ui.home.WebActivity
import com.garreza.south.ui.hotel.HotelListAdapter
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.ui.restaurant.RestaurantRecAdapter
import com.garreza.south.util.BarUtil
import com.garreza.south.util.CommonUtil
import com.garreza.south.util.GridItemDecoration
import com.garreza.south.view.SingleSelectPop
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch

class SceneryDetailActivity :
    BaseActivity<ActivitySceneryDetailBinding>(ActivitySceneryDetailBinding::inflate) {

    companion object {

        /**
         * Puts the id under the "id" key, which afterCreate reads back into mId.
         */
        fun start(context: Context, id: Int) {
            val intent = Intent()
            intent.setClass(context, SceneryDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private var mPhonePop: SingleSelectPop? = null
    /**
     * Hands the title bar to BaseActivity through this override; the base class decides what
     * margin it gets.
     */
    override fun getViewsToAddMargin() = listOf(viewBinding.flTitle)

    /**
     * Falls back to 0 when the intent carries no id, and the detail request is then made with 0.
     */
    var mId = 0
    var mInfo: SceneryBean? = null

    /**
     * The user's own location, which is separate from the spot's coordinates in mInfo; the
     * recommendation requests send both.
     */
    var mLng: String? = null
    var mLat: String? = null

    private var mBannerAdapter: DetailBannerAdapter? = null
    private var mSceneryRecAdapter: SceneryListAdapter? = null
    private var mViewRecAdapter: SceneryListAdapter? = null
    private var mHotelRecAdapter: HotelListAdapter? = null
    private var mRestaurantRecAdapter: RestaurantRecAdapter? = null

    /**
     * Banner items: the optional video first, then every backImage entry, in the order setUi
     * appends them.
     */
    private val mBanners = ArrayList<LocalMedia>()
    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {

        @SuppressLint("SetTextI18n")
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Shows a 1-based counter, for example position 0 of 3 items gives "1/3". The banner
            // player's view is reset on every page change.
            viewBinding.stvIndex.text = "${position + 1}/${mBanners.size}"
            mBannerAdapter?.let {
                it.player?.playView?.reset()
            }
        }
    }

    override fun afterCreate() {
        mId = intent.getIntExtra("id", 0)
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.llMoreInfo.setOnClickListener {
            mInfo?.let {
                if (!it.story.isNullOrEmpty()) {
                    // The story content is opened in WebActivity under a fixed title, and only
                    // when it is non-empty, which matches the visibility rule in setUi.
                    WebActivity.start(this, "详情", null, mInfo?.story)
                }
            }
        }
        viewBinding.llNav.setOnClickListener {
            mInfo?.let {
                if (!it.lat.isNullOrEmpty() && !it.lng.isNullOrEmpty()) {
                    // Routes to the spot's own coordinates from mInfo, not to the user's location
                    // in mLat/mLng.
                    CommonUtil.toMapRoute(it.lng, it.lat, it.scenicName)
                }
            }
        }
        viewBinding.llPhone.setOnClickListener {
            callPhone()
        }
        viewBinding.srlPrice.setOnClickListener {
            mInfo?.let {
                if (!it.priceContent.isNullOrEmpty()) {
                    WebActivity.start(this, "价格说明", null, mInfo?.priceContent)
                }
            }
        }
        viewBinding.srlGuide.setOnClickListener {
            mInfo?.let {
                if (!it.scenicGuide.isNullOrEmpty()) {
                    WebActivity.start(this, "服务指南", null, mInfo?.scenicGuide)
                }
            }
        }
        viewBinding.llMoreComment.setOnClickListener {
            // The type code 2 is the same one passed to CommentAddActivity and
            // EntityCommentListAdapter on this page.
            EntityCommentListActivity.start(this, 2, mId)
        }
        // Each tab handler selects its own tab and clears the other three, then detaches the list
        // so the previous tab's items are not shown while a first fetch runs. A cached adapter is
        // reattached at once; otherwise the matching task fetches the list and attaches it only if
        // the tab is still selected.
        viewBinding.stvScenery.setOnClickListener {
            viewBinding.stvScenery.isSelected = true
            viewBinding.stvView.isSelected = false
            viewBinding.stvHotel.isSelected = false
            viewBinding.stvFood.isSelected = false
            viewBinding.rvRec.adapter = null
            if (mSceneryRecAdapter == null) {
                getSceneryRecTask()
            } else {
                viewBinding.rvRec.adapter = mSceneryRecAdapter
            }
        }
        viewBinding.stvView.setOnClickListener {
            viewBinding.stvScenery.isSelected = false
            viewBinding.stvView.isSelected = true
            viewBinding.stvHotel.isSelected = false
            viewBinding.stvFood.isSelected = false
            viewBinding.rvRec.adapter = null
            if (mViewRecAdapter == null) {
                getViewRecTask()
            } else {
                viewBinding.rvRec.adapter = mViewRecAdapter
            }
        }
        viewBinding.stvHotel.setOnClickListener {
            viewBinding.stvScenery.isSelected = false
            viewBinding.stvView.isSelected = false
            viewBinding.stvHotel.isSelected = true
            viewBinding.stvFood.isSelected = false
            viewBinding.rvRec.adapter = null
            if (mHotelRecAdapter == null) {
                getHotelRecTask()
            } else {
                viewBinding.rvRec.adapter = mHotelRecAdapter
            }
        }
        viewBinding.stvFood.setOnClickListener {
            viewBinding.stvScenery.isSelected = false
            viewBinding.stvView.isSelected = false
            viewBinding.stvHotel.isSelected = false
            viewBinding.stvFood.isSelected = true
            viewBinding.rvRec.adapter = null
            if (mRestaurantRecAdapter == null) {
                getRestaurantRecTask()
            } else {
                viewBinding.rvRec.adapter = mRestaurantRecAdapter
            }
        }

        // Like and collect do nothing until the detail has loaded, because operateTask reads the
        // current state from mInfo; logged-out users are sent to LoginActivity instead.
        viewBinding.llGood.setOnClickListener {
            if (mInfo != null) {
                if (appNoLogin()) {
                    startActivity(
                        Intent(
                            this,
                            LoginActivity::class.java
                        )
                    )
                } else {
                    operateTask(1)
                }
            }
        }
        viewBinding.llCollect.setOnClickListener {
            if (mInfo != null) {
                if (appNoLogin()) {
                    startActivity(
                        Intent(
                            this,
                            LoginActivity::class.java
                        )
                    )
                } else {
                    operateTask(2)
                }
            }
        }
        // Adding a comment only needs mId, so unlike like and collect it does not wait for mInfo.
        viewBinding.llAdd.setOnClickListener {
            if (appNoLogin()) {
                startActivity(
                    Intent(
                        this,
                        LoginActivity::class.java
                    )
                )
            } else {
                CommentAddActivity.start(this, 2, mId)
            }
        }
        viewBinding.stvBook.setOnClickListener {
            callPhone()
        }

        // The banner height is set to the screen width, which makes it square.
        val vpHeight = Resources.getSystem().displayMetrics.widthPixels
        viewBinding.vp2.layoutParams.height = vpHeight
        viewBinding.vp2.registerOnPageChangeCallback(mPageCallback)

        // The title bar turns white once the scroll offset passes the banner height minus dp(46f)
        // and the status bar height. For example, with a width of 1080, dp(46f) giving 138 and a
        // status bar of 72, the threshold is 870. Above that offset the banner player is also
        // reset.
        val maxScrollHeight = vpHeight - dp(46f) - BarUtil.statusBarHeight
        viewBinding.nsv.setOnScrollChangeListener { _, _, y, _, _ ->
            if (y > maxScrollHeight) {
                viewBinding.flTop.setBackgroundColor(Color.WHITE)
                mBannerAdapter?.player?.playView?.reset()
            } else {
                // 0x00FFFFFF has alpha 0, so the bar is transparent while the banner is in view.
                viewBinding.flTop.setBackgroundColor(0x00FFFFFF)
            }
        }

        viewBinding.rvService.layoutManager = GridLayoutManager(this, 4)
        viewBinding.rvService.isNestedScrollingEnabled = false

        viewBinding.rvRec.layoutManager = GridLayoutManager(this, 2)
        viewBinding.rvRec.isNestedScrollingEnabled = false
        // The recommendation grid has two columns, and the item decoration is given the same span
        // count of 2.
        viewBinding.rvRec.addItemDecoration(GridItemDecoration(2, dp(10f)))

        viewBinding.rvComment.layoutManager = LinearLayoutManager(this)
        viewBinding.rvComment.isNestedScrollingEnabled = false

        getInfoTask()
    }

    /**
     * Resets the banner player when the page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        mBannerAdapter?.let {
            it.player?.playView?.reset()
        }
    }

    override fun onDestroy() {
        mBannerAdapter?.let {
            // The player is destroyed first, then the page callback is unregistered, and super
            // runs last.
            it.player?.onDestroy()
        }
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The banner player gets the first chance to handle back; when it returns true the
        // activity stays open.
        if (mBannerAdapter?.player?.onBackPress() == true) {
            return
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUi() {
        // Items are only ever appended to mBanners and never cleared, and getInfoTask is the only
        // caller, so the banner is built once per detail load.
        mInfo?.let {
            if (!it.videoUrl.isNullOrEmpty()) {
                // A videoUrl that PictureMimeType does not recognise as a video is skipped, and
                // videoImage becomes the thumbnail.
                if (PictureMimeType.isUrlHasVideo(it.videoUrl)) {
                    val item = LocalMedia()
                    item.path = it.videoUrl
                    item.mimeType = "video"
                    item.videoThumbnailPath = it.videoImage
                    mBanners.add(item)
                }
            }
            if (!it.backImage.isNullOrEmpty()) {
                it.backImage?.split(",")?.let { images ->
                    for (image in images) {
                        val item = LocalMedia()
                        item.path = image
                        item.mimeType = if (PictureMimeType.isUrlHasVideo(image)) {
                            // The thumbnail path swaps the extension, so "a/clip.mp4" becomes
                            // "a/clip.jpg". A path without a dot is left unchanged.
                            item.videoThumbnailPath = image.replaceAfterLast(".", "jpg")
                            "video"
                        } else {
                            "image"
                        }
                        mBanners.add(item)
                    }
                }
            }
            mBannerAdapter = DetailBannerAdapter(this, mBanners)
            viewBinding.vp2.adapter = mBannerAdapter

            viewBinding.tvName.text = it.scenicName
            viewBinding.tvGrade.visibility = View.GONE

            // Removes the last ":" part of each time, so "08:30:00" becomes "08:30".
            val startTime = it.startBusinessTime?.substringBeforeLast(":")
            val endTime = it.endBusinessTime?.substringBeforeLast(":")
            viewBinding.tvInfo.text = "开放时间:$startTime-$endTime"

            viewBinding.llMoreInfo.visibility =
                if (it.story.isNullOrEmpty()) View.GONE else View.VISIBLE
            viewBinding.stvContent.text = it.content
            viewBinding.stvContent.visibility =
                if (it.content.isNullOrEmpty()) View.GONE else View.VISIBLE

            viewBinding.tvAddress.text = it.address
            viewBinding.tvPhone.text = it.mobileList?.joinToString(",")
            viewBinding.srlGuide.visibility =
                if (it.scenicGuide.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Each service tap opens a nearby-map search around the spot's coordinates, with that
            // service's keyword.
            viewBinding.rvService.adapter =
                DetailServiceAdapter(this, it.services) { keyword ->
                    CommonUtil.toMapNearby(it.lng, it.lat, keyword)
                }

            viewBinding.tvComment.text = "点评(" + it.commentCount.toString() + ")"
            viewBinding.rvComment.adapter = EntityCommentListAdapter(this, 2, it.scenicComments)

            // The like and collect flags are the strings "1" or something else, so any value other
            // than "1" counts as not set.
            viewBinding.llGood.isSelected = "1" == it.isLike
            viewBinding.llCollect.isSelected = "1" == it.isCollect
            viewBinding.tvGood.text = it.likeCount.toString()
            viewBinding.tvCollect.text = it.collectCount.toString()
            viewBinding.tvBrowse.text = it.browseCount.toString()
        }
    }

    private fun callPhone() {
        // A single number is dialled directly and several open a chooser; a null or empty list
        // does nothing.
        mInfo?.mobileList?.let {
            if (it.size == 1) {
                this.dial(it[0])
            } else if (it.size > 1) {
                showPhonePop()
            }
        }
    }

    private fun showPhonePop() {
        // The popup is built once and reused, so it keeps the numbers from the first call. It is
        // only reached from callPhone after mobileList has been found to hold more than one entry.
        if (mPhonePop == null) {
            mPhonePop = SingleSelectPop(this, mInfo!!.mobileList!!.toTypedArray()) {
                this.dial(it)
            }
        }
        mPhonePop?.show()
    }

    private fun getInfoTask() {
        // The request runs in uiScope together with a lambda that shows progressDialog and one
        // that cancels it.
        uiScope.launch({
            mInfo = NetWorker.sceneryDetailGet(mId)
            // setUi must run after mInfo is assigned, because it reads only mInfo.
            setUi()
            // Reads the location cached on BaseApplication. If either coordinate is missing,
            // locationPermission supplies both before the Scenery tab is clicked. Either way the
            // first recommendation list loads only after mInfo is set, which the recommendation
            // tasks dereference with !!.
            lifecycleScope.launch {
                //获取位置
                mLat = BaseApplication.baseApplication.lat
                mLng = BaseApplication.baseApplication.lng
                if (mLat == null || mLng == null) {
                    locationPermission { lat, lng ->
                        mLat = lat
                        mLng = lng
                        viewBinding.stvScenery.performClick()
                    }
                } else {
                    viewBinding.stvScenery.performClick()
                }
            }
        }, {}, { progressDialog.show() }, {
            progressDialog.cancel()
        })
    }

    private fun getSceneryRecTask() {
        uiScope.launch({
            // An unknown user location is sent as empty strings. The adapter is cached even when
            // another tab is now selected, and it is attached only if its own tab is still the
            // selected one.
            val recList = NetWorker.sceneryRecGet(mInfo!!.lat, mInfo!!.lng, mLat ?: "", mLng ?: "")
            mSceneryRecAdapter = SceneryListAdapter(this@SceneryDetailActivity, recList)
            if (viewBinding.stvScenery.isSelected) viewBinding.rvRec.adapter = mSceneryRecAdapter
        })
    }

    private fun getViewRecTask() {
        uiScope.launch({
            val recList = NetWorker.viewRecGet(mInfo!!.lat, mInfo!!.lng, mLat ?: "", mLng ?: "")
            mViewRecAdapter = SceneryListAdapter(this@SceneryDetailActivity, recList)
            if (viewBinding.stvView.isSelected) viewBinding.rvRec.adapter = mViewRecAdapter
        })
    }

    private fun getHotelRecTask() {
        uiScope.launch({
            val recList = NetWorker.hotelRecGet(mInfo!!.lat, mInfo!!.lng, mLat ?: "", mLng ?: "")
            mHotelRecAdapter = HotelListAdapter(this@SceneryDetailActivity, recList)
            if (viewBinding.stvHotel.isSelected) viewBinding.rvRec.adapter = mHotelRecAdapter
        })
    }

    private fun getRestaurantRecTask() {
        uiScope.launch({
            val recList = NetWorker.restaurantRecGet(mInfo!!.lat, mInfo!!.lng, mLat ?: "", mLng ?: "")
            mRestaurantRecAdapter = RestaurantRecAdapter(this@SceneryDetailActivity, recList)
            if (viewBinding.stvFood.isSelected) viewBinding.rvRec.adapter = mRestaurantRecAdapter
        })
    }

    /**
     * Holds the ids of like/collect requests that are still running, so repeated taps cannot send
     * a second toggle while one is in flight.
     */
    private val mOperating = HashSet<Int>()

    private fun operateTask(id: Int) {
        // HashSet.add returns false when the id is already present, so a duplicate tap returns
        // here. onFinally removes the id again.
        if (!mOperating.add(id)) return
        uiScope.launch({
            // Id 1 is like and id 2 is collect. The type sent toggles the current state: liked
            // gives 3 and not liked gives 1, collected gives 4 and not collected gives 2.
            val type =
                if (id == 1) (if ("1" == mInfo!!.isLike) 3 else 1) else (if ("1" == mInfo!!.isCollect) 4 else 2)
            NetWorker.sceneryPersonalOperate(mId, type.toString())
            // The local flag and count change only after the request call returns in the same
            // block. For example, liked with a count of 5 sends type 3 and then shows 4 with the
            // like button deselected.
            mInfo?.let {
                if (id == 1) {
                    it.isLike = if (type == 3) "0" else "1"
                    viewBinding.llGood.isSelected = "1" == it.isLike
                    it.likeCount += (if (type == 3) -1 else 1)
                    viewBinding.tvGood.text = it.likeCount.toString()
                } else {
                    it.isCollect = if (type == 4) "0" else "1"
                    viewBinding.llCollect.isSelected = "1" == it.isCollect
                    it.collectCount += (if (type == 4) -1 else 1)
                    viewBinding.tvCollect.text = it.collectCount.toString()
                }
            }
        }, onFinally = { mOperating.remove(id) })
    }
}
