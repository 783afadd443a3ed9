/*
 * A WebView that installs its own page and chrome clients. These clients pass page-finished,
 * progress and full-screen custom view events to one optional OnWebOuterListener. The listener can
 * be set at any time and applies to later events. While it is null, only the default client
 * handling runs.
 */
package com.garreza.south.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class ClientWebView : WebView {
    var onWebOuterListener: OnWebOuterListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    init {
        // Replacing webViewClient or webChromeClient elsewhere would stop the matching events from
        // reaching onWebOuterListener.
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onWebOuterListener?.onComplete(view, url)
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                onWebOuterListener?.onProgress(view, newProgress)
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // The listener is told before the default handling runs, both when a custom view
                // is shown and when it is hidden.
                onWebOuterListener?.onShowCustomView(view)
                super.onShowCustomView(view, callback)
            }

            override fun onHideCustomView() {
                onWebOuterListener?.onHideCustomView()
                super.onHideCustomView()
            }
        }
        settings.apply {
            //将图片调整到适合WebView的大小,true:适应于页面宽度
            loadWithOverviewMode = true
            //是否支持JS
            javaScriptEnabled = true
            //DOM配置
            domStorageEnabled = true
            //混合内容
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            blockNetworkImage = false
        }
    }

    interface OnWebOuterListener {
        fun onComplete(view: WebView?, url: String?)

        fun onProgress(view: WebView?, progress: Int)

        fun onShowCustomView(view: View?)

        fun onHideCustomView()
    }
}
