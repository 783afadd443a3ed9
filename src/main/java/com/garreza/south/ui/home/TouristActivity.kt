/*
 * Shows a scenery home screen: a looping banner pager with indicator dots, a row of category tabs,
 * and a paged scenery list filtered by the chosen tab. On start, home info and a separate featured
 * entry are requested in parallel; home info fills the banners first, then the tabs. Choosing a
 * tab stores its id, resets the page helper and asks for page one, which the helper runs through
 * listTask. Each list request remembers the helper's generation, so a reply arriving after that
 * generation has changed is dropped.
 */
package com.garreza.south.ui.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.appNoLogin
import com.garreza.south.bean.SelectionTypeBean
import com.garreza.south.databinding.ActivityTouristBinding
import com.garreza.south.databinding.LayoutViewTabBinding
import com.garreza.south.dp
import com.garreza.south.net.NetWorker
import com.garreza.south.net.PageRequestHelper
import com.garreza.south.bean.BannerBean
import com.garreza.south.bean.SceneryBean
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.admin.FeedbackActivity
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.ui.scenery.SeasonSceneryPageAdapter
import com.garreza.south.ui.search.SearchHistoryActivity
import com.garreza.south.util.GlideEngine
import com.talbelix.shape.view.ShapeRadioButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 首页/景区列表的页面Activity
 */
class TouristActivity : BaseActivity<ActivityTouristBinding>(ActivityTouristBinding::inflate) {

    private val mAdapter: SeasonSceneryPageAdapter by lazy { SeasonSceneryPageAdapter(this) }
    /**
     * listTask reads the page number and generation from this helper, and the helper calls
     * listTask whenever it needs a page.
     */
    private val mPageHelper: PageRequestHelper<SceneryBean> by lazy { PageRequestHelper(mAdapter, mTask = { listTask() }) }
    private var mVpJob: Job? = null
    private var mBanners: List<BannerBean>? = null
    private var mTypes: List<SelectionTypeBean>? = null
    /**
     * Null means no category filter; otherwise the id is sent as text, so id 7 goes out as
     * sceneryIds "7".
     */
    private var mCurType: Int? = null
    /**
     * Holds one entry per tab in mTypes order, so an index here matches the tab's position and its
     * click index.
     */
    private val mHolders = ArrayList<TabHolder>()
    override fun getViewsToAddMargin() = listOf(viewBinding.llTop)

    override fun afterCreate() {
        viewBinding.apply {
            ivBack.setOnClickListener { finish() }
            sllSearch.setOnClickListener { startActivity(Intent(this@TouristActivity, SearchHistoryActivity::class.java)) }
            // Keeps the indicator dots in step with the pager; onDestroy removes this callback.
            vp2.registerOnPageChangeCallback(mPageCallback)
            flBlog.setOnClickListener { startActivity(Intent(this@TouristActivity, BlogMainActivity::class.java)) }
            flFeedback.setOnClickListener {
                if (appNoLogin()) {
                    startActivity(Intent(this@TouristActivity, LoginActivity::class.java))
                } else {
                    startActivity(Intent(this@TouristActivity, FeedbackActivity::class.java))
                }
            }
            rv.layoutManager = LinearLayoutManager(this@TouristActivity)
            rv.adapter = mAdapter
            getInfoTask()
            hdrk()
        }
    }

    override fun onDestroy() {
        viewBinding.vp2.unregisterOnPageChangeCallback(mPageCallback)
        super.onDestroy()
    }

