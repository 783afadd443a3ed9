/*
 * Shows one restaurant's detail page, loading it by the id passed to start. afterCreate wires
 * click handlers and list layouts, then getInfoTask fetches the restaurant into mInfo, and setUi
 * fills the banner, text, food, service and comment views from it. After that, the user's location
 * is read or requested, and the scenery tab is clicked, which loads the first recommendation list.
 * Each of the four recommendation tabs fetches its list once, caches the adapter, and swaps it
 * into rvRec. Like and collect toggles go through operateTask, which blocks duplicate in-flight
 * requests per type and updates mInfo and the counters locally after the call.
 */
package com.garreza.south.ui.restaurant

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.BaseApplication
import com.garreza.south.appNoLogin
import com.garreza.south.bean.RestaurantBean
import com.garreza.south.databinding.ActivityRestaurantDetailBinding
import com.garreza.south.dial
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.comment.CommentAddActivity
import com.garreza.south.ui.comment.EntityCommentListActivity
import com.garreza.south.ui.comment.EntityCommentListAdapter
import com.garreza.south.ui.home.DetailBannerAdapter
import com.garreza.south.ui.home.DetailServiceAdapter
import com.garreza.south.ui.hotel.HotelListAdapter
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.ui.scenery.SceneryListAdapter
import com.garreza.south.util.BarUtil
import com.garreza.south.util.CommonUtil
import com.garreza.south.util.GridItemDecoration
import com.garreza.south.view.SingleSelectPop
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch

