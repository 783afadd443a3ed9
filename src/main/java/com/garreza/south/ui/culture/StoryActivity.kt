/*
 * Shows a screen with two network-loaded parts, a banner carousel and a list of story cards.
 * afterCreate wires the back button, registers a page callback that keeps the radio-button
 * indicator in step with the pager, then starts two independent requests. The banner result is
 * stored in mBanners and drives setBannerUi, which rebuilds the adapter, the indicator dots and
 * the auto-advance coroutine. The story result is inflated one card per item into llStory, and
 * each card routes its click by tabType.
 */
package com.garreza.south.ui.culture

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.garreza.south.dp
import com.garreza.south.bean.BannerBean
import com.garreza.south.bean.StoryBean
import com.garreza.south.databinding.ActivityStoryBinding
import com.garreza.south.databinding.ItemStoryBinding
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.develop.DevelopListActivity
import com.garreza.south.ui.home.ListBannerAdapter
import com.garreza.south.util.GlideEngine
import com.talbelix.shape.view.ShapeRadioButton

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StoryActivity :
    BaseActivity<ActivityStoryBinding>(ActivityStoryBinding::inflate) {
    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding.flTitle)
    }

    override fun afterCreate() {
        viewBinding.ivBack.setOnClickListener { finish() }

        viewBinding.vp2.registerOnPageChangeCallback(mPageCallback)

        getInfoTask()
        getBannerTask()
    }

    override fun onDestroy() {
        // Unregisters the pager callback registered in afterCreate before the base class tears
        // down.
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }

    //轮播图相关
    private var mBanners: List<BannerBean>? = null

    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Page position equals the child index because setBannerUi adds exactly one button per
            // banner, in order.
            val rb = viewBinding.rg.getChildAt(position) as RadioButton
            rb.isChecked = true
        }
    }

    private var mVpJob: Job? = null

    private fun setBannerUi() {
        // Cancels any earlier auto-scroll loop so repeated calls do not stack several loops
        // advancing the pager.
        mVpJob?.cancel()

        viewBinding.vp2.adapter = ListBannerAdapter(this, mBanners)

        viewBinding.rg.let { rg: RadioGroup ->
            rg.removeAllViews()
            // Resets the group's checked state after its buttons are removed, so the new dots
            // start from a clean selection.
            rg.clearCheck()

            mBanners?.let { banners ->
                val lp = RadioGroup.LayoutParams(13f.dp(), 3f.dp())
                lp.leftMargin = 2f.dp()
                lp.rightMargin = 2f.dp()

                repeat(banners.size) { i: Int ->
                    val rb = ShapeRadioButton(this)
                    rb.id = i
                    // Dots ignore taps; their checked state changes only through the pager
                    // callback.
                    rb.isClickable = false
                    // Only the first dot starts checked, matching the pager's initial item 0.
                    rb.isChecked = i == 0

                    rb.buttonDrawable = null
                    rb.shapeDrawableBuilder
                        ?.setSolidCheckedColor(0x80000000.toInt())
                        ?.setSolidColor(0x30000000.toInt())
                        ?.intoBackground()

                    rg.addView(rb, lp)
                }

                // Auto-advance runs only when there are at least two banners; a single banner
                // stays still.
                if (banners.size > 1) {
                    // Launched in lifecycleScope, so the loop is tied to the activity lifecycle as
                    // well as to mVpJob.cancel().
                    mVpJob = lifecycleScope.launch {
                        //轮播
                        while (true) {
                            delay(3000)

                            viewBinding.vp2.let {
                                // Wraps to the start, for example with 3 banners item 2 becomes 3,
                                // which is >= 3, so the pager goes back to 0.
                                var current = it.currentItem
                                current++
                                it.currentItem =
                                    if (current >= mBanners!!.size) {
                                        0
                                    } else {
                                        current
                                    }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setUi(data: List<StoryBean>) {
        // Cards are appended to llStory without clearing it first, so each call adds one card per
        // item.
        for (item in data) {
            val binding = ItemStoryBinding.inflate(layoutInflater)

            GlideEngine.instance
                .loadPic(this, item.titleImage, binding.ifvCover)

            binding.tvHint.text = item.summary
            binding.tvName.text = item.title

            viewBinding.llStory.addView(binding.root)

            binding.root.setOnClickListener {
                // Any tabType other than "1" to "6" leaves the click with no effect.
                when (item.tabType) {
                    "1" -> {//历史人物
                        val intent = Intent(this, HistoryPersonActivity::class.java)
                        startActivity(intent)
                    }

                    "2" -> {
                        DevelopListActivity.start(this, "2")
                    }

                    "3" -> {
                        // tabType "3" to "6" map to HistoryAllusionActivity types 2 to 5, each
                        // passing the item title.
                        HistoryAllusionActivity.start(this, 2, item.title)
                    }

                    "4" -> {
                        HistoryAllusionActivity.start(this, 3, item.title)
                    }

                    "5" -> {
                        HistoryAllusionActivity.start(this, 4, item.title)
                    }

                    "6" -> {
                        HistoryAllusionActivity.start(this, 5, item.title)
                    }
                }
            }
        }
    }

    private fun getInfoTask() {
        uiScope.launch(
            {
                // A null response skips setUi, so no cards are added.
                NetWorker.storyGet()?.also {
                    setUi(it)
                }
            },
            {},
            { progressDialog.show() },
            { progressDialog.cancel() }
        )
    }

    private fun getBannerTask() {
        uiScope.launch(
            {
                // The result is stored before setBannerUi, because that method reads mBanners; if
                // it is null, the adapter gets null and no dots are built.
                mBanners = NetWorker.storySceneryBannerGet()
                setBannerUi()
            },
            {},
            { progressDialog.show() },
            { progressDialog.cancel() }
        )
    }
}
