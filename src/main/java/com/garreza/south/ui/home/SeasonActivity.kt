/*
 * Builds a seasonal travel screen. On creation it wires the navigation clicks, groups five
 * featured tiles into holders and shows the current month, then loads banners and season details
 * one after the other. Banners fill a ViewPager2 whose radio-group indicator is kept in step by a
 * page callback, and a coroutine advances the pages every three seconds. Season details fill four
 * season entries, store the entry matching the current month in the application's currentSeason,
 * and fill up to five featured tiles.
 */
package com.garreza.south.ui.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.BaseApplication
import com.garreza.south.bean.BannerBean
import com.garreza.south.bean.SceneryBean
import com.garreza.south.bean.SeasonTypeBean
import com.garreza.south.databinding.ActivitySeasonBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.scenery.SceneryDetailActivity
import com.garreza.south.ui.scenery.SeasonSceneryListActivity
import com.garreza.south.ui.search.SearchHistoryActivity
import com.garreza.south.util.GlideEngine
import com.garreza.south.util.TimeUtil
import com.talbelix.shape.view.ShapeRadioButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.min

class SeasonActivity : BaseActivity<ActivitySeasonBinding>(ActivitySeasonBinding::inflate) {

    /**
     * Returns only the top bar as the view the base class adds margin to.
     */
    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.llTop)
    }

    /**
     * Holds the auto-scroll coroutine so a later banner refresh can cancel it before starting
     * another.
     */
    private var mVpJob: Job? = null
    private var mBanners: List<BannerBean>? = null

    private var mMonth: Int = 1
    /**
     * Holds exactly five holders, which caps how many featured sceneries setDetailUi can show.
     */
    private lateinit var mCurHolders: List<ItemHolder>

    private var mSeasonInfo: SeasonTypeBean? = null

    override fun afterCreate() {
        viewBinding.run {
            ivBack.setOnClickListener { finish() }
            sllSearch.setOnClickListener {
                startActivity(Intent(this@SeasonActivity, SearchHistoryActivity::class.java))
            }
            vp2.registerOnPageChangeCallback(mPageCallback)
            llMoreCurSeason.setOnClickListener {
                // Reads currentSeason at click time; setDetailUi sets it, so a tap before the
                // details load uses whatever value it held before.
                SeasonSceneryListActivity.start(this@SeasonActivity, BaseApplication.baseApplication.currentSeason)
            }
            mCurHolders = listOf(
                ItemHolder(flCur1, ivCur1, tvCur1),
                ItemHolder(flCur2, ivCur2, tvCur2),
                ItemHolder(flCur3, ivCur3, tvCur3),
                ItemHolder(flCur4, ivCur4, tvCur4),
                ItemHolder(flCur5, ivCur5, tvCur5),
            )
            // Compared later against the ranges 3..5, 6..8, 9..11 and 12/1/2 to pick the current
            // season.
            mMonth = TimeUtil.month
            tvMonth.text = "${mMonth}月去哪儿"
        }
        getInfoTask()
    }

    /**
     * Checks the indicator child at the same index as the selected page, so it relies on
     * setBannerUi adding exactly one button per banner in order.
     */
    private val mPageCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            ((viewBinding.rg.getChildAt(position)) as RadioButton).isChecked = true
        }
    }

    override fun onDestroy() {
        // Unregisters before super so the pager no longer holds this activity's callback.
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }

    /**
     * Rebuilds the adapter and indicators from mBanners, then restarts auto-scroll. A null list
     * leaves the indicator empty and starts no scrolling.
     */
    private fun setBannerUi() {
        // Cancels any running loop so repeated calls do not stack several scrollers.
        mVpJob?.cancel()
        viewBinding.vp2.adapter = ListBannerAdapter(this, mBanners)
        viewBinding.rg.run {
            removeAllViews()
            clearCheck()
            if (mBanners != null) {
                val lp = RadioGroup.LayoutParams(dp(13f), dp(3f))
                lp.leftMargin = dp(2f)
                lp.rightMargin = dp(2f)
                for (i in mBanners!!.indices) {
                    val rb = ShapeRadioButton(this@SeasonActivity)
                    rb.id = i
                    // Indicators only reflect the page and are not meant to be tapped.
                    rb.isClickable = false
                    rb.isChecked = i == 0
                    rb.buttonDrawable = null
                    // As ARGB, Int.MIN_VALUE is 0x80000000, so a checked dot is a more opaque
                    // black than the 0x30000000 unchecked dot.
                    rb.shapeDrawableBuilder?.setSolidCheckedColor(Int.MIN_VALUE)?.setSolidColor(0x30000000)?.intoBackground()
                    addView(rb, lp)
                }
            }
        }
        // A single banner has nowhere to scroll to, so the loop starts only for two or more.
        if (mBanners != null && mBanners!!.size > 1) {
            // auto-scroll the banner every 3 seconds, wrapping around to the first page
            mVpJob = lifecycleScope.launch {
                while (true) {
                    delay(3000)
                    // With three banners, moving on from item 2 gives 3, which is not below the
                    // size, so the pager wraps to 0.
                    viewBinding.vp2.setCurrentItem((viewBinding.vp2.currentItem + 1).let { nextPos -> if (nextPos >= mBanners!!.size) 0 else nextPos })
                }
            }
        }
    }

    private fun setDetailUi() {
        viewBinding.run {
            // Returns from setDetailUi when no details have loaded.
            mSeasonInfo.let { info ->
                if (info == null) return
                // seasonType "1" to "4" map to spring, summer, autumn and winter. If several items
                // share a type, the last one wins both the views and currentSeason.
                for (item in info.seasonIconList) {
                    if (item.seasonType == "1") {
                        tvSpring.text = item.title
                        GlideEngine.instance.loadPic(this@SeasonActivity, item.image, ivSpring)
                        ivSpring.setOnClickListener {
                            SeasonSceneryListActivity.start(this@SeasonActivity, item)
                        }
                        if (mMonth in 3..5) {
                            BaseApplication.baseApplication.currentSeason = item
                        }
                    } else if (item.seasonType == "2") {
                        tvSummer.text = item.title
                        GlideEngine.instance.loadPic(this@SeasonActivity, item.image, ivSummer)
                        ivSummer.setOnClickListener {
                            SeasonSceneryListActivity.start(this@SeasonActivity, item)
                        }
                        if (mMonth in 6..8) {
                            BaseApplication.baseApplication.currentSeason = item
                        }
                    } else if (item.seasonType == "3") {
                        tvAutumn.text = item.title
                        GlideEngine.instance.loadPic(this@SeasonActivity, item.image, ivAutumn)
                        ivAutumn.setOnClickListener {
                            SeasonSceneryListActivity.start(this@SeasonActivity, item)
                        }
                        if (mMonth in 9..11) {
                            BaseApplication.baseApplication.currentSeason = item
                        }
                    } else if (item.seasonType == "4") {
                        tvWinter.text = item.title
                        GlideEngine.instance.loadPic(this@SeasonActivity, item.image, ivWinter)
                        ivWinter.setOnClickListener {
                            SeasonSceneryListActivity.start(this@SeasonActivity, item)
                        }
                        // Winter spans the year boundary, so it is checked month by month instead
                        // of as a range.
                        if (mMonth == 12 || mMonth == 1 || mMonth == 2) {
                            BaseApplication.baseApplication.currentSeason = item
                        }
                    }
                }
                // With three sceneries only the first three tiles are filled and shown, and the
                // other two keep the layout's visibility.
                for (i in 0 until min(5, info.seasonList.size)) {
                    val scenery: SceneryBean = info.seasonList[i]
                    val holder: ItemHolder = mCurHolders[i]
                    GlideEngine.instance.loadPic(this@SeasonActivity, scenery.scenicImage, holder.iv)
                    holder.tv.text = scenery.scenicName
                    holder.root.visibility = View.VISIBLE
                    holder.root.setOnClickListener {
                        SceneryDetailActivity.start(this@SeasonActivity, scenery.id)
                    }
                }
            }
        }
    }

    private fun getInfoTask() {
        // Banners load and render before the season request starts, so a failure in the second
        // request still leaves the banners on screen.
        uiScope.launch({
            NetWorker.seasonSceneryBannerGet().let { mBanners = it }
            setBannerUi()
            NetWorker.seasonTypeGet().let { mSeasonInfo = it }
            setDetailUi()
        }, {
            // errors are ignored
        }, {
            progressDialog.show()
        }, {
            progressDialog.cancel()
        })
    }

    /**
     * Groups a tile's clickable root, image and title so the tiles can be filled by index.
     */
    private class ItemHolder(val root: View, val iv: ImageView, val tv: TextView)


}