    private fun setBannerUi() {
        // Stops any earlier auto-scroll loop before the adapter and dots are replaced, so two
        // loops never move the pager at once.
        mVpJob?.cancel()
        viewBinding.vp2.adapter = ListBannerAdapter(this, mBanners)
        viewBinding.rg.run {
            this.removeAllViews()
            this.clearCheck()
            mBanners?.run {
                val params = RadioGroup.LayoutParams(dp(13f), dp(3f))
                params.leftMargin = dp(2f)
                params.rightMargin = dp(2f)
                repeat(this.size) { i ->
                    val childView = ShapeRadioButton(this@TouristActivity).apply {
                        // Dots are added in banner order, so the child at position i is the dot
                        // for banner i, which the page callback relies on.
                        this.id = i
                        this.isClickable = false
                        this.isChecked = i == 0
                        this.buttonDrawable = null
                        this.shapeDrawableBuilder?.setSolidCheckedColor(0x80000000.toInt())?.setSolidColor(0x30000000)?.intoBackground()
                    }
                    addView(childView, params)
                }
            }
            // Auto-scroll runs only with two or more banners. With 3 banners, every 3 seconds the
            // item goes 0, 1, 2 and then wraps to 0. The loop lives in lifecycleScope, so it ends
            // with the activity.
            if (mBanners != null && mBanners!!.size > 1) {
                mVpJob = lifecycleScope.launch {
                    while (true) {
                        delay(3000)
                        viewBinding.vp2.currentItem =
                                if (viewBinding.vp2.currentItem + 1 >= mBanners!!.size) 0 else viewBinding.vp2.currentItem + 1
                    }
                }
            }
        }
    }

    private fun setTabUi() {
        // With null or empty types no tabs are built and the list is loaded with no filter.
        if (!mTypes.isNullOrEmpty()) {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.leftMargin = dp(15f)
            params.rightMargin = dp(15f)
            repeat(mTypes!!.size) { position ->
                val holder = TabHolder(LayoutViewTabBinding.inflate(layoutInflater), mTypes!![position])
                holder.binding.stvAll.text = mTypes!![position].categoryName
                viewBinding.llType.addView(holder.binding.root, params)
                holder.binding.root.setOnClickListener { clickType(position) }
                mHolders.add(holder)
            }
            // Selecting the first tab triggers the first list load; the check above ensures that
            // at least one holder exists.
            clickType(0)
        } else {
            mPageHelper.get1stPage()
        }
    }

    private fun clickType(index: Int) {
        mHolders.indices.forEach { i ->
            mHolders[i].binding.root.isSelected = i == index
            mHolders[i].binding.ivAll.visibility = if (i == index) View.VISIBLE else View.INVISIBLE
        }
        // The filter is set before reset and get1stPage so that the new request already carries
        // the chosen type.
        mCurType = mHolders[index].type.id
        mPageHelper.reset()
        mPageHelper.get1stPage()
    }

    private fun getInfoTask() {
        uiScope.launch({
            val it = NetWorker.viewHomeInfoGet() ?: run {
                // Without home info, the list is still loaded once with no type filter.
                mPageHelper.get1stPage()
                return@launch
            }
            GlideEngine.instance.loadPic(this@TouristActivity, it.vlogImage, viewBinding.ivBlog)
            GlideEngine.instance.loadPic(this@TouristActivity, it.feedbackImage, viewBinding.ivFeedback)
            mBanners = it.banners
            setBannerUi()
            mTypes = it.sceneries
            setTabUi()
        }, onError = { mPageHelper.get1stPage() })
    }

    private fun hdrk() {
        uiScope.launch({
            // A null reply leaves the featured block with its default text and no click handler.
            val it = NetWorker.hdrk() ?: return@launch
            viewBinding.tvName.text = it.name
            viewBinding.tvSummary.text = it.summary
            viewBinding.llHdrk.setOnClickListener { _ -> WebActivity.start(this@TouristActivity, "", it.url, "") }
        })
    }

    internal fun listTask() {
        // The generation is taken before launching. If it differs by the time the reply or error
        // arrives, both are ignored, yet onTaskFinish still runs.
        val gen = mPageHelper.generation
        uiScope.launch(block = {
            val it = NetWorker.viewList(mPageHelper.page, sceneryIds = mCurType?.toString())
            if (gen == mPageHelper.generation) {
                // Page 1 replaces the adapter data and later pages append to it; a null reply
                // passes a null list through.
                if (mPageHelper.page == 1) {
                    mAdapter.refreshData(it?.list)
                } else {
                    mAdapter.addMoreData(it?.list)
                }
            }
        }, onError = { if (gen == mPageHelper.generation) mPageHelper.onTaskFail() }, {}, onFinally = { mPageHelper.onTaskFinish() })
    }

    class TabHolder(
        val binding: LayoutViewTabBinding,
        val type: SelectionTypeBean
    )

    /**
     * Checking the dot at the selected position lets the RadioGroup uncheck the one that was lit
     * before.
     */
    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            (viewBinding.rg.getChildAt(position) as RadioButton).isChecked = true
        }
    }
}
