/*
 * Robolectric tests cover the travel-guide screens: the guide home blocks, the category list with
 * its tabs, and the guide detail with like, collect and comment. Tests start activities from
 * intents carrying id or type extras, wait on Screen.waitFor until the loaded data shows, then pop
 * the launches through the activity shadow. Detail actions route to LoginActivity until
 * Screen.login() has run, and after login the like and collect results are checked again by
 * fetching the guide through NetWorker. Screen.fresh() runs before each test.
 */
package com.garreza.south.ui.guide

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.Screen
import com.garreza.south.row
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.comment.CommentAddActivity
import com.garreza.south.ui.comment.EntityCommentListActivity
import com.garreza.south.ui.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideTest {

    @Before
    fun setUp() = Screen.fresh()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Lays [rv] out tall enough for every row and returns row [i]. */
    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

    /**
     * Builds the detail for id and returns once mInfo has loaded, so it only suits ids whose load
     * succeeds; the missing-guide test builds its own activity.
     */
    private fun detail(id: Int): GuideDetailActivity {
        val activity = Robolectric.buildActivity(GuideDetailActivity::class.java, Intent(app, GuideDetailActivity::class.java).putExtra("id", id)).setup().get()
        Screen.waitFor { activity.mInfo != null }
        return activity
    }

    @Test
    fun homeBlocksLeadToListAndDetail() {
        val activity = Robolectric.buildActivity(GuideHomeActivity::class.java, Intent(app, GuideHomeActivity::class.java)).setup().get()
        val rv = activity.viewBinding.rv
        // The home page shows 3 category blocks.
        Screen.waitFor { (rv.adapter?.itemCount ?: 0) == 3 }
        val block = rv.row(0)
        // The first block shows its category title, subtitle and two guide titles.
        assertTrue(Screen.texts(block).containsAll(listOf("亲子游", "带娃出行的好去处", "带娃玩转野生动物园", "周末主题乐园双园攻略")))
        block.findViewById<View>(com.garreza.south.R.id.ll_more)!!.performClick()
        val list = activity.next()
        assertEquals(GuideListActivity::class.java.name, list.component!!.className)
        // The block's more link opens the list with type 1; -1 as the default would reveal a
        // missing extra.
        assertEquals(1, list.getIntExtra("type", -1))
        // The block's nested list opens a guide: its first row is guide id 1.
        block.findViewById<RecyclerView>(com.garreza.south.R.id.rv)!!.row(0).performClick()
        val guide = activity.next()
        assertEquals(GuideDetailActivity::class.java.name, guide.component!!.className)
        assertEquals(1, guide.getIntExtra("id", 0))
    }

    @Test
    fun listTabsFilterByCategory() {
        val intent = Intent(app, GuideListActivity::class.java).putExtra("type", 3)
        val activity = Robolectric.buildActivity(GuideListActivity::class.java, intent).setup().get()
        val b = activity.viewBinding
        val rv = b.rv
        // Opened with type 3, the list shows four tabs and 3 rows.
        Screen.waitFor { b.llType.childCount == 4 && rv.adapter!!.itemCount == 3 }
        assertEquals(listOf("全部", "亲子游", "美食攻略", "徒步路线"), Screen.texts(b.llType))
        // Tabs are ordered with 全部 first, so type 3 selects the tab at index 3, 徒步路线.
        assertTrue(b.llType.getChildAt(3).isSelected)
        assertTrue(Screen.texts(rv.row(0)).containsAll(listOf("深圳湾骑行看日落", "发布于2024-06-08")))
        assertTrue(Screen.texts(rv.row(1)).contains("大南山登山路线"))
        b.llType.getChildAt(0).performClick()
        // The 全部 tab shows 6 rows, the last of them the end-of-list footer holding a single text.
        Screen.waitFor { rv.adapter!!.itemCount == 6 }
        assertEquals("下面没有内容了哦", Screen.texts(rv.row(5)).single())
        rv.row(4).performClick()
        // Row 4 under 全部 is guide id 1.
        assertEquals(1, activity.next().getIntExtra("id", 0))
    }

    @Test
    fun detailActionsNeedLogin() {
        val activity = detail(1)
        val b = activity.viewBinding
        assertEquals("带娃玩转野生动物园", b.tvTitle.text)
        assertEquals("旅行者小南", b.tvNickname.text)
        assertEquals("2个推荐", b.tvRec.text)
        assertEquals(1, b.vp2.adapter!!.itemCount)
        assertTrue(shadowOf(b.cwv).lastLoadData.data.contains("带娃玩转野生动物园"))
        assertTrue(Screen.texts(b.rvRec.row(0)).containsAll(listOf("深圳野生动物园", "4A")))
        // Like, collect and add each start LoginActivity while logged out, and each click consumes
        // one launch.
        for (v in listOf(b.llGood, b.llCollect, b.llAdd)) {
            v.performClick()
            assertEquals(LoginActivity::class.java.name, activity.next().component!!.className)
        }
        b.llMoreComment.performClick()
        val comments = activity.next()
        assertEquals(EntityCommentListActivity::class.java.name, comments.component!!.className)
        // The comment list is opened with from 6 and the guide's id.
        assertEquals(6, comments.getIntExtra("from", 0))
        assertEquals(1, comments.getIntExtra("id", 0))
    }

    @Test
    fun likeCollectAndCommentReachTheServer() {
        // Logging in before the detail loads means its like and collect reach the server instead
        // of LoginActivity.
        Screen.login()
        val activity = detail(2)
        val b = activity.viewBinding
        val likes = b.tvGood.text.toString().toInt()
        b.llGood.performClick()
        b.llCollect.performClick()
        Screen.waitFor { b.llGood.isSelected && b.llCollect.isSelected }
        assertEquals("${likes + 1}", b.tvGood.text)
        val held = runBlocking { NetWorker.guideDetailGet(2) }!!
        // The server must now show the guide liked and collected, with likeCount one higher than
        // before the tap.
        assertEquals(listOf("1", "1", likes + 1), listOf(held.isLike, held.isCollect, held.likeCount))

        b.llAdd.performClick()
        val add = activity.next()
        assertEquals(CommentAddActivity::class.java.name, add.component!!.className)
        // The form is built from the exact intent the detail launched, so it carries the detail's
        // extras.
        val form = Robolectric.buildActivity(CommentAddActivity::class.java, add).setup().get()
        form.viewBinding.et.setText("带老人也很合适")
        form.viewBinding.stvAdd.performClick()
        Screen.waitFor { Screen.lastToast() == "发布成功" }
        // held was read before the comment was posted, so a freshly built detail must show its
        // count plus one: 3 before gives "点评(4)".
        assertEquals("点评(${held.commentCount + 1})", detail(2).viewBinding.tvComment.text)
    }

    @Test
    fun missingGuideShowsTheServerMessage() {
        Screen.login()
        val intent = Intent(app, GuideDetailActivity::class.java).putExtra("id", 99)
        val activity = Robolectric.buildActivity(GuideDetailActivity::class.java, intent).setup().get()
        // For id 99 the server answers with a message, and the page shows it as a toast.
        Screen.waitFor { Screen.lastToast() == "攻略不存在" }
        activity.viewBinding.llGood.performClick()
        // Without loaded info, tapping like starts nothing, not even LoginActivity, since the user
        // is logged in.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("", activity.viewBinding.tvTitle.text.toString())
    }
}
