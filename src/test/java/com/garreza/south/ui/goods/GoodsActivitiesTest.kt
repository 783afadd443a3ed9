/*
 * Robolectric tests drive the specialty-goods screens through their view bindings: the specialty
 * home, the paged goods list with its popup filters, and the goods detail with like, collect and
 * booking. Each test builds an activity, waits on Screen.waitFor until the loaded data reaches the
 * expected counts, clicks views, and reads each launch from the application shadow through next().
 * Screen.fresh() runs before every test, and Screen.login() is called partway through once an
 * action has been seen to route to LoginActivity. The booking test installs a WeChat package and
 * registers the WeChat provider below, so the SDK's mini-program launch query is captured rather
 * than lost.
 */
package com.garreza.south.ui.goods

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.login.LoginActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.runBlocking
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
class GoodsActivitiesTest {

    /**
     * A getter rather than a stored value, so each access reads the application of the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Screen.fresh()

    /**
     * Pops the oldest intent started anywhere in the application, so each call consumes one
     * launch, in launch order.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun specialtyShowsSeckillAndRecommendedGoods() {
        val a = Robolectric.buildActivity(SpecialtyActivity::class.java).setup().get()
        val b = a.viewBinding
        // All three lists load asynchronously, so nothing is asserted until each holds 3 items.
        Screen.waitFor { b.rvCountdown.adapter?.itemCount == 3 && b.rvRecommend.adapter?.itemCount == 3 && b.rvDevelop.adapter?.itemCount == 3 }
        assertEquals(2, b.vp2.adapter!!.itemCount)
        // Lets pending layout run first, because findViewHolderForAdapterPosition gives null for a
        // row that has not been laid out.
        Screen.advance(100)
        b.rvCountdown.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The second seckill row must open GoodsDetailActivity with id 3; the default 0 would show
        // up if the extra were missing.
        next().let { assertEquals(GoodsDetailActivity::class.java.name, it.component!!.className); assertEquals(3, it.getIntExtra("id", 0)) }
        b.llRecommendMore.performClick()
        assertEquals(GoodsListActivity::class.java.name, next().component!!.className)
        // recommended goods open the mini program: without WeChat the app says so
        b.rvRecommend.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("未安装微信或微信版本太低", Screen.lastToast())
    }

    @Test
    fun listBannerFiltersAndPages() {
        val a = Robolectric.buildActivity(GoodsListActivity::class.java).setup().get()
        val b = a.viewBinding
        val adapter = b.rv.adapter as GoodsAdapter
        // The first page holds 10 goods and the pager under vp2 has 2 pages.
        Screen.waitFor { adapter.data.size == 10 && b.vp2.adapter?.itemCount == 2 }
        scrollToEnd(b.rv)
        // Scrolling to the end loads a second page with 1 more goods, 11 in all, and dataEnd must
        // then be set, so no further page is asked for.
        Screen.waitFor { adapter.data.size == 11 && adapter.dataEnd }
        // Filters stack: type 茶叶 plus sort 价格最低 must leave exactly these three teas in this order.
        pick(b.llType, "茶叶")
        pick(b.llSort, "价格最低")
        Screen.waitFor { adapter.data.map { it.goodsName } == listOf("客家擂茶", "西丽绿茶", "凤凰单丛茶") }
        pick(b.llOther, "南头街道")
        // Adding the area 南头街道 on top of the earlier choices narrows the list to one goods.
        Screen.waitFor { adapter.data.size == 1 }
        Screen.advance(100)
        b.rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // That remaining goods opens the detail with id 2.
        assertEquals(2, next().getIntExtra("id", 0))
    }

    @Test
    fun detailLikesCollectsAndBooksThroughWeChat() {
        val intent = Intent(app, GoodsDetailActivity::class.java).putExtra("id", 1)
        val a = Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().get()
        val b = a.viewBinding
        // mInfo is set once the detail has loaded, and every check below depends on it.
        Screen.waitFor { a.mInfo != null }
        for (t in listOf("南山荔枝", "39.9", "斤", "七天无理由退换"))
            // The text itself is the failure message, so a failing run names the missing string.
            assertTrue(t, t in Screen.texts(a))
        assertEquals(2, b.rvGoods.adapter!!.itemCount)
        // The web view's last loadData call carries the description HTML, which must contain this
        // phrase.
        assertTrue(shadowOf(b.cwv).lastLoadData.data.contains("西丽果场当季妃子笑"))
        b.llGood.performClick()
        // Liking while logged out starts LoginActivity instead.
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
        Screen.login()
        // The first toggle selects collect and adds one to its count; the second deselects it and
        // takes the count back down.
        toggles(b.llCollect, b.tvCollect)
        toggles(b.llCollect, b.tvCollect)
        // a second tap while the like is on its way sends nothing more
        val likes = b.tvGood.text.toString().toInt()
        b.llGood.performClick()
        b.llGood.performClick()
        Screen.waitFor { b.llGood.isSelected }
        // The server's record is read right after the button flips, and the lines below check that
        // it shows exactly one like.
        val held = runBlocking { NetWorker.goodsDetailGet(1) }!!
        // Running the clock 500 ms further lets any late response land, so the label check below
        // would also catch a second change.
        Screen.advance(500)
        // Label, isLike and likeCount must all reflect a single like: for example, 7 likes before
        // the double tap must give "8", "1" and 8.
        assertEquals(listOf("${likes + 1}", "1", likes + 1), listOf(b.tvGood.text.toString(), held.isLike, held.likeCount))

        b.stvBook.performClick()
        assertEquals("未安装微信或微信版本太低", Screen.lastToast())
        // a phone's WeChat: signed with the certificate the SDK checks for, new enough, with its provider
        val cert = WXAPIFactory::class.java.getResourceAsStream("WXApiImplComm.class")!!.readBytes().toString(Charsets.ISO_8859_1)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(Regex("308202eb[0-9a-f]+").find(cert)!!.value))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000) }
            }
        })
        // Registers the provider under the authority the SDK queries, so the next booking reaches
        // WeChat.query.
        Robolectric.buildContentProvider(WeChat::class.java).create("com.tencent.mm.sdk.comm.provider")
        b.stvBook.performClick()
        // The booking must query the launchWXMiniprogram path of that provider.
        assertEquals("content://com.tencent.mm.sdk.comm.provider/launchWXMiniprogram", WeChat.asked!!.first)
        // The second selection argument of that query must equal this mini-program id.
        assertEquals("YOUR_MINI_PROGRAM_ID", WeChat.asked!!.second[1])
    }

    /**
     * Content provider that records the URI and selection arguments of its latest query in asked
     * and returns no cursor; its other operations change nothing.
     */
    class WeChat : ContentProvider() {
        companion object {
            /**
             * Kept in the companion so the test can read it without a handle to the provider
             * instance Robolectric created.
             */
            var asked: Pair<String, List<String?>>? = null
        }

