/*
 * Builds a trip-recommendation screen. The user picks a target label and a scenery item through
 * child activities that return a result, and those choices plus the device coordinates go to
 * NetWorker.naviRecommendGet. The response is kept in mRecInfo, and setUi fills three two-column
 * grids of restaurants, scenery and hotels, hiding any section whose list is null or empty. The
 * filter fields are shared state: the result callbacks write them, while getInfoTask and the three
 * "more" launchers read them. Coordinates come from BaseApplication or, if either is null, from
 * locationPermission, and the first fetch waits until they are set.
 */
package com.garreza.south.ui.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.garreza.south.BaseApplication
import com.garreza.south.bean.NaviRecommendBean
import com.garreza.south.databinding.ActivityNaviBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.hotel.HotelListAdapter
import com.garreza.south.ui.restaurant.RestaurantRecAdapter
import com.garreza.south.ui.scenery.NaviSceneryActivity
import com.garreza.south.ui.scenery.SceneryListAdapter
import com.garreza.south.util.BarUtil
import com.garreza.south.util.GridItemDecoration

class NaviActivity : BaseActivity<ActivityNaviBinding>(ActivityNaviBinding::inflate) {

    /**
     * Selected scenery id. It stays null until a scenery result arrives with data, and it is
     * passed to the request as is, null included.
     */
    private var mId: Int? = null
    private var mStartDate: String? = null
    private var mEndDate: String? = null
    /**
     * Filter id strings from the label result. They are null until a label is picked and are
     * forwarded unchanged to the "more" screens.
     */
    private var mFoodIds: String? = null
    private var mSceneryIds: String? = null
    private var mHotelIds: String? = null
    /**
     * Coordinates as strings, read from BaseApplication or set by the location callback.
     */
    private var mLat: String? = null
    private var mLng: String? = null

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.ivBack)
    }

    override fun afterCreate() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        (viewBinding.ivPlaceholder.layoutParams as ViewGroup.MarginLayoutParams).topMargin -= BarUtil.statusBarHeight
        viewBinding.llTarget.setOnClickListener {
            val intent = Intent(this, NaviLabelActivity::class.java)
            mLabelResult.launch(intent)
        }
        // The duration row opens the scenery picker. Its result goes to mSceneryResult, which
        // writes the chosen name into tvDuration.
        viewBinding.llDuration.setOnClickListener {
            val intent = Intent(this, NaviSceneryActivity::class.java)
            mSceneryResult.launch(intent)
        }

        viewBinding.tvFood.setOnClickListener {
            foodMore()
        }
        viewBinding.tvScenery.setOnClickListener {
            sceneryMore()
        }
        viewBinding.tvHotel.setOnClickListener {
            hotelMore()
        }

        // Refetches with whatever filters are currently set. Picking a label or scenery on its own
        // does not send a request.
        viewBinding.stvNext.setOnClickListener {
            getInfoTask()
        }

        // All three grids use two columns with 10dp spacing. Nested scrolling is off so the outer
        // scroll container handles scrolling.
        viewBinding.rvScenery.layoutManager = GridLayoutManager(this, 2)
        viewBinding.rvScenery.addItemDecoration(GridItemDecoration(2, dp(10f)))
        viewBinding.rvScenery.isNestedScrollingEnabled = false

        viewBinding.rvFood.layoutManager = GridLayoutManager(this, 2)
        viewBinding.rvFood.addItemDecoration(GridItemDecoration(2, dp(10f)))
        viewBinding.rvFood.isNestedScrollingEnabled = false

        viewBinding.rvHotel.layoutManager = GridLayoutManager(this, 2)
        viewBinding.rvHotel.addItemDecoration(GridItemDecoration(2, dp(10f)))
        viewBinding.rvHotel.isNestedScrollingEnabled = false

        mLat = BaseApplication.baseApplication.lat
        mLng = BaseApplication.baseApplication.lng

        // If either coordinate is missing, the first fetch runs only inside the location callback,
        // after both fields are updated.
        if (mLat == null || mLng == null) {
            locationPermission { lat, lng ->
                mLat = lat
                mLng = lng
                getInfoTask()
            }
        } else {
            getInfoTask()
        }
    }

    private fun foodMore() {
        val intent = Intent(this, NaviFoodMoreActivity::class.java)
        // Each "more" screen gets the same five extras. The keys must match what the target
        // activity reads, and null fields are put as null extras.
        intent.putExtra("mFoodIds", mFoodIds)
        intent.putExtra("mSceneryIds", mSceneryIds)
        intent.putExtra("mHotelIds", mHotelIds)
        intent.putExtra("mLat", mLat)
        intent.putExtra("mLng", mLng)
        startActivity(intent)
    }

    private fun sceneryMore() {
        val intent = Intent(this, NaviSceneryMoreActivity::class.java)
        intent.putExtra("mFoodIds", mFoodIds)
        intent.putExtra("mSceneryIds", mSceneryIds)
        intent.putExtra("mHotelIds", mHotelIds)
        intent.putExtra("mLat", mLat)
        intent.putExtra("mLng", mLng)
        startActivity(intent)
    }

    private fun hotelMore() {
        val intent = Intent(this, NaviHotelMoreActivity::class.java)
        intent.putExtra("mFoodIds", mFoodIds)
        intent.putExtra("mSceneryIds", mSceneryIds)
        intent.putExtra("mHotelIds", mHotelIds)
        intent.putExtra("mLat", mLat)
        intent.putExtra("mLng", mLng)
        startActivity(intent)
    }

    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED, which
     * registerForActivityResult requires.
     */
    private val mSceneryResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // If data is null, mId becomes null. If data lacks "id", getIntExtra returns its
            // default, so mId becomes 0.
            mId = it.data?.getIntExtra("id", 0)
            val name = it.data?.getStringExtra("name")
            viewBinding.tvDuration.text = name
        }
    }

    private val mDurationResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            mStartDate = it.data?.getStringExtra("start")
            mEndDate = it.data?.getStringExtra("end")
            viewBinding.tvDuration.text = "$mStartDate-$mEndDate"
        }
    }

    private val mLabelResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val name = it.data?.getStringExtra("name")
            viewBinding.tvTarget.text = name
            // A key missing from the result sets its filter back to null, which getInfoTask later
            // sends as an empty string.
            mFoodIds = it.data?.getStringExtra("foodIds")
            mSceneryIds = it.data?.getStringExtra("sceneryIds")
            mHotelIds = it.data?.getStringExtra("hotelIds")
        }
    }

    private var mRecInfo: NaviRecommendBean? = null

    /**
     * Does nothing while mRecInfo is null. Each non-empty list gets a fresh adapter on every call,
     * replacing the previous one. An empty restaurantList hides llFood but leaves its old adapter
     * attached.
     */
    private fun setUi() {
        mRecInfo?.let {
            if (it.restaurantList.isNullOrEmpty()) {
                viewBinding.llFood.visibility = View.GONE
            } else {
                viewBinding.llFood.visibility = View.VISIBLE
                viewBinding.rvFood.adapter = RestaurantRecAdapter(this, it.restaurantList)
            }
            if (it.scenicResponseList.isNullOrEmpty()) {
                viewBinding.llScenery.visibility = View.GONE
            } else {
                viewBinding.llScenery.visibility = View.VISIBLE
                viewBinding.rvScenery.adapter = SceneryListAdapter(this, it.scenicResponseList)
            }
            if (it.hotelResponseList.isNullOrEmpty()) {
                viewBinding.llHotel.visibility = View.GONE
            } else {
                viewBinding.llHotel.visibility = View.VISIBLE
                viewBinding.rvHotel.adapter = HotelListAdapter(this, it.hotelResponseList)
            }
        }
    }

    /**
     * mRecInfo is replaced before setUi runs, so the sections always show the latest response. An
     * unset filter goes out empty; a coordinate may still be null here.
     */
    private fun getInfoTask() {
        // The third block shows progressDialog and the fourth cancels it. The second block is
        // empty.
        uiScope.launch({
            mRecInfo = NetWorker.naviRecommendGet(mId, mFoodIds.orEmpty(), mSceneryIds.orEmpty(), mHotelIds.orEmpty(), mLat, mLng)
            setUi()
        }, {

        }, {
            progressDialog.show()
        }, {
            progressDialog.cancel()
        })
    }
}
