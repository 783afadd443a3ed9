/*
 * Checks three filterable scenery lists and two season pages. The lists are the general "play"
 * list, a list opened for one type, and a list opened for one season. Each list test reads names
 * from a list laid out tall, then applies filters through the popup helper filter. It checks that
 * the rows narrow or reorder and that each filter's label shows the choice. The helpers share the
 * rule that a popup is found as the application's latest popup window. Tests that set a location
 * fix rely on tearDown to clear it.
 */
package com.garreza.south.ui.scenery

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.BaseApplication
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.bean.HomeSeasonBean
import com.garreza.south.bean.HomeTypeBean
import com.garreza.south.ui.home.Season2Activity
import com.garreza.south.ui.home.SeasonActivity
import com.garreza.south.util.TimeUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 20–22: the "play", type and season scenery lists with their filters, and the season pages. */
@RunWith(RobolectricTestRunner::class)
class SceneryListsTest {

    /**
     * The application is captured once when the test instance is created.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Screen.fresh()

    @After
    fun tearDown() {
        BaseApplication.baseApplication.lat = null
        BaseApplication.baseApplication.lng = null
    }

    /** The names the list shows once its page has come, laid out tall enough for every row. */
    private fun names(a: Activity): List<String> {
        val rv = a.findViewById<RecyclerView>(R.id.rv)!!
        Screen.waitFor { rv.adapter!!.itemCount > 0 && rv.adapter!!.getItemViewType(0) != -1 }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 30000)
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() }
    }

    private fun View.tap(text: String) {
        // Depth-first and first match wins. When no TextView has the text, the !! below throws.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(this)!!.performClick()
    }

    /** Opens the filter under [row], taps [choices] in its pop (and types a price range), and confirms. */
    private fun filter(a: Activity, row: Int, vararg choices: String, min: String? = null, max: String? = null) {
        a.findViewById<View>(row)!!.performClick()
        val pop = shadowOf(app).latestPopupWindow.contentView
        choices.forEach { pop.tap(it) }
        min?.let { pop.findViewById<EditText>(R.id.set_min)!!.setText(it) }
        max?.let { pop.findViewById<EditText>(R.id.set_max)!!.setText(it) }
        pop.tap("确定")
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun playListPagesAndEachFilterReloadsPageOne() {
        BaseApplication.baseApplication.lat = "22.5186" // a fix taken earlier, at 深圳湾公园
        BaseApplication.baseApplication.lng = "113.9486"
        val a = Robolectric.buildActivity(SceneryListActivity::class.java).setup().get()
        // The first page holds these 10 names.
        assertEquals(listOf("深圳湾公园", "世界之窗", "欢乐谷", "蛇口海上世界", "深圳人才公园", "红树林海滨生态公园", "南头古城", "大南山公园", "西丽湖", "塘朗山郊野公园"), names(a))
        assertEquals("玩什么", text(a, R.id.tv_title))
        assertEquals(2, a.findViewById<RadioGroup>(R.id.rg)!!.childCount)
        val rv = a.findViewById<RecyclerView>(R.id.rv)!!
        // names forced a 30000-px layout that shows every row. Restoring the real height is
        // needed, or a scroll would never reach the end and load page two.
        rv.requestLayout() // back to its height on screen, then a scroll to the end loads the next page
        Screen.advance(100)
        rv.smoothScrollToPosition(rv.adapter!!.itemCount - 1)
        // Each poll advances 100 ms of scrolling. More than 11 items means the second page has
        // been appended.
        Screen.waitFor { Screen.advance(100); rv.adapter!!.itemCount > 11 }
        // After the 10 first-page names, the second page adds these 4. The footer has no tv_name.
        assertEquals(listOf("中山公园", "深圳野生动物园", "青青世界", "赤湾左炮台"), names(a).drop(10))

        // The filters combine. The 14 names go to 4 theme parks, are re-sorted by lowest price,
        // drop to 2 within 5 km, and then drop to 1 for 5A priced 100–225.
        filter(a, R.id.ll_type, "主题乐园")
        assertEquals(listOf("世界之窗", "欢乐谷", "深圳野生动物园", "青青世界"), names(a))
        filter(a, R.id.ll_sort, "价格最低")
        assertEquals(listOf("青青世界", "世界之窗", "欢乐谷", "深圳野生动物园"), names(a))
        filter(a, R.id.ll_distance, "5公里内")
        assertEquals(listOf("世界之窗", "欢乐谷"), names(a))
        filter(a, R.id.ll_other, "5A景区", min = "100", max = "225")
        assertEquals(listOf("世界之窗"), names(a))
        assertEquals(listOf("价格最低", "主题乐园", "5公里内", "5A景区"), listOf(R.id.tv_sort, R.id.tv_type, R.id.tv_distance, R.id.tv_other).map { text(a, it) })
        // Resetting the other filter and then choosing free leaves no rows, and its label reads
        // "筛选" again.
        filter(a, R.id.ll_other, "重置", "免费")
        assertEquals(listOf<String>(), names(a))
        assertEquals("筛选", text(a, R.id.tv_other))
    }

    @Test
    fun typeListStartsWithItsTypeWithoutGps() {
        // The type arrives as a HomeTypeBean extra, and the list opens already filtered to it.
        val intent = Intent(app, TypeSceneryListActivity::class.java).putExtra("type", HomeTypeBean("3", "主题乐园", "/files/purple.png"))
        val a = Robolectric.buildActivity(TypeSceneryListActivity::class.java, intent).setup().get()
        assertEquals(listOf("世界之窗", "欢乐谷", "青青世界", "深圳野生动物园"), names(a))
        // No fix was set, so the list warns that GPS is off.
        assertEquals("未开启GPS定位服务", Screen.lastToast())
        assertEquals(listOf("景区", "主题乐园"), listOf(text(a, R.id.tv_title), text(a, R.id.tv_type)))
        filter(a, R.id.ll_type) // the pop opens with the type marked; confirming keeps it
        assertEquals(listOf("主题乐园", "世界之窗"), listOf(text(a, R.id.tv_type), names(a)[0]))
        filter(a, R.id.ll_other, "5A景区")
        assertEquals(listOf("世界之窗", "欢乐谷"), names(a))
    }

    @Test
    fun season2OpensTheSeasonListWithItsBannerAndFilters() {
        val s = Robolectric.buildActivity(Season2Activity::class.java).setup().get()
        // Waits until the season images have click listeners before tapping one.
        Screen.waitFor { s.findViewById<View>(R.id.iv_winter)!!.hasOnClickListeners() }
        s.findViewById<View>(R.id.iv_summer)!!.performClick()
        // The intent started by the summer tap is used to build the season list.
        val a = Robolectric.buildActivity(SeasonSceneryListActivity::class.java, shadowOf(s).nextStartedActivity).setup().get()
        assertEquals(listOf("深圳湾公园", "欢乐谷", "蛇口海上世界", "西丽湖", "青青世界", "中山公园", "深圳人才公园", "深圳野生动物园"), names(a))
        assertEquals("夏季", text(a, R.id.tv_title))
        val pager = a.findViewById<ViewGroup>(R.id.vp2)!!.getChildAt(0) as RecyclerView
        // Tapping the first banner page opens the scenery with id 6.
        pager.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the summer banner: 蛇口海上世界
        assertEquals(6, shadowOf(a).nextStartedActivity.getIntExtra("id", 0))

        // Sorting by highest price reorders the same 8 names. The 4A filter then keeps 3 of them.
        filter(a, R.id.ll_sort, "价格最高")
        assertEquals(listOf("深圳野生动物园", "欢乐谷", "青青世界", "西丽湖", "深圳湾公园", "蛇口海上世界", "中山公园", "深圳人才公园"), names(a))
        filter(a, R.id.ll_other, "4A景区")
        assertEquals(listOf("深圳野生动物园", "深圳湾公园", "蛇口海上世界"), names(a))
    }

    @Test
    fun seasonPageShowsTheMonthAndOpensTheCurrentSeason() {
        val s = Robolectric.buildActivity(SeasonActivity::class.java).setup().get()
        // Waits until the fifth current-season card is visible before reading the page.
        Screen.waitFor { s.findViewById<View>(R.id.fl_cur5)!!.visibility == View.VISIBLE }
        assertEquals("${TimeUtil.month}月去哪儿", text(s, R.id.tv_month))
        assertEquals(listOf("春季", "夏季", "秋季", "冬季"), listOf(R.id.tv_spring, R.id.tv_summer, R.id.tv_autumn, R.id.tv_winter).map { text(s, it) })
        s.findViewById<View>(R.id.ll_more_cur_season)!!.performClick()
        val season = shadowOf(s).nextStartedActivity.getParcelableExtra<HomeSeasonBean>("season")!!
        // The season type is read from this string by month index. For example, month 7 gives the
        // character at index 7, "2", and month 12 gives "4".
        assertEquals("-441112223334"[TimeUtil.month].toString(), season.seasonType)
        s.findViewById<View>(R.id.fl_cur1)!!.performClick()
        // The first current-season card opens a scenery detail.
        assertEquals(SceneryDetailActivity::class.java.name, shadowOf(s).nextStartedActivity.component!!.className)
    }
}
