/*
 * Shows a vertical, paged list of SpringBean items that are fetched for the user's coordinates.
 * afterCreate sets up the layout and gets the coordinates, either from the application cache or
 * from the location permission callback. It then asks PageRequestHelper for the first page. The
 * helper calls listTask, which reads the helper's page number, fills the adapter and reports the
 * outcome back to the helper.
 */
package com.garreza.south.ui.home

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.BaseApplication
import com.garreza.south.bean.SpringBean
import com.garreza.south.databinding.ActivitySpringBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.util.BarUtil

class SpringListActivity : BaseActivity<ActivitySpringBinding>(ActivitySpringBinding::inflate) {

    private val mAdapter by lazy { SpringAdapter(this) }
    /**
     * The helper's task is listTask, which reads mPageHelper.page, so paging state lives in the
     * helper while the data lives in mAdapter.
     */
    private val mPageHelper by lazy { PageRequestHelper<SpringBean>(mAdapter, mTask = { listTask() }) }

    /**
     * Both coordinates are passed to springList and are set before the first page is requested.
     */
    private var mLat: String? = null
    private var mLng: String? = null

    override fun getViewsToAddMargin() = listOf(viewBinding.ivBack)

    override fun afterCreate() {
        viewBinding.ivBack.setOnClickListener { finish() }
        // The app bar's top padding is the status bar height plus a fixed 37dp.
        val marginTop = BarUtil.statusBarHeight + dp(37f)
        viewBinding.abl.setPadding(0, marginTop, 0, 0)
        // Pull the placeholder up under the padded app bar
        (viewBinding.ivPlaceholder.layoutParams as ViewGroup.MarginLayoutParams).topMargin = -marginTop
        with(viewBinding.rv) {
            layoutManager = LinearLayoutManager(this@SpringListActivity)
            adapter = mAdapter
        }
        mLat = BaseApplication.baseApplication.lat
        mLng = BaseApplication.baseApplication.lng
        // The cached location is used only when both values exist; otherwise the location callback
        // fills them before the first page loads.
        if ((mLat != null) && (mLng != null)) {
            mPageHelper.get1stPage()
        } else {
            locationPermission { lat, lng ->
                mLat = lat
                mLng = lng
                mPageHelper.get1stPage()
            }
        }
    }

    private fun listTask() {
        uiScope.launch({
            val entity = NetWorker.springList(lat = mLat, lng = mLng, pageNo = mPageHelper.page)
            val list = entity?.list
            // Page 1 replaces the adapter's contents and later pages append, so a first-page
            // request acts as a refresh; the list may be null.
            when (mPageHelper.page) {
                1 -> mAdapter.refreshData(list)
                else -> mAdapter.addMoreData(list)
            }
        }, {
            // The failure path and the final callback both report back to the helper so it can
            // update its paging state.
            mPageHelper.onTaskFail()
        }, {}, {
            mPageHelper.onTaskFinish()
        })
    }
}
