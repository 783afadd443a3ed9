/*
 * Shows a paged list of springs filtered by the user's coordinates, a distance choice and a street
 * choice, with a tappable ad banner above it. On creation the activity wires its click handlers
 * and loads the banner image. It takes coordinates from the application or, failing that, asks for
 * location permission, then fetches the filter options and the first page. Picking a filter stores
 * its value and calls reset, which restarts paging through PageRequestHelper. A generation number
 * taken before each request drops responses that arrive after a reset.
 */
package com.garreza.south.ui.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.south.BaseApplication
import com.garreza.south.R
import com.garreza.south.bean.SpringBean
import com.garreza.south.bean.SpringSelectionBean
import com.garreza.south.databinding.ActivitySpringList2Binding
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.search.SearchHistoryActivity
import com.garreza.south.util.GlideEngine
import com.garreza.south.view.SelectionHorizontalPop
import com.garreza.south.view.SelectionVerticalPop

class SpringList2Activity : BaseActivity<ActivitySpringList2Binding>(ActivitySpringList2Binding::inflate) {
    private var mLat: String? = null
    private var mLng: String? = null
    /**
     * Stays null until getSelectionTask completes; while null, taps on both filter bars do
     * nothing.
     */
    private var mSelectionInfo: SpringSelectionBean? = null
    /**
     * Sent to springList as position; null means no distance filter.
     */
    var mDistance: String? = null
    var mStreetId: String? = null
    var mDistancePop: SelectionVerticalPop? = null //距离筛选
    var mStreetPop: SelectionHorizontalPop? = null //街道筛选
    /**
     * Cached ad detail: the first banner tap fetches and opens it, and later taps reuse the cache.
     */
    private var mAdInfo: SpringBean? = null

    private val mAdapter by lazy { SpringAdapter(this) }
    /**
     * The helper receives listTask as its page loader; being lazy, it is built after mAdapter
     * exists.
     */
    private val mPageHelper by lazy { PageRequestHelper(mAdapter) { listTask() } }


    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.llTop)
    }

    override fun afterCreate() {
        val vb = viewBinding
        vb.ivBack.setOnClickListener {
            finish()
        }
        vb.sllSearch.setOnClickListener {
            startActivity(Intent(this, SearchHistoryActivity::class.java))
        }
        vb.ivAd.setOnClickListener {
            if (mAdInfo == null) {
                getAdDetailTask()
            } else {
                WebActivity.start(this, mAdInfo!!.title, null, mAdInfo!!.content)
            }
        }
        vb.llDistance.setOnClickListener {
            val info = mSelectionInfo
            if (info == null) {
                return@setOnClickListener
            }
            // The popup is built once, on the first tap, from the labels loaded then; later taps
            // reuse the same instance.
            if (mDistancePop == null) {
                mDistancePop = SelectionVerticalPop(this, info.distanceLabels, {
                    val p = mDistancePop!!
                    // A negative outIndex means nothing is chosen, so the filter is cleared and
                    // the label goes back to its default.
                    mDistance = if (p.outIndex < 0) null else p.selections[p.outIndex].dictValue
                    vb.tvDistance.text = if (p.outIndex < 0) "距离" else p.selections[p.outIndex].dictLabel
                    reset()
                }, {
                    // The second callback restores the black label colour, undoing the red set
                    // just before the popup is shown.
                    vb.tvDistance.setTextColor(getColor(R.color.txt_black))
                })
            }
            vb.tvDistance.setTextColor(getColor(R.color.txt_red))
            mDistancePop!!.show(it)
        }
        vb.llOther.setOnClickListener {
            val info = mSelectionInfo
            if (info == null) {
                return@setOnClickListener
            }
            if (mStreetPop == null) {
                mStreetPop = SelectionHorizontalPop(this, true, info.streetLabels, {
                    val p = mStreetPop!!
                    // Only the first entry of outIndexes is used; an empty list clears the street
                    // filter.
                    mStreetId = if (p.outIndexes.isEmpty())
                        null
                    else
                        p.selections[p.outIndexes[0]].dictValue
                    vb.tvOther.text = if (p.outIndexes.isEmpty())
                        "所属街道"
                    else
                        p.selections[p.outIndexes[0]].dictLabel
                    reset()
                }, {
                    vb.tvOther.setTextColor(getColor(R.color.txt_black))
                })
            }
            vb.tvOther.setTextColor(getColor(R.color.txt_red))
            mStreetPop!!.show(it)
        }

        //列表
        vb.rv.layoutManager = LinearLayoutManager(this)
        vb.rv.adapter = mAdapter
        getAdPicTask()
        mLat = BaseApplication.baseApplication.lat
        mLng = BaseApplication.baseApplication.lng
        // Filters and the first page wait until both coordinates are known, whether from the
        // application or from the permission callback.
        if (mLat != null && mLng != null) {
            getSelectionTask()
        } else {
            locationPermission { lat, lng ->
                mLat = lat
                mLng = lng
                getSelectionTask()
            }
        }
    }

    /**
     * Clears paging state, then loads page 1 with the current filters.
     */
    fun reset() {
        mPageHelper.reset()
        mPageHelper.get1stPage()
    }


    private fun getAdPicTask() {
        val vb = viewBinding
        uiScope.launch({
            val map = NetWorker.springAdPicGet()
            if (map != null) {
                // If the key is missing, the loader receives a null url.
                val url = map["prefaceImage"] as String?
                GlideEngine.instance.loadPic(this@SpringList2Activity, url, vb.ivAd)
            }
        })
    }

    private fun getAdDetailTask() {
        uiScope.launch({
            // A null result leaves the cache empty, so the next tap tries again.
            mAdInfo = NetWorker.springAdDetailGet()
            if (mAdInfo != null) {
                WebActivity.start(this@SpringList2Activity, mAdInfo!!.title, null, mAdInfo!!.content)
            }
        })
    }

    private fun getSelectionTask() {
        uiScope.launch({
            mSelectionInfo = NetWorker.springSelectionGet()
            // The first page is requested after the selection fetch even when it returned null.
            mPageHelper.get1stPage()
        })
    }

    fun listTask() {
        // The generation is captured before the request; if reset runs while it is in flight, the
        // numbers differ and the result is ignored.
        val gen = mPageHelper.generation
        uiScope.launch({
            val list = NetWorker.springList(mLat, mLng, mPageHelper.page, position = mDistance, streetId = mStreetId)
            val data = list?.list
            if (gen == mPageHelper.generation) {
                // Page 1 replaces the list; later pages append to it.
                if (mPageHelper.page == 1) {
                    mAdapter.refreshData(data)
                } else {
                    mAdapter.addMoreData(data)
                }
            }
        }, {
            // Failure is reported only for the current generation, but onTaskFinish in the finally
            // block runs for every request.
            if (gen == mPageHelper.generation) {
                mPageHelper.onTaskFail()
            }
        }, {
        }, {
            //finally
            mPageHelper.onTaskFinish()
        })
    }
}
