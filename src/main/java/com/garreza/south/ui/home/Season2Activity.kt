/*
 * Shows a season landing screen with a back button, a search entry that opens search history, an
 * auto-advancing banner pager with a row of indicator dots, and four season images. On creation it
 * registers a page callback and starts getInfoTask, which fetches banners and then season types.
 * setBannerUi builds the pager and dots from the banners, and setDetailUi loads the season images
 * and makes them clickable. The page callback and the auto-advance job both rely on the radio
 * group holding one dot per banner, in page order.
 */
package com.garreza.south.ui.home

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.dp
import com.garreza.south.bean.BannerBean
import com.garreza.south.bean.SeasonTypeBean
import com.garreza.south.databinding.ActivitySeason2Binding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.scenery.SeasonSceneryListActivity
import com.garreza.south.ui.search.SearchHistoryActivity
import com.garreza.south.util.GlideEngine
import com.talbelix.shape.view.ShapeRadioButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Season2Activity : BaseActivity<ActivitySeason2Binding>(ActivitySeason2Binding::inflate) {
    override fun getViewsToAddMargin(): List<View> = listOf(viewBinding.llTop)

    override fun afterCreate() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.sllSearch.setOnClickListener {
            startActivity(Intent(this, SearchHistoryActivity::class.java))
        }
        // Keeps the indicator dots in step with swipes as well as with automatic advances; it is
        // removed again in onDestroy.
        viewBinding.vp2.registerOnPageChangeCallback(mPageCallback)
        getInfoTask()
    }

    override fun onDestroy() {
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }

    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            (viewBinding.rg.getChildAt(position) as RadioButton).isChecked = true
        }
    }

    private var mBanners: List<BannerBean>? = null

    private var mVpJob: Job? = null

    private fun setBannerUi() {
        // Cancelling first means a repeated call never leaves two loops advancing the same pager.
        mVpJob?.cancel()
        viewBinding.vp2.adapter = ListBannerAdapter(this, mBanners)
        viewBinding.rg.run {
            removeAllViews()
            // Dropping the old dots and the old checked state makes rebuilding start clean even
            // when the banner count changes.
            clearCheck()
            mBanners?.let {
                // One shared params object gives every dot a 13 by 3 dp bar with 2 dp on each
                // side.
                val layoutParams = RadioGroup.LayoutParams(13f.dp(), 3f.dp())
                layoutParams.leftMargin = 2f.dp()
                layoutParams.rightMargin = 2f.dp()
                for (i in it.indices) {
                    val radioButton = ShapeRadioButton(this@Season2Activity).apply {
                        id = i
                        // The dots only show the current page, so taps on them do nothing.
                        isClickable = false
                        isChecked = i == 0
                        buttonDrawable = null
                        shapeDrawableBuilder?.run {
                            setSolidCheckedColor(-0x80000000)
                            setSolidColor(0x30000000)
                            intoBackground()
                        }
                    }
                    addView(radioButton, layoutParams)
                }
                // With zero or one banner there is nothing to rotate, so no job is started.
                if (it.size > 1) {
                    // Advance the banner every 3 seconds, wrapping back to the first page
                    mVpJob = lifecycleScope.launch {
                        while (true) {
                            delay(3000)
                            // Wraps at the end: with 3 banners, page 2 gives 2 + 1 >= 3, so it
                            // goes back to 0.
                            viewBinding.vp2.currentItem = if (viewBinding.vp2.currentItem + 1 >= mBanners!!.size) 0 else viewBinding.vp2.currentItem + 1
                        }
                    }
                }
            }
        }
    }

    private var mSeasonInfo: SeasonTypeBean? = null

    private fun setDetailUi() {
        mSeasonInfo?.run {
            for (info in seasonIconList) {
                // seasonType values "1" to "4" pick the spring, summer, autumn and winter views,
                // and any other value is skipped. If two entries share a type, the later one
                // replaces the image and the click target.
                when (info.seasonType) {
                    "1" -> {
                        GlideEngine.instance.loadPic(this@Season2Activity, info.image, viewBinding.ivSpring)
                        viewBinding.ivSpring.setOnClickListener {
                            SeasonSceneryListActivity.start(this@Season2Activity, info)
                        }
                    }
                    "2" -> {
                        GlideEngine.instance.loadPic(this@Season2Activity, info.image, viewBinding.ivSummer)
                        viewBinding.ivSummer.setOnClickListener {
                            SeasonSceneryListActivity.start(this@Season2Activity, info)
                        }
                    }
                    "3" -> {
                        GlideEngine.instance.loadPic(this@Season2Activity, info.image, viewBinding.ivAutumn)
                        viewBinding.ivAutumn.setOnClickListener {
                            SeasonSceneryListActivity.start(this@Season2Activity, info)
                        }
                    }
                    "4" -> {
                        GlideEngine.instance.loadPic(this@Season2Activity, info.image, viewBinding.ivWinter)
                        viewBinding.ivWinter.setOnClickListener {
                            SeasonSceneryListActivity.start(this@Season2Activity, info)
                        }
                    }
                }
            }
        }
    }

    private fun getInfoTask() {
        uiScope.launch(
            {
                // Banners are loaded and shown before season types are requested, so a failing
                // banner call stops the second request from running.
                mBanners = NetWorker.seasonSceneryBannerGet()
                setBannerUi()

                mSeasonInfo = NetWorker.seasonTypeGet()
                setDetailUi()
            },
            {},
            {
                progressDialog.show()
            },
            { progressDialog.cancel() }
        )
    }
}
