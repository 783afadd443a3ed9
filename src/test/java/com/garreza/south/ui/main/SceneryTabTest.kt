/*
 * Checks the scenery tab of the main screen. The test opens the tab, then reads the rows of its
 * grid and the labels of its type tabs. It switches to the second type and checks the new grid. It
 * then checks that a grid row opens the detail screen and that the search bar opens the search
 * history. The helper rows lays the list out tall before reading it, so every loaded row exists as
 * a child view.
 */
package com.garreza.south.ui.main

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.ui.scenery.SceneryDetailActivity
import com.garreza.south.ui.search.SearchHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 18: the scenery tab, its banner, type tabs and grid per type. */
@RunWith(RobolectricTestRunner::class)
class SceneryTabTest {

    @Before
    fun setUp() = Screen.fresh()

    /** The texts of the grid's rows once the page has come, laid out tall enough for every row. */
    private fun rows(rv: RecyclerView): List<List<String>> {
        // Polls until the adapter has rows and its first row's view type is other than -1. Reading
        // earlier would capture the list before its page arrived.
        Screen.waitFor { rv.adapter!!.itemCount > 0 && rv.adapter!!.getItemViewType(0) != -1 }
        // An exact 1080×30000 measure makes the RecyclerView bind every row, not only those that
        // fit a phone screen. Without it, childCount would stop at the visible rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 30000)
        // Each row becomes its list of texts, in child order.
        return (0 until rv.childCount).map { Screen.texts(rv.getChildAt(it)) }
    }

    @Test
    fun sceneryTabShowsTheGridOfTheChosenType() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tapping the scenery entry of the bottom bar replaces the visible fragment.
        a.findViewById<View>(R.id.ll_scenery)!!.performClick()
        // Waits until the fragment is both attached and has created its view, because requireView
        // below throws otherwise.
        Screen.waitFor { a.supportFragmentManager.fragments.any { it is MainSceneryFragment && it.view != null } }
        val view = a.supportFragmentManager.fragments.first { it is MainSceneryFragment }.requireView()
        val rv = view.findViewById<RecyclerView>(R.id.rv)!!
        // There are five places, each with its name followed by its type labels. The sixth row is
        // the end-of-list footer text.
        assertEquals(listOf(listOf("大南山公园", "自然风光", "城市公园"), listOf("西丽湖", "自然风光"), listOf("塘朗山郊野公园", "自然风光"),
            listOf("青青世界", "自然风光", "主题乐园"), listOf("深圳野生动物园", "主题乐园"), listOf("下面没有内容了哦")), rows(rv))
        val tabs = view.findViewById<ViewGroup>(R.id.ll_type)!!
        assertEquals(listOf("山水", "海湾", "城市", "古迹"), Screen.texts(tabs))
        assertEquals(2, view.findViewById<ViewGroup>(R.id.rg)!!.childCount)

        tabs.getChildAt(1).performClick()
        // dropLast(1) removes the footer, and it[0] keeps each row's first text, the place name.
        assertEquals(listOf("深圳湾公园", "蛇口海上世界", "深圳人才公园", "红树林海滨生态公园"), rows(rv).dropLast(1).map { it[0] })
        rv.getChildAt(0).performClick()
        val detail = shadowOf(a).nextStartedActivity
        // Both the target class and the id extra are compared at once as a pair. The first row of
        // the second type is expected to have id 1.
        assertEquals(SceneryDetailActivity::class.java.name to 1, detail.component!!.className to detail.getIntExtra("id", 0))
        view.findViewById<View>(R.id.sll_search)!!.performClick()
        assertEquals(SearchHistoryActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
