/*
 * Sets up a WebView for in-app pages and decides where its link clicks go. webViewSetting applies
 * fixed settings, wipes cookies and cache based on a flag kept through MMKVUtil, installs
 * MyWebViewClient and an alert-swallowing chrome client, and then records isWebPay in this
 * singleton. MyWebViewClient reads that shared isWebPay on every navigation, so the most recent
 * webViewSetting call decides how non-web schemes are handled for every client instance.
 * addHtmlHeader stands apart and only wraps HTML fragments.
 */
package com.ellerix.chatart.utils

import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ellerix.core.ext.logd
import java.io.File

object WebViewUtil {
    /**
     * Key of the persisted wipe flag; nothing here ever writes false to it, so once set it stays
     * set.
     */
    private const val CLEAR_CACHE = "CLEAR_CACHE"

    /**
     * Marks the wipe as done so later calls that pass isClearCache false skip it.
     */
    private fun clearCache() {
        MMKVUtil.encode(CLEAR_CACHE, true)
    }

    private fun isClearCache() = MMKVUtil.decodeBoolean(CLEAR_CACHE)
    /**
     * Wraps a fragment in an html element with a fixed, non-zoomable viewport and CSS that caps
     * body and image width at the screen, so wide content wraps instead of scrolling sideways; no
     * head or body tag is added and content is inserted unescaped.
     */
    fun addHtmlHeader(content: String): String {
        return "<html>" + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\" />" +
                "<style>" +
                "body{max-width:100%;word-wrap:break-word;margin:0;padding:0;}" +
                "img{ max-width:100%; height:auto}" +
                "</style>" + content + " </html>"
    }

    /**
     * Shared by all MyWebViewClient instances and overwritten on each webViewSetting call, so two
     * WebViews set up with different values both follow the later one.
     */
    private var isWebPay = false

    fun webViewSetting(
        context: Context,
        webView: WebView,
        needSetWebViewClient: Boolean = true,
        isClearCache: Boolean = false,
        isWebPay: Boolean = false,
    ) {
        val setting = webView.settings
        setting.pluginState = WebSettings.PluginState.ON
        setting.setSupportZoom(false)
        setting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        setting.loadWithOverviewMode = true
        setting.blockNetworkImage = false
        setting.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        setting.javaScriptEnabled = true
        setting.javaScriptCanOpenWindowsAutomatically = true
        setting.useWideViewPort = true
        setting.builtInZoomControls = false
        setting.displayZoomControls = true
        // Normal loads bypass the HTTP cache and always go to the network.
        setting.cacheMode = WebSettings.LOAD_NO_CACHE
        setting.domStorageEnabled = true
        setting.setDatabaseEnabled(true)
        setting.setGeolocationEnabled(false)
        setting.setDatabaseEnabled(true)

        val cacheDirPath: String
        val cacheDir: File? = context.cacheDir
        if (cacheDir != null) {
            cacheDirPath = cacheDir.absolutePath
            setting.domStorageEnabled = true
            setting.setDatabaseEnabled(true)

        }


        // Cookies and cache are wiped on the first run, or whenever the caller asks for it
        if (isClearCache() && !isClearCache) {

        } else {
            // The flag is set before the cookie and cache calls, so it is already marked even if
            // one of them throws.
            clearCache()
            // CookieSyncManager.getInstance throws unless createInstance ran first; sync then
            // pushes the cookie removal to storage.
            CookieSyncManager.createInstance(context)
            CookieManager.getInstance().removeAllCookie()
            CookieSyncManager.getInstance().sync()
            webView.clearCache(true)
        }

        webView.setVerticalScrollbarOverlay(false)
        webView.setHorizontalScrollbarOverlay(false)
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        // Pass false when the caller installs its own client; the link routing in MyWebViewClient
        // then does not apply.
        if (needSetWebViewClient) {
            webView.webViewClient = MyWebViewClient(context)
        }
        // Swallows JS alerts without showing a dialog
        webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Confirming resolves the page's alert() call so its script goes on, and returning
                // true keeps the WebView from showing its own dialog.
                result?.confirm()
                return true
            }
        }
        this.isWebPay = isWebPay
    }

    class MyWebViewClient(val context: Context) :
        WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            "onReceivedError ${error?.errorCode}".logd("H5Activity")
            "onReceivedError ${error?.description}".logd("H5Activity")
        }

        override fun shouldOverrideUrlLoading(
            view: WebView, request: WebResourceRequest
        ): Boolean {
            try {
                val url = request.url.toString()
                ("2shouldOverrideUrlLoading $url").logd("H5Activity")
                if (!url.startsWith("http://")
                    && !url.startsWith("https://")
                    && isWebPay
                ) {
                    val intent = parseBrowsableIntent(url)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    return true
                }
                if (url.startsWith("intent://")) {
                    val intent = parseBrowsableIntent(url)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    return true
                }
                view.loadUrl(url)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // After a failure, true drops the URL, while false lets the WebView try to load it
            // itself.
            return isWebPay

        }

        /**
         * Intent.parseUri throws URISyntaxException on malformed input, which the caller's catch
         * handles. Adding the browsable category and clearing component and selector means only
         * activities that accept browsable links can receive the intent, not a class named inside
         * the URL.
         */
        private fun parseBrowsableIntent(url: String): Intent {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            return intent
        }
    }

}
