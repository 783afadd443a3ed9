/*
 * Robolectric tests of the message home list and the three per-category message lists, run with a
 * logged-in user. openHome reaches MsgHomeActivity through MainActivity's me tab and the ll_msg
 * row. rows reads the MsgAdapter's data as MsgBeans, and scrollToEnd loads the next page with a
 * real drag. Paging, pull-to-refresh and each category's contents are checked against the rows the
 * adapter holds.
 */
package com.garreza.south.ui.login

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.bean.MsgBean
import com.garreza.south.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MsgActivitiesTest {

    @Before
    fun setUp() {
        Screen.fresh()
        Screen.login()
    }

    private fun openHome(): MsgHomeActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.viewBinding.llAdmin.performClick()
        // ll_msg is part of the me tab's content, which appears only after the tab click, so the
        // lookup waits for it.
        Screen.waitFor { main.findViewById<View>(R.id.ll_msg) != null }
        main.findViewById<View>(R.id.ll_msg)!!.performClick()
        return Robolectric.buildActivity(MsgHomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(rv: RecyclerView) = (rv.adapter as MsgAdapter).data as List<MsgBean>

    /** Scrolls to the end of the list and drags it a little further, as a finger would, so the next page loads. */
    private fun scrollToEnd(rv: RecyclerView) {
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        // After 200 ms for layout, three events share down time t: down at y 300, a move to y 100
        // after 50 ms and an up after 100 ms. Together they make a 200-pixel upward drag at x 50.
        Screen.advance(200)
        val t = SystemClock.uptimeMillis()
        for ((dt, action, y) in listOf(Triple(0, MotionEvent.ACTION_DOWN, 300f), Triple(50, MotionEvent.ACTION_MOVE, 100f), Triple(100, MotionEvent.ACTION_UP, 100f))) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, 50f, y, 0))
        }
    }

    @Test
    fun homeListPagesAndRefreshes() {
        val home = openHome()
        val rv = home.viewBinding.rv
        Screen.waitFor { rows(rv).isNotEmpty() }
        // A page holds 10 messages. After a layout pass, the first row's title and content are on
        // screen.
        assertEquals(10, rows(rv).size)
        Screen.advance(100)
        assertTrue(Screen.texts(rv).containsAll(listOf(rows(rv)[0].title, rows(rv)[0].content)))
        val newest = rows(rv)[0].id
        scrollToEnd(rv)
        Screen.waitFor { rows(rv).size > 10 }
        // The second page ends with the oldest message, whose title is given here.
        assertEquals("欢迎使用", rows(rv).last().title)
        // pull to refresh (the layout's own listener, as its drag gesture would call it): page 1 again
        val trl = home.viewBinding.trl
        assertTrue(trl.isEnabled)
        // mListener is a private field of SwipeRefreshLayout, read by reflection so the test calls
        // the listener the screen registered. A refresh reloads page 1: 10 rows with the same
        // newest id first.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(trl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Screen.waitFor { rows(rv).size == 10 }
        assertEquals(newest, rows(rv)[0].id)
    }

    @Test
    fun categoryListsByState() {
        val home = openHome()
        val b = home.viewBinding
        // Each row starts MsgListActivity with type as the String "1", "2" or "3" and shows the
        // matching title.
        for ((row, title, state) in listOf(Triple(b.llSystem, "系统通知", "1"), Triple(b.llComment, "评论", "2"), Triple(b.llGood, "点赞", "3"))) {
            row.performClick()
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(state, intent.getStringExtra("type"))
            val list = Robolectric.buildActivity(MsgListActivity::class.java, intent).setup().get()
            assertEquals(title, list.viewBinding.tvTitle.text.toString())
            val rv = list.viewBinding.rv
            Screen.waitFor { rows(rv).isNotEmpty() }
            val titles = rows(rv).map { it.title }
            // Type 1 fits on one page with exactly these two titles. Every type 3 title contains
            // the given phrase. Type 2 fills a page of 10, and after the next page every title
            // contains one of the two words.
            when (state) {
                "1" -> assertEquals(listOf("春季踏青活动", "欢迎使用"), titles)
                "3" -> assertTrue(titles.contains("山海行者 赞了你的动态") && titles.all { "赞了你" in it })
                else -> {
                    assertEquals(10, titles.size)
                    scrollToEnd(rv)
                    Screen.waitFor { rows(rv).size > 10 }
                    assertTrue(rows(rv).all { "评论" in it.title || "回复" in it.title })
                }
            }
        }
    }
}
