/*
 * Robolectric tests of WebActivity, showing either an HTML string or a URL. Each test builds the
 * activity with open, which passes one of the two and leaves the other null. Results are read
 * through the shadow WebView: the last loadDataWithBaseURL call for content, and the last loaded
 * URL plus the chrome client's progress and custom-view callbacks for links. back sends a real
 * back key-down, so the activity's own onKeyDown chooses between leaving full screen, going back
 * in history and finishing.
 */
package com.garreza.south.ui.home

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.garreza.south.R
import com.garreza.south.Screen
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

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Before
    fun setUp() = Screen.fresh()

    /** Starts the viewer with the extras WebActivity.start puts in. */
    private fun open(title: String, url: String?, content: String?): WebActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("title", title).putExtra("url", url).putExtra("content", content)
        // setup() runs create, start, post-create, resume and visible, so the page load has
        // already been issued when open returns.
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    /**
     * The Boolean that onKeyDown returns is ignored; callers read the effect from isFinishing and
     * goBackInvocations instead.
     */
    private fun back(activity: WebActivity) = activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

    @Test
    fun contentShowsAsHtmlUnderItsTitleAndCloseFinishes() {
        val activity = open("富文本", null, "<p>南山<img src=\"a.png\"></p>")
        assertEquals("富文本", activity.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        val page = shadowOf(activity.findViewById<WebView>(R.id.cwv)!!).lastLoadDataWithBaseURL
        // The given img tag has no style, so finding the max-width style proves the activity
        // rewrote the images to fit the view width while keeping the text.
        assertTrue(page.data.contains("南山") && page.data.contains("style=\"max-width:100%;height:auto\""))
        assertEquals("text/html", page.mimeType)
        activity.findViewById<View>(R.id.iv_close)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun urlLoadsWithProgressAndBackWalksTheHistoryFirst() {
        val activity = open("链接", "https://example.com/a", null)
        val web = shadowOf(activity.findViewById<WebView>(R.id.cwv)!!)
        val bar = activity.findViewById<ProgressBar>(R.id.pb)!!
        assertEquals("https://example.com/a", web.lastLoadedUrl)
        // A mid-load progress of 40 must make the bar visible and set it to exactly 40.
        web.webChromeClient.onProgressChanged(null, 40)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(40, bar.progress)
        web.performSuccessfulPageLoadClientCallbacks()
        web.webChromeClient.onProgressChanged(null, 100)
        // At 100 the bar becomes INVISIBLE rather than GONE, so it keeps its layout space.
        assertEquals(View.INVISIBLE, bar.visibility)
        // the stand-in WebView's title is the URL, so the given title stays
        assertEquals("链接", activity.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // With history available, back goes one page back and stays open. Once canGoBack is false,
        // the on-screen back arrow finishes instead.
        web.setCanGoBack(true)
        back(activity)
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)
        web.setCanGoBack(false)
        activity.findViewById<View>(R.id.iv_back)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fullScreenVideoTurnsLandscapeAndHoldsBackUntilItEnds() {
        val activity = open("链接", "https://example.com/v", null)
        val chrome = shadowOf(activity.findViewById<WebView>(R.id.cwv)!!).webChromeClient
        val player = View(activity)
        // The callback is null. The player view must be moved into fl while rl is hidden and the
        // orientation forced to landscape.
        chrome.onShowCustomView(player, null)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rl)!!.visibility)
        assertEquals(activity.findViewById<View>(R.id.fl), player.parent)
        // Back is swallowed while full screen is showing. Only after onHideCustomView restores
        // portrait and rl does a second back finish.
        back(activity)
        assertFalse(activity.isFinishing)
        chrome.onHideCustomView()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rl)!!.visibility)
        back(activity)
        assertTrue(activity.isFinishing)
    }
}
