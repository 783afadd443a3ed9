/*
 * Works as an in-app browser that either loads a URL or renders HTML content supplied by the
 * caller. start passes the title, URL and content as extras, and afterCreate reads them back and
 * attaches a ClientWebView listener. In URL mode that listener drives the progress bar and the
 * title. A custom view shown by the page is moved into a fullscreen landscape container. The
 * mShowVideo flag is shared by onShowCustomView, goBack and quitFullscreen: back navigation is
 * ignored while it is set, and quitFullscreen restores portrait only if the flag was set.
 */
package com.garreza.south.ui.home

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import com.garreza.south.databinding.ActivityWebBinding
import com.garreza.south.ui.BaseActivity
import com.garreza.south.util.CommonUtil
import com.garreza.south.util.RegexUtil
import com.garreza.south.widget.ClientWebView

/**
 * @use 浏览器
 */
class WebActivity : BaseActivity<ActivityWebBinding>(ActivityWebBinding::inflate) {

    companion object {
        /**
         * The extra keys must match those read in afterCreate; a null or blank url selects HTML
         * content mode.
         */
        fun start(context: Context, title: String, url: String?, content: String?) {
            Intent().also {
                it.setClass(context, WebActivity::class.java)
                it.putExtra("title", title)
                it.putExtra("url", url)
                it.putExtra("content", content)
                context.startActivity(it)
            }
        }
    }

    override fun getViewsToAddMargin() = listOf(viewBinding.rlTitle)

    /**
     * True while a custom view sits in fl; it disables goBack and gates quitFullscreen.
     */
    private var mShowVideo = false

    override fun afterCreate() {
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        val content = intent.getStringExtra("content")
        with(viewBinding) {
            tvTitle.text = title
            ivBack.setOnClickListener { goBack() }
            ivClose.setOnClickListener { finish() }
            cwv.onWebOuterListener = object : ClientWebView.OnWebOuterListener {
                // Captures the launch URL and title so the callbacks use them rather than
                // onComplete's own url argument.
                val urlParam = url
                val titleParam = title
                override fun onProgress(view: WebView?, progress: Int) {
                    // Progress is shown only in URL mode; at 100 the bar becomes INVISIBLE,
                    // keeping its space, and otherwise it is made visible and updated.
                    if (! urlParam.isNullOrBlank()) {
                        if (progress == 100) {
                            pb.visibility = View.INVISIBLE
                        } else {
                            if (pb.visibility != View.VISIBLE) {
                                pb.visibility = View.VISIBLE
                            }
                            pb.progress = progress
                        }
                    }
                }
                override fun onComplete(view: WebView?, url: String?) {
                    if (! urlParam.isNullOrBlank()) {
                        val pageTitle = view?.title
                        // The page's own title is used unless it is blank or matches
                        // RegexUtil.isURL, so a page titled with its address falls back to the
                        // title passed in.
                        if (! pageTitle.isNullOrBlank() && ! RegexUtil.isURL(pageTitle)) {
                            tvTitle.text = pageTitle
                        } else {
                            tvTitle.text = titleParam
                        }
                    }
                }
                // Forces landscape fullscreen, hides the normal layout rl and hosts the page's
                // view in fl.
                override fun onShowCustomView(view: View?) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    rl.visibility = View.GONE
                    fl.visibility = View.VISIBLE
                    fl.addView(view)
                    mShowVideo = true
                }
                override fun onHideCustomView() {
                    quitFullscreen()
                }
            }
            // Blank URL means the content is rendered as HTML with a null base URL, after
            // CommonUtil.dealImg is applied with the screen width and a literal substring is
            // replaced.
            if (url.isNullOrBlank()) {
                cwv.loadDataWithBaseURL(null, CommonUtil.dealImg(content, CommonUtil.getScreenWidth()).replace("20200622202242#9-bugly", "202006222022429-bugly"), "text/html", "utf-8", null)
            } else {
                cwv.loadUrl(url)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed here, and goBack decides between web history and
        // finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun goBack() {
        // While a video is fullscreen, back does nothing; leaving fullscreen relies on
        // onHideCustomView.
        if (! mShowVideo) {
            if (viewBinding.cwv.canGoBack()) {
                viewBinding.cwv.goBack()
            } else {
                finish()
            }
        }
    }

    private fun quitFullscreen() {
        val binding = viewBinding
        // The guard keeps repeated hide callbacks from forcing portrait or clearing flags when no
        // custom view is shown.
        if (! mShowVideo) {
            return
        }
        mShowVideo = false
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding.fl.visibility = View.GONE
        binding.fl.removeAllViews()
        binding.rl.visibility = View.VISIBLE
    }
}
