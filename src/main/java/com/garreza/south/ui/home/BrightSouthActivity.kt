/*
 * Builds a region home screen with an auto-advancing banner pager, dot indicators and fixed rows
 * of scenery, restaurant, hotel, goods and seasonal items. afterCreate wires click listeners,
 * builds the lateinit holder lists from binding views and then calls getInfoTask. getInfoTask
 * fetches banners and renders them with setBannerUi, then fetches the info bean and fills the
 * holders with setInfoUi. The pager callback mirrors the selected page onto the radio group, and
 * the auto-scroll coroutine is kept in mVpJob so it can be replaced.
 */
package com.garreza.south.ui.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.BaseApplication
import com.garreza.south.bean.BannerBean
import com.garreza.south.bean.SouthInfoBean
import com.garreza.south.databinding.ActivityBrightSouthBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.guide.GuideHomeActivity
import com.garreza.south.ui.hotel.HotelDetailActivity
import com.garreza.south.ui.hotel.HotelListActivity
import com.garreza.south.ui.restaurant.RestaurantDetailActivity
import com.garreza.south.ui.restaurant.RestaurantListActivity
import com.garreza.south.ui.scenery.SceneryDetailActivity
import com.garreza.south.ui.scenery.SceneryListActivity
import com.garreza.south.ui.scenery.SeasonSceneryListActivity
import com.garreza.south.ui.search.SearchHistoryActivity
import com.garreza.south.util.GlideEngine
import com.garreza.south.util.WXManager
import com.talbelix.shape.view.ShapeRadioButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BrightSouthActivity : BaseActivity<ActivityBrightSouthBinding>(ActivityBrightSouthBinding::inflate) {
    /**
     * Stays null until the banner fetch returns; setBannerUi handles null and empty the same way,
     * with no dots and no auto-scroll.
     */
    private var mBanners: List<BannerBean>? = null
    private var mInfo: SouthInfoBean? = null
    /**
     * The auto-advance loop from setBannerUi; cancelled and replaced on each call so only one loop
     * drives the pager.
     */
    private var mVpJob: Job? = null

    /**
     * Page position is used directly as a child index of rg, which relies on setBannerUi adding
     * exactly one radio button per banner in adapter order.
     */
    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val radioButton = viewBinding.rg.getChildAt(position) as RadioButton
            radioButton.isChecked = true
        }
    }

    /**
     * llTop is the only view handed to the base class's margin handling.
     */
    override fun getViewsToAddMargin(): List<View> = listOf(viewBinding.llTop)

    override fun afterCreate() {
        initListener()

        // All holder lists must be assigned before getInfoTask runs, because setInfoUi reads these
        // lateinit properties and would throw if they were still unset.
        mPlayHolders = listOf(
            ItemHolder(viewBinding.flPlay1, viewBinding.ivPlay1, viewBinding.tvPlay1),
            ItemHolder(viewBinding.flPlay2, viewBinding.ivPlay2, viewBinding.tvPlay2),
            ItemHolder(viewBinding.flPlay3, viewBinding.ivPlay3, viewBinding.tvPlay3),
        )
        mEatHolders = listOf(
            ItemHolder(viewBinding.flEat1, viewBinding.ivEat1, viewBinding.tvEat1),
            ItemHolder(viewBinding.flEat2, viewBinding.ivEat2, viewBinding.tvEat2),
            ItemHolder(viewBinding.flEat3, viewBinding.ivEat3, viewBinding.tvEat3),
        )
        mHotelHolders = listOf(
            ItemHolder(viewBinding.flHotel1, viewBinding.ivHotel1, viewBinding.tvHotel1),
            ItemHolder(viewBinding.flHotel2, viewBinding.ivHotel2, viewBinding.tvHotel2),
            ItemHolder(viewBinding.flHotel3, viewBinding.ivHotel3, viewBinding.tvHotel3),
        )
        mGoodsHolders = listOf(
            ItemHolder(viewBinding.flGoods1, viewBinding.ivGoods1, viewBinding.tvGoods1),
            ItemHolder(viewBinding.flGoods2, viewBinding.ivGoods2, viewBinding.tvGoods2),
            ItemHolder(viewBinding.flGoods3, viewBinding.ivGoods3, viewBinding.tvGoods3),
            ItemHolder(viewBinding.flGoods4, viewBinding.ivGoods4, viewBinding.tvGoods4),
            ItemHolder(viewBinding.flGoods5, viewBinding.ivGoods5, viewBinding.tvGoods5),
            ItemHolder(viewBinding.flGoods6, viewBinding.ivGoods6, viewBinding.tvGoods6),
        )
        mCurHolders = listOf(
            ItemHolder(viewBinding.flCur1, viewBinding.ivCur1, viewBinding.tvCur1),
            ItemHolder(viewBinding.flCur2, viewBinding.ivCur2, viewBinding.tvCur2),
            ItemHolder(viewBinding.flCur3, viewBinding.ivCur3, viewBinding.tvCur3),
            ItemHolder(viewBinding.flCur4, viewBinding.ivCur4, viewBinding.tvCur4),
            ItemHolder(viewBinding.flCur5, viewBinding.ivCur5, viewBinding.tvCur5),
        )
        mAllHolders = listOf(
            ItemHolder(viewBinding.flAll1, viewBinding.ivAll1, viewBinding.tvAll1),
            ItemHolder(viewBinding.flAll2, viewBinding.ivAll2, viewBinding.tvAll2),
            ItemHolder(viewBinding.flAll3, viewBinding.ivAll3, viewBinding.tvAll3),
            ItemHolder(viewBinding.flAll4, viewBinding.ivAll4, viewBinding.tvAll4),
            ItemHolder(viewBinding.flAll5, viewBinding.ivAll5, viewBinding.tvAll5),
        )

        // Started last, after listeners and holders exist.
        getInfoTask()
    }

    override fun onDestroy() {
        // Removes the callback registered in initListener so the pager no longer calls back into
        // this activity after it is destroyed.
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }

    private fun initListener() {
        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.sllSearch.setOnClickListener {
            startActivity(Intent(this, SearchHistoryActivity::class.java))
        }
        viewBinding.ivGuide.setOnClickListener {
            startActivity(Intent(this, GuideHomeActivity::class.java))
        }
        viewBinding.llMorePlay.setOnClickListener {
            startActivity(Intent(this, SceneryListActivity::class.java))
        }
        viewBinding.llMoreEat.setOnClickListener {
            startActivity(Intent(this, RestaurantListActivity::class.java))
        }
        viewBinding.llMoreHotel.setOnClickListener {
            startActivity(Intent(this, HotelListActivity::class.java))
        }
        viewBinding.llMoreGoods.setOnClickListener {
            WXManager.goProgram(this)
        }
        viewBinding.llMoreCurSeason.setOnClickListener {
            // Opens the seasonal list for the application's current season; the all-season link
            // below starts the same screen with no season passed.
            SeasonSceneryListActivity.start(this, BaseApplication.baseApplication.currentSeason)
        }
        viewBinding.llMoreAllSeason.setOnClickListener {
            startActivity(Intent(this, SeasonSceneryListActivity::class.java))
        }

        // Registered once here; setBannerUi only swaps the adapter, so the same callback serves
        // every banner list.
        viewBinding.vp2.registerOnPageChangeCallback(mPageCallback)
    }

    private lateinit var mPlayHolders: List<ItemHolder>
    private lateinit var mEatHolders: List<ItemHolder>
    private lateinit var mHotelHolders: List<ItemHolder>
    private lateinit var mGoodsHolders: List<ItemHolder>
    private lateinit var mCurHolders: List<ItemHolder>
    private lateinit var mAllHolders: List<ItemHolder>

    private fun setBannerUi() {
        // Cancelling first stops an earlier loop from advancing a pager whose adapter is about to
        // be replaced.
        mVpJob?.cancel()

        viewBinding.vp2.adapter = ListBannerAdapter(this, mBanners)

        val rg = viewBinding.rg
        // Old indicators and the checked state are cleared so a new banner list never shows stale
        // dots.
        rg.removeAllViews()
        rg.clearCheck()
        if (!mBanners.isNullOrEmpty()) {
            // Each dot is 13dp wide and 3dp tall with 2dp on each side; one LayoutParams object is
            // shared by all dots.
            val lp = RadioGroup.LayoutParams(dp(13f), dp(3f))
            lp.leftMargin = dp(2f)
            lp.rightMargin = dp(2f)
            for (i in mBanners!!.indices) {
                val rb = ShapeRadioButton(this)
                // Ids run 0..size-1 in the same order as the pager pages.
                rb.id = i
                // Dots are display only; their checked state is set by the pager callback, not by
                // taps.
                rb.isClickable = false
                rb.isChecked = i == 0
                rb.buttonDrawable = null
                // Semi-transparent black fill, darker when checked than when unchecked, drawn as
                // the button background since the default drawable was removed.
                rb.shapeDrawableBuilder
                    ?.setSolidCheckedColor(0x80000000.toInt())
                    ?.setSolidColor(0x30000000)
                    ?.intoBackground()
                rg.addView(rb, lp)
            }
        }

        // A single banner gets no auto-scroll, since there is no other page to move to.
        if (!mBanners.isNullOrEmpty() && mBanners!!.size > 1) {
            mVpJob = lifecycleScope.launch {
                while (true) {
                    // Every 3000 ms the pager advances one page and wraps: with 3 banners and page
                    // 2 showing, 2 + 1 >= 3 so it goes to 0. The loop runs in lifecycleScope and
                    // ends when that scope is cancelled or mVpJob is cancelled.
                    delay(3000)
                    viewBinding.vp2.setCurrentItem(
                        if (viewBinding.vp2.currentItem + 1 >= mBanners!!.size) 0 else viewBinding.vp2.currentItem + 1
                    )
                }
            }
        }
    }

    private fun setInfoUi() {
        // Without info nothing is changed and every holder keeps its layout state.
        val info = mInfo ?: return
        // The plays, current-season and all-season rows, each capped at its number of holders.
        // Holders beyond the list size keep their layout visibility, since this method only ever
        // makes holders visible.
        for ((sceneries, holders) in listOf(info.plays to mPlayHolders, info.seasons to mCurHolders, info.scenics to mAllHolders)) {
            // For example, 2 plays against 3 holders fills holders 0 and 1 only; 7 scenics against
            // 5 holders fills all five and ignores the rest.
            for (i in 0 until (sceneries.size).coerceAtMost(holders.size)) {
                val entity = sceneries[i]
                val holder = holders[i]
                // Each row item opens the scenery detail screen for its own entity id.
                GlideEngine.instance.loadPic(this, entity.scenicImage, holder.iv)
                holder.tv.text = entity.scenicName
                holder.root.isVisible = true
                holder.root.setOnClickListener {
                    SceneryDetailActivity.start(this, entity.id)
                }
            }
        }
        // The cap of 3 matches the three eat holders, so indexing mEatHolders cannot go past its
        // end.
        for (i in 0 until (info.eats.size).coerceAtMost(3)) {
            val entity = info.eats[i]
            val holder = mEatHolders[i]
            GlideEngine.instance.loadPic(this@BrightSouthActivity, entity.restaurantImage, holder.iv)
            holder.tv.text = entity.restaurantName
            holder.root.isVisible = true
            holder.root.setOnClickListener {
                RestaurantDetailActivity.start(this, entity.id)
            }
        }
        // The cap of 3 matches the three hotel holders.
        for (i in 0 until (info.hotels.size).coerceAtMost(3)) {
            val entity = info.hotels[i]
            val holder = mHotelHolders[i]
            GlideEngine.instance.loadPic(this@BrightSouthActivity, entity.coverImage, holder.iv)
            holder.tv.text = entity.hotelName
            holder.root.isVisible = true
            holder.root.setOnClickListener {
                HotelDetailActivity.start(this, entity.id)
            }
        }
        // The second goods row holds items 4 to 6, so it is shown only when there are more than
        // three buys, for example 4 buys shows it and 3 hides it.
        if (info.buys.size > 3) {
            viewBinding.llGoods2.isVisible = true
        } else {
            viewBinding.llGoods2.isVisible = false
        }
        // The cap of 6 matches the six goods holders across both rows.
        for (i in 0 until (info.buys.size).coerceAtMost(6)) {
            val entity = info.buys[i]
            val holder = mGoodsHolders[i]
            GlideEngine.instance.loadPic(this@BrightSouthActivity, entity.coverImage, holder.iv)
            holder.tv.text = entity.goodsName
            holder.root.isVisible = true
            // Every goods item makes the same WXManager.goProgram call as the goods "more" link;
            // the entity itself is not passed on.
            holder.root.setOnClickListener {
                WXManager.goProgram(this)
            }
        }
    }

    /**
     * Steps run in order: banners are fetched and drawn before the info request starts. The
     * lambdas given to uiScope.launch show progressDialog and later cancel it.
     */
    private fun getInfoTask() {
        uiScope.launch(
            {
                mBanners = NetWorker.brightSouthBannerGet()
                setBannerUi()
                mInfo = NetWorker.brightSouthInfoGet()
                setInfoUi()
            },
            {},
            { progressDialog.show() },
        ) { progressDialog.cancel() }
    }

    /**
     * Groups one item's clickable container, image and label so each section can be filled by
     * index.
     */
    private class ItemHolder(val root: View, val iv: ImageView, val tv: TextView)
}
