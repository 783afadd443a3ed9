/*
 * Robolectric tests for the tourist centre screen: its activity header, the category tabs over the
 * spot list, and the tiles that open other pages. start() returns once the first tv_name, the
 * header's, has text; names() lays the list out very tall so every row is bound, then reads each
 * row's tv_name. A tab tap reloads the list, and the feedback tile leads to LoginActivity until
 * Screen.login() has run.
 */
package com.garreza.south.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.ui.admin.FeedbackActivity
import com.garreza.south.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 19: the tourist centre. */
@RunWith(RobolectricTestRunner::class)
class TouristActivityTest {

    @Before
    fun setUp() = Screen.fresh()

    private fun start(): TouristActivity {
        val a = Robolectric.buildActivity(TouristActivity::class.java).setup().get()
        // findViewById returns the first tv_name in the tree, the header's, so this waits for the
        // page data.
        Screen.waitFor { a.findViewById<TextView>(R.id.tv_name)!!.text.isNotEmpty() }
        return a
    }

    /** The names the list shows once its page has come. */
    private fun names(rv: RecyclerView): List<String> {
        // Waits until the list has rows and row 0 is of a view type other than -1.
        Screen.waitFor { rv.adapter!!.itemCount > 0 && rv.adapter!!.getItemViewType(0) != -1 }
        // A 30000 px tall layout lets every row of a page be laid out at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 30000)
        // Rows without tv_name are skipped by mapNotNull.
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() }
    }

    /**
     * Clicks the view with this id and pops the intent it started.
     */
    private fun opened(a: TouristActivity, id: Int) = a.findViewById<View>(id)!!.performClick().let { shadowOf(a).nextStartedActivity }

    @Test
    fun touristCentreShowsActivityTabsAndListAndOpensItsPages() {
        val a = start()
        val rv = a.findViewById<RecyclerView>(R.id.rv)!!
        assertEquals(listOf("大南山公园", "西丽湖", "塘朗山郊野公园", "青青世界", "深圳野生动物园"), names(rv))
        // The header shows the activity's name and summary.
        assertEquals(listOf("游客打卡活动", "打卡南山景点赢好礼"), listOf(R.id.tv_name, R.id.tv_summary).map { a.findViewById<TextView>(it)!!.text.toString() })
        val tabs = a.findViewById<ViewGroup>(R.id.ll_type)!!
        assertEquals(listOf("山水", "海湾", "城市", "古迹"), Screen.texts(tabs))
        assertEquals(2, a.findViewById<ViewGroup>(R.id.rg)!!.childCount)

        // The third tab, 城市, reloads the list with its three spots.
        tabs.getChildAt(2).performClick()
        assertEquals(listOf("世界之窗", "欢乐谷", "中山公园"), names(rv))
        // The 活动打卡 tile passes about:blank as its url extra.
        assertEquals("about:blank", opened(a, R.id.ll_hdrk).getStringExtra("url"))
        assertEquals(BlogMainActivity::class.java.name, opened(a, R.id.fl_blog).component!!.className)
    }

    @Test
    fun feedbackTileNeedsLogin() {
        val a = start()
        // Logged out, the feedback tile opens LoginActivity; after Screen.login() the same tile
        // opens FeedbackActivity.
        assertEquals(LoginActivity::class.java.name, opened(a, R.id.fl_feedback).component!!.className)
        Screen.login()
        assertEquals(FeedbackActivity::class.java.name, opened(a, R.id.fl_feedback).component!!.className)
    }
}
