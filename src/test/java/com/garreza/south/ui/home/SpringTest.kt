/*
 * Robolectric tests for the spring outing screens: the SpringList2Activity list with its distance
 * and area filters, its web preface and map-navigation link, and the older SpringListActivity.
 * Lists end in a footer row, so names() reads every row but the last, and choose() picks an option
 * in the popup a filter anchor opens, then confirms it with stv_next. One test stores a cached
 * position on BaseApplication before building the list so that distances are shown; the others run
 * without one.
 */
package com.garreza.south.ui.home

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.BaseApplication
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.row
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
class SpringTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A phone with GPS off: the lists load without a position. */
    @Before
    fun setUp() = Screen.fresh()

    /** Lays [rv] out tall enough for every row and returns row [i]. */
    private fun RecyclerView.names() = (0 until adapter!!.itemCount - 1).map { row(it).findViewById<android.widget.TextView>(R.id.tv_name)!!.text.toString() }

    /** Picks item [i] in the filter pop that [anchor] opens and confirms it. */
    private fun choose(anchor: View, i: Int) {
        // The popup that opens is read back as the latest one shown.
        anchor.performClick()
        val pop = shadowOf(app).latestPopupWindow.contentView
        // Item i of the popup's ll list; a group item has its first child clicked, any other item
        // is clicked itself.
        val item = pop.findViewById<ViewGroup>(R.id.ll)!!.getChildAt(i)
        (if (item is ViewGroup) item.getChildAt(0) else item).performClick()
        pop.findViewById<View>(R.id.stv_next)!!.performClick()
    }

    @Test
    fun springOutingsFilterAndOpen() {
        // a position cached by an earlier fix, at 南头古城
        BaseApplication.baseApplication.lat = "22.5447"
        // Set before the activity is built, so the first load already uses this position.
        BaseApplication.baseApplication.lng = "113.9180"
        val activity = Robolectric.buildActivity(SpringList2Activity::class.java, Intent(app, SpringList2Activity::class.java)).setup().get()
        val b = activity.viewBinding
        // Four outings plus the footer.
        Screen.waitFor { b.rv.adapter!!.itemCount == 5 }
        assertEquals(listOf("南头古城春游", "深圳湾春日花海", "西丽湖赏樱", "塘朗山踏青"), b.rv.names())
        // Row 0 starts with its rank "01", the name, a distance of "0m" because the position sits
        // at this outing, and its area.
        assertEquals(listOf("01", "南头古城春游", "0m", "南头古城"), Screen.texts(b.rv.row(0)).take(4))
        assertEquals("下面没有内容了哦", Screen.texts(b.rv.row(4)).single())

        // Distance option 2 is 5公里内, which leaves two outings plus the footer.
        choose(b.llDistance, 2)
        Screen.waitFor { b.rv.adapter!!.itemCount == 3 }
        assertEquals("5公里内", b.tvDistance.text)
        assertEquals(listOf("南头古城春游", "深圳湾春日花海"), b.rv.names())
        // Area option 5, 粤海街道, applies on top of the distance filter and leaves one outing.
        choose(b.llOther, 5)
        Screen.waitFor { b.rv.adapter!!.itemCount == 2 }
        assertEquals("粤海街道", b.tvOther.text)
        assertEquals(listOf("深圳湾春日花海"), b.rv.names())

        b.rv.row(0).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(SpringDetailActivity::class.java.name, detail.component!!.className)
        val d = Robolectric.buildActivity(SpringDetailActivity::class.java, detail).setup().get().viewBinding
        // The detail has loaded once it shows the chosen outing's title.
        Screen.waitFor { d.tvTitle.text == "深圳湾春日花海" }
        assertEquals(2, d.vp2.adapter!!.itemCount)
    }

    @Test
    fun prefaceAndNavigateLink() {
        val activity = Robolectric.buildActivity(SpringList2Activity::class.java, Intent(app, SpringList2Activity::class.java)).setup().get()
        val b = activity.viewBinding
        Screen.waitFor { b.rv.adapter!!.itemCount == 5 }
        b.ivAd.performClick()
        // The web page opens only after some loading, so the launch is peeked at, not consumed,
        // until it appears.
        Screen.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("春日踏青指南", web.getStringExtra("title"))
        // The preface passes its title and HTML content to WebActivity.
        assertTrue(web.getStringExtra("content")!!.contains("春季踏青"))

        val nav = b.rv.row(0).findViewById<View>(R.id.ll_nav)!!
        nav.performClick()
        // With no map app installed, the navigation link only toasts.
        assertEquals("未安装百度或高德地图", Screen.lastToast())
        // Once the Gaode package is installed, the same link starts a route intent aimed at it,
        // with the destination's coordinates and name in its data.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        nav.performClick()
        val route = shadowOf(app).nextStartedActivity
        assertEquals("com.autonavi.minimap", route.`package`)
        assertTrue(route.dataString!!.contains("dlat=22.5186&dlon=113.9486&dname=深圳湾春日花海"))
    }

    @Test
    fun legacySpringListOpensTheSpring() {
        val activity = Robolectric.buildActivity(SpringListActivity::class.java, Intent(app, SpringListActivity::class.java)).setup().get()
        val rv = activity.viewBinding.rv
        Screen.waitFor { rv.adapter!!.itemCount == 5 }
        // The older list also loads without a position after the GPS toast.
        assertEquals("未开启GPS定位服务", Screen.lastToast())
        rv.row(3).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(SpringDetailActivity::class.java.name, detail.component!!.className)
        // Row 3 opens the detail of outing id 4.
        assertEquals(4, detail.getIntExtra("id", 0))
    }
}
