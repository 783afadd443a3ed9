/*
 * Checks search history and search results. Searches are typed into the history screen, which
 * opens the result screen, keeps entries newest first and lets the user reopen, delete and clear
 * them. The entries are kept to the newest 20 across activity instances. The result screen has six
 * tabs of matches. The helper page selects a tab and finds its fragment by the tag ViewPager2
 * gives it. It then lays that tab's list out tall on every poll until the expected texts appear.
 */
package com.garreza.south.ui.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garreza.south.BaseApplication
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.ui.develop.DevelopDetailActivity
import com.garreza.south.ui.goods.GoodsDetailActivity
import com.garreza.south.ui.home.SpringDetailActivity
import com.garreza.south.ui.hotel.HotelDetailActivity
import com.garreza.south.ui.main.MainActivity
import com.garreza.south.ui.restaurant.RestaurantDetailActivity
import com.garreza.south.ui.scenery.SceneryDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Before
    fun setUp() = Screen.fresh()

    @After
    fun forgetFix() {
        BaseApplication.baseApplication.lat = null
        BaseApplication.baseApplication.lng = null
    }

    /**
     * Submits text through the keyboard's search action and returns the activity started by that
     * action, or null if none started.
     */
    private fun search(activity: Activity, text: String): Intent? {
        activity.findViewById<EditText>(R.id.et_search)!!.apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return shadowOf(activity).nextStartedActivity
    }

    /** The list of pager page [i], laid out tall enough for every row once its texts satisfy [done]. */
    private fun page(activity: AppCompatActivity, i: Int, done: (List<String>) -> Boolean): RecyclerView {
        // Tapping the tab selects pager page i, whose fragment is tagged "f" followed by i.
        activity.findViewById<ViewGroup>(R.id.ll_tab)!!.getChildAt(i).performClick()
        Screen.waitFor {
            // The fragment or its view may not exist yet, so the poll returns false and tries
            // again.
            val rv = activity.supportFragmentManager.findFragmentByTag("f$i")?.view?.findViewById<RecyclerView>(R.id.rv) ?: return@waitFor false
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 30000)
            done(Screen.texts(rv))
        }
        return activity.supportFragmentManager.findFragmentByTag("f$i")!!.requireView().findViewById(R.id.rv)!!
    }

    private fun history(activity: Activity): ViewGroup = activity.findViewById(R.id.ll_history)!!

    private fun entries(activity: Activity) = Screen.texts(history(activity))

    @Test
    fun historySearchTapDeleteClearCancelAndKeep() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.sll_search)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SearchHistoryActivity::class.java.name, intent.component!!.className)
        val first = Robolectric.buildActivity(SearchHistoryActivity::class.java, intent).setup()
        val act = first.get()

        // Input of only spaces starts nothing and adds no history entry.
        assertNull(search(act, "   "))
        assertEquals(emptyList<String>(), entries(act))
        // Surrounding spaces are trimmed from the keyword.
        val result = search(act, " 南山 ")!!
        assertEquals(SearchResultActivity::class.java.name, result.component!!.className)
        assertEquals("南山", result.getStringExtra("keyword"))
        search(act, "蛇口")
        search(act, "古城")
        assertEquals(listOf("古城", "蛇口", "南山"), entries(act))

        // Tapping the third entry, "南山", searches it again and moves it to the top.
        history(act).getChildAt(2).findViewById<View>(R.id.tv_content)!!.performClick()
        assertEquals("南山", shadowOf(act).nextStartedActivity.getStringExtra("keyword"))
        assertEquals(listOf("南山", "古城", "蛇口"), entries(act))
        // The delete icon on the second row removes "古城".
        history(act).getChildAt(1).findViewById<View>(R.id.iv_delete)!!.performClick()
        assertEquals(listOf("南山", "蛇口"), entries(act))

        // kept between runs, newest 20 only
        for (i in 1..20) search(act, "词$i")
        first.pause().stop().destroy()
        // A new activity instance shows the stored list, proving it outlives the destroyed one.
        val again = Robolectric.buildActivity(SearchHistoryActivity::class.java).setup().get()
        assertEquals((20 downTo 1).map { "词$it" }, entries(again))

        again.findViewById<View>(R.id.tv_clear)!!.performClick()
        assertEquals(emptyList<String>(), entries(again))
        again.findViewById<View>(R.id.tv_cancel)!!.performClick()
        // Cancel finishes the screen.
        assertTrue(again.isFinishing)
    }

    @Test
    fun sixTabsListTheKeywordsMatchesAndOpenTheirDetails() {
        // The keyword arrives as an extra. With no fix, the screen warns that GPS is off.
        val act = Robolectric.buildActivity(SearchResultActivity::class.java, Intent().putExtra("keyword", "南")).setup().get()
        assertEquals("未开启GPS定位服务", Screen.lastToast())
        assertTrue("南" in Screen.texts(act))
        // For each tab: the names that must appear, a name that must not appear, and the detail
        // class and id opened by the first row.
        val tabs = listOf(
            Triple(listOf("南头老字号茶楼", "南山肠粉小吃"), "蛇口渔港海鲜", RestaurantDetailActivity::class.java to 1),
            Triple(listOf("南头古城", "大南山公园"), "世界之窗", SceneryDetailActivity::class.java to 4),
            Triple(listOf("南头古城民宿"), "深圳湾海景酒店", HotelDetailActivity::class.java to 2),
            Triple(listOf("南山荔枝", "南山蜜柚"), "蛇口虾干", GoodsDetailActivity::class.java to 1),
            Triple(listOf("南头古城的老手艺"), "西丽果场的荔枝经济", DevelopDetailActivity::class.java to 2),
            Triple(listOf("南头古城春游"), "深圳湾春日花海", SpringDetailActivity::class.java to 4),
        )
        // pulling the list down asks again with the keyword
        val srl = page(act, 0) { "南山肠粉小吃" in it }.parent as SwipeRefreshLayout
        // The listener is read by reflection so onRefresh can be called directly, standing in for
        // a pull gesture.
        val f = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        Screen.waitFor { srl.isEnabled }
        (f.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The list is disabled while the refresh is in flight.
        assertFalse(srl.isEnabled)
        // After the refresh, the list is enabled again with the same keyword's matches only.
        page(act, 0) { srl.isEnabled && it.containsAll(listOf("南头老字号茶楼", "南山肠粉小吃")) && "蛇口渔港海鲜" !in it }
        for ((i, tab) in tabs.withIndex()) {
            val (names, other, detail) = tab
            val rv = page(act, i) { it.containsAll(names) }
            assertFalse(other in Screen.texts(rv))
            rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val intent = shadowOf(act).nextStartedActivity
            assertEquals(detail.first.name, intent.component!!.className)
            assertEquals(detail.second, intent.getIntExtra("id", -1))
            // The fifth tab's detail intent also carries the type "1".
            if (i == 4) assertEquals("1", intent.getStringExtra("type"))
        }
    }

    @Test
    fun springsAreMeasuredFromTheFix() {
        BaseApplication.baseApplication.lat = "22.5447"
        BaseApplication.baseApplication.lng = "113.9180"
        val act = Robolectric.buildActivity(SearchResultActivity::class.java, Intent().putExtra("keyword", "春")).setup().get()
        // With a fix set, the spring results show distances, and at least one reads "0m".
        assertTrue("0m" in Screen.texts(page(act, 5) { "南头古城春游" in it }))
    }
}
