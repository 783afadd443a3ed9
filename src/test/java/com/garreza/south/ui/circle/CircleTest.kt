/*
 * Drives the circle screens under Robolectric: the south-circle page, the full circle list, a
 * circle's detail with its topics and members, topic posting, and a topic's detail with comments
 * and likes. Each test starts from Screen.fresh(). It first acts as a guest to check that join,
 * post, comment and like taps start LoginActivity. It then calls Screen.login(), repeats those
 * actions and reopens screens to see that the changes are kept. The helpers open activities with
 * an optional "id" extra, follow a started intent into its activity, read row texts after a forced
 * tall layout, and reach a row's binding through CirclePageAdapter.CircleHolder.
 */
package com.garreza.south.ui.circle

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.ui.blog.BlogImageAddAdapter
import com.garreza.south.ui.login.LoginActivity
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CircleTest {

    @Before
    fun setUp() = Screen.fresh()

    /**
     * setup() takes the activity through create, start and resume before it is returned. The "id"
     * extra is put only when id is non-null, so open(cls) gives an intent with no extras.
     */
    private fun <A : Activity> open(cls: Class<A>, id: Int? = null): A =
        Robolectric.buildActivity(cls, Intent().apply { id?.let { putExtra("id", it) } }).setup().get()

    /** Starts the screen [from] started last, which must be a [cls]. */
    private fun <A : Activity> next(from: Activity, cls: Class<A>): A {
        // nextStartedActivity removes the intent from the shadow's queue, so each call uses up one
        // started activity. The class is asserted before the activity is built, so launching the
        // wrong screen fails here.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The rows' texts, the list laid out tall enough to show them all. */
    private fun rows(rv: RecyclerView): List<String> {
        // A RecyclerView only binds holders for rows that fit in its bounds. Forcing a 1080 by
        // 30000 layout lets every row get a holder. With a normal height, lower rows would have
        // none, and findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 30000)
        return Screen.texts(rv)
    }

    /**
     * This only works after rows() has laid the list out. The cast requires the list's adapter to
     * be CirclePageAdapter.
     */
    private fun row(rv: RecyclerView, i: Int) = (rv.findViewHolderForAdapterPosition(i) as CirclePageAdapter.CircleHolder).binding

    /** Clicks the join / quit control of row [i] and waits until the row shows [joined]. */
    private fun follow(rv: RecyclerView, i: Int, joined: Boolean) {
        // The list is laid out first so row i has a holder to click. When joined is true, the tap
        // goes to sllFollow and the wait ends once stvFollow is visible. When joined is false,
        // stvFollow is tapped and the wait ends once it is not visible. The row is looked up again
        // on every check rather than kept.
        rows(rv)
        (if (joined) row(rv, i).sllFollow else row(rv, i).stvFollow).performClick()
        Screen.waitFor { rows(rv).isNotEmpty() && (row(rv, i).stvFollow.visibility == View.VISIBLE) == joined }
    }

    private fun photo(activity: Activity, rv: RecyclerView) {
        // An 8 by 8 PNG is written to the cache directory and added straight to the adapter's
        // medias as a LocalMedia with a file Uri path. This gives the post one picture without
        // going through the picker.
        val png = File(activity.cacheDir, "shot.png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        (rv.adapter as BlogImageAddAdapter).medias.add(LocalMedia().apply { path = Uri.fromFile(png).toString(); mimeType = "image/png" })
    }

    @Test
    fun southCircleJoinShowsInMyCircles() {
        // As a guest, rvMy gets no adapter, and tapping join on row 2 starts LoginActivity instead
        // of joining.
        val guest = open(SouthCircleActivity::class.java)
        Screen.waitFor { rows(guest.viewBinding.rvFind).contains("城市摄影圈") }
        assertNull(guest.viewBinding.rvMy.adapter)
        row(guest.viewBinding.rvFind, 2).sllFollow.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)

        Screen.login()
        val south = open(SouthCircleActivity::class.java)
        Screen.waitFor { rows(south.viewBinding.rvFind).contains("城市摄影圈") && south.viewBinding.rvMy.adapter != null }
        // After login, rvMy holds the one circle already joined, read as its name followed by the
        // 2 shown beside it.
        assertEquals(listOf("山海徒步圈", "2"), rows(south.viewBinding.rvMy))
        follow(south.viewBinding.rvFind, 2, true)
        // A new SouthCircleActivity reads the joined circles again, so the newly joined circle now
        // comes before the earlier one in rvMy.
        val mine = open(SouthCircleActivity::class.java).viewBinding.rvMy
        Screen.waitFor { mine.adapter != null }
        assertEquals(listOf("城市摄影圈", "1", "山海徒步圈", "2"), rows(mine))

        // the list behind "more": quitting there, and a stale join answered by the stand-in
        south.viewBinding.llMore.performClick()
        // Quit, join and quit again are done on the same row of the list. Each follow waits for
        // the row to settle, so the three taps never overlap.
        val list = next(south, CircleListActivity::class.java).viewBinding.rv
        Screen.waitFor { rows(list).contains("城市摄影圈") }
        follow(list, 2, false)
        follow(list, 2, true)
        follow(list, 2, false)
        // The south page's row 2 was bound before the list quit the circle, so it still shows
        // stvFollow. Tapping it asks to quit a circle no longer joined, and the expected toast is
        // 未加入该圈子.
        row(south.viewBinding.rvFind, 2).stvFollow.performClick()
        Screen.waitFor { Screen.lastToast() == "未加入该圈子" }
    }

    @Test
    fun circleDetailTopicsMembersAndPost() {
        // Circle 1 opened as a guest. This activity is kept and used again after login.
        val detail = open(CircleDetailActivity::class.java, 1)
        val b = detail.viewBinding
        Screen.waitFor { b.tvName.text == "山海徒步圈" && rows(b.rv).isNotEmpty() }
        assertEquals(listOf("2", "一起走遍南山的山和海"), listOf(b.tvCount.text.toString(), b.stvInfo.text.toString()))
        assertEquals("塘朗山新开的步道体验不错。", (b.rv.adapter as CircleTopicAdapter).data[0].content)
        // Each tab reloads the topics. The hot and top tabs both lead with the same topic, while
        // the new tab leads with the most recent one. The wait checks data[0] in the adapter
        // rather than the row texts.
        for ((tab, first) in listOf(b.stvHot to "周六早上七点大南山登山，有一起的吗？", b.stvTop to "周六早上七点大南山登山，有一起的吗？", b.stvNew to "塘朗山新开的步道体验不错。")) {
            tab.performClick()
            Screen.waitFor { rows(b.rv).isNotEmpty() && (b.rv.adapter as CircleTopicAdapter).data.firstOrNull()?.content == first }
        }
        b.sllFollow.performClick()
        b.sllAdd.performClick()
        // The two guest taps queued two LoginActivity intents, and each assert pops one of them in
        // order.
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        Screen.login()
        // Logged in, circle 2 shows sllFollow, so it is not joined yet. Joining swaps that for
        // stvFollow, and the quit at the end swaps it back.
        val second = open(CircleDetailActivity::class.java, 2).viewBinding
        Screen.waitFor { second.sllFollow.visibility == View.VISIBLE }
        second.sllFollow.performClick()
        Screen.waitFor { second.stvFollow.visibility == View.VISIBLE }
        second.sllMember.performClick()
        // The member list is started by the activity behind the binding's root context.
        val members = next(second.root.context as Activity, CircleMemberListActivity::class.java).viewBinding.rv
        Screen.waitFor { rows(members).contains("旅行者小南") }
        second.stvFollow.performClick()
        Screen.waitFor { second.sllFollow.visibility == View.VISIBLE }

        // The guest-opened circle 1 is reused. After login its sllAdd opens TopicAddActivity
        // instead of LoginActivity.
        b.sllAdd.performClick()
        val add = next(detail, TopicAddActivity::class.java)
        add.viewBinding.stvAdd.performClick()
        // An empty post is refused with the 请输入内容 toast. Once text and one picture are set, the
        // post succeeds.
        assertEquals("请输入内容", Screen.lastToast())
        add.viewBinding.etContent.setText("深圳湾骑行，周日出发")
        photo(add, add.viewBinding.rv)
        add.viewBinding.stvAdd.performClick()
        Screen.waitFor { Screen.lastToast() == "发布成功" }
        Screen.advance(1000)
        assertTrue(add.isFinishing)
        // A freshly opened circle 1 lists the new topic, and data[0] has a non-empty
        // imageVideoUrl, so the picture was kept with it.
        val after = open(CircleDetailActivity::class.java, 1).viewBinding.rv
        Screen.waitFor { rows(after).contains("深圳湾骑行，周日出发") }
        assertFalse((after.adapter as CircleTopicAdapter).data[0].imageVideoUrl.isNullOrEmpty())
    }

    @Test
    fun topicDetailCommentsAndLike() {
        val circle = open(CircleDetailActivity::class.java, 2)
        Screen.waitFor { rows(circle.viewBinding.rv).contains("推荐一家蛇口的海鲜大排档。") }
        // Tapping topic 0 of circle 2 starts CircleTopicDetailActivity. That screen shows one
        // comment, 5 likes and one image.
        circle.viewBinding.rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val topic = next(circle, CircleTopicDetailActivity::class.java)
        val b = topic.viewBinding
        Screen.waitFor { b.tvContent.text == "推荐一家蛇口的海鲜大排档。" && rows(b.rvComment).contains("地址发一下？") }
        // The two CharSequences and the Int item count are all mapped through a string template,
        // so one list comparison covers all three.
        assertEquals(listOf("共1条评论", "5", "1"), listOf(b.tvCount.text, b.tvGood.text, b.rvImage.adapter!!.itemCount).map { "$it" })
        b.sllAdd.performClick()
        b.llGood.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(topic).nextStartedActivity.component!!.className)
        assertEquals(LoginActivity::class.java.name, shadowOf(topic).nextStartedActivity.component!!.className)

        Screen.login()
        b.llGood.performClick()
        Screen.waitFor { b.tvGood.text == "6" && b.llGood.isSelected }
        b.sllAdd.performClick()
        // The comment input lives in a popup window, found as the application shadow's latest
        // popup. R.id.set is its text field and R.id.tv_add sends it.
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView!!
        pop.findViewById<EditText>(R.id.set)!!.setText("蛇口渔港那家")
        pop.findViewById<View>(R.id.tv_add)!!.performClick()
        Screen.waitFor { rows(b.rvComment).contains("蛇口渔港那家") }

        // Topic 3 is reopened: the like from above is still selected and the new comment brings
        // the total to two. Unliking then takes the likes from 6 back to 5.
        val again = open(CircleTopicDetailActivity::class.java, 3).viewBinding
        Screen.waitFor { again.llGood.isSelected && again.tvCount.text == "共2条评论" }
        again.llGood.performClick()
        Screen.waitFor { again.tvGood.text == "5" && !again.llGood.isSelected }
    }
}
