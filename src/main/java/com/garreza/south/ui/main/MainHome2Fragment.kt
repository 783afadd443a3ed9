/*
 * Builds the home screen: it connects the header and channel taps to their activities, then loads
 * the home info and the season info from NetWorker one after the other. The home info fills the
 * banner pager, its indicator dots and the channel icons. The season info picks the current season
 * from the month, stores it on the application, and fills up to five current-season slots.
 * afterCreate must set mCurHolders and mMonth before getInfoTask runs, because setSeasonUi reads
 * both. setUi and onDestroyView share mVpJob so that only one banner loop runs at a time.
 */
package com.garreza.south.ui.main

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.BaseApplication
import com.garreza.south.appNoLogin
import com.garreza.south.bean.HomeInfo2Bean
import com.garreza.south.bean.SeasonTypeBean
import com.garreza.south.databinding.FragmentMainHome2Binding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.showDrop
import com.garreza.south.ui.BaseFragment
import com.garreza.south.ui.culture.StoryActivity
import com.garreza.south.ui.develop.VillageActivity
import com.garreza.south.ui.home.BrightSouthActivity
import com.garreza.south.ui.home.ListBannerAdapter
import com.garreza.south.ui.home.NaviActivity
import com.garreza.south.ui.home.Season2Activity
import com.garreza.south.ui.home.SpringList2Activity
import com.garreza.south.ui.home.TouristActivity
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.ui.login.MsgHomeActivity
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

class MainHome2Fragment : BaseFragment<FragmentMainHome2Binding>(FragmentMainHome2Binding::inflate) {

    /**
     * Groups the container, image and label of one current-season slot so that setSeasonUi can
     * fill the slots by index.
     */
    private class ItemHolder(val root: View, val iv: ImageView, val tv: TextView)

    private var mInfoBean: HomeInfo2Bean? = null
    private var mSeasonInfo: SeasonTypeBean? = null
    /**
     * Assigned in afterCreate before any request starts; it has exactly five entries, which is why
     * setSeasonUi caps its loop at five.
     */
    private lateinit var mCurHolders: List<ItemHolder>
    /**
     * The banner auto-advance coroutine; it is cancelled before setUi starts a new one and when
     * the view is destroyed.
     */
    private var mVpJob: Job? = null
    /**
     * setSeasonUi treats this as a month from 1 to 12; the default holds only until afterCreate
     * reads TimeUtil.
     */
    private var mMonth = 1

    companion object {
        fun newInstance(): MainHome2Fragment {
            return MainHome2Fragment()
        }
    }

    override fun getViewsToAddMargin(): List<View> {
        return listOf(viewBinding!!.flTop)
    }