        override fun query(uri: Uri, p: Array<out String>?, s: String?, args: Array<out String>?, o: String?): Cursor? {
            // Throws if a query arrives without selection arguments.
            asked = uri.toString() to args!!.toList()
            return null
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /**
     * Taps a toggle and waits for its selected state to flip, then checks that the count moved one
     * step that way: with the label at "5" and the button off, a tap must give "6", and with it
     * on, "4".
     */
    private fun toggles(button: View, count: TextView) {
        val was = button.isSelected
        val n = count.text.toString().toInt()
        button.performClick()
        Screen.waitFor { button.isSelected != was }
        assertEquals("${n + if (was) -1 else 1}", count.text)
    }

    private fun scrollToEnd(rv: RecyclerView) {
        // Jumps to the last row, lets layout run, then starts and stops a 1 px smooth scroll so
        // scroll callbacks fire while the last row is on screen.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        Screen.advance(100)
        rv.smoothScrollBy(0, 1)
        rv.stopScroll()
    }

    private fun pick(anchor: View, label: String) {
        // The anchor opens a popup, and latestPopupWindow is the one it just showed; the option
        // whose text equals label is tapped, then stv_next confirms it.
        anchor.performClick()
        val pop = shadowOf(app).latestPopupWindow.contentView
        find(pop, label).performClick()
        pop.findViewById<View>(R.id.stv_next)!!.performClick()
    }

    private fun find(root: View, text: String): View {
        // Depth-first search: a TextView whose text equals the target is returned as it is found.
        if (root is TextView && root.text == text) return root
        // runCatching swallows the error thrown by each child subtree that lacks the text, so the
        // first match in child order wins.
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return find(root.getChildAt(i), text) }
        // Reached when neither this view nor any of its children holds the text, and the message
        // names it.
        error("no $text")
    }
}
