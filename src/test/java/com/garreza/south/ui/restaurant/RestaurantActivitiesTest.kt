package com.garreza.south.ui.restaurant

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.ui.login.LoginActivity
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
class RestaurantActivitiesTest {

    /**
     * This getter fetches the application again on every use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Screen.fresh()

    /**
     * Each call takes the next started intent off the application's queue. Calls must match the
     * taps in order.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun listFiltersOpenDetail() {
        val a = Robolectric.buildActivity(RestaurantListActivity::class.java).setup().get()
        val b = a.viewBinding
        val adapter = b.rv.adapter as RestaurantSearchAdapter
        // The list waits for six restaurants and the banner pager for two pages before any filter
        // is applied.
        Screen.waitFor { adapter.data.size == 6 && b.vp2.adapter!!.itemCount == 2 }
        assertTrue("吃什么" in Screen.texts(a))
        // The filters stack: the type filter leaves 2 rows, and adding the other filter on top
        // leaves 1.
        pick(b.llType, "粤菜")
        Screen.waitFor { adapter.data.size == 2 }
        pick(b.llOther, "老字号")
        Screen.waitFor { adapter.data.size == 1 }
        assertEquals(listOf("粤菜", "老字号"), listOf(b.tvType.text, b.tvOther.text))
        // Lets pending UI work run first, because findViewHolderForAdapterPosition returns null
        // for a row that is not laid out yet.
        Screen.advance(100)
        b.rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        next().let { assertEquals(RestaurantDetailActivity::class.java.name, it.component!!.className); assertEquals(1, it.getIntExtra("id", 0)) }
    }

    @Test
    fun detailShowsDishesAndAllDishes() {
        val intent = Intent(app, RestaurantDetailActivity::class.java).putExtra("id", 1)
        val a = Robolectric.buildActivity(RestaurantDetailActivity::class.java, intent).setup().get()
        val b = a.viewBinding
        // This screen shows three dishes and also needs its recommendation list attached.
        Screen.waitFor { b.rvFood.adapter?.itemCount == 3 && b.rvRec.adapter != null }
        for (t in listOf("南头老字号茶楼", "开放时间:07:00-22:00", "传承五十年的早茶点心。"))
            assertTrue(t, t in Screen.texts(a))
        b.stvBook.performClick()
        assertEquals("tel:0755-26100001", next().dataString)
        // Collecting while logged out is redirected to LoginActivity.
        b.llCollect.performClick()
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
        Screen.login()
        // Liking twice checks both directions: the count goes up once, then back down.
        toggles(b.llGood, b.tvGood)
        toggles(b.llGood, b.tvGood)

        b.llMoreFood.performClick()
        // The intent from the "more dishes" tap is used to build FoodListActivity, so its extras
        // reach the list.
        val foods = Robolectric.buildActivity(FoodListActivity::class.java, next()).setup().get()
        val foodAdapter = foods.viewBinding.rv.adapter as FoodPageAdapter
        Screen.waitFor { foodAdapter.data.size == 3 }
        assertEquals("虾饺皇", foodAdapter.data[0].foodName)
        assertTrue("全部菜品" in Screen.texts(foods))
    }

    /**
     * Flips a toggle and checks its counter. For example, if the toggle was unselected and the
     * count was 5, the click must select it and show "6". If it was selected, it must show "4".
     */
    private fun toggles(button: View, count: TextView) {
        val was = button.isSelected
        val n = count.text.toString().toInt()
        button.performClick()
        Screen.waitFor { button.isSelected != was }
        assertEquals("${n + if (was) -1 else 1}", count.text)
    }

    /**
     * Opens the popup under anchor, taps the option whose text equals label, and confirms with
     * stv_next.
     */
    private fun pick(anchor: View, label: String) {
        anchor.performClick()
        val pop = shadowOf(app).latestPopupWindow.contentView
        find(pop, label).performClick()
        pop.findViewById<View>(R.id.stv_next)!!.performClick()
    }

    /**
     * Depth-first search in child order. runCatching absorbs the error thrown by a branch with no
     * match, so the first match wins. The function throws "no <text>" only when nothing matches.
     */
    private fun find(root: View, text: String): View {
        if (root is TextView && root.text == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return find(root.getChildAt(i), text) }
        error("no $text")
    }
}