class RestaurantDetailActivity :
    BaseActivity<ActivityRestaurantDetailBinding>(ActivityRestaurantDetailBinding::inflate) {

    companion object {
        /**
         * Puts the restaurant id under the "id" extra, which afterCreate reads back into mId.
         */
        fun start(context: Context, id: Int) {
            context.startActivity(Intent().apply {
                setClass(context, RestaurantDetailActivity::class.java)
                putExtra("id", id)
            })
        }
    }

    /**
     * Restaurant id from the launching intent; 0 when the extra is missing.
     */
    private var mId = 0
    /**
     * User location, taken from BaseApplication or from the locationPermission callback in
     * getInfoTask; the recommendation requests pass an empty string while it is null.
     */
    var mLng: String? = null
    var mLat: String? = null
    /**
     * Null until getInfoTask returns; the handlers that read mInfo!! are guarded by this null
     * check or run only after the fetch.
     */
    var mInfo: RestaurantBean? = null

    /**
     * One cached adapter per recommendation tab, built on the first fetch and reused when the tab
     * is selected again.
     */
    private var mSceneryRecAdapter: SceneryListAdapter? = null
    private var mViewRecAdapter: SceneryListAdapter? = null
    private var mHotelRecAdapter: HotelListAdapter? = null
    private var mRestaurantRecAdapter: RestaurantRecAdapter? = null

    private var mPhonePop: SingleSelectPop? = null

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        mId = intent.getIntExtra("id", 0)
        viewBinding.run {
            ivBack.setOnClickListener { finish() }
            // Opens a map route only once details are loaded and both coordinates are non-empty;
            // otherwise the tap does nothing.
            llNav.setOnClickListener {
                val tempInfo = mInfo
                if (tempInfo != null && tempInfo.lat.isNotEmpty() && tempInfo.lng.isNotEmpty()) {
                    CommonUtil.toMapRoute(tempInfo.lng, tempInfo.lat, tempInfo.restaurantName)
                }
            }
            llPhone.setOnClickListener { callPhone() }
            llMoreFood.setOnClickListener { FoodListActivity.start(this@RestaurantDetailActivity, mId) }
            llMoreComment.setOnClickListener { EntityCommentListActivity.start(this@RestaurantDetailActivity, 4, mId) }
            // The four tab handlers share one pattern: mark only this tab selected, and clear
            // rvRec so another tab's list never shows. Then reuse the cached adapter, or start the
            // fetch that fills it.
            stvScenery.setOnClickListener {
                stvScenery.isSelected = true
                stvView.isSelected = false
                stvHotel.isSelected = false
                stvFood.isSelected = false
                rvRec.adapter = null
                if (mSceneryRecAdapter == null) {
                    getSceneryRecTask()
                } else {
                    rvRec.adapter = mSceneryRecAdapter
                }
            }
            stvView.setOnClickListener {
                stvScenery.isSelected = false
                stvView.isSelected = true
                stvHotel.isSelected = false
                stvFood.isSelected = false
                rvRec.adapter = null
                if (mViewRecAdapter == null) {
                    getViewRecTask()
                } else {
                    rvRec.adapter = mViewRecAdapter
                }
            }
            stvHotel.setOnClickListener {
                stvScenery.isSelected = false
                stvView.isSelected = false
                stvHotel.isSelected = true
                stvFood.isSelected = false
                rvRec.adapter = null
                if (mHotelRecAdapter == null) {
                    getHotelRecTask()
                } else {
                    rvRec.adapter = mHotelRecAdapter
                }
            }
            stvFood.setOnClickListener {
                stvScenery.isSelected = false
                stvView.isSelected = false
                stvHotel.isSelected = false
                stvFood.isSelected = true
                rvRec.adapter = null
                if (mRestaurantRecAdapter == null) {
                    getRestaurantRecTask()
                } else {
                    rvRec.adapter = mRestaurantRecAdapter
                }
            }
            // Waits for mInfo because operateTask reads mInfo!! to pick the toggle direction;
            // logged-out users are sent to login instead.
            llGood.setOnClickListener {
                if (mInfo != null) {
                    if (appNoLogin()) {
                        startActivity(Intent(this@RestaurantDetailActivity, LoginActivity::class.java))
                    } else {
                        operateTask(1)
                    }
                }
            }
            llCollect.setOnClickListener {
                if (mInfo != null) {
                    if (appNoLogin()) {
                        startActivity(Intent(this@RestaurantDetailActivity, LoginActivity::class.java))
                    } else {
                        operateTask(2)
                    }
                }
            }
            llAdd.setOnClickListener {
                if (appNoLogin()) {
                    startActivity(Intent(this@RestaurantDetailActivity, LoginActivity::class.java))
                } else {
                    CommentAddActivity.start(this@RestaurantDetailActivity, 4, mId)
                }
            }
            // 订座
            stvBook.setOnClickListener {
                callPhone()
            }

            // Sets the banner height to the screen width, so the pager is square.
            vp2.layoutParams.height = Resources.getSystem().displayMetrics.widthPixels
            vp2.registerOnPageChangeCallback(mPageCallback)

            // Scroll offset where the banner is treated as gone: for example, a 1080 px wide
            // screen, 46f.dp() of 138 and a 72 px status bar give 870.
            val titleTransformDistance =
                Resources.getSystem().displayMetrics.widthPixels - 46f.dp() - BarUtil.statusBarHeight
            // Past that offset the title bar turns opaque white and any playing banner video is
            // reset; above it the bar is fully transparent white.
            nsv.setOnScrollChangeListener { _, _, scrollY: Int, _, _ ->
                if (scrollY > titleTransformDistance) {
                    flTop.setBackgroundColor(Color.WHITE)
                    mBannerAdapter?.player?.playView?.reset()
                } else {
                    flTop.setBackgroundColor(0x00FFFFFF)
                }
            }
            rvFood.run {
                // Three-column food grid with 10f.dp() spacing; nested scrolling is off so the
                // outer scroll view does all scrolling.
                layoutManager = GridLayoutManager(this@RestaurantDetailActivity, 3)
                isNestedScrollingEnabled = false
                addItemDecoration(GridItemDecoration(3, 10f.dp()))
            }
            rvService.run {
                layoutManager = GridLayoutManager(this@RestaurantDetailActivity, 4)
                isNestedScrollingEnabled = false
            }
            rvRec.run {
                layoutManager = GridLayoutManager(this@RestaurantDetailActivity, 2)
                isNestedScrollingEnabled = false
                addItemDecoration(GridItemDecoration(2, 10f.dp()))
            }
            rvComment.run {
                layoutManager = LinearLayoutManager(this@RestaurantDetailActivity)
                isNestedScrollingEnabled = false
            }

        }

        getInfoTask()
    }

    /**
     * Built in setUi from mBanners; its player is reset on page change, pause and scroll, and
     * destroyed in onDestroy.
     */
    private var mBannerAdapter: DetailBannerAdapter? = null
    private val mBanners = arrayListOf<LocalMedia>()
    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Shows a one-based page count, e.g. position 1 of 5 banners gives "2/5", and stops
            // any video left playing on the previous page.
            viewBinding.stvIndex.text = "${position + 1}/${mBanners.size}"
            mBannerAdapter?.player?.playView?.reset()
        }
    }

    override fun onPause() {
        super.onPause()
        mBannerAdapter?.player?.playView?.reset()
    }


    override fun onDestroy() {
        // Releases the player and drops the page callback before the activity is torn down.
        mBannerAdapter?.player?.onDestroy()
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Lets the banner player consume back first; the activity only closes when the player
        // returns something other than true.
        if (mBannerAdapter?.player?.onBackPress() == true) {
            return
        }
        super.onBackPressed()
    }


    /**
     * Fills every view from mInfo; does nothing if it is null. Expects to run once after a
     * successful fetch, since banners are appended to mBanners.
     */
    private fun setUi() {
        viewBinding.run {
            mInfo?.run {
                // banner
                if (videoUrl.isNullOrEmpty().not() && PictureMimeType.isUrlHasVideo(videoUrl)
                ) {
                    LocalMedia().apply {
                        path = videoUrl
                        mimeType = "video"
                        videoThumbnailPath = videoImage
                        mBanners.add(this)
                    }
                }
                if (bannerImage.isNullOrEmpty().not()) {
                    // bannerImage is a comma-separated list; each video entry gets a thumbnail
                    // path by swapping its extension, e.g. "a/clip.mp4" becomes "a/clip.jpg".
                    bannerImage.split(",").forEach {
                        LocalMedia().apply {
                            path = it
                            mimeType = if (PictureMimeType.isUrlHasVideo(it)) {
                                videoThumbnailPath = it.replaceAfterLast(".", "jpg")
                                "video"
                            } else {
                                "image"
                            }
                            mBanners.add(this)
                        }
                    }
                }
                mBannerAdapter = DetailBannerAdapter(this@RestaurantDetailActivity, mBanners)
                vp2.adapter = mBannerAdapter

                tvName.text = restaurantName
                // Drops the seconds from both times, e.g. "09:00:00" and "21:30:00" give
                // "开放时间:09:00-21:30".
                StringBuilder("开放时间:")
                    .append(beginTime.substringBeforeLast(":"))
                    .append("-")
                    .append(overTime.substringBeforeLast(":"))
                    .run {
                        tvInfo.text = this
                    }
                stvContent.run {
                    text = summary
                    isGone = summary.isNullOrEmpty()
                }
                tvAddress.text = address
                // Prefixes every number with a comma, then drops the first character: ["123",
                // "456"] gives ",123,456" and shows "123,456"; a null or empty list shows "".
                var phones = StringBuilder()
                mobileList?.forEach {
                    phones.append(",").append(it)
                }
                tvPhone.text = when {
                    phones.isEmpty() -> ""
                    else -> {
                        phones.substring(1)
                    }
                }

                // The food section is revealed only when the list is non-empty; otherwise it keeps
                // its layout visibility.
                restaurantFoods?.run {
                    if (isNotEmpty()) {
                        sllFood.visibility = View.VISIBLE
                        rvFood.adapter = FoodListAdapter(
                            this@RestaurantDetailActivity,
                            false,
                            mInfo!!.restaurantFoods
                        )
                    }
                }

                // Tapping a service opens a nearby map search around the restaurant's own
                // coordinates for that item.
                rvService.adapter =
                    DetailServiceAdapter(this@RestaurantDetailActivity, mInfo!!.serviceList) {
                        CommonUtil.toMapNearby(lng, lat, it)
                    }

                tvComment.text = "点评($commentCount)"
                rvComment.run {
                    adapter = EntityCommentListAdapter(
                        this@RestaurantDetailActivity, 4,
                        mInfo!!.restaurantComments
                    )
                }
                // "1" marks liked or collected; any other value leaves the button unselected.
                llGood.isSelected = "1" == isLike
                llCollect.isSelected = "1" == isCollect
                tvGood.text = likeCount.toString()
                tvCollect.text = collectionCount?.toString() ?: "0"
                tvBrowse.text = browseCount.toString()
            }
        }
    }


    /**
     * One number dials directly, several open a picker, and a null or empty list does nothing.
     */
    private fun callPhone() {
        with(mInfo) {
            with(this?.mobileList) {
                if (this != null) {
                    if (size == 1) this@RestaurantDetailActivity.dial(this[0])
                    else if (size > 1) {
                        showPhonePop()
                    }
                }
            }
        }
    }

    private fun showPhonePop() {
        // The picker is built once from the numbers at first use and reused on later taps.
        if (mPhonePop == null) {
            mPhonePop = SingleSelectPop(this,
                mInfo!!.mobileList!!.toTypedArray(),
                {
                    this.dial(it)
                })
        }
        mPhonePop!!.show()
    }


    /**
     * 详情
     */
    private fun getInfoTask() {
        // The last two lambdas show and cancel the progress dialog around the detail request.
        uiScope.launch({
            mInfo = NetWorker.restaurantDetailGet(mId)
            // The UI is filled before the location step, so the recommendation tabs always find
            // mInfo set.
            setUi()
            lifecycleScope.launch {
                mLat = BaseApplication.baseApplication.lat
                mLng = BaseApplication.baseApplication.lng
                // Uses the stored location when both values exist; otherwise it asks for location
                // and continues in the callback. Either way, clicking the scenery tab selects it
                // and, with no cached adapter yet, starts getSceneryRecTask.
                if (mLat != null && mLng != null) {
                    viewBinding.stvScenery.performClick()
                } else {
                    locationPermission { lat, lng ->
                        mLat = lat
                        mLng = lng
                        viewBinding.stvScenery.performClick()
                    }
                }
            }
        }, { }, {
            progressDialog.show()
        }, {
            progressDialog.cancel()
        })
    }


    /**
     * 推荐景点
     */
    private fun getSceneryRecTask() {
        // Sends the restaurant's coordinates and the user's; the user's are empty strings while
        // still unknown.
        uiScope.launch({
            val restaurantLat = mInfo!!.lat
            val restaurantLng = mInfo!!.lng
            val list = NetWorker.sceneryRecGet(
                restaurantLat, restaurantLng, mLat ?: "", mLng ?: ""
            )
            mSceneryRecAdapter = SceneryListAdapter(this@RestaurantDetailActivity, list)
            // Only attaches the list if this tab is still selected, since the user may have
            // switched tabs while the request ran; the adapter stays cached either way.
            if (viewBinding.stvScenery.isSelected) viewBinding.rvRec.adapter = mSceneryRecAdapter
        })
    }


    /**
     * 推荐游览
     */
    private fun getViewRecTask() {
        uiScope.launch({
            val restaurantLat = mInfo!!.lat
            val restaurantLng = mInfo!!.lng
            val list = NetWorker.viewRecGet(
                restaurantLat, restaurantLng, mLat ?: "", mLng ?: ""
            )
            mViewRecAdapter = SceneryListAdapter(this@RestaurantDetailActivity, list)
            // Same guard as the scenery tab: attach only while this tab is selected.
            if (viewBinding.stvView.isSelected) viewBinding.rvRec.adapter = mViewRecAdapter
        })
    }

    /**
     * 推荐酒店
     */
    private fun getHotelRecTask() {
        uiScope.launch({
            val restaurantLat = mInfo!!.lat
            val restaurantLng = mInfo!!.lng
            val list = NetWorker.hotelRecGet(
                restaurantLat, restaurantLng, mLat ?: "", mLng ?: ""
            )
            mHotelRecAdapter = HotelListAdapter(this@RestaurantDetailActivity, list)
            // Attaches the hotel list only while this tab is still selected.
            if (viewBinding.stvHotel.isSelected) viewBinding.rvRec.adapter = mHotelRecAdapter
        })
    }

    /**
     * 推荐餐厅
     */
    private fun getRestaurantRecTask() {
        uiScope.launch({
            val restaurantLat = mInfo!!.lat
            val restaurantLng = mInfo!!.lng
            val list = NetWorker.restaurantRecGet(
                restaurantLat, restaurantLng, mLat ?: "", mLng ?: ""
            )
            mRestaurantRecAdapter = RestaurantRecAdapter(this@RestaurantDetailActivity, list)
            // Attaches the restaurant list only while this tab is still selected.
            if (viewBinding.stvFood.isSelected) viewBinding.rvRec.adapter = mRestaurantRecAdapter
        })
    }

    /**
     * Holds the operation types (1 like, 2 collect) whose request is in flight.
     */
    private val mOperating = HashSet<Int>()

    /**
     * 用户操作
     */
    private fun operateTask(type: Int) {
        // add returns false for a type already in flight, so a repeated tap is ignored until
        // onFinally removes it.
        if (!mOperating.add(type)) return
        uiScope.launch({
            // Chooses the request code from the current state: like is 1 and unlike 3, collect is
            // 2 and uncollect 4. For example, isLike "1" sends 3.
            val t = if (type == 1) {
                if ("1" == mInfo!!.isLike) 3 else 1
            } else {
                if ("1" == mInfo!!.isCollect) 4 else 2
            }
            NetWorker.restaurantPersonalOperate(mId, t.toString())
            viewBinding.run {
                mInfo?.run {
                    if (type == 1) {
                        // Updates local state after the request instead of refetching: unliking
                        // with likeCount 5 sets isLike "0" and shows 4.
                        isLike = if (t == 3) "0" else "1"
                        llGood.isSelected = "1" == isLike
                        var num = likeCount
                        if (t == 3) num-- else num++
                        likeCount = num
                        tvGood.text = likeCount.toString()
                    } else {
                        isCollect = if (t == 4) "0" else "1"
                        llCollect.isSelected = "1" == isCollect
                        // A null collectionCount counts as 0, so the first collect shows 1.
                        var num = collectionCount ?: 0
                        if (t == 4) num-- else num++
                        collectionCount = num
                        tvCollect.text = collectionCount.toString()
                    }
                }
            }
        }, onFinally = { mOperating.remove(type) })
    }


}
