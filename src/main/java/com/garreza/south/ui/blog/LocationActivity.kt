/*
 * Shows a paged list of nearby locations for the current coordinates and returns the one the user
 * picks to the caller. Coordinates come from the application cache, or from locationPermission
 * when the cache is empty, and the first page loads only after both are set. PageRequestHelper
 * calls listTask for each page, and listTask reads the helper's page number to decide whether to
 * replace or append rows. The Next button returns the adapter's selectedBean under the "loc"
 * extra.
 */
package com.garreza.south.ui.blog

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.BaseApplication
import com.garreza.south.bean.LocationBean
import com.garreza.south.databinding.ActivityLocationBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity

class LocationActivity : BaseActivity<ActivityLocationBinding>(ActivityLocationBinding::inflate) {
    private val mAdapter by lazy { LocationAdapter() }
    /**
     * The helper's callback runs listTask, which reads mPageHelper.page, so every page request
     * goes through this helper.
     */
    private val mPageHelper by lazy { PageRequestHelper<LocationBean>(mAdapter, viewBinding.trl) { listTask() } }
    private var mLat: String? = null
    private var mLng: String? = null

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        viewBinding.tvCancel.setOnClickListener {
            finish()
        }
        viewBinding.stvNext.setOnClickListener {
            // If no row has been tapped, selectedBean is null and Next does nothing.
            mAdapter.selectedBean?.let {
                val intent = Intent()
                intent.putExtra("loc", it as Parcelable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        viewBinding.rv.layoutManager = LinearLayoutManager(this)
        viewBinding.rv.adapter = mAdapter

        // Both cached values must be non-null. If either is missing, the activity asks for the
        // location before it loads any page.
        mLat = BaseApplication.baseApplication.lat
        mLng = BaseApplication.baseApplication.lng
        if (mLat != null && mLng != null) {
            mPageHelper.get1stPage()
        } else {
            // No cached coordinates yet, request the location first
            locationPermission { lat, lng ->
                mLat = lat
                mLng = lng
                mPageHelper.get1stPage()
            }
        }
    }

    private fun listTask() {
        // The second block reports a failed request to the helper, and the fourth tells it the
        // request ended either way.
        uiScope.launch({
            val entity = NetWorker.locationList(
                mLat,
                mLng,
                mPageHelper.page,
                20
            )
            val list = entity?.list
            // Page 1 replaces the rows, for example on the first load. Later pages append to them.
            if (mPageHelper.page == 1) {
                mAdapter.refreshData(list)
            } else {
                mAdapter.addMoreData(list)
            }
        }, {
            mPageHelper.onTaskFail()
        }, {}, {
            mPageHelper.onTaskFinish()
        })
    }
}
