/*
 * Drives the account screens reached from the "me" tab of MainActivity under Robolectric: profile
 * editing with an avatar, feedback with photos, password and mobile changes, the settings rows,
 * logout and account deletion. Each test makes or logs in a user, builds the screen from the
 * intent that MainActivity or SetActivity started, then checks toasts, finishing and what
 * NetWorker returns afterwards. Photos go through the real PictureSelector screen. gallery fills
 * Robolectric's FakeMediaProvider and grants permissions. pick builds the picker from the started
 * intent and taps its cells, and pickerTap clears the library's double-tap guard around each tap.
 */
package com.garreza.south.ui.admin

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.Backend
import com.garreza.south.BaseApplication
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.home.WebActivity
import com.garreza.south.ui.main.MainActivity
import com.garreza.south.util.SpUtil
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.utils.DoubleUtils
import kotlinx.coroutines.runBlocking
import java.io.ByteArrayOutputStream
import java.io.File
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
import org.robolectric.fakes.FakeMediaProvider
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdminActivitiesTest {

    /**
     * A getter, so each use reads the application object current at that moment instead of one
     * captured when the test class was built.
     */
    private val app get() = BaseApplication.baseApplication

    @Before
    fun setUp() = Screen.fresh()

    /** A new account, made by logging in by SMS code with a mobile the stand-in does not know. */
    private fun newUser(mobile: String) = runBlocking {
        // The code is sent before loginByCode, which reads it back through Backend.sms for the
        // same mobile.
        NetWorker.sendCode(mobile, "1")
        app.loginBean = NetWorker.loginByCode(mobile, Backend.sms(mobile))
        // userBean is filled from myInfoGet so that screens reading it see the new account.
        app.userBean = NetWorker.myInfoGet()
    }

    /** Opens the "me" tab and taps the row [id]; answers the screen it starts. */
    private fun fromMe(id: Int): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The rows of the "me" tab exist only after it is opened, so the wait comes before the
        // click on row id.
        main.viewBinding.llAdmin.performClick()
        Screen.waitFor { main.findViewById<View>(id) != null }
        main.findViewById<View>(id)!!.performClick()
        // nextStartedActivity removes the intent it returns, so a second call would not see it
        // again.
        return shadowOf(main).nextStartedActivity
    }

    /**
     * PictureSelector drops a tap that comes within 600 ms (SystemClock) of its last one; Robolectric
     * starts each test's clock at 100 ms again, so the last tap of an earlier test is forgotten first.
     */
    private fun pickerTap(tap: () -> Unit) {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        Screen.advance(700)
        tap()
        Screen.advance(100)
    }

    private fun toastAfter(click: View, text: String) {
        // Clearing the toasts first means the wait matches a toast from this click. Without it,
        // the same text expected twice in a row would pass at once.
        ShadowToast.reset()
        click.performClick()
        Screen.waitFor { Screen.lastToast() == text }
    }

    /** Puts [count] photos into the phone's gallery (its media store) and lets the app read it. */
    private fun gallery(count: Int) {
        // Registering FakeMediaProvider under MediaStore's authority gives the picker's gallery
        // queries a provider to answer them.
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        repeat(count) { i ->
            val photo = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "sea$i.png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            })!!
            val png = ByteArrayOutputStream().also {
                // A width of 40 + i gives each photo different pixels and bytes; for a count of 3
                // the widths are 40, 41 and 42.
                Bitmap.createBitmap(40 + i, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            }.toByteArray()
            resolver.openOutputStream(photo)!!.use { it.write(png) }
            // what the phone's media scanner fills in once the file is written
            resolver.update(photo, ContentValues().apply {
                put(MediaStore.Images.Media.SIZE, png.size)
                put(MediaStore.Images.Media.WIDTH, 40 + i)
                put(MediaStore.Images.Media.HEIGHT, 40)
                put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
                // One BUCKET_ID puts every photo in the same album.
                put(MediaStore.Images.Media.BUCKET_ID, 1)
            }, null, null)
        }
        // Both the older storage permissions and the READ_MEDIA ones are granted, so the picker
        // finds its permissions whichever SDK level runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
    }

    /** Opens PictureSelector from [host] with [open], ticks the newest [count] photos and confirms. */
    private fun pick(host: Activity, count: Int, open: () -> Unit) {
        pickerTap(open)
        // The picker screen is built from the intent the host has just started, so it gets the
        // options the app chose.
        val picker = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val rv = picker.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)!!
        Screen.waitFor { (rv.adapter?.itemCount ?: 0) > count } // the camera tile comes first
        // Without a measure and layout, findViewHolderForAdapterPosition returns null. A 1080×1920
        // area gives holders to the first cells.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // Positions start at 1 because position 0 is the camera tile; with a count of 3, cells 1,
        // 2 and 3 are ticked.
        for (i in 1..count) {
            pickerTap { rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(com.luck.picture.lib.R.id.btnCheck)!!.performClick() }
        }
        pickerTap { picker.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select)!!.performClick() }
    }

    @Test
    fun editProfileWithCroppedAvatar() {
        // The mobile ends in 0009, and the default nickname checked below carries the same last
        // four digits.
        newUser("17090000009")
        val info = Robolectric.buildActivity(MyInfoActivity::class.java, fromMe(R.id.siv_edit)).setup().get()
        val b = info.viewBinding
        assertEquals("用户0009" to "深圳市", b.etNickname.text.toString() to b.etCity.text.toString())
        // A nickname of spaces only is refused, so the save check trims before testing for empty.
        b.etNickname.setText("  ")
        toastAfter(b.stvSave, "请输入昵称")
        b.etNickname.setText("南山新人")
        b.tvSex.performClick()
        // The sex choice is a PopupWindow; the first child of its sll container is the option
        // expected to set the value asserted next.
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
        pop.findViewById<ViewGroup>(R.id.sll)!!.getChildAt(0).performClick()
        assertEquals("男", b.tvSex.text.toString())
        b.etSign.setText("爱看海")
        b.etCity.setText("深圳")
        gallery(1)
        pick(info, 1) { b.ifvAvatar.performClick() }
        // mAvatarPath is set once the picked photo comes back. Waiting for it keeps the save from
        // running without an avatar.
        Screen.waitFor { info.mAvatarPath != null }
        toastAfter(b.stvSave, "编辑成功")
        // One more second lets the screen finish after the success toast.
        Screen.advance(1000)
        assertTrue(info.isFinishing)
        val user = app.userBean!!
        // The saved fields are read back from app.userBean, so a successful save must also update
        // the in-memory user.
        assertEquals(listOf("南山新人", "男", "爱看海", "深圳"), listOf(user.nickName, user.gender, user.signature, user.city))
        // The assert message prints the URL on failure. The uploaded avatar must come back as a
        // path under /files/uploads/.
        assertTrue(user.avatarImage, user.avatarImage.contains("/files/uploads/"))
    }

    @Test
    fun feedbackWithThreeImages() {
        Screen.login()
        val set = Robolectric.buildActivity(SetActivity::class.java, fromMe(R.id.ll_set)).setup().get()
        set.viewBinding.llFeedback.performClick()
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(set).nextStartedActivity).setup().get()
        val b = feedback.viewBinding
        // Empty content is refused before any photo is chosen.
        toastAfter(b.stvAdd, "请输入内容")
        gallery(3)
        // The feedback grid is laid out so that the add tile at position 0 has a view holder to
        // tap.
        b.rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        b.rv.layout(0, 0, 1080, 800)
        pick(feedback, 3) { b.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fl_add)!!.performClick() }
        Screen.waitFor { b.rv.adapter!!.itemCount == 3 } // three photos, no add tile left
        b.et.setText("希望增加夜景路线")
        b.stvAdd.performClick()
        // The upload and the submit run asynchronously, so the test waits for the toast instead of
        // checking it right after the click.
        Screen.waitFor { Screen.lastToast() == "发布成功" }
        Screen.advance(1000)
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun changePasswordFromMe() {
        newUser("17090000006")
        val intent = fromMe(R.id.ll_pwd)
        // The intent's from extra must be TYPE_RESET; the 0 default makes a missing extra fail.
        assertEquals(ChangePwdActivity.TYPE_RESET, intent.getIntExtra("from", 0))
        val screen = Robolectric.buildActivity(ChangePwdActivity::class.java, intent).setup().get()
        val b = screen.viewBinding
        toastAfter(b.stvConfirm, "请输入手机号")
        b.etPhone.setText("17090000006")
        toastAfter(b.stvConfirm, "请输入验证码")
        b.etCode.setText("1")
        toastAfter(b.stvConfirm, "请输入密码")
        b.etPwd.setText("12345")
        // "12345" gets the same toast as an empty password, while "abc123" passes this screen's
        // check and reaches the server.
        toastAfter(b.stvConfirm, "请输入密码")
        b.ivEye.performClick()
        // The eye toggles the field to visible text.
        assertTrue(b.etPwd.transformationMethod is HideReturnsTransformationMethod)
        b.etPwd.setText("abc123")
        // Code "1" is not the one sent, so the server rejects it.
        toastAfter(b.stvConfirm, "验证码错误或已过期")
        toastAfter(b.tvSecond, "发送成功")
        // A successful send starts the countdown label at 60 seconds.
        assertEquals("60s重试", b.tvSecond.text.toString())
        b.etCode.setText(Backend.sms("17090000006"))
        toastAfter(b.stvConfirm, "设置成功")
        Screen.advance(1000)
        assertTrue(screen.isFinishing)
        // The new password must now log in and return a token.
        assertTrue(runBlocking { NetWorker.loginByPwd("17090000006", "abc123") }.token.isNotEmpty())
    }

    @Test
    fun changeMobile() {
        newUser("17090000007")
        val id = app.userBean!!.id
        val screen = Robolectric.buildActivity(ChangeMobileActivity::class.java, fromMe(R.id.ll_phone)).setup().get()
        val b = screen.viewBinding
        // Both the send button and confirm check the phone field first.
        toastAfter(b.tvSecond, "请输入手机号")
        toastAfter(b.stvConfirm, "请输入手机号")
        b.etPhone.setText("13800000001")
        toastAfter(b.stvConfirm, "请输入验证码")
        // A mobile already bound to an account is refused, and the countdown does not start, so
        // the label stays unchanged.
        toastAfter(b.tvSecond, "该手机号已被绑定")
        assertEquals("获取验证码", b.tvSecond.text.toString())
        b.etPhone.setText("17090000017")
        toastAfter(b.tvSecond, "发送成功")
        b.etCode.setText(Backend.sms("17090000017"))
        toastAfter(b.stvConfirm, "更改成功")
        Screen.advance(1000)
        assertTrue(screen.isFinishing)
        // Logging in by code with the new mobile returns the same user id, so the mobile moved to
        // the existing account and no new account was made.
        newUser("17090000017")
        assertEquals(id, app.userBean!!.id)
    }

    @Test
    fun settingsTextsUpdateCacheAndLogout() {
        Screen.login()
        val set = Robolectric.buildActivity(SetActivity::class.java, fromMe(R.id.ll_set)).setup().get()
        val b = set.viewBinding
        // The wait uses peek, which leaves the intent in place, because a row may start its screen
        // after the click returns.
        fun opened(row: View): Intent {
            row.performClick()
            Screen.waitFor { shadowOf(set).peekNextStartedActivity() != null }
            return shadowOf(set).nextStartedActivity
        }
        // These three rows each open WebActivity with a title and HTML content.
        for ((row, title) in listOf(b.llAbout to "服务协议", b.llPrivacy to "隐私政策", b.llUpload to "上传须知")) {
            val web = opened(row)
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            assertEquals(title, web.getStringExtra("title"))
            assertTrue(web.getStringExtra("content")!!.contains("<p>"))
        }
        assertEquals(FeedbackActivity::class.java.name, opened(b.llFeedback).component!!.className)
        toastAfter(b.llUpdate, "当前已是最新版本")
        // A file in externalCacheDir must be gone after clearing the cache.
        val cached = File(set.externalCacheDir, "old.jpg").apply { writeText("x") }
        toastAfter(b.llClear, "清除成功")
        assertFalse(cached.exists())
        // Logout finishes the screen, clears loginBean and stores an empty login_token.
        b.stvLogout.performClick()
        assertTrue(set.isFinishing)
        assertEquals(null, app.loginBean)
        assertEquals("", SpUtil.instance.getString("login_token"))
    }

    @Test
    fun deleteAccount() {
        newUser("17090000010")
        // The login is kept so it can be restored after deletion, to show the server no longer
        // accepts it.
        val stale = app.loginBean
        val set = Robolectric.buildActivity(SetActivity::class.java, fromMe(R.id.ll_set)).setup().get()
        toastAfter(set.viewBinding.llZhuxiao, "注销成功")
        assertTrue(set.isFinishing)
        assertEquals(null, app.loginBean)
        app.loginBean = stale
        // With the old login restored, myInfoGet must fail.
        assertTrue(runCatching { runBlocking { NetWorker.myInfoGet() } }.isFailure)
    }
}
