/*
 * Robolectric tests of StartActivity, the launcher screen, on a first run and on later runs. On a
 * first run, an agreement dialog shows after 2 s. Agreeing records agreement_shown and opens
 * MainActivity, refusing finishes without starting anything, and the dialog's two links open
 * WebActivity with fetched texts. Later runs set agreement_shown before launch and show the splash
 * media that home/loading returns. For an image this is a countdown skip label; for a video it is
 * a SurfaceView whose surface the test creates through the shadow holder. Every later-run path,
 * including a failed request or video, must start MainActivity and finish.
 */
package com.garreza.south.ui.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import com.garreza.south.Backend
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.ui.home.WebActivity
import com.garreza.south.ui.main.MainActivity
import com.garreza.south.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @Before
    fun setUp() = Screen.fresh()

    /**
     * Set by launch, so a test can drive the lifecycle past the splash.
     */
    private lateinit var controller: ActivityController<StartActivity>

    private fun launch(): StartActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Taking the package's launch intent proves that StartActivity is the launcher entry.
        assertEquals(StartActivity::class.java.name, intent.component!!.className)
        controller = Robolectric.buildActivity(StartActivity::class.java, intent)
        return controller.setup().get()
    }

    @Test
    fun firstRunAgreementLeadsToMain() {
        val activity = launch()
        Screen.advance(2000)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // the card spans the screen less its margins, not the width of its title
        assertEquals(activity.window.decorView.width, dialog.window!!.decorView.width)
        dialog.findViewById<View>(R.id.tv_agree)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // The stored flag makes later runs skip the dialog.
        assertTrue(SpUtil.instance.getBoolean("agreement_shown"))
    }

    @Test
    fun refusingFinishes() {
        val activity = launch()
        Screen.advance(2000)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_refuse)!!.performClick()
        assertTrue(activity.isFinishing)
        // Refusing starts nothing, so the started-activity list stays empty.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun agreementLinksOpenTheTexts() {
        val activity = launch()
        Screen.advance(2000)
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content)!!
        // The first two ClickableSpans are the two agreement texts. Each click may fetch its text
        // first, so the test waits for a started intent and then checks the title and an h3
        // heading in the content.
        val links = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        for ((link, title) in listOf(links[0] to "服务协议", links[1] to "隐私政策")) {
            link.onClick(content)
            Screen.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            val web = shadowOf(activity).nextStartedActivity
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            assertEquals(title, web.getStringExtra("title"))
            assertTrue(web.getStringExtra("content")!!.contains("<h3>$title</h3>"))
        }
        // fetched once, a text opens at once on the next tap
        links[0].onClick(content)
        assertEquals("服务协议", shadowOf(activity).nextStartedActivity.getStringExtra("title"))
    }

    /** A later run: the splash media that home/loading answers, waiting for the request. */
    private fun laterRun(): Pair<StartActivity, View> {
        // Setting the flag before launch skips the dialog and goes to the splash request.
        SpUtil.instance.putBoolean("agreement_shown", true)
        val activity = launch()
        val jump = activity.findViewById<View>(R.id.stv_jump)!!
        return activity to jump
    }

    /**
     * peek leaves the intent in the list, so reachedMain can be checked repeatedly without using
     * it up.
     */
    private fun reachedMain(activity: StartActivity) =
        shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    @Test
    fun laterRunsShowTheImageCountDownAndPassToMain() {
        val (activity, jump) = laterRun()
        Screen.waitFor { jump.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_pic)!!.visibility)
        // The label counts down from 3 and reads 1 after 2 s. Main is not started yet, and it is
        // started by 4.1 s with the activity finishing.
        assertEquals("3s跳过", (jump as TextView).text.toString())
        Screen.advance(2000)
        assertEquals("1s跳过", jump.text.toString())
        assertFalse(reachedMain(activity))
        Screen.advance(2100)
        assertTrue(reachedMain(activity) && activity.isFinishing)
    }

    @Test
    fun splashRequestThatFailsPassesToMain() {
        val base = System.getProperty("api.base.url")
        // ServerSocket(0) takes a free port and closes it at once, so the base URL points at a
        // port with no listener. The splash request then fails.
        System.setProperty("api.base.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/api/")
        try {
            val (activity, _) = laterRun()
            Screen.waitFor { reachedMain(activity) }
        } finally {
            System.setProperty("api.base.url", base)
        }
    }

    @Test
    fun skipLeavesTheSplashAtOnce() {
        val (activity, jump) = laterRun()
        Screen.waitFor { jump.visibility == View.VISIBLE }
        jump.performClick()
        assertTrue(reachedMain(activity) && activity.isFinishing)
        // Removes the main intent that skip started, so the later check sees only new starts.
        shadowOf(activity).nextStartedActivity
        // the countdown ends with the splash and opens no second main screen
        controller.pause().stop().destroy()
        Screen.advance(4000)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /** Sets the splash media on the stand-in as its operator does; home/loading answers it. */
    private fun setSplash(url: String) = (URL("${Backend.url}api/admin/loading").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        outputStream.use { it.write("{\"backgroundImage\":\"$url\"}".toByteArray()) }
        assertEquals(200, responseCode)
    }

    /** A later run with a video splash: the surface appears, and the test gives it its surface. */
    private fun videoRun(playable: Boolean): Pair<StartActivity, View> {
        val url = "${Backend.url}files/splash.mp4"
        // Only a playable run registers media info for the URL: 5000 ms long with no preparation
        // delay. Without it the video cannot play, which videoThatFailsPassesToMain relies on.
        if (playable) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(5000, 0))
        setSplash(url)
        try {
            val run = laterRun()
            val sv = run.first.findViewById<SurfaceView>(R.id.sv)!!
            Screen.waitFor { sv.visibility == View.VISIBLE }
            val holder = shadowOf(sv).fakeSurfaceHolder
            // Playback waits for the surface, so each registered callback gets surfaceCreated the
            // way the system would call it.
            holder.callbacks.forEach { it.surfaceCreated(holder) }
            return run
        } finally {
            // The finally block puts the image splash back even if the wait fails.
            setSplash("/files/splash.png")
        }
    }

    @Test
    fun videoSplashPlaysToMainWithSkipAfterThreeSeconds() {
        val (activity, jump) = videoRun(true)
        // The skip label stays GONE through 2.9 s and shows by 3.1 s. The 5 s video then ends by
        // 5.1 s and opens main.
        Screen.advance(2900)
        assertEquals(View.GONE, jump.visibility)
        Screen.advance(200)
        assertEquals(View.VISIBLE, jump.visibility)
        assertFalse(reachedMain(activity))
        Screen.advance(2000)
        assertTrue(reachedMain(activity) && activity.isFinishing)
    }

    @Test
    fun videoSplashLeftAndReturnedToStillPlaysToMain() {
        val (activity, _) = videoRun(true)
        val holder = shadowOf(activity.findViewById<SurfaceView>(R.id.sv)!!).fakeSurfaceHolder
        // Destroying and re-creating the surface, as leaving and returning would, must still end
        // at main within 5.2 s.
        holder.callbacks.forEach { it.surfaceDestroyed(holder) }
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        Screen.advance(5200)
        assertTrue(reachedMain(activity))
    }

    @Test
    fun videoThatFailsPassesToMain() {
        val (activity, _) = videoRun(false)
        // An unregistered video fails, and main opens within 200 ms.
        Screen.advance(200)
        assertTrue(reachedMain(activity))
    }
}
