/*
 * Shows one hotel's details, loaded by the id handed to start(), and lets the user browse its
 * media, navigate, call, like, collect and comment. afterCreate wires the click listeners and list
 * layouts, then getInfoTask fetches the HotelBean into mInfo, setUi fills the banner pager and
 * views from it, and the user's location is read or requested before the scenery tab is clicked.
 * Each recommendation tab fetches its list once and caches the adapter in its own field. Like and
 * collect go through operateTask, which changes mInfo and the views only after the request
 * returns.
 */
package com.garreza.south.ui.hotel

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.BaseApplication
import com.garreza.south.appNoLogin
import com.garreza.south.bean.HotelBean
import com.garreza.south.databinding.ActivityHotelDetailBinding
import com.garreza.south.dial
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.comment.CommentAddActivity
import com.garreza.south.ui.comment.EntityCommentListActivity
import com.garreza.south.ui.comment.EntityCommentListAdapter
import com.garreza.south.ui.home.DetailBannerAdapter
import com.garreza.south.ui.home.DetailServiceAdapter
import com.garreza.south.ui.home.WebActivity
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.ui.restaurant.RestaurantRecAdapter
import com.garreza.south.ui.scenery.SceneryListAdapter
import com.garreza.south.util.BarUtil
import com.garreza.south.util.CommonUtil
import com.garreza.south.util.GridItemDecoration
import com.garreza.south.view.SingleSelectPop
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch

class HotelDetailActivity : BaseActivity<ActivityHotelDetailBinding>(ActivityHotelDetailBinding::inflate) {

    companion object {
        fun start(context: Context, id: Int) {
            // The id travels under the extra key "id", which afterCreate reads back into mId.
            context.startActivity(Intent().setClass(context, HotelDetailActivity::class.java).putExtra("id", id))
        }
    }

    /**
     * Stays 0 when the activity is started without the "id" extra.
     */
    private var mId = 0
    /**
     * Built on the first call with several numbers and reused after that, so it keeps the number
     * list it was built with.
     */
    private var mPhonePop: SingleSelectPop? = null
    private var mInfo: HotelBean? = null
    private var mBannerAdapter: DetailBannerAdapter? = null
    /**
     * Filled once by setUi; the pager's pages and the "n/total" label in mPageCallback both read
     * it.
     */
    private val mBanners = ArrayList<LocalMedia>()

    //推荐地方
    private var mSceneryRecAdapter: SceneryListAdapter? = null
    /**
     * Each tab adapter stays null until its request completes, and null makes the tab fetch
     * instead of reusing a cached list.
     */
    private var mViewRecAdapter: SceneryListAdapter? = null
    private var mHotelRecAdapter: HotelListAdapter? = null
    private var mRestaurantRecAdapter: RestaurantRecAdapter? = null

    /**
     * The user's own position as strings, taken from BaseApplication or locationPermission; the
     * recommendation requests send "" when either is null.
     */
    private var mLng: String? = null //我的定位点
    private var mLat: String? = null

    override fun getViewsToAddMargin() = listOf(viewBinding.flTitle)

