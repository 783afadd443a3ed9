/*
 * Robolectric tests for the 发现精彩 page, reached the way a user does from MainActivity's catalog
 * icon. open() builds MainActivity, waits for the app's current season, dispatches a touch down
 * and up on iv_catalog, runs the clock 600 ms, and builds BrightSouthActivity from the intent that
 * was started. The tests then click tiles and links and check which activity, and for some which
 * id, each one launches. Two goods entries only toast while WeChat is absent.
 */
package com.garreza.south.ui.home

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.BaseApplication
import com.garreza.south.R
import com.garreza.south.bean.HomeSeasonBean
import com.garreza.south.Screen
import com.garreza.south.ui.guide.GuideHomeActivity
import com.garreza.south.ui.hotel.HotelDetailActivity
import com.garreza.south.ui.hotel.HotelListActivity
import com.garreza.south.ui.main.MainActivity
import com.garreza.south.ui.restaurant.RestaurantDetailActivity
import com.garreza.south.ui.restaurant.RestaurantListActivity
import com.garreza.south.ui.scenery.SceneryDetailActivity
import com.garreza.south.ui.scenery.SceneryListActivity
import com.garreza.south.ui.scenery.SeasonSceneryListActivity
import com.garreza.south.ui.search.SearchHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BrightSouthTest {

    @Before
    fun setUp() = Screen.fresh()

    /** Opens 发现精彩 from the home tab's channel icon, as a user does. */
    private fun open(): BrightSouthActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        // The current season must be known before the page opens, since its current-season link
        // passes it on.
        Screen.waitFor { BaseApplication.baseApplication.currentSeason != null }
        val icon = main.findViewById<View>(R.id.iv_catalog)!!
        // Both events share down time t and the up comes 50 ms later, a short tap.
        val t = SystemClock.uptimeMillis()
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // Lets delayed work run before the started intent is read.
        Screen.advance(600)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BrightSouthActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(BrightSouthActivity::class.java, intent).setup().get()
        // The last goods tile turning visible marks the page's data as filled in.
        Screen.waitFor { activity.viewBinding.flGoods6.visibility == View.VISIBLE }
        return activity
    }

    /**
     * Clicks the view and pops the next intent this activity started.
     */
    private fun BrightSouthActivity.click(view: View): Intent {
        view.performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun overviewShowsTilesAndOpensDetails() {
        val activity = open()
        val b = activity.viewBinding
        assertTrue(Screen.texts(activity).containsAll(listOf("世界之窗", "潮汕牛肉火锅", "华侨城公园酒店", "南山荔枝")))
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child; measuring and
        // laying that out at 1080x480 creates the page holders, so page 0 can be clicked.
        val pages = b.vp2.getChildAt(0) as RecyclerView
        assertEquals(2, pages.adapter!!.itemCount)
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 1080, 480)
        pages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(WebActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val play = activity.click(b.flPlay1)
        // The first play tile opens scenery id 2.
        assertEquals(SceneryDetailActivity::class.java.name to 2, play.component!!.className to play.getIntExtra("id", 0))
        assertEquals(RestaurantDetailActivity::class.java.name, activity.click(b.flEat2).component!!.className)
        assertEquals(HotelDetailActivity::class.java.name, activity.click(b.flHotel3).component!!.className)
        // 当季 and 四季 rows: five sceneries each
        assertEquals(listOf("深圳湾公园", "世界之窗", "欢乐谷", "蛇口海上世界", "深圳人才公园"), listOf(b.tvAll1, b.tvAll2, b.tvAll3, b.tvAll4, b.tvAll5).map { it.text.toString() })
        // The current-season row also fills all five tiles.
        assertTrue(b.flCur5.isVisible)
        val all = activity.click(b.flAll3)
        // The third 四季 tile opens scenery id 3.
        assertEquals(SceneryDetailActivity::class.java.name to 3, all.component!!.className to all.getIntExtra("id", 0))
        assertEquals(SceneryDetailActivity::class.java.name, activity.click(b.flCur1).component!!.className)
        b.flGoods4.performClick()
        b.llMoreGoods.performClick()
        // Both the goods tile and the more-goods link show the WeChat toast, two in all, and
        // neither starts an activity.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("未安装微信或微信版本太低", Screen.lastToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun linksOpenTheirLists() {
        val activity = open()
        val b = activity.viewBinding
        assertEquals(GuideHomeActivity::class.java.name, activity.click(b.ivGuide).component!!.className)
        assertEquals(SearchHistoryActivity::class.java.name, activity.click(b.sllSearch).component!!.className)
        assertEquals(SceneryListActivity::class.java.name, activity.click(b.llMorePlay).component!!.className)
        assertEquals(RestaurantListActivity::class.java.name, activity.click(b.llMoreEat).component!!.className)
        assertEquals(HotelListActivity::class.java.name, activity.click(b.llMoreHotel).component!!.className)
        val cur = activity.click(b.llMoreCurSeason)
        assertEquals(SeasonSceneryListActivity::class.java.name, cur.component!!.className)
        // The current-season link passes the application's currentSeason as its season extra.
        assertEquals(BaseApplication.baseApplication.currentSeason, cur.getParcelableExtra<HomeSeasonBean>("season"))
        val all = activity.click(b.llMoreAllSeason)
        assertEquals(SeasonSceneryListActivity::class.java.name, all.component!!.className)
        // The all-season link carries no extras at all, which is what sets it apart from the
        // current-season one.
        assertNull(all.extras)
    }
}
