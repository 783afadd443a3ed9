/*
 * Checks the scenery detail screen. The screen shows the place's info and switches its
 * nearby-places list between places, hotels and food. Its links lead to a web page, comments, the
 * dialer, a map app and a parking search. Likes and collections need a login and persist across
 * openings. An unknown id shows the server's message, and the banner's video player fails,
 * retries, plays, completes and replays. The helper open waits for the loaded info before a test
 * reads the screen. The helper next consumes started intents in the order the taps made them.
 */
package com.garreza.south.ui.scenery

import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.SurfaceTexture
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.Backend
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.ui.comment.CommentAddActivity
import com.garreza.south.ui.comment.EntityCommentListActivity
import com.garreza.south.ui.home.DetailBannerAdapter
import com.garreza.south.ui.home.WebActivity
import com.garreza.south.ui.hotel.HotelListAdapter
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.ui.restaurant.RestaurantRecAdapter
import com.talbelix.player.R as PR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class SceneryDetailActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Screen.fresh()

    /**
     * Builds the activity for the given id and waits until mInfo is set. It then advances 100 ms
     * so views filled from that info settle.
     */
    private fun open(id: Int = 1): SceneryDetailActivity {
        val intent = Intent(app, SceneryDetailActivity::class.java).putExtra("id", id)
        val activity = Robolectric.buildActivity(SceneryDetailActivity::class.java, intent).setup().get()
        Screen.waitFor { activity.mInfo != null }
        Screen.advance(100)
        return activity
    }

    private fun next(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun detailShowsInfoRecommendationsAndLinks() {
        val a = open()
        val b = a.viewBinding
        val texts = Screen.texts(a)
        // "1/3" is the banner position text. The two phone numbers appear joined by a comma.
        for (t in listOf("1/3", "深圳湾公园", "开放时间:08:00-22:00", "沿深圳湾展开的滨海长廊，可观日落与候鸟。", "0755-26500001,0755-26500002", "停车场"))
            assertTrue(t, t in texts)
        // the four tabs of nearby places, the first one opened once the (missing) position is known
        Screen.waitFor { b.rvRec.adapter is SceneryListAdapter }
        // Tapping the places tab reloads the nearby list with 4 places.
        b.stvView.performClick()
        Screen.waitFor { b.rvRec.adapter is SceneryListAdapter && b.rvRec.adapter!!.itemCount == 4 }
        // Each tab swaps in its own adapter type, so the waits check the adapter class.
        b.stvHotel.performClick()
        Screen.waitFor { b.rvRec.adapter is HotelListAdapter }
        b.stvFood.performClick()
        Screen.waitFor { (b.rvRec.adapter as? RestaurantRecAdapter)?.itemCount == 4 }

        b.llMoreInfo.performClick()
        next().let { assertEquals(WebActivity::class.java.name, it.component!!.className); assertEquals("详情", it.getStringExtra("title")) }
        // The price row checks only the title extra, "价格说明".
        b.srlPrice.performClick()
        assertEquals("价格说明", next().getStringExtra("title"))
        b.llMoreComment.performClick()
        // A "from" extra of 2 is expected on the comment list intent.
        next().let { assertEquals(EntityCommentListActivity::class.java.name, it.component!!.className); assertEquals(2, it.getIntExtra("from", 0)) }
        // two numbers: the choice pops up and the chosen one goes to the dialer
        b.llPhone.performClick()
        // With two numbers, the tap shows a popup, and the chosen number is dialed.
        val pop = shadowOf(app).latestPopupWindow.contentView
        find(pop, "0755-26500002").performClick()
        // ACTION_DIAL opens the dialer with the number and does not place the call.
        next().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:0755-26500002", it.dataString) }
        // navigation needs a map app
        b.llNav.performClick()
        assertEquals("未安装百度或高德地图", Screen.lastToast())
        // Registering this package with the shadow package manager makes the app see a map app as
        // installed. The second tap then starts a route intent instead of showing the toast.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        b.llNav.performClick()
        assertTrue(next().dataString!!.startsWith("amapuri://route/plan/?sourceApplication="))
        // The first service row, parking, opens a map search for that keyword.
        b.rvService.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(next().dataString!!.contains("keywords=停车"))
        // every visit counts
        val browsed = b.tvBrowse.text.toString().toInt()
        // Opening a second activity for id 1 must show the browse count one higher than the first
        // opening.
        assertEquals("${browsed + 1}", open().viewBinding.tvBrowse.text)
    }

    @Test
    fun likeCollectAndCommentNeedLogin() {
        val b = open(3).viewBinding
        // Each tap while logged out starts LoginActivity. The loop consumes one intent per tap.
        for (v in listOf(b.llGood, b.llCollect, b.llAdd)) {
            v.performClick()
            assertEquals(LoginActivity::class.java.name, next().component!!.className)
        }
        Screen.login()
        toggles(b.llGood, b.tvGood)
        toggles(b.llCollect, b.tvCollect)
        // the stand-in holds them
        val again = open(3).viewBinding
        // A fresh activity for id 3 must show the same counts and like state as the one that
        // changed them.
        assertEquals(listOf(b.tvGood.text, b.tvCollect.text, b.llGood.isSelected), listOf(again.tvGood.text, again.tvCollect.text, again.llGood.isSelected))
        b.llAdd.performClick()
        // A "type" extra of 2 is expected on the comment form intent.
        next().let { assertEquals(CommentAddActivity::class.java.name, it.component!!.className); assertEquals(2, it.getIntExtra("type", 0)) }
        // a second tap takes it back
        toggles(again.llGood, again.tvGood)
    }

    @Test
    fun unknownSceneryShowsTheServersMessage() {
        val intent = Intent(app, SceneryDetailActivity::class.java).putExtra("id", 999)
        val a = Robolectric.buildActivity(SceneryDetailActivity::class.java, intent).setup().get()
        // Id 999 is not a known scenery, so the test waits for the toast carrying that message.
        Screen.waitFor { Screen.lastToast() == "景区不存在" }
        // The name view stays empty because no info was loaded.
        assertEquals("", a.viewBinding.tvName.text.toString())
    }

    @Test
    fun bannerVideoFailsRetriesPlaysCompletesAndReplays() {
        val a = open()
        // The ViewPager2's first child is its internal RecyclerView, and that list's first child
        // is the first banner page, which holds the player view.
        val pv = (a.viewBinding.vp2.getChildAt(0) as RecyclerView).getChildAt(0).findViewById<View>(R.id.pv)!!
        val player = (a.viewBinding.vp2.adapter as DetailBannerAdapter).player
        fun v(id: Int) = pv.findViewById<TextView>(id)!!
        fun shown(id: Int) = pv.findViewById<View>(id)!!.visibility == View.VISIBLE
        // The switch and the surface both come before any media info is registered for the URL.
        // The first attempt therefore fails and shows the retry control.
        pv.findViewById<View>(PR.id.iv_switch)!!.performClick()
        // Robolectric gives a TextureView no surface: hand one to the player as the view would
        player.onSurfaceTextureAvailable(SurfaceTexture(0), 320, 320)
        Screen.advance(200)
        assertTrue(shown(PR.id.tv_retry))
        // nothing to play yet; the shadow player then plays the 3 s it is told this URL holds
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${Backend.url}files/bay.mp4"), ShadowMediaPlayer.MediaInfo(3000, 100))
        // ShadowMediaPlayer.MediaInfo(3000, 100) means 3000 ms of media and a 100 ms prepare
        // delay.
        v(PR.id.tv_retry).performClick()
        // Advancing 300 ms covers the 100 ms prepare delay, so playback has started.
        Screen.advance(300)
        assertTrue(player.isPlaying())
        // 3000 ms is formatted as "00:03".
        assertEquals("00:03", v(PR.id.tv_duration).text)
        // Advancing through the full 3000 ms reaches completion, which shows the replay control.
        Screen.advance(3000)
        assertTrue(shown(PR.id.tv_replay))
        v(PR.id.tv_replay).performClick()
        Screen.advance(300)
        assertTrue(player.isPlaying() && !shown(PR.id.tv_replay))
    }

    /**
     * Same check as in the other tests. For example, an unselected toggle with count 5 must end
     * selected with "6".
     */
    private fun toggles(button: View, count: TextView) {
        val was = button.isSelected
        val n = count.text.toString().toInt()
        button.performClick()
        Screen.waitFor { button.isSelected != was }
        assertEquals("${n + if (was) -1 else 1}", count.text)
    }

    /**
     * Depth-first search in child order. A branch with no match throws, and runCatching swallows
     * that, so the search moves on. The function fails only when no TextView in the tree has the
     * text.
     */
    private fun find(root: View, text: String): View {
        if (root is TextView && root.text == text) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) runCatching { return find(root.getChildAt(i), text) }
        error("no $text")
    }
}
