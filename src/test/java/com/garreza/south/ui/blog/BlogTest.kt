/*
 * Exercises the blog screens under Robolectric. BlogDetailActivity is checked with its media,
 * comments, likes, follows and login gates. BlogAddActivity publishes a strategy post with picked
 * files, a cover and a place chosen in LocationActivity. The circle feed is checked in
 * MainActivity and in BlogMainActivity, with its travellers, filters, sorts and paging. Picking
 * skips the picker screen: pick taps the opener, takes the OnResultCallbackListener the app put in
 * PictureSelector's SelectorProviders, and hands it LocalMedia over files written to the cache.
 * noPosition clears the app's lat and lng after every test, because the publish test sets them.
 */
package com.garreza.south.ui.blog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.BaseApplication
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.bean.BlogBean
import com.garreza.south.bean.BlogCommentBean
import com.garreza.south.bean.LocationBean
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.PageAdapter
import com.garreza.south.ui.admin.MyBlogActivity
import com.garreza.south.ui.home.BlogMainActivity
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.ui.main.MainActivity
import com.garreza.south.ui.main.MainCircleFragment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DoubleUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BlogTest {

    @Before
    fun setUp() = Screen.fresh()

    @After
    fun noPosition() {
        BaseApplication.baseApplication.lat = null
        BaseApplication.baseApplication.lng = null
    }

    /** MainActivity with the circle tab clicked, and its feed fragment. */
    private fun circleTab(): Pair<MainActivity, MainCircleFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.viewBinding.llCircle.performClick()
        Screen.waitFor { activity.supportFragmentManager.fragments.any { it is MainCircleFragment } }
        // single() fails if the manager holds more than one feed fragment.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<MainCircleFragment>().single()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> RecyclerView.items() = (adapter as PageAdapter<T>).data

    /**
     * Returns the next started intent and removes it from the shadow.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

    private fun detail(id: Int): BlogDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BlogDetailActivity::class.java).putExtra("id", id)
        return Robolectric.buildActivity(BlogDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun detailShowsMediaAndCommentsAndGatesActions() {
        val activity = detail(1)
        val b = activity.viewBinding
        // Waits for both the blog and its two comments, which load separately.
        Screen.waitFor { b.tvNickname.text == "山海行者" && b.rvComment.items<BlogCommentBean>().size == 2 }
        assertEquals(listOf("清晨的大南山，云海刚好散开，值得早起。", "大南山公园", "共2条评论", "2", "+关注"),
            listOf(b.tvContent, b.tvLoc, b.tvCount, b.tvGood, b.stvFollow).map { it.text.toString() })
        assertEquals(2, b.rvImage.adapter!!.itemCount)
        // Logged out, each of follow, like and comment starts LoginActivity and does nothing else.
        for (v in listOf(b.stvFollow, b.llGood, b.sllAdd)) {
            v.performClick()
            assertEquals(LoginActivity::class.java.name, started(activity).component!!.className)
        }
        // a blog the stand-in does not hold: its message is toasted
        detail(999)
        Screen.waitFor { Screen.lastToast() == "动态不存在" }
    }

    @Test
    fun detailLikesFollowsAndComments() {
        Screen.login()
        val activity = detail(2)
        val b = activity.viewBinding
        Screen.waitFor { b.tvNickname.text == "南山美食家" && b.rvComment.items<BlogCommentBean>().isNotEmpty() }
        // The like count is read from the screen, so the +1 does not depend on the count the
        // server started with.
        val likes = b.tvGood.text.toString().toInt()
        b.llGood.performClick()
        b.stvFollow.performClick()
        Screen.waitFor { b.llGood.isSelected && b.stvFollow.text == "已关注" }
        assertEquals("${likes + 1}", b.tvGood.text.toString())
        val held = runBlocking { NetWorker.blogDetailGet(2) }
        // isLike and isFollow come back as strings, "1" or "0", while likeCount is a number.
        assertEquals(listOf("1", "1", likes + 1), listOf(held.isLike, held.isFollow, held.likeCount))
        // unfollow again
        b.stvFollow.performClick()
        Screen.waitFor { b.stvFollow.text == "+关注" }
        assertEquals("0", runBlocking { NetWorker.blogDetailGet(2) }.isFollow)
        // a comment through the reply popup; a blank one keeps the popup open
        b.sllAdd.performClick()
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val input = pop.contentView.findViewById<EditText>(R.id.set)!!
        val send = pop.contentView.findViewById<View>(R.id.tv_add)!!
        input.setText("  ")
        send.performClick()
        // A blank comment is not sent and the popup stays open.
        assertTrue(pop.isShowing)
        input.setText("肠粉好吃")
        send.performClick()
        // The new comment appears first, and sending it closes the popup.
        Screen.waitFor { b.rvComment.items<BlogCommentBean>().firstOrNull()?.content == "肠粉好吃" }
        assertTrue(!pop.isShowing)
    }

    /** A file in the app's cache handed over the way the picker does: its uri and mime type. */
    private fun media(name: String, mime: String, bytes: ByteArray = File("stubs/server/files/green.png").readBytes()) =
        LocalMedia().apply {
            val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(bytes) }
            path = Uri.fromFile(file).toString()
            mimeType = mime
        }

    /** Taps [opener], and picks [picked] through the PictureSelector callback the app passed. */
    @Suppress("UNCHECKED_CAST")
    private fun pick(opener: View, vararg picked: LocalMedia) {
        // PictureSelector ignores an open within 600 ms of its last one, a static time kept across tests
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }
            .setLong(null, SystemClock.elapsedRealtime() - 600)
        opener.performClick()
        // Waits until the app has registered its result listener for this open.
        Screen.waitFor { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null }
        val callback = SelectorProviders.getInstance().selectorConfig.onResultCallListener as OnResultCallbackListener<LocalMedia>
        // The callback is kept in a local before the providers are destroyed, so the next pick
        // waits for the listener its own open registers.
        SelectorProviders.getInstance().destroy()
        callback.onResult(arrayListOf(*picked))
    }

    private fun addActivity(): BlogAddActivity {
        // Permissions are granted before the screens open, since the picker asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        Screen.login()
        val (main, fragment) = circleTab()
        fragment.viewBinding!!.sllAdd.performClick()
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // The strategy option closes the popup and starts BlogAddActivity with type "2", the
        // vlogType checked on the published blog.
        pop.contentView.findViewById<View>(R.id.ll_strategy)!!.performClick()
        assertTrue(!pop.isShowing)
        val intent = started(main)
        assertEquals("2", intent.getStringExtra("type"))
        return Robolectric.buildActivity(BlogAddActivity::class.java, intent).setup().get()
    }

    private fun addTile(activity: BlogAddActivity): View {
        // The add tile exists only once the media list has bound position 0.
        Screen.waitFor { activity.viewBinding.rv.findViewHolderForAdapterPosition(0) != null }
        return activity.viewBinding.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.fl_add)!!
    }

    @Test
    fun publishStrategyWithMediaCoverAndLocation() {
        val activity = addActivity()
        val b = activity.viewBinding
        // For type "2" the cover and strategy sections show and the log section is hidden.
        assertTrue(b.flCover.isShown && b.sllStrategy.isShown && !b.sllLog.isShown)
        b.stvAdd.performClick()
        assertEquals("请输入内容", Screen.lastToast())
        // One image and one video go in through the add tile. The cover is picked separately.
        pick(addTile(activity), media("photo.png", "image/png"), media("clip.mp4", "video/mp4"))
        pick(b.ivCover, media("cover.png", "image/png"))
        // the location list near the position the app holds: cancel returns nothing, a chosen row comes back
        BaseApplication.baseApplication.lat = "22.5186"
        BaseApplication.baseApplication.lng = "113.9486"
        b.sllLoc.performClick()
        val locIntent = started(activity)
        // The first instance is cancelled and must return RESULT_CANCELED. The same intent then
        // builds a second one, in which a row is chosen.
        val cancelled = Robolectric.buildActivity(LocationActivity::class.java, locIntent).setup().get()
        cancelled.viewBinding.tvCancel.performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)
        val loc = Robolectric.buildActivity(LocationActivity::class.java, locIntent).setup().get()
        val rv = loc.viewBinding.rv
        Screen.waitFor { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        loc.viewBinding.stvNext.performClick()
        // The name of the first row is what the add screen must show after the result.
        val place = rv.items<LocationBean>()[0].name
        assertEquals("深圳湾公园", place)
        // Robolectric does not deliver results between built activities, so the location screen's
        // result is handed to the add screen by hand.
        shadowOf(activity).receiveResult(locIntent, shadowOf(loc).resultCode, shadowOf(loc).resultIntent)
        assertEquals(place, b.tvLoc.text.toString())
        b.etContent.setText("南山一日游：爬山、看海、吃海鲜。")
        b.stvAdd.performClick()
        Screen.waitFor { Screen.lastToast() == "发布成功" }
        // One more second lets the screen finish after the success toast.
        Screen.advance(1000)
        assertTrue(activity.isFinishing)
        // the stand-in holds it with both uploads, the cover and the place; the feed and my blogs show it
        val mine = runBlocking { NetWorker.myBlogList(1) }.list[0]
        assertEquals(listOf("南山一日游：爬山、看海、吃海鲜。", "2", place), listOf(mine.content, mine.vlogType, mine.location))
        // The uploads are joined with a comma in picked order, the PNG before the MP4.
        assertTrue(Regex(".+\\.png,.+\\.mp4").matches(mine.imageVideoUrl!!))
        val raw = runBlocking {
            // The detail is read as a raw map to check the backgroundImage field, which must be
            // the uploaded cover and so end in .png.
            RxHttp.postEncryptJson("vlog/detail").add("id", mine.id)
                .toAwait(BaseRxHttp.wrapBaseResponseParser<Map<String, Any>>(Map::class.java)).await()
        }
        assertTrue((raw["backgroundImage"] as String).endsWith(".png"))
        // BlogMainActivity hosts the same MainCircleFragment, whose feed must list the new post
        // first.
        val feed = Robolectric.buildActivity(BlogMainActivity::class.java).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<MainCircleFragment>().single().viewBinding!!.rvBlog
        Screen.waitFor { feed.items<BlogBean>().firstOrNull()?.id == mine.id }
        val my = Robolectric.buildActivity(MyBlogActivity::class.java).setup().get()
        Screen.waitFor { Screen.texts(my).contains("南山一日游：爬山、看海、吃海鲜。") }
    }

    @Test
    fun failedUploadToastsAndClosesTheProgress() {
        val activity = addActivity()
        // A zero-byte file makes the upload fail. The screen must toast, dismiss its progress
        // dialog and stay open.
        pick(addTile(activity), media("empty.png", "image/png", ByteArray(0)))
        activity.viewBinding.etContent.setText("空文件")
        activity.viewBinding.stvAdd.performClick()
        Screen.waitFor { Screen.lastToast() == "请选择要上传的文件" }
        assertTrue(!ShadowDialog.getLatestDialog().isShowing && !activity.isFinishing)
    }

    @Test
    fun feedShowsTravellersFiltersSortsAndPages() {
        val (activity, fragment) = circleTab()
        val b = fragment.viewBinding!!
        // The first page holds 10 blogs and the traveller list holds 3.
        Screen.waitFor { b.rvBlog.items<BlogBean>().size == 10 && (b.rvTraveler.adapter?.itemCount ?: 0) == 3 }
        assertTrue(Screen.texts(b.rvTraveler).contains("旅行者小南"))
        b.llRefresh.performClick()
        // Refreshing the travellers loads a list of 3 again.
        Screen.waitFor { b.rvTraveler.adapter!!.itemCount == 3 }
        // scrolled to the end the next page comes
        b.rvBlog.scrollToPosition(10)
        // The fling is repeated on each try until the second page has arrived and the list holds
        // at least 12 rows.
        Screen.waitFor { b.rvBlog.fling(0, 2000); b.rvBlog.items<BlogBean>().size >= 12 }
        b.rlStrategy.performClick()
        // The strategy filter returns between 1 and 9 rows, fewer than a page, all of type "2".
        Screen.waitFor { b.rvBlog.items<BlogBean>().let { it.size in 1..9 && it.all { x -> x.vlogType == "2" } } }
        b.rlAll.performClick()
        Screen.waitFor { b.rvBlog.items<BlogBean>().size == 10 }
        // The top sort puts blog 1 first. The hot sort puts blog 2 second. The new sort gives 10
        // rows with some blog other than 1 first.
        b.stvTop.performClick()
        Screen.waitFor { b.rvBlog.items<BlogBean>().firstOrNull()?.id == 1 }
        b.stvHot.performClick()
        Screen.waitFor { b.rvBlog.items<BlogBean>().getOrNull(1)?.id == 2 }
        b.stvNew.performClick()
        Screen.waitFor { b.rvBlog.items<BlogBean>().let { it.size == 10 && it[0].id != 1 } }
        // Waits until the holder at position 0 is bound with the current view type after the
        // re-sort, so the click hits the new first row.
        Screen.waitFor { b.rvBlog.findViewHolderForAdapterPosition(0)?.itemViewType == b.rvBlog.adapter!!.getItemViewType(0) }
        b.rvBlog.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = started(activity)
        assertEquals(BlogDetailActivity::class.java.name, detail.component!!.className)
        // The detail's id extra is the id of the first row.
        assertEquals(b.rvBlog.items<BlogBean>()[0].id, detail.getIntExtra("id", 0))
        // logged out, the add button asks for a login
        b.sllAdd.performClick()
        assertEquals(LoginActivity::class.java.name, started(activity).component!!.className)
        // the same feed inside BlogMainActivity; back closes it
        val host = Robolectric.buildActivity(BlogMainActivity::class.java).setup().get()
        val feed = host.supportFragmentManager.fragments.filterIsInstance<MainCircleFragment>().single().viewBinding!!
        Screen.waitFor { feed.rvBlog.items<BlogBean>().size == 10 }
        // The back button finishes the host activity.
        feed.ivBack.performClick()
        assertTrue(host.isFinishing)
    }
}
