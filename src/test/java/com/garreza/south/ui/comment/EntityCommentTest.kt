/*
 * Exercises the comment screens shared across several entity types, each addressed by an integer
 * source under "from" (or "type" for CommentAddActivity) plus an "id". The tests cover three
 * things. They list comments under each tab and load a second page. They open single comments to
 * check stars, pictures, likes and replies. They add comments and find them again in the filtered
 * lists. Guest taps are expected to start LoginActivity. After Screen.login() the same actions
 * succeed and are checked again on a freshly opened screen. The helpers open activities with the
 * two extras, read row texts after a forced tall layout, and fill in the reply popup.
 */
package com.garreza.south.ui.comment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.blog.BlogImageAddAdapter
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.ui.scenery.SceneryDetailActivity
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EntityCommentTest {

    @Before
    fun setUp() = Screen.fresh()

    /**
     * The source goes under key, which is "from" unless given. CommentAddActivity is opened with
     * "type" instead.
     */
    private fun <A : Activity> open(cls: Class<A>, from: Int, id: Int, key: String = "from"): A =
        Robolectric.buildActivity(cls, Intent().putExtra(key, from).putExtra("id", id)).setup().get()

    /** The rows' texts, the list laid out tall enough to show them all. */
    private fun rows(rv: RecyclerView): List<String> {
        // Rows below a normal height would get no holder, so the list is laid out 30000 pixels
        // tall before its texts are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 30000)
        return Screen.texts(rv)
    }

    /**
     * Each call opens a new list, taps the tab chosen by tab, and waits until text is present. It
     * returns every row so callers can check what that tab kept or left out.
     */
    private fun list(from: Int, id: Int, tab: (EntityCommentListActivity) -> View, text: String): List<String> {
        val list = open(EntityCommentListActivity::class.java, from, id)
        tab(list).performClick()
        Screen.waitFor { rows(list.viewBinding.rv).contains(text) }
        return rows(list.viewBinding.rv)
    }

    private fun startedLogin(activity: Activity) =
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

    /** Types [text] into the reply popup and sends it; answers the popup's hint. */
    private fun reply(text: String): String {
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView!!
        val input = pop.findViewById<EditText>(R.id.set)!!
        input.setText(text)
        pop.findViewById<View>(R.id.tv_add)!!.performClick()
        // The hint is read after sending and returned, so callers can check whom the popup
        // addressed, for example 回复旅行者小南 when replying to a reply.
        return input.hint.toString()
    }

    @Test
    fun listByTypeTabAndPage() {
        // The keys are (from, id) pairs: sources 2 to 5 with id 1, and source 6 with id 4. Each is
        // paired with a text its all tab must show.
        val seeded = mapOf(2 to 1 to "海风很舒服，傍晚来最好。", 3 to 1 to "房间能看到整个深圳湾。", 4 to 1 to "虾饺皮薄馅大。",
            5 to 1 to "荔枝很甜，包装也好。", 6 to 4 to "按这个路线骑了一趟，日落超美。")
        for ((target, text) in seeded) list(target.first, target.second, { it.viewBinding.tvAll }, text)
        // For source 2, id 1, the new tab shows both seeded texts. The bad tab leaves out
        // 海风很舒服，傍晚来最好。, and the picture tab leaves out 周末人有点多。.
        assertTrue(list(2, 1, { it.viewBinding.tvNew }, "周末人有点多。").contains("海风很舒服，傍晚来最好。"))
        assertFalse(list(2, 1, { it.viewBinding.tvBad }, "周末人有点多。").contains("海风很舒服，傍晚来最好。"))
        assertFalse(list(2, 1, { it.viewBinding.tvPic }, "海风很舒服，傍晚来最好。").contains("周末人有点多。"))

        Screen.login()
        // Twelve comments are added to id 14 of source 2 directly through NetWorker inside
        // runBlocking, giving the list more than one page.
        runBlocking { repeat(12) { NetWorker.sceneryCommentAdd(14, "1", 5, "第${it + 1}条", null) } }
        val paged = open(EntityCommentListActivity::class.java, 2, 14).viewBinding.rv
        val adapter = paged.adapter as EntityCommentPageAdapter
        // The first page holds 10 comments. Scrolling to the last item and advancing 3000 ms loads
        // the other 2, and 下面没有内容了哦 then shows among the rows.
        Screen.waitFor { adapter.data.size == 10 }
        paged.smoothScrollToPosition(adapter.itemCount - 1)
        Screen.advance(3000)
        Screen.waitFor { adapter.data.size == 12 }
        assertTrue(rows(paged).containsAll(listOf("第1条", "第12条", "下面没有内容了哦")))
    }

    @Test
    fun detailStarsMediaRepliesAndLike() {
        // As a guest, both reply and like on the detail start LoginActivity, each popped by its
        // own startedLogin.
        val gated = open(EntityCommentDetailActivity::class.java, 2, 1)
        Screen.waitFor { gated.viewBinding.tvContent.text.isNotEmpty() }
        gated.viewBinding.sllAdd.performClick()
        startedLogin(gated)
        gated.viewBinding.llGood.performClick()
        startedLogin(gated)

        Screen.login()
        // from, comment id, stars, media
        for ((from, id, stars, media) in listOf(listOf(2, 1, 5, 1), listOf(3, 4, 5, 1), listOf(4, 5, 5, 1), listOf(5, 6, 4, 0), listOf(6, 7, 5, 0))) {
            val detail = open(EntityCommentDetailActivity::class.java, from, id)
            val b = detail.viewBinding
            Screen.waitFor { b.tvContent.text.isNotEmpty() && b.rvComment.adapter!!.itemCount > 0 }
            assertTrue(b.tvNickname.text.isNotBlank())
            // Filled stars are counted by the resource each star drawable was created from. For
            // source 5 the count is 4, meaning four comment_star_y images and one other.
            assertEquals(stars, listOf(b.ivStar1, b.ivStar2, b.ivStar3, b.ivStar4, b.ivStar5)
                .count { shadowOf((it as ImageView).drawable).createdFromResId == R.mipmap.comment_star_y })
            assertEquals(media, b.rvPic.adapter!!.itemCount)
            // A like raises tvGood by one and selects llGood. Reopening the same comment shows
            // both kept, and a second tap returns the count to likes.
            val likes = b.tvGood.text.toString().toInt()
            b.llGood.performClick()
            Screen.waitFor { b.tvGood.text == "${likes + 1}" && b.llGood.isSelected }
            b.sllAdd.performClick()
            reply("说得对$from")
            Screen.waitFor { rows(b.rvComment).contains("说得对$from") }

            val again = open(EntityCommentDetailActivity::class.java, from, id).viewBinding
            Screen.waitFor { again.llGood.isSelected && again.tvGood.text == "${likes + 1}" }
            again.llGood.performClick()
            Screen.waitFor { !again.llGood.isSelected && again.tvGood.text == "$likes" }
        }

        // the picture opens PictureSelector's preview; replying to a reply names its author
        val detail = open(EntityCommentDetailActivity::class.java, 2, 1)
        val b = detail.viewBinding
        Screen.waitFor { rows(b.rvComment).contains("同感！") && b.rvPic.adapter?.itemCount == 1 }
        // This lays rvPic out so row 0 has a holder to click.
        rows(b.rvPic)
        Screen.advance(1000) // PictureSelector drops a tap in the clock's first 600 ms as a double tap
        b.rvPic.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val preview = shadowOf(detail).nextStartedActivity
        assertEquals(PictureSelectorTransparentActivity::class.java.name, preview.component!!.className)
        // The preview is built from the exact intent that started it, and its texts include the
        // 1/1 page counter.
        assertTrue(Screen.texts(Robolectric.buildActivity(PictureSelectorTransparentActivity::class.java, preview).setup().get()).contains("1/1"))
        // Tapping the first reply row, not sllAdd, aims the popup at that reply's author. The sent
        // text is then listed with the 回复旅行者小南： prefix.
        b.rvComment.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("回复旅行者小南", reply("一起去"))
        Screen.waitFor { rows(b.rvComment).contains("回复旅行者小南：一起去") }
    }

    @Test
    fun addCommentShowsInList() {
        // For scenery 3, llAdd starts login for a guest. After login it starts CommentAddActivity,
        // which is built from that very intent so its extras carry over.
        val detail = Robolectric.buildActivity(SceneryDetailActivity::class.java, Intent().putExtra("id", 3)).setup().get()
        detail.viewBinding.llAdd.performClick()
        startedLogin(detail)
        Screen.login()
        detail.viewBinding.llAdd.performClick()
        val add = Robolectric.buildActivity(CommentAddActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val b = add.viewBinding
        b.stvAdd.performClick()
        // With no content, sending is refused with a toast.
        assertEquals("请输入内容", Screen.lastToast())
        b.ivStar2.performClick()
        b.llLevelBad.performClick()
        b.et.setText("排队太久了")
        // Tapping the second star gives 2分. The five characters of 排队太久了 against a 500 limit give
        // 5/500.
        assertEquals(listOf("2分", "5/500"), listOf(b.tvStar.text.toString(), b.tvCount.text.toString()))
        val png = File(add.cacheDir, "shot.png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        (b.rv.adapter as BlogImageAddAdapter).medias.add(LocalMedia().apply { path = Uri.fromFile(png).toString(); mimeType = "image/png" })
        b.stvAdd.performClick()
        Screen.waitFor { Screen.lastToast() == "发布成功" }
        Screen.advance(1000)
        assertTrue(add.isFinishing)
        // The new comment appears in scenery 3's bad tab, matching llLevelBad, and in its picture
        // tab, matching the attached PNG.
        list(2, 3, { it.viewBinding.tvBad }, "排队太久了")
        list(2, 3, { it.viewBinding.tvPic }, "排队太久了")

        // One comment is added to id 2 for each source from 3 to 6 and then found under that
        // source's new tab. Id 99 under source 6 gets 数据不存在, and the screen is still not finishing
        // after the clock advances.
        for ((from, id) in listOf(3 to 2, 4 to 2, 5 to 2, 6 to 2, 6 to 99)) {
            val other = open(CommentAddActivity::class.java, from, id, "type")
            other.viewBinding.et.setText("不错$from$id")
            // The toast record is cleared first so lastToast cannot match a toast left from the
            // previous round.
            ShadowToast.reset()
            other.viewBinding.stvAdd.performClick()
            if (id == 99) {
                Screen.waitFor { Screen.lastToast() == "数据不存在" }
                Screen.advance(1000)
                assertFalse(other.isFinishing)
            } else {
                Screen.waitFor { Screen.lastToast() == "发布成功" }
                list(from, id, { it.viewBinding.tvNew }, "不错$from$id")
            }
        }
    }
}
