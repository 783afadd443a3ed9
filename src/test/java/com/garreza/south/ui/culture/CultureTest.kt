/*
 * Checks the culture section: the story page's six tiles and the screens they start, the history
 * person list with its notice, the allusion list for each type, and the culture detail for each
 * type. Lists are checked by their row titles and by tapping the first row. That tap must start
 * CultureDetailActivity with the row's id, title and type as extras. Every activity is built from
 * an explicit intent and checked once Screen.waitFor sees its data.
 */
package com.garreza.south.ui.culture

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.Screen
import com.garreza.south.row
import com.garreza.south.ui.develop.DevelopListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CultureTest {

    @Before
    fun setUp() = Screen.fresh()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Lays [rv] out tall enough for every row and returns row [i]. */
    private fun RecyclerView.titles() = (0 until adapter!!.itemCount - 1).map { Screen.texts(row(it))[0] }

    /** Taps the first row of [rv]: the detail it opens carries the row's id, title and [type]. */
    private fun openFirst(activity: android.app.Activity, rv: RecyclerView, id: Int, title: String, type: Int) {
        // The row extension comes from com.garreza.south. Extras that are absent read back as 0 or
        // null, so a missing or wrongly typed extra fails the single list comparison.
        rv.row(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CultureDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf<Any?>(id, title, type), listOf(intent.getIntExtra("id", 0), intent.getStringExtra("title"), intent.getIntExtra("type", 0)))
    }

    @Test
    fun storyTilesOpenTheirLists() {
        val activity = Robolectric.buildActivity(StoryActivity::class.java, Intent(app, StoryActivity::class.java)).setup().get()
        val b = activity.viewBinding
        // The page is ready once it has six tiles and two pager pages. Each tile tap is followed
        // at once by popping its intent, so opened keeps the tiles' order.
        Screen.waitFor { b.llStory.childCount == 6 && b.vp2.adapter?.itemCount == 2 }
        val opened = (0 until 6).map {
            b.llStory.getChildAt(it).performClick()
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(HistoryPersonActivity::class.java.name, opened[0].component!!.className)
        assertEquals(DevelopListActivity::class.java.name, opened[1].component!!.className)
        // The second tile passes type as a String. The last four pass an Int type together with a
        // title, all to HistoryAllusionActivity.
        assertEquals("2", opened[1].getStringExtra("type"))
        val allusions = listOf("历史典故" to 2, "民俗风情" to 4, "名家名匠" to 3, "红色记忆" to 5)
        assertEquals(allusions, opened.drop(2).map { it.getStringExtra("title") to it.getIntExtra("type", 0) })
        assertEquals(setOf(HistoryAllusionActivity::class.java.name), opened.drop(2).map { it.component!!.className }.toSet())
    }

    @Test
    fun historyPersonsShowNoticeAndList() {
        val activity = Robolectric.buildActivity(HistoryPersonActivity::class.java, Intent(app, HistoryPersonActivity::class.java)).setup().get()
        val b = activity.viewBinding
        Screen.waitFor { b.rv.adapter!!.itemCount == 4 && b.tvTitle.text == "南山历史人物" }
        assertEquals("南山自东晋建郡以来人物辈出。", b.tvContent.text)
        // titles() takes the first text of each row but skips the last adapter position, so an
        // itemCount of 4 gives these three names.
        assertEquals(listOf("文天祥", "赵昺", "林则徐"), b.rv.titles())
        openFirst(activity, b.rv, 1, "文天祥", 1)
    }

    @Test
    fun allusionListsByType() {
        // Each type maps to the first row's id followed by the expected titles. Type 2, for
        // example, expects id 4 with 南头古城建城记 first.
        val lists = mapOf(2 to listOf(4, "南头古城建城记", "赤湾天后宫"), 3 to listOf(8, "剪纸传承人", "凉茶世家"),
            4 to listOf(6, "南山舞麒麟", "蛇口渔灯"), 5 to listOf(10, "东江纵队南山足迹", "蛇口改革第一炮"))
        for ((type, expected) in lists) {
            val intent = Intent(app, HistoryAllusionActivity::class.java).putExtra("type", type).putExtra("title", "标题$type")
            val activity = Robolectric.buildActivity(HistoryAllusionActivity::class.java, intent).setup().get()
            val b = activity.viewBinding
            Screen.waitFor { b.rv.adapter!!.itemCount == 3 }
            assertEquals("标题$type", b.tvTitle.text)
            assertEquals(expected.drop(1), b.rv.titles())
            // The lists mix Int and String, so the id and title are cast back before openFirst.
            openFirst(activity, b.rv, expected[0] as Int, expected[1] as String, type)
        }
    }

    @Test
    fun detailLoadsByType() {
        // Each entry reads as (type to id) to title. For example, type 1 with id 3 must load 林则徐,
        // and type 5 with id 11 must load 蛇口改革第一炮.
        val items = listOf(1 to 3 to "林则徐", 2 to 5 to "赤湾天后宫", 3 to 9 to "凉茶世家", 4 to 7 to "蛇口渔灯", 5 to 11 to "蛇口改革第一炮")
        for ((typeId, title) in items) {
            val intent = Intent(app, CultureDetailActivity::class.java).putExtra("id", typeId.second).putExtra("type", typeId.first)
            val b = Robolectric.buildActivity(CultureDetailActivity::class.java, intent).setup().get().viewBinding
            Screen.waitFor { b.tvTitle.text == title }
            // Each loaded detail has exactly one pager page.
            assertEquals(1, b.vp2.adapter!!.itemCount)
        }
    }
}