    override fun afterCreate() {
        mId = intent.getIntExtra("id", 0)
        val binding = viewBinding

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llMoreInfo.setOnClickListener {
            mInfo?.let {
                if (!it.introduce.isNullOrEmpty())
                    WebActivity.start(this, "详情", null, it.introduce)
            }
        }
        binding.llNav.setOnClickListener {
            // Both coordinates must be non-empty; toMapRoute takes longitude before latitude.
            if (mInfo != null && mInfo!!.lat.isNotEmpty() && mInfo!!.lng.isNotEmpty())
                CommonUtil.toMapRoute(mInfo!!.lng, mInfo!!.lat, mInfo!!.hotelName)
        }
        binding.llPhone.setOnClickListener {
            callPhone()
        }
        binding.llMoreRoom.setOnClickListener {
            RoomListActivity.start(this, mId)
        }
        binding.llMoreComment.setOnClickListener {
            EntityCommentListActivity.start(this, 3, mId)
        }
        // The four tab listeners keep exactly one tab selected and detach the current list first,
        // so the previous tab's items are not shown while a new request runs; a cached adapter is
        // reattached at once, otherwise the fetch attaches it when done.
        binding.stvScenery.setOnClickListener {
            binding.stvScenery.setSelected(true)
            binding.stvView.setSelected(false)
            binding.stvHotel.setSelected(false)
            binding.stvFood.setSelected(false)
            binding.rvRec.setAdapter(null)
            if (mSceneryRecAdapter == null)
                getSceneryRecTask()
            else binding.rvRec.setAdapter(mSceneryRecAdapter)
        }
        binding.stvView.setOnClickListener {
            binding.stvScenery.setSelected(false)
            binding.stvView.setSelected(true)
            binding.stvHotel.setSelected(false)
            binding.stvFood.setSelected(false)
            binding.rvRec.setAdapter(null)
            if (mViewRecAdapter == null)
                getViewRecTask()
            else binding.rvRec.setAdapter(mViewRecAdapter)
        }
        binding.stvHotel.setOnClickListener {
            binding.stvScenery.setSelected(false)
            binding.stvView.setSelected(false)
            binding.stvHotel.setSelected(true)
            binding.stvFood.setSelected(false)
            binding.rvRec.setAdapter(null)
            if (mHotelRecAdapter == null)
                getHotelRecTask()
            else binding.rvRec.setAdapter(mHotelRecAdapter)
        }
        binding.stvFood.setOnClickListener {
            binding.stvScenery.setSelected(false)
            binding.stvView.setSelected(false)
            binding.stvHotel.setSelected(false)
            binding.stvFood.setSelected(true)
            binding.rvRec.setAdapter(null)
            if (mRestaurantRecAdapter == null)
                getRestaurantRecTask()
            else binding.rvRec.setAdapter(mRestaurantRecAdapter)
        }
        binding.llGood.setOnClickListener {
            // operateTask reads the like and collect flags from mInfo, so the tap is ignored until
            // the details have loaded; logged-out users are sent to LoginActivity instead.
            if (mInfo == null) return@setOnClickListener
            if (appNoLogin())
                startActivity(Intent(this, LoginActivity::class.java))
            else operateTask(1)
        }
        binding.llCollect.setOnClickListener {
            if (mInfo == null) return@setOnClickListener
            if (appNoLogin())
                startActivity(Intent(this, LoginActivity::class.java))
            else operateTask(2)
        }
        binding.llAdd.setOnClickListener {
            // Adding a comment only needs the id, so unlike like and collect it does not wait for
            // mInfo.
            if (appNoLogin())
                startActivity(Intent(this, LoginActivity::class.java))
            else CommentAddActivity.start(this, 3, mId)
        }
        binding.stvBook.setOnClickListener {
            callPhone()
        }

        val width: Int = Resources.getSystem().displayMetrics.widthPixels
        // The banner pager is made square by using the screen width as its height.
        binding.vp2.layoutParams.height = width
        binding.vp2.registerOnPageChangeCallback(mPageCallback)

        // The title bar turns white once the scroll passes the bottom of the square banner minus
        // the bar; e.g. width 1080, status bar 72 and 46f.dp() returning 138 give 870.
        val showTitleHeight = width - 46f.dp() - BarUtil.statusBarHeight
        binding.nsv.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > showTitleHeight) {
                binding.flTop.setBackgroundColor(Color.WHITE)
                // Once the banner is scrolled out of view, the banner player's view is reset.
                mBannerAdapter?.player?.playView?.reset()
            } else binding.flTop.setBackgroundColor(0x00FFFFFF) // fully transparent white
        })

        binding.rvRoom.also {
            it.layoutManager = GridLayoutManager(this, 3)
            // Nested scrolling is disabled on each list so the outer nsv does the scrolling.
            it.isNestedScrollingEnabled = false
            it.addItemDecoration(GridItemDecoration(3, 10f.dp()))
        }
        binding.rvService.also {
            it.layoutManager = GridLayoutManager(this, 4)
            it.isNestedScrollingEnabled = false
        }
        binding.rvRec.also {
            it.layoutManager = GridLayoutManager(this, 2)
            it.isNestedScrollingEnabled = false
            it.addItemDecoration(GridItemDecoration(2, 10f.dp()))
        }
        binding.rvComment.also {
            it.layoutManager = LinearLayoutManager(this)
            it.isNestedScrollingEnabled = false
        }

        // Started last so every listener and layout manager is ready before setUi and the tab
        // click run.
        getInfoTask()
    }

    override fun onPause() {
        super.onPause()
        mBannerAdapter?.player?.playView?.reset()
    }

    override fun onDestroy() {
        // The player is torn down and the page callback removed before super.onDestroy so neither
        // outlives the activity.
        mBannerAdapter?.player?.onDestroy()
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The banner player gets the back press first; with no adapter or player the result is not
        // true and the activity handles it.
        if (mBannerAdapter?.player?.onBackPress() != true)
            super.onBackPressed()
    }

    private fun setUi() {
        val binding = viewBinding

        // Does nothing when the request left mInfo null.
        mInfo?.let { info ->
            if (!info.videoUrl.isNullOrEmpty() && PictureMimeType.isUrlHasVideo(info.videoUrl))
                mBanners.add(LocalMedia().also {
                    it.path = info.videoUrl
                    it.mimeType = "video"
                    it.videoThumbnailPath = info.videoImage
                })
            if (!info.backgroundImage.isNullOrEmpty())
                // backgroundImage is a comma-separated list; "a.jpg,b.mp4" adds an image page and
                // a video page whose thumbnail path is "b.jpg", made by swapping the text after
                // the last dot.
                info.backgroundImage.split(",").forEach { url ->
                    mBanners.add(LocalMedia().also {
                        it.path = url
                        if (PictureMimeType.isUrlHasVideo(url)) {
                            it.videoThumbnailPath = url.replaceAfterLast(".", "jpg")
                            it.mimeType = "video"
                        } else it.mimeType = "image"

                    })
                }
            // Built after mBanners is complete so the pager sees every page.
            mBannerAdapter = DetailBannerAdapter(this, mBanners)
            binding.vp2.adapter = mBannerAdapter

            binding.tvName.text = info.hotelName
            // The last ":" part is dropped from each time, so "09:00:00" and "22:30:00" become
            // "09:00-22:30".
            binding.tvInfo.text = "营业时间:" + info.beginTime?.substringBeforeLast(":") + "-" + info.overTime?.substringBeforeLast(":")
            binding.llMoreInfo.visibility = if (info.introduce.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.stvContent.text = info.shortIntroduce
            binding.stvContent.visibility = if (info.shortIntroduce.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding.tvAddress.text = info.address
            // Numbers are joined with a leading comma that substring(1) removes: ["a","b"] gives
            // ",a,b" then "a,b"; a null or empty list gives "".
            binding.tvPhone.text = StringBuilder().also { sb ->
                info.mobileList?.forEach {
                    sb.append(",").append(it)
                }
            }.run { if (isEmpty()) "" else substring(1) }
            if (!info.rooms.isNullOrEmpty()) {
                // The room section is only made visible here, when rooms is non-empty.
                binding.sllRoom.visibility = View.VISIBLE
                binding.rvRoom.adapter = RoomListAdapter(this, info.rooms.toMutableList())
            }
            binding.rvService.adapter = DetailServiceAdapter(this, info.services) {
                // Tapping a service opens a nearby search around the hotel's coordinates with the
                // tapped item.
                CommonUtil.toMapNearby(info.lng, info.lat, it)
            }

            binding.tvComment.text = "点评(${info.commentCount})"
            binding.rvComment.adapter = EntityCommentListAdapter(this, 3, info.comments)
            //底部操作 收藏 点赞量
            binding.llGood.setSelected("1" == info.isLike)
            binding.llCollect.setSelected("1" == info.isCollect)
            binding.tvGood.text = info.likeCount.toString()
            binding.tvCollect.text = info.collectCount.toString()
            binding.tvBrowse.text = info.browseCount.toString()
        }
    }

    private fun callPhone() {
        mInfo?.mobileList?.apply {
            // One number is dialled directly, several open a picker, and a null or empty list does
            // nothing.
            if (size == 1)
                this@HotelDetailActivity.dial(this[0])
            else if (size > 1) {
                showPhonePop()
            }
        }
    }

    private fun showPhonePop() {
        // Relies on callPhone having checked that mobileList has more than one entry.
        if (mPhonePop == null) mPhonePop = SingleSelectPop(this, mInfo!!.mobileList!!.toTypedArray()) { this@HotelDetailActivity.dial(it) }
        mPhonePop!!.show()
    }

    private val mPageCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Positions are zero-based, so the first of three pages reads "1/3".
            viewBinding.stvIndex.text = "${position + 1}/${mBanners.size}"
            mBannerAdapter?.player?.playView?.reset()
        }
    }


    /**
     * The lambdas after the block show the progress dialog before the request and cancel it
     * afterwards.
     */
    private fun getInfoTask() = uiScope.launch({
        mInfo = NetWorker.hotelDetailGet(mId)
        setUi()
        lifecycleScope.launch {
            mLat = BaseApplication.baseApplication.lat
            mLng = BaseApplication.baseApplication.lng
            // The cached location is used only when both values exist; otherwise
            // locationPermission supplies them before the scenery tab is clicked.
            if (mLat != null && mLng != null)
                // performClick runs the scenery tab listener, so the first recommendation request
                // starts only after mInfo is set.
                viewBinding.stvScenery.performClick()
            else locationPermission { lat, lng ->
                mLat = lat
                mLng = lng
                viewBinding.stvScenery.performClick()
            }
        }
    }, {}, { progressDialog.show() }, { progressDialog.cancel() })

    private fun getSceneryRecTask() = uiScope.launch({
        // Needs mInfo loaded: the hotel's coordinates come first, then the user's.
        mSceneryRecAdapter = SceneryListAdapter(this@HotelDetailActivity, NetWorker.sceneryRecGet(mInfo!!.lat, mInfo!!.lng, mLat ?: "", mLng ?: ""))
        // The list is attached only if its tab is still selected, so a late response cannot
        // replace the tab the user switched to.
        if (viewBinding.stvScenery.isSelected) viewBinding.rvRec.adapter = mSceneryRecAdapter
    })

    private fun getViewRecTask() = uiScope.launch({
        mViewRecAdapter = SceneryListAdapter(this@HotelDetailActivity, NetWorker.viewRecGet(mInfo!!.lat, mInfo!!.lng, mLat ?: "", mLng ?: ""))
        if (viewBinding.stvView.isSelected) viewBinding.rvRec.adapter = mViewRecAdapter
    })

    private fun getHotelRecTask() = uiScope.launch({
        mHotelRecAdapter = HotelListAdapter(this@HotelDetailActivity, NetWorker.hotelRecGet(mInfo!!.lat, mInfo!!.lng, mLat ?: "", mLng ?: ""))
        if (viewBinding.stvHotel.isSelected) viewBinding.rvRec.adapter = mHotelRecAdapter
    })

    private fun getRestaurantRecTask() = uiScope.launch({
        mRestaurantRecAdapter = RestaurantRecAdapter(this@HotelDetailActivity, NetWorker.restaurantRecGet(mInfo!!.lat, mInfo!!.lng, mLat ?: "", mLng ?: ""))
        if (viewBinding.stvFood.isSelected) viewBinding.rvRec.adapter = mRestaurantRecAdapter
    })

    /**
     * Holds the operation types (1 like, 2 collect) whose request is still running.
     */
    private val mOperating = HashSet<Int>()

    /**
     * Returns null without a request while the same type is running; the type stays in mOperating
     * from onStart until onFinally.
     */
    private fun operateTask(type: Int) = if (type in mOperating) null else uiScope.launch({
        // The code sent depends on the current flag: like is 1 to set and 3 to clear, collect is 2
        // to set and 4 to clear.
        val operateType = if (type == 1) {
            if ("1" == mInfo!!.isLike) 3 else 1
        } else if ("1" == mInfo!!.isCollect) 4 else 2
        NetWorker.hotelPersonalOperate(mId, operateType.toString())
        val binding = viewBinding
        mInfo?.let {
            if (type == 1) {
                it.isLike = if (operateType == 3) "0" else "1"
                binding.llGood.setSelected("1" == it.isLike)
                // The prefix operator updates the count before it is assigned; liked with 5 likes,
                // a tap sends 3, clears isLike and shows 4.
                it.likeCount = if (operateType == 3) --it.likeCount else ++it.likeCount
                binding.tvGood.text = it.likeCount.toString()
            } else {
                it.isCollect = if (operateType == 4) "0" else "1"
                binding.llCollect.setSelected("1" == it.isCollect)
                it.collectCount = if (operateType == 4) --it.collectCount else ++it.collectCount
                binding.tvCollect.text = it.collectCount.toString()
            }
        }
    }, onStart = { mOperating.add(type) }, onFinally = { mOperating.remove(type) })
}
