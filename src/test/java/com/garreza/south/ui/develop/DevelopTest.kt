/*
 * Covers the develop screens: the village page's three type tabs over a grid, the list for type
 * "1" with a search button, the list for type "2" with an inline keyword search, and the detail
 * for each type. Rows are read through titles(), which skips the last adapter position. They are
 * tapped through Activity.open, which asserts that DevelopDetailActivity starts with the row's Int
 * id and String type.
 */
package com.garreza.south.ui.develop

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.Screen
import com.garreza.south.row
import com.garreza.south.ui.search.SearchHistoryActivity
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
class DevelopTest {

    @Before
    fun setUp() = Screen.fresh()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Lays [rv] out tall enough for every row and returns row [i]. */
    private fun RecyclerView.titles() = (0 until adapter!!.itemCount - 1).map { Screen.texts(row(it))[0] }

    /** Taps row [i] of [rv] and returns the detail intent it starts, checking its extras. */
    private fun Activity.open(rv: RecyclerView, i: Int, id: Int, type: String) {
        // This checks but returns nothing. The popped intent must carry id as an Int and type as a
        // String, since an absent id reads 0 and an absent type reads null.
        rv.row(i).performClick()
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(DevelopDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf(id, type), listOf(intent.getIntExtra("id", 0), intent.getStringExtra("type")))
    }

    @Test
    fun villageTabsShowTheirGrid() {
        val activity = Robolectric.buildActivity(VillageActivity::class.java, Intent(app, VillageActivity::class.java)).setup().get()
        val b = activity.viewBinding
        // Three tabs and three adapter items give two titles. After the third tab is tapped, two
        // items remain, giving one title.
        Screen.waitFor { b.llType.childCount == 3 && b.rv.adapter!!.itemCount == 3 }
        assertEquals(listOf("产业振兴", "文化振兴", "生态振兴"), Screen.texts(b.llType))
        assertEquals(listOf("茶园里的新农人", "西丽果场的荔枝经济"), b.rv.titles())
        b.llType.getChildAt(2).performClick()
        Screen.waitFor { b.rv.adapter!!.itemCount == 2 }
        assertEquals(listOf("蛇口渔村的生态转型"), b.rv.titles())
        // Row 0 under the third tab has id 3, while the type passed to the detail is still "1".
        activity.open(b.rv, 0, 3, "1")
    }

    private fun list(type: String): DevelopListActivity {
        val intent = Intent(app, DevelopListActivity::class.java).putExtra("type", type)
        return Robolectric.buildActivity(DevelopListActivity::class.java, intent).setup().get()
    }

    @Test
    fun developListOfVillageNews() {
        val activity = list("1")
        val b = activity.viewBinding
        Screen.waitFor { b.rv.adapter!!.itemCount == 5 }
        assertEquals("百村振兴", b.tvTitle.text)
        // Type "1" hides the inline search field, and its tvSearch starts SearchHistoryActivity.
        // Type "2" below does the reverse.
        assertEquals(View.GONE, b.etSearch.visibility)
        b.tvSearch.performClick()
        assertEquals(SearchHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Row 3 of the five items opens id 1.
        activity.open(b.rv, 3, 1, "1")
    }

    @Test
    fun changeListSearchesByKeyword() {
        val activity = list("2")
        val b = activity.viewBinding
        Screen.waitFor { b.rv.adapter!!.itemCount == 4 }
        assertEquals("蝶变南山", b.tvTitle.text)
        assertEquals(View.GONE, b.tvSearch.visibility)
        b.etSearch.setText("  ")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A keyword of only spaces sent with IME_ACTION_SEARCH leaves all four items after 500 ms.
        // 科技 then narrows the list to two items, which is one title.
        Screen.advance(500)
        assertEquals(4, b.rv.adapter!!.itemCount)
        b.etSearch.setText("科技")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screen.waitFor { b.rv.adapter!!.itemCount == 2 }
        assertEquals(listOf("科技园的崛起"), b.rv.titles())
        // The only match opens id 2 with type "2".
        activity.open(b.rv, 0, 2, "2")
    }

    @Test
    fun detailLoadsByType() {
        for ((type, id, title) in listOf(Triple("1", 2, "南头古城的老手艺"), Triple("2", 3, "深圳湾的新岸线"))) {
            val intent = Intent(app, DevelopDetailActivity::class.java).putExtra("id", id).putExtra("type", type)
            val b = Robolectric.buildActivity(DevelopDetailActivity::class.java, intent).setup().get().viewBinding
            Screen.waitFor { b.tvTitle.text == title }
            // For both types the detail shows one pager page, and the pager is visible.
            assertEquals(1, b.vp2.adapter!!.itemCount)
            assertEquals(View.VISIBLE, b.vp2.visibility)
        }
    }
}
