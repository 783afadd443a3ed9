/*
 * Shows search results for one keyword across six category tabs above a ViewPager2. start passes
 * the keyword as an extra, and afterCreate builds the pager only once a location is known, asking
 * for location permission otherwise. initVp creates the tabs before registering the page callback,
 * so changeTabUi always has holders to index. Tapping a tab sets the pager's current item, and the
 * page callback highlights the matching tab and scrolls it into view. The callback is unregistered
 * in onDestroy.
 */
package com.garreza.south.ui.search

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.BaseApplication
import com.garreza.south.databinding.ActivitySearchResultBinding
import com.garreza.south.databinding.LayoutViewTabBinding
import com.garreza.south.dp
import com.garreza.south.ui.BaseActivity
import com.garreza.south.ui.FragmentAdapter
import com.garreza.south.util.CommonUtil
import rxhttp.wrapper.utils.LogUtil

class SearchResultActivity : BaseActivity<ActivitySearchResultBinding>(ActivitySearchResultBinding::inflate) {

    companion object {

        fun start(context: Context, keyword: String) {
            val intent = Intent(context, SearchResultActivity::class.java)
            intent.putExtra("keyword", keyword)
            context.startActivity(intent)
        }

    }

    protected override fun getViewsToAddMargin() = listOf(viewBinding.llTitle)
    /**
     * One holder per label, in label order, so index i matches pager page i.
     */
    private val mHolders = ArrayList<TabHolder>()

    override fun afterCreate() {

        // Throws if the activity was opened without the keyword extra; start always supplies it.
        mKeyword = intent.getStringExtra("keyword")!!

        viewBinding.apply {
            ivBack.setOnClickListener { finish() }

            /**
             * 搜索关键词
             */
            stvKeyword.text = mKeyword

            stvKeyword.setOnClickListener { finish() }
        }

        val lat = BaseApplication.baseApplication.lat
        val lng = BaseApplication.baseApplication.lng

        // The fragments query with the stored coordinates, so the pager is created only when both
        // are set; otherwise creation waits for the locationPermission callback.
        if (lat != null && lng != null) initVp()
        else locationPermission { _, _ -> initVp() }

    }

    private var mKeyword = ""

    override fun onDestroy() {
        viewBinding.vp2.unregisterOnPageChangeCallback(mPagerCallback)
        super.onDestroy()
    }

    private fun initVp() {
        val vp = viewBinding.vp2
        // Tabs must exist before the callback is registered, because onPageSelected indexes
        // mHolders.
        setTabUi()
        vp.registerOnPageChangeCallback(mPagerCallback)
        // Fragment order must match the label order in setTabUi, since tab i selects page i.
        vp.adapter = FragmentAdapter(
            this, listOf(
                SearchRestaurantFragment.newInstance(mKeyword),
                SearchSceneryFragment.newInstance(mKeyword),
                SearchHotelFragment.newInstance(mKeyword),
                SearchGoodsFragment.newInstance(mKeyword),
                SearchDevelopFragment.newInstance(mKeyword, "1"),
                SearchSpringFragment.newInstance(mKeyword)
            )
        )
    }


    /**
     * 各分类
     */
    private fun setTabUi() {
        val labels = arrayOf(
            "吃什么",
            "玩什么",
            "住哪里",
            "购特产",
            "百村振兴",
            "泉源泉韵"
        )
        // A single params object is shared by every tab: wrap width, full height and 15dp margins
        // on each side.
        val ll = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        ll.leftMargin = dp(15f)
        ll.rightMargin = dp(15f)
        for (i in labels.indices) {
            val tabBinding = LayoutViewTabBinding.inflate(layoutInflater)
            tabBinding.stvAll.textSize = 14F
            tabBinding.stvAll.text = labels[i]
            viewBinding.llTab.addView(tabBinding.root, ll)
            // Each listener captures its own i, so each tab opens its own page.
            tabBinding.root.setOnClickListener { viewBinding.vp2.currentItem = i }
            mHolders.add(TabHolder(tabBinding))
        }
        // Highlights the first tab before any page selection arrives.
        changeTabUi(0)
    }

    class TabHolder(val binding: LayoutViewTabBinding)


    private fun changeTabUi(current: Int) {
        /**
         * 各分类
         */
        for (i in mHolders.indices) {
            mHolders[i].binding.root.isSelected = i == current
            mHolders[i].binding.ivAll.visibility = if (i == current) View.VISIBLE else View.INVISIBLE
        }
        //选中的滚动到可视区域
        val root = mHolders[current].binding.root
        /**
         * Posted so the tab has been laid out and has a width and screen position before it is
         * measured.
         */
        root.post {
            val screenWidth = CommonUtil.getScreenWidth()
            //测量元素
            //要取全局的，不然HorizontalScrollView和VerticalScrollView滚动时不会动态获取屏幕上的位置
            val rec = Rect()
            val global = root.getGlobalVisibleRect(rec)
            LogUtil.log( global.toString() + ","+ rec.left.toString()+","+ rec.right.toString()+","+root.width)
            // If the tab is partly visible, a clipped width at a screen edge means it is cut off,
            // so scroll by the hidden part; for example, a width of 200 with 120 visible at the
            // right edge scrolls 80 to the right.
            if (global) {
                if (rec.width() < root.width) {
                    if (rec.right == screenWidth) { //靠近右边
                        viewBinding.hsvTab.scrollBy(root.width - rec.width(), 0)
                    } else if (rec.left == 0) { //靠近左边
                        viewBinding.hsvTab.scrollBy(rec.width() - root.width, 0)
                    }
                }
            } else {
                // If the tab is not visible, scroll by how far rec lies past the right edge, or by
                // its negative left offset.
                if (rec.right > screenWidth) { //靠近右边
                    viewBinding.hsvTab.scrollBy(rec.right - screenWidth, 0)
                } else if (rec.left < 0) { //靠近左边
                    viewBinding.hsvTab.scrollBy(rec.left, 0)
                }
            }
        }
    }

    /**
     * This also fires after a tab tap, because tapping sets currentItem.
     */
    private val mPagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            /**
             * 选中的tab
             */
            changeTabUi(position)
        }
    }



}
