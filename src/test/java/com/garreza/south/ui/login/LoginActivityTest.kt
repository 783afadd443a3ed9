/*
 * Robolectric tests of SMS-code login, password login, the forgotten-password reset and the
 * clearing of a stale login. open reaches LoginActivity the way a logged-out user does: it taps
 * the me tab in MainActivity and builds the screen from the intent that click started. Results are
 * read from toasts through toastAfter, from BaseApplication's loginBean and userBean, and from the
 * "login_token" string in SpUtil. SMS codes come from Backend.sms. NetWorker is called directly
 * under runBlocking to prepare and verify an account.
 */
package com.garreza.south.ui.login

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.garreza.south.Backend
import com.garreza.south.BaseApplication
import com.garreza.south.Screen
import com.garreza.south.bean.LoginBean
import com.garreza.south.net.NetWorker
import com.garreza.south.ui.admin.ChangePwdActivity
import com.garreza.south.ui.main.MainActivity
import com.garreza.south.util.SpUtil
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

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val app get() = BaseApplication.baseApplication

    @Before
    fun setUp() = Screen.fresh()

    /** The "me" tab's login gate, as a logged-out user meets it. */
    private fun open(): LoginActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.viewBinding.llAdmin.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    /**
     * ShadowToast.reset clears earlier toasts, so a match must come from this click and not from
     * an earlier toast with the same text.
     */
    private fun toastAfter(click: View, text: String) {
        ShadowToast.reset()
        click.performClick()
        Screen.waitFor { Screen.lastToast() == text }
    }

    @Test
    fun loginBySmsCode() {
        val login = open()
        val b = login.viewBinding
        // With no phone number, both send-code and login stop at the phone check. Once a phone is
        // set, login stops at the code check next.
        toastAfter(b.tvSecond, "请输入手机号")
        toastAfter(b.stvLogin, "请输入手机号")
        b.etPhone.setText("13800000000")
        toastAfter(b.stvLogin, "请输入验证码")
        toastAfter(b.tvSecond, "发送成功")
        // Sending starts a 60-second countdown that disables the button. It reads 59 after 1 s,
        // and after 60 s in total it shows its idle text and is clickable again.
        assertEquals("60s重试", b.tvSecond.text.toString())
        assertFalse(b.tvSecond.isClickable)
        Screen.advance(1000)
        assertEquals("59s重试", b.tvSecond.text.toString())
        Screen.advance(59000)
        assertEquals("获取验证码", b.tvSecond.text.toString())
        assertTrue(b.tvSecond.isClickable)
        b.etCode.setText(Backend.sms("13800000000"))
        // A correct code still needs the agreement box checked. After that, login finishes the
        // screen and the stored string contains the session token.
        toastAfter(b.stvLogin, "请阅读并同意下方协议")
        b.scb.isChecked = true
        b.stvLogin.performClick()
        Screen.waitFor { login.isFinishing }
        assertTrue(SpUtil.instance.getString("login_token").contains(app.loginBean!!.token))
        assertEquals("旅行者小南", app.userBean!!.nickName)
    }

    @Test
    fun loginByPasswordWithEyeAndWrongPassword() {
        val login = open()
        val b = login.viewBinding
        // Password mode swaps the title, hides the code row, and shows the password row and the
        // forgot link. Switching again later restores the code row.
        b.tvSwitch.performClick()
        assertEquals("密码登录", b.tvTitle.text.toString())
        assertEquals(View.GONE, b.sllCode.visibility)
        assertEquals(View.VISIBLE, b.sllPwd.visibility)
        assertEquals(View.VISIBLE, b.tvForget.visibility)
        b.etPhone.setText("13800000000")
        b.scb.isChecked = true
        toastAfter(b.stvLogin, "请输入密码")
        b.etPwd.setText("654321")
        // The first eye click shows the password in plain text, and the second hides it again.
        b.ivEye.performClick()
        assertTrue(b.etPwd.transformationMethod is HideReturnsTransformationMethod)
        b.ivEye.performClick()
        assertTrue(b.etPwd.transformationMethod is PasswordTransformationMethod)
        // A wrong password keeps the screen open and loginBean null. "123456" then logs the same
        // number in.
        toastAfter(b.stvLogin, "手机号或密码错误")
        assertFalse(login.isFinishing)
        assertEquals(null, app.loginBean)
        b.etPwd.setText("123456")
        b.stvLogin.performClick()
        Screen.waitFor { login.isFinishing }
        assertEquals("走遍南山的每一个角落", app.userBean!!.signature)
        b.tvSwitch.performClick()
        assertEquals("验证码登录", b.tvTitle.text.toString())
        assertEquals(View.VISIBLE, b.sllCode.visibility)
    }

    @Test
    fun forgotPasswordFromLogin() {
        val mobile = "17090000005" // signed up by SMS code, never set a password
        // Sending a code and logging in with it through NetWorker creates the account with no
        // password, so the reset below sets its first one.
        runBlocking { NetWorker.sendCode(mobile, "1"); NetWorker.loginByCode(mobile, Backend.sms(mobile)) }
        val login = open()
        login.viewBinding.tvSwitch.performClick()
        login.viewBinding.tvForget.performClick()
        val intent = shadowOf(login).nextStartedActivity
        // The forgot link passes from = TYPE_FORGET. The reset needs the phone, a fresh code and
        // the new password.
        assertEquals(ChangePwdActivity.TYPE_FORGET, intent.getIntExtra("from", 0))
        val screen = Robolectric.buildActivity(ChangePwdActivity::class.java, intent).setup().get()
        val b = screen.viewBinding
        b.etPhone.setText(mobile)
        toastAfter(b.tvSecond, "发送成功")
        b.etCode.setText(Backend.sms(mobile))
        b.etPwd.setText("xyz789")
        toastAfter(b.stvConfirm, "请重新登录")
        // The screen finishes one second after the confirmation toast, and the new password then
        // logs in directly.
        Screen.advance(1000)
        assertTrue(screen.isFinishing)
        assertTrue(runBlocking { NetWorker.loginByPwd(mobile, "xyz789") }.token.isNotEmpty())
    }

    @Test
    fun staleLoginIsClearedAndOpensLogin() {
        // A login with made-up values is set before MainActivity starts. Starting must clear it,
        // show a toast, empty the stored token and start LoginActivity from the application, which
        // needs FLAG_ACTIVITY_NEW_TASK outside an activity.
        app.loginBean = LoginBean("stale", "key")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.waitFor { app.loginBean == null }
        assertEquals("请先登录", Screen.lastToast())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals("", SpUtil.instance.getString("login_token"))
    }
}
