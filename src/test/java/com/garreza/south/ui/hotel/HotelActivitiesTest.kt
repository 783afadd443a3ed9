/*
 * Robolectric tests of the hotel list, hotel detail and room list screens, driven through their
 * view bindings. The list test covers paging, the switch from homestays to hotels and three popup
 * filters. Each filter is set by pick, which opens the anchor's popup, clicks the label and
 * confirms with stv_next. The detail test reads each click's started intent at once through next,
 * then builds RoomListActivity from the intent the more-rooms row started.
 */
package com.garreza.south.ui.hotel

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.bean.RoomBean
import com.garreza.south.ui.PageAdapter
import com.garreza.south.ui.home.WebActivity
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.ui.scenery.SceneryListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotelActivitiesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Screen.fresh()

    /**
     * Takes a started intent off the shadow application's list, so each click's intent is read
     * once. The non-null return type makes an empty list fail here.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun listTabsFiltersAndPages() {
        val a = Robolectric.buildActivity(HotelListActivity::class.java).setup().get()
        val b = a.viewBinding
        val adapter = b.rv.adapter as HotelSearchAdapter
        // homestays first: 11 of them, 10 to a page
        Screen.waitFor { adapter.data.size == 10 && b.vp2.adapter!!.itemCount == 2 }
        scrollToEnd(b.rv)
        // The 11th row arrives after the scroll, and dataEnd turns true because the second page is
        // short.
        Screen.waitFor { adapter.data.size == 11 && adapter.dataEnd }
        b.rlHotel.performClick()
        Screen.waitFor { adapter.data.size == 4 }
        pick(b.llSort, "价格最低")
        // The four hotels are reordered by the chosen sort, and the named hotel must come first.
        Screen.waitFor { adapter.data.firstOrNull()?.hotelName == "科技园商务酒店" }
        pick(b.llType, "五星级")
        // The filters stack: the type filter leaves these two hotels in this order, and the third
        // filter leaves one.
        Screen.waitFor { adapter.data.map { it.hotelName } == listOf("深圳湾海景酒店", "华侨城公园酒店") }
        pick(b.llOther, "海景房")
        Screen.waitFor { adapter.data.size == 1 }
        assertEquals(listOf("价格最低", "五星级", "海景房"), listOf(b.tvSort.text, b.tvType.text, b.tvOther.text))
        // The 100 ms advance lets the RecyclerView lay out the remaining row before its view
        // holder is looked up.
        Screen.advance(100)
        b.rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        next().let { assertEquals(HotelDetailActivity::class.java.name, it.component!!.className); assertEquals(1, it.getIntExtra("id", 0)) }
    }

    @Test
    fun detailShowsRoomsAndAllRooms() {
        val intent = Intent(app, HotelDetailActivity::class.java).putExtra("id", 1)
        val a = Robolectric.buildActivity(HotelDetailActivity::class.java, intent).setup().get()
        val b = a.viewBinding
        // Both lists fill from requests, so the test waits for two rooms and for the
        // recommendation adapter to be set.
        Screen.waitFor { b.rvRoom.adapter?.itemCount == 2 && b.rvRec.adapter is SceneryListAdapter }
        for (t in listOf("深圳湾海景酒店", "营业时间:14:00-12:00", "一线海景，步行可达深圳湾公园", "0755-26000001"))
            assertTrue(t, t in Screen.texts(a))
        b.llMoreInfo.performClick()
        assertEquals(WebActivity::class.java.name, next().component!!.className)
        b.stvBook.performClick()
        // The book button dials the hotel's number as a tel: URI. The llGood row sends a
        // logged-out user to login.
        assertEquals("tel:0755-26000001", next().dataString)
        b.llGood.performClick()
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
        Screen.login()
        // Two toggles after login leave the collect state and count where they started.
        toggles(b.llCollect, b.tvCollect)
        toggles(b.llCollect, b.tvCollect)

        b.llMoreRoom.performClick()
        val rooms = Robolectric.buildActivity(RoomListActivity::class.java, next()).setup().get()
        @Suppress("UNCHECKED_CAST")
        val roomAdapter = rooms.viewBinding.rv.adapter as PageAdapter<RoomBean>
        Screen.waitFor { roomAdapter.data.size == 2 }
        assertEquals(listOf("海景大床房"), roomAdapter.data.take(1).map { it.roomName })
        assertTrue("全部房型" in Screen.texts(rooms))
    }

    /**
     * Records the selection and count, clicks, and waits for the selection to flip. The count must
     * then move by one, for example an unselected "5" becomes "6" and a selected "5" becomes "4".
     */
    private fun toggles(button: View, count: TextView) {
        val was = button.isSelected
        val n = count.text.toString().toInt()
        button.performClick()
        Screen.waitFor { button.isSelected != was }
        assertEquals("${n + if (was) -1 else 1}", count.text)
    }

    /**
     * Jumps to the last row, lets layout settle for 100 ms, then nudges one pixel so scroll
     * callbacks run with the end in view, and stops the fling.
     */
    private fun scrollToEnd(rv: RecyclerView) {
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        Screen.advance(100)
        rv.smoothScrollBy(0, 1)
        rv.stopScroll()
    }

    private fun pick(anchor: View, label: String) {
        anchor.performClick()
        val pop = shadowOf(app).latestPopupWindow.contentView
        find(pop, label).performClick()
        pop.findViewById<View>(R.id.stv_next)!!.performClick()
    }

    /**
     * Depth-first search for the first TextView whose text equals the label. runCatching swallows
     * a child's "no" error so the loop goes on to the next sibling, and its inline lambda lets
     * return leave find with the match.
     */
    private fun find(root: View, text: String): View {
        if (root is TextView && root.text == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return find(root.getChildAt(i), text) }
        error("no $text")
    }
}
