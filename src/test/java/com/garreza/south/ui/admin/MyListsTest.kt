/*
 * Checks the lists behind the "me" tab rows under Robolectric: collections, comments, history and
 * my blogs, each with a user of its own. fromMe opens MainActivity, taps a row and builds the
 * screen it started. page finds a pager page fragment by its tag. shows lays a list out and
 * re-reads its texts until a condition holds, and open taps a row and returns the intent. refresh
 * and scrollToEnd use reflection on SwipeRefreshLayout and RecyclerView to set off a pull-down
 * refresh and the load at the list's end. The last test shows a rejected login sending the list to
 * LoginActivity.
 */
package com.garreza.south.ui.admin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garreza.south.Backend
import com.garreza.south.BaseApplication
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.bean.BlogBean
import com.garreza.south.bean.LoginBean
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.PageAdapter
import com.garreza.south.ui.blog.BlogDetailActivity
import com.garreza.south.ui.comment.EntityCommentDetailActivity
import com.garreza.south.ui.goods.GoodsDetailActivity
import com.garreza.south.ui.hotel.HotelDetailActivity
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.ui.main.MainActivity
import com.garreza.south.ui.restaurant.RestaurantDetailActivity
import com.garreza.south.ui.scenery.SceneryDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyListsTest {

    @Before
    fun setUp() = Screen.fresh()

    /** Logs in a new user of its own by SMS code, so what it collects and browses starts empty. */
    private fun newUser() {
        // The random 8-digit suffix makes an 11-digit mobile, unlikely to repeat between tests. A
        // repeated number would log into an existing account whose lists are not empty.
        val mobile = "139" + (10000000..99999999).random()
        runBlocking { NetWorker.sendCode(mobile, "1") }
        BaseApplication.baseApplication.loginBean = runBlocking { NetWorker.loginByCode(mobile, Backend.sms(mobile)) }
    }

    /** Opens the "me" tab from the main screen, taps the row [rowId] and starts the screen it asks for. */
    private fun <T : Activity> fromMe(rowId: Int, type: Class<T>): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_admin)!!.performClick()
        Screen.waitFor { main.findViewById<View>(rowId) != null }
        main.findViewById<View>(rowId)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        // Fails early, with the class name, if the row starts some other screen.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The list of pager page [i] (a fragment the pager makes once it is laid out). */
    private fun page(activity: AppCompatActivity, i: Int): RecyclerView {
        // Pages are created only after the pager lays out, so the test waits for the fragment's
        // view. "f$i" is the tag ViewPager2's FragmentStateAdapter gives page i when item ids are
        // positions.
        Screen.waitFor { activity.supportFragmentManager.findFragmentByTag("f$i")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("f$i")!!.requireView().findViewById<RecyclerView>(R.id.rv)!!
    }

    /** Lays [rv] out tall enough for every row. */
    private fun layOut(rv: RecyclerView) {
        // 30000 px of height lets every row of these lists bind at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 30000)
    }

    /** Waits until the texts of [rv], laid out whole, satisfy [done]. */
    private fun shows(rv: RecyclerView, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        Screen.waitFor {
            // Layout is redone on each try, because rows arrive asynchronously and only laid-out
            // rows are bound.
            layOut(rv)
            texts = Screen.texts(rv)
            done(texts)
        }
        return texts
    }

    /** Taps row [i] of [rv] and answers the intent it started from [activity]. */
    private fun open(activity: Activity, rv: RecyclerView, i: Int): Intent {
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    private fun assertOpens(intent: Intent, type: Class<*>, id: Int) {
        assertEquals(type.name, intent.component!!.className)
        // The -1 default makes a missing id extra fail.
        assertEquals(id, intent.getIntExtra("id", -1))
    }

    /** Pulls [rv]'s refresh layout down, as a swipe does. */
    private fun refresh(rv: RecyclerView) {
        // The list's direct parent must be the SwipeRefreshLayout.
        val srl = rv.parent as SwipeRefreshLayout
        Screen.waitFor { srl.isEnabled }
        // mListener is a private field. Calling its onRefresh directly runs the refresh the screen
        // registered, without a gesture.
        val f = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (f.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Tab i is the i-th child of ll_tab.
     */
    private fun tab(activity: Activity, i: Int) = activity.findViewById<ViewGroup>(R.id.ll_tab)!!.getChildAt(i).performClick()

    /** Scrolls [rv] to its end, where the next page is asked for. */
    private fun scrollToEnd(rv: RecyclerView) {
        Screen.waitFor { (rv.parent as SwipeRefreshLayout).isEnabled }
        layOut(rv)
        // setScrollState is private. Going to dragging and then to idle makes scroll listeners see
        // the end of a drag without the list moving.
        val state = RecyclerView::class.java.getDeclaredMethod("setScrollState", Int::class.java).apply { isAccessible = true }
        state.invoke(rv, RecyclerView.SCROLL_STATE_DRAGGING)
        state.invoke(rv, RecyclerView.SCROLL_STATE_IDLE)
    }

    @Test
    fun collectionsListPageRefreshAndOpenDetails() {
        newUser()
        val act = fromMe(R.id.ll_collect, MyCollectActivity::class.java)
        val eat = page(act, 0)
        shows(eat) { "暂无内容" in it }

        // collecting on the restaurant's detail screen, then pulling the list down, shows it there
        val detail = Robolectric.buildActivity(RestaurantDetailActivity::class.java, Intent().putExtra("id", 2)).setup().get()
        Screen.waitFor { "蛇口渔港海鲜" in Screen.texts(detail) }
        detail.findViewById<View>(R.id.ll_collect)!!.performClick()
        // The collect button's selected state marks the collected state, so the wait ensures the
        // server call is done before the list refreshes.
        Screen.waitFor { detail.findViewById<View>(R.id.ll_collect)!!.isSelected }
        refresh(eat)
        shows(eat) { "蛇口渔港海鲜" in it }
        // with no position there is no distance, and its label is hidden rather than "距您null"
        assertEquals(View.GONE, eat.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.stv_distance)!!.visibility)
        assertOpens(open(act, eat, 0), RestaurantDetailActivity::class.java, 2)

        // eleven sceneries make two pages, newest first
        runBlocking { for (id in 1..11) NetWorker.sceneryPersonalOperate(id, "2") }
        tab(act, 1)
        val play = page(act, 1)
        assertEquals("加载更多", shows(play) { "加载更多" in it }.last())
        scrollToEnd(play)
        assertTrue("深圳湾公园" in shows(play) { "下面没有内容了哦" in it })
        assertOpens(open(act, play, 0), SceneryDetailActivity::class.java, 11)

        runBlocking { NetWorker.hotelPersonalOperate(3, "2"); NetWorker.goodsPersonalOperate(5, "2") }
        for ((tab, name, type) in listOf(Triple(2, "蛇口港湾酒店", HotelDetailActivity::class.java), Triple(3, "南山蜜柚", GoodsDetailActivity::class.java))) {
            tab(act, tab)
            shows(page(act, tab)) { name in it }
            // Hotel 3 is on tab 2 and goods 5 is on tab 3.
            assertOpens(open(act, page(act, tab), 0), type, if (tab == 2) 3 else 5)
        }
    }

    @Test
    fun commentsOfEachTabOpenTheirDetail() {
        newUser()
        runBlocking {
            NetWorker.restaurantCommentAdd(1, "1", 5, "早茶很地道", null)
            NetWorker.sceneryCommentAdd(2, "1", 4, "夜景好看", null)
            NetWorker.hotelCommentAdd(3, "1", 5, "早餐丰富", null)
            NetWorker.goodsCommentAdd(4, "1", 3, "做工精细", null)
        }
        val act = fromMe(R.id.ll_comment, MyCommentActivity::class.java)
        assertTrue("我的评论" in Screen.texts(act))
        // Each tab starts the comment detail with its own from value: restaurant 4, scenery 2,
        // hotel 3, goods 5.
        for ((tab, text, from) in listOf(Triple(0, "早茶很地道", 4), Triple(1, "夜景好看", 2), Triple(2, "早餐丰富", 3), Triple(3, "做工精细", 5))) {
            tab(act, tab)
            shows(page(act, tab)) { text in it }
            val intent = open(act, page(act, tab), 0)
            assertEquals(EntityCommentDetailActivity::class.java.name, intent.component!!.className)
            assertEquals(from, intent.getIntExtra("from", 0))
            val detail = Robolectric.buildActivity(EntityCommentDetailActivity::class.java, intent).setup().get()
            Screen.waitFor { text in Screen.texts(detail) }
        }
    }

    @Test
    fun historyOpensTheDetailOfEachKind() {
        newUser()
        // Fetching a detail records it in the history. The list shows newest first, so restaurant
        // 3, scenery 2, hotel 1 is the reverse of the order of the calls.
        runBlocking { NetWorker.hotelDetailGet(1); NetWorker.sceneryDetailGet(2); NetWorker.restaurantDetailGet(3) }
        val act = fromMe(R.id.ll_history, MyHistoryActivity::class.java)
        val rv = act.findViewById<RecyclerView>(R.id.rv)!!
        assertTrue("浏览历史" in Screen.texts(act))
        val rows = shows(rv) { "下面没有内容了哦" in it }
        // filter keeps the list order and drops rows other than these three names.
        assertEquals(listOf("潮汕牛肉火锅", "世界之窗", "深圳湾海景酒店"), rows.filter { it in listOf("潮汕牛肉火锅", "世界之窗", "深圳湾海景酒店") })
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.stv_distance)!!.visibility)
        assertOpens(open(act, rv, 0), RestaurantDetailActivity::class.java, 3)
        assertOpens(open(act, rv, 1), SceneryDetailActivity::class.java, 2)
        assertOpens(open(act, rv, 2), HotelDetailActivity::class.java, 1)
    }

    @Test
    fun myBlogsOpenTheirDetail() {
        Screen.login()
        val act = Robolectric.buildActivity(MyBlogActivity::class.java).setup().get()
        val rv = act.findViewById<RecyclerView>(R.id.rv)!!
        shows(rv) { "深圳湾的日落，每一天都不一样。" in it }
        // The row is found by id, because the test does not fix where blog 3 sits in the list.
        val row = (rv.adapter as PageAdapter<BlogBean>).data.indexOfFirst { it.id == 3 }
        assertOpens(open(act, rv, row), BlogDetailActivity::class.java, 3)
    }

    @Test
    fun aStaleLoginSendsTheListToLogin() {
        // A token the server does not know makes the list call fail. The screen then shows its
        // empty state, toasts, starts LoginActivity from the application and clears loginBean.
        BaseApplication.baseApplication.loginBean = LoginBean("stale", "key")
        val act = Robolectric.buildActivity(MyHistoryActivity::class.java).setup().get()
        shows(act.findViewById(R.id.rv)!!) { "暂无内容" in it }
        assertEquals("请先登录", Screen.lastToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(act.application).nextStartedActivity.component!!.className)
        assertEquals(null, BaseApplication.baseApplication.loginBean)
    }
}
