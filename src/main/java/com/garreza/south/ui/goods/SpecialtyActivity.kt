/*
 * Builds the specialty goods screen: back and search entries, a banner pager that advances on its
 * own and has a row of indicator buttons, a horizontal countdown list, and two-column recommend
 * and develop grids. afterCreate wires the listeners and layouts, then getInfoTask fetches the
 * data and setInfoUi builds the adapters and indicators from it. The loop job and mPageCallback
 * share the pager and the radio group, whose child index matches the page index. The job is
 * cancelled before each rebuild, and the callback is unregistered in onDestroy.
 */
package com.garreza.south.ui.goods

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.R
import com.garreza.south.bean.SpecialtyBean
import com.garreza.south.databinding.ActivitySpecialtyBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.home.ListBannerNoClickAdapter
import com.garreza.south.ui.search.SearchHistoryActivity
import com.garreza.south.util.GlideEngine
import com.garreza.south.util.GridItemDecoration
import com.talbelix.shape.view.ShapeRadioButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpecialtyActivity : BaseActivity<ActivitySpecialtyBinding>(
    ActivitySpecialtyBinding::inflate
) {
    /**
     * Last fetched screen data; while it is null, setInfoUi draws nothing.
     */
    private var mInfo: SpecialtyBean? = null
    /**
     * Handle of the running banner loop, kept so that a later setInfoUi can cancel it.
     */
    private var mVpJob: Job? = null

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.llTop)
    }

    override fun afterCreate() {
        viewBinding.apply {
            ivBack.setOnClickListener { finish() }
            sllSearch.setOnClickListener {
                startActivity(Intent(this@SpecialtyActivity, SearchHistoryActivity::class.java))
            }
            llCountdownMore.setOnClickListener {
            }
            llRecommendMore.setOnClickListener {
                startActivity(Intent(this@SpecialtyActivity, GoodsListActivity::class.java))
            }
            llDevelopMore.setOnClickListener {
                startActivity(Intent(this@SpecialtyActivity, GoodsListActivity::class.java))
            }
            // The callback keeps the indicator in step with both swipes and automatic page
            // changes.
            vp2.registerOnPageChangeCallback(mPageCallback)
            rvCountdown.layoutManager =
                LinearLayoutManager(this@SpecialtyActivity, RecyclerView.HORIZONTAL, false)
            rvRecommend.apply {
                layoutManager = GridLayoutManager(this@SpecialtyActivity, 2)
                addItemDecoration(GridItemDecoration(2, dp(EDGE)))
                // Nested scrolling is off so the grids move with their parent container instead of
                // scrolling on their own.
                isNestedScrollingEnabled = false
            }
            rvDevelop.apply {
                layoutManager = GridLayoutManager(this@SpecialtyActivity, 2)
                addItemDecoration(GridItemDecoration(2, dp(EDGE)))
                isNestedScrollingEnabled = false
            }
        }
        getInfoTask()
    }

    override fun onDestroy() {
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }

    private fun setInfoUi() {
        // Cancelling first stops a second call from leaving two loops advancing the same pager.
        mVpJob?.cancel()
        viewBinding.apply {
            mInfo?.let { info ->
                vp2.adapter = ListBannerNoClickAdapter(this@SpecialtyActivity, info.banners)
                // Old indicators are removed before the new set is built, so repeated calls do not
                // stack buttons.
                rg.removeAllViews()
                rg.clearCheck()
                if (info.banners != null) {
                    val params = RadioGroup.LayoutParams(dp(RADIO_WIDTH), dp(RADIO_HEIGHT)).apply {
                        leftMargin = dp(RADIO_MARGIN)
                        rightMargin = dp(RADIO_MARGIN)
                    }
                    for (i in info.banners.indices) {
                        ShapeRadioButton(this@SpecialtyActivity).apply {
                            // The id equals the banner index and buttons are added in order, so
                            // child i of rg pairs with page i in mPageCallback.
                            id = i
                            // Taps on the indicator do nothing, since it only reflects the pager;
                            // the first button starts checked to match page 0.
                            isClickable = false
                            isChecked = (i == 0)
                            buttonDrawable = null
                            shapeDrawableBuilder?.apply {
                                setSolidCheckedColor(Int.MIN_VALUE)
                                setSolidColor(0x30000000)
                                intoBackground()
                            }
                        }.run { rg.addView(this, params) }
                    }
                }
                // With zero or one banner there is nothing to rotate, so no loop starts.
                if (info.banners != null && info.banners.size > 1) {
                    // Auto-advance the banner pager, wrapping back to the first page
                    mVpJob = lifecycleScope.launch {
                        while (true) {
                            delay(VP_AUTO_SCROLL_DELAY)
                            // With 3 banners, page 0 goes to 1 and 1 goes to 2, while 2 gives 3 >=
                            // 3 and wraps to 0; the loop ends when the job is cancelled or
                            // lifecycleScope closes with the activity.
                            vp2.setCurrentItem(
                                if (vp2.currentItem + 1 >= info.banners.size) 0 else vp2.currentItem + 1
                            )
                        }
                    }
                }
                GlideEngine.instance.loadPic(
                    this@SpecialtyActivity, info.progressImage, ivDevelop,
                    R.mipmap.specialty_develop
                )
                rvCountdown.adapter = SpecialtyCountdownAdapter(this@SpecialtyActivity, info.seckills)
                rvRecommend.adapter = SpecialtyGoodsAdapter(this@SpecialtyActivity, info.recommends)
                // Both grids reuse SpecialtyGoodsAdapter, fed from recommends and prograsses.
                rvDevelop.adapter = SpecialtyGoodsAdapter(this@SpecialtyActivity, info.prograsses)
            }
        }
    }

    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Checking the child at the selected index moves the indicator, and the shared
            // RadioGroup unchecks the one checked before.
            viewBinding.rg.getChildAt(position).apply {
                this as RadioButton
                isChecked = true
            }
        }
    }

    private fun getInfoTask() {
        // Runs once from afterCreate. The progress dialog is shown in onStart and cancelled in
        // onFinally, and the UI is rebuilt only after the fetch in block returns.
        uiScope.launch(
            block = {
                mInfo = NetWorker.specialtyInfoGet()
                setInfoUi()
            },
            onError = {
            },
            onStart = {
                progressDialog.show()
            },
            onFinally = {
                progressDialog.cancel()
            },
        )
    }

    companion object {
        /**
         * Passed to dp for grid spacing and for the indicator's width, height and side margin.
         */
        private const val EDGE = 10f
        private const val RADIO_WIDTH = 13f
        private const val RADIO_HEIGHT = 3f
        private const val RADIO_MARGIN = 2f
        /**
         * Banner pages advance every 3000 ms.
         */
        private const val VP_AUTO_SCROLL_DELAY = 3000L
    }
}