    override fun afterCreate() {
        val binding = viewBinding!!
        // Messages need a signed-in user, so a user who is not logged in is sent to LoginActivity.
        binding.ivMsg.setOnClickListener {
            if (appNoLogin()) {
                requireContext().startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                requireContext().startActivity(Intent(requireContext(), MsgHomeActivity::class.java))
            }
        }

        binding.sllSearch.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(), SearchHistoryActivity::class.java))
        }

        // Keeps the indicator dots in step with swipes and with the auto-advance; onDestroyView
        // unregisters it.
        binding.vp2.registerOnPageChangeCallback(mPageCallback)

        binding.ivSeason.showDrop(requireActivity()) {
            requireContext().startActivity(Intent(requireContext(), Season2Activity::class.java))
        }

        binding.ivSpring.showDrop(requireActivity()) {
            requireContext().startActivity(Intent(requireContext(), SpringList2Activity::class.java))
        }

        binding.ivStory.showDrop(requireActivity()) {
            requireContext().startActivity(Intent(requireContext(), StoryActivity::class.java))
        }

        binding.ivDevelop.showDrop(requireActivity()) {
            requireContext().startActivity(Intent(requireContext(), VillageActivity::class.java))
        }

        binding.ivCatalog.showDrop(requireActivity()) {
            requireContext().startActivity(Intent(requireContext(), BrightSouthActivity::class.java))
        }

        binding.ivTourist.showDrop(requireActivity()) {
            requireContext().startActivity(Intent(requireContext(), TouristActivity::class.java))
        }

        binding.ivNav.showDrop(requireActivity()) {
            requireContext().startActivity(Intent(requireContext(), NaviActivity::class.java))
        }

        // Uses the season that setSeasonUi stored; a tap before the season info arrives passes
        // whatever the application holds at that moment.
        binding.llMoreCurSeason.showDrop(requireActivity()) {
            SeasonSceneryListActivity.start(
                requireContext(),
                BaseApplication.baseApplication.currentSeason
            )
        }

        mCurHolders = listOf(
            ItemHolder(binding.flCur1, binding.ivCur1, binding.tvCur1),
            ItemHolder(binding.flCur2, binding.ivCur2, binding.tvCur2),
            ItemHolder(binding.flCur3, binding.ivCur3, binding.tvCur3),
            ItemHolder(binding.flCur4, binding.ivCur4, binding.tvCur4),
            ItemHolder(binding.flCur5, binding.ivCur5, binding.tvCur5)
        )

        // For example, month 7 gives the header "7月去哪儿".
        mMonth = TimeUtil.month
        binding.tvMonth.text = "${mMonth}月去哪儿"
        getInfoTask()
    }

    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        // setUi adds one dot per banner in list order, so the child at the page position is that
        // page's dot; checking it makes the RadioGroup uncheck the previous dot.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            (viewBinding!!.rg.getChildAt(position) as RadioButton).isChecked = true
        }
    }

    /**
     * The loop is cancelled before super runs so that it stops writing to the pager once the view
     * goes away.
     */
    override fun onDestroyView() {
        viewBinding!!.vp2.unregisterOnPageChangeCallback(mPageCallback)
        mVpJob?.cancel()
        mVpJob = null
        super.onDestroyView()
    }

    private fun setUi() {
        // Cancelling first keeps repeated calls from stacking two timers; this runs even when
        // mInfoBean is still null.
        mVpJob?.cancel()

        val binding = viewBinding!!
        val info = mInfoBean ?: return
        binding.vp2.adapter = ListBannerAdapter(requireContext(), info.homeBannerList)

        // Clears the dots and the checked state from an earlier call before rebuilding them.
        binding.rg.removeAllViews()
        binding.rg.clearCheck()
        if (info.homeBannerList != null) {
            val width = dp(6f)
            val height = dp(6f)
            // All dots share one LayoutParams: 6dp square with 4dp on each side. The 3dp radius
            // makes each dot a circle.
            val params = RadioGroup.LayoutParams(width, height)
            params.leftMargin = dp(4f)
            params.rightMargin = dp(4f)
            for (i in info.homeBannerList.indices) {
                val rb = ShapeRadioButton(requireContext())
                rb.id = i
                // Dots are not clickable, so they only show the page and never change it.
                rb.isClickable = false
                rb.isChecked = i == 0
                rb.setButtonDrawable(null)
                // A checked dot is opaque white; the others are white at about half alpha.
                rb.shapeDrawableBuilder
                    ?.setSolidCheckedColor(-0x1)
                    ?.setSolidColor(0x80ffffff.toInt())
                    ?.setRadius(dp(3f))
                    ?.intoBackground()
                binding.rg.addView(rb, params)
            }
        }

        // Auto-advance the banner every 3 seconds, wrapping to the first page
        if (info.homeBannerList != null && info.homeBannerList.size > 1) {
            // The loop runs until it is cancelled above or in onDestroyView. It captures this
            // call's binding and list.
            mVpJob = lifecycleScope.launch {
                while (true) {
                    delay(3000)
                    // The modulo wraps to the start; with 3 banners, page 2 goes to (2+1)%3 = 0. A
                    // manual swipe changes currentItem, and the next tick moves on from there.
                    binding.vp2.currentItem = (binding.vp2.currentItem + 1) % info.homeBannerList.size
                }
            }
        }

        // Only tabType values "1" to "7" load an icon; other values are ignored, and a null list
        // skips this step.
        info.homeChannels?.forEach {
            when (it.tabType) {
                "1" -> GlideEngine.instance.loadPic(requireContext(), it.titleImage, binding.ivSeason)
                "2" -> GlideEngine.instance.loadPic(requireContext(), it.titleImage, binding.ivSpring)
                "3" -> GlideEngine.instance.loadPic(requireContext(), it.titleImage, binding.ivStory)
                "4" -> GlideEngine.instance.loadPic(requireContext(), it.titleImage, binding.ivDevelop)
                "5" -> GlideEngine.instance.loadPic(requireContext(), it.titleImage, binding.ivCatalog)
                "6" -> GlideEngine.instance.loadPic(requireContext(), it.titleImage, binding.ivTourist)
                "7" -> GlideEngine.instance.loadPic(requireContext(), it.titleImage, binding.ivNav)
            }
        }
    }

    private fun setSeasonUi() {
        val info = mSeasonInfo ?: return
        // Months map to types as follows: 3-5 to "1", 6-8 to "2", 9-11 to "3", 12/1/2 to "4";
        // month 7 selects type "2". If several entries match, the last one wins, and if none
        // matches, currentSeason is left unchanged.
        info.seasonIconList.forEach {
            when (it.seasonType) {
                "1" -> {
                    if (3 <= mMonth && mMonth < 6) {
                        BaseApplication.baseApplication.currentSeason = it
                    }
                }
                "2" -> {
                    if (6 <= mMonth && mMonth < 9) {
                        BaseApplication.baseApplication.currentSeason = it
                    }
                }
                "3" -> {
                    if (9 <= mMonth && mMonth < 12) {
                        BaseApplication.baseApplication.currentSeason = it
                    }
                }
                "4" -> {
                    if (mMonth == 12 || mMonth == 1 || mMonth == 2) {
                        BaseApplication.baseApplication.currentSeason = it
                    }
                }
            }
        }

        // Fills at most five slots; with 3 items, slots 4 and 5 keep whatever visibility they
        // already had.
        for (i in 0 until min(5, info.seasonList.size)) {
            val seasonBean = info.seasonList[i]
            val holder = mCurHolders[i]
            GlideEngine.instance.loadPic(requireContext(), seasonBean.scenicImage, holder.iv)
            holder.tv.text = seasonBean.scenicName
            holder.root.visibility = View.VISIBLE
            // Each lambda captures its own seasonBean, so every slot opens its own scenic item.
            holder.root.showDrop(requireActivity()) {
                SceneryDetailActivity.start(requireContext(), seasonBean.id)
            }
        }
    }

    private fun getInfoTask() {
        // The two requests run in sequence, so the banner and channels are shown before the season
        // request is even made.
        uiScope.launch({
            mInfoBean = NetWorker.homepageInfo2Get()
            // Must follow the assignment above, because setUi returns early while mInfoBean is
            // null.
            setUi()
            mSeasonInfo = NetWorker.seasonTypeGet()
            // Must follow the assignment above, because setSeasonUi returns early while
            // mSeasonInfo is null.
            setSeasonUi()
        }, {
        }, {
            progressDialog.show()
        }, {
            progressDialog.cancel()
        })
    }
}
