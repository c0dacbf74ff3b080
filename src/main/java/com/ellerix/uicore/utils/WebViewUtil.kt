/*
 * Prepares web content for display. addHtmlHeader wraps an HTML fragment in a page with a fixed
 * device-width viewport and CSS that keeps text and images within the screen width. webViewSetting
 * configures a given WebView's settings, scrollbars and clients in one call. The settings enable
 * JavaScript and DOM storage, turn off zoom and caching, and forbid mixed HTTP and HTTPS content.
 * The installed client logs load errors, cancels any page with an SSL error, and loads each
 * navigated link in the same view.
 */
package com.ellerix.uicore.utils

import android.content.Context
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ellerix.uicore.ext.logd
import java.io.File

object WebViewUtil {

    /**
     * Content is inserted after the style block without escaping, so it must already be HTML; the
     * result ends with a space and the closing html tag.
     */
    fun addHtmlHeader(content:String): String {
        val header =
            "<html><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\" />" +
                    "<style>body{max-width:100%;word-wrap:break-word;margin:0;padding:0;}img{ max-width:100%; height:auto}</style>"
       return "$header$content </html>"
    }

    /**
     * Call this before the first load so the settings and clients apply to it; the context is only
     * read for its cache directory.
     */
    fun webViewSetting(
        context: Context, webView: WebView) {
        // 获取设置对象
        val settings = webView.settings
        //显示插件
        //显示插件
        settings.pluginState = WebSettings.PluginState.ON

        //是否支持缩放

        //是否支持缩放
        settings.setSupportZoom(false)
        //这个属性是设置页面字体适应自动应窗口,这就导致在页面图片全部显示完之前,会有一个文字缩放的过程,会看到一个文字缩放的动画，有的时候，体验不好。

        //这个属性是设置页面字体适应自动应窗口,这就导致在页面图片全部显示完之前,会有一个文字缩放的过程,会看到一个文字缩放的动画，有的时候，体验不好。
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //自适应屏幕

        //自适应屏幕
        settings.loadWithOverviewMode = true
        // 设置是否阻止网络图片
        settings.blockNetworkImage = false

        //不允许Https Http混用
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        //支持js
        //支持js
        settings.javaScriptEnabled = true
        //支持自动弹窗
        //支持自动弹窗
        settings.javaScriptCanOpenWindowsAutomatically = true
        //自适应屏幕

        //自适应屏幕
        settings.useWideViewPort = true
        settings.builtInZoomControls = false
        settings.displayZoomControls = true
        //缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。

        //缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.setGeolocationEnabled(false)
        settings.databaseEnabled = true
        val cacheDir: File? = context.cacheDir
        if (cacheDir != null) {
            cacheDir.absolutePath
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
        }
        // Scrollbars are hidden in both directions, so the page scrolls with no visible indicator.
        webView.setVerticalScrollbarOverlay(false)
        webView.setHorizontalScrollbarOverlay(false)
        webView.setVerticalScrollBarEnabled(false)
        webView.setHorizontalScrollBarEnabled(false)
        // 设置Wel具View如何客户端
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                "onReceivedError$error".logd()
            }

            // Cancelling the handler refuses the load on every certificate problem after logging
            // the primary error code and URL; no branch lets the page proceed.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                val primaryError = error?.primaryError
                val url = error?.url
                "sslError $primaryError url=$url".logd()
                handler?.cancel()
            }

            // Loading the URL here and returning true keeps every navigation, link taps included,
            // inside this WebView instead of handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean  {
                view.loadUrl(request.url.toString())
                return true
            }
        }

        webView.webChromeClient = object : WebChromeClient() {}
    }
}
