/*
 * Robolectric tests for the trip planner, its pickers and its more lists. The planner test runs
 * the full round trip: NaviActivity starts a picker for a result, the test builds that picker from
 * the same intent, makes a choice, and hands the picker's result intent back through
 * receiveResult, after which the three recommendation lists reload. Paged lists carry one footer
 * row, so n loaded items show n + 1 rows. The duration test checks that the picker returns today's
 * date by default and refuses an end date before the start.
 */
package com.garreza.south.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.row
import com.garreza.south.ui.scenery.NaviSceneryActivity
import com.garreza.south.ui.scenery.SceneryDetailActivity
import com.garreza.south.util.TimeUtil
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
class NaviTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A phone with GPS off: the lists load without a position. */
    @Before
    fun setUp() = Screen.fresh()

    /** Lays [rv] out tall enough for every row and returns row [i]. */
    private fun RecyclerView.names(n: Int) = (0 until n).map { row(it).findViewById<TextView>(R.id.tv_name)!!.text.toString() }

    /** Scrolls to the end of a paged list, as a user does, until it holds [total] items. */
    private fun RecyclerView.scrollUntil(total: Int) = Screen.waitFor {
        // Each poll scrolls to the current last row and runs the clock 300 ms so the next page can
        // load; for 14 items the list grows from 11 rows to 15, and polling ends there.
        smoothScrollToPosition(adapter!!.itemCount - 1)
        Screen.advance(300)
        adapter!!.itemCount == total + 1
    }

    /**
     * Builds and runs the activity from the given intent, so a picker opened for a result sees the
     * same extras the planner sent.
     */
    private fun <T : Activity> build(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    @Test
    fun plannerRecommendsForLabelsAndSpot() {
        val navi = build(NaviActivity::class.java, Intent(app, NaviActivity::class.java))
        val b = navi.viewBinding
        // Each recommendation list starts with 3 items.
        Screen.waitFor { b.rvScenery.adapter?.itemCount == 3 && b.rvHotel.adapter?.itemCount == 3 && b.rvFood.adapter?.itemCount == 3 }

        b.llTarget.performClick()
        // The target row starts the label picker for a result; that request is popped here and fed
        // back later.
        val labelAsk = shadowOf(navi).nextStartedActivityForResult.intent
        val label = build(NaviLabelActivity::class.java, labelAsk)
        val l = label.viewBinding
        // The picker offers 5 scenery labels and 4 hotel labels.
        Screen.waitFor { l.flScenery.childCount == 5 && l.flHotel.childCount == 4 }
        l.stvNext.performClick()
        // Next with nothing picked leaves the picker open.
        assertFalse(label.isFinishing)
        (l.flScenery.getChildAt(2) as ViewGroup).getChildAt(0).performClick()
        (l.flHotel.getChildAt(3) as ViewGroup).getChildAt(0).performClick()
        // With the third scenery label and the fourth hotel label picked, Next finishes the
        // picker.
        l.stvNext.performClick()
        assertTrue(label.isFinishing)
        val labels = shadowOf(label).resultIntent
        // The result joins the picked label names with a comma, has no foodIds since no food label
        // was picked, and carries sceneryIds "3" and hotelIds "4".
        assertEquals(listOf("主题乐园,亲子", null, "3", "4"), listOf("name", "foodIds", "sceneryIds", "hotelIds").map { labels.getStringExtra(it) })
        shadowOf(navi).receiveResult(labelAsk, Activity.RESULT_OK, labels)
        assertEquals("主题乐园,亲子", b.tvTarget.text)

        b.llDuration.performClick()
        val spotAsk = shadowOf(navi).nextStartedActivityForResult.intent
        val spots = build(NaviSceneryActivity::class.java, spotAsk)
        val rv = spots.viewBinding.rv
        // The first page shows 10 sceneries plus the footer.
        Screen.waitFor { rv.adapter!!.itemCount == 11 }
        rv.scrollUntil(14)
        // Row 1 after loading is 欢乐谷, id 3, and tapping it finishes the picker with that id and
        // name.
        rv.row(1).performClick()
        assertTrue(spots.isFinishing)
        val spot = shadowOf(spots).resultIntent
        assertEquals(3 to "欢乐谷", spot.getIntExtra("id", 0) to spot.getStringExtra("name"))
        shadowOf(navi).receiveResult(spotAsk, Activity.RESULT_OK, spot)
        assertEquals("欢乐谷", b.tvDuration.text)

        b.stvNext.performClick()
        // Next reloads all three lists; the chosen spot 欢乐谷 comes first among the sceneries.
        Screen.waitFor { b.rvScenery.names(3) == listOf("欢乐谷", "世界之窗", "深圳野生动物园") }
        assertEquals(listOf("华侨城公园酒店", "大沙河客栈", "桃源小院"), b.rvHotel.names(3))
        assertEquals(listOf("港式茶餐厅", "潮汕牛肉火锅", "湾畔粤菜馆"), b.rvFood.names(3))
    }

    @Test
    fun moreListsWithoutPosition() {
        val navi = build(NaviActivity::class.java, Intent(app, NaviActivity::class.java))
        val b = navi.viewBinding
        Screen.waitFor { b.rvScenery.adapter?.itemCount == 3 }
        // Without a position the planner shows the GPS toast and still loads its lists.
        assertEquals("未开启GPS定位服务", Screen.lastToast())
        // Each link is paired with the more screen it opens and that list's total item count.
        for ((link, type, total) in listOf(Triple(b.tvScenery, NaviSceneryMoreActivity::class.java, 14),
            Triple(b.tvFood, NaviFoodMoreActivity::class.java, 6), Triple(b.tvHotel, NaviHotelMoreActivity::class.java, 15))) {
            link.performClick()
            val intent = shadowOf(navi).nextStartedActivity
            // With no position, the more screens receive no mLat extra.
            assertNull(intent.getStringExtra("mLat"))
            val more = build(type, intent)
            val rv = more.findViewById<RecyclerView>(R.id.rv)!!
            // The first page shows up to 10 items plus the footer: food with 6 shows 7 rows and
            // needs no scrolling, hotels with 15 show 11 and then scroll to 16.
            Screen.waitFor { rv.adapter!!.itemCount == minOf(total, 10) + 1 }
            if (total > 10) rv.scrollUntil(total)
        }
        // Built without extras, the scenery list still loads, and its rows open the scenery
        // detail.
        val scenery = build(NaviSceneryMoreActivity::class.java, Intent(app, NaviSceneryMoreActivity::class.java))
        Screen.waitFor { scenery.viewBinding.rv.adapter!!.itemCount == 11 }
        scenery.viewBinding.rv.row(0).performClick()
        assertEquals(SceneryDetailActivity::class.java.name, shadowOf(scenery).nextStartedActivity.component!!.className)
    }

    @Test
    fun durationPickRefusesAnEndBeforeTheStart() {
        // Today in yyyy-MM-dd, the form in which the picker returns its dates.
        val today = TimeUtil.millisToString(TimeUtil.getNowMillis(), "yyyy-MM-dd")
        val ok = build(DurationPickActivity::class.java, Intent(app, DurationPickActivity::class.java))
        // Untouched, the picker returns today as both start and end.
        ok.viewBinding.tvNext.performClick()
        assertTrue(ok.isFinishing)
        val picked = shadowOf(ok).resultIntent
        assertEquals(listOf(today, today), listOf(picked.getStringExtra("start"), picked.getStringExtra("end")))

        val bad = build(DurationPickActivity::class.java, Intent(app, DurationPickActivity::class.java))
        val d = bad.viewBinding
        // Opens the end-date wheel, then scrolls its year column up by one row height.
        d.flEnd.performClick()
        Screen.advance(300)
        val years = d.dpvEnd.findViewById<RecyclerView>(R.id.rv_date_year)!!
        years.smoothScrollBy(0, -years.getChildAt(0).height)
        // Each poll runs the clock 200 ms until the end text sorts before today; strings in the
        // same zero-padded format compare in date order.
        Screen.waitFor { Screen.advance(200); d.tvEnd.text.toString() < today }
        // The end date settles exactly one year back.
        assertEquals(today.take(4).toInt() - 1, d.tvEnd.text.take(4).toString().toInt())
        d.tvNext.performClick()
        // An end before the start gets the 时间错误 toast and the picker stays open.
        assertEquals("时间错误", Screen.lastToast())
        assertFalse(bad.isFinishing)
    }
}
