package com.selrinor.chatai.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selrinor.chatai.ext.logd

object WebViewUtil {

    private const val CLEAR_CACHE = "CLEAR_CACHE"

    /**
     * Only records in MMKV that clearing has happened; webViewSetting does the actual cookie and
     * cache removal.
     */
    private fun clearCache(){
        MMKVUtil.encode(CLEAR_CACHE, true)
    }

    private fun isClearCache(): Boolean{
        return MMKVUtil.decodeBoolean(CLEAR_CACHE)
    }

    /**
     * 为html添加头部，兼容图片展示
     */
    fun addHtmlHeader(content: String): String {
        // Adds a fixed-width viewport and CSS that caps images at the page width. For "<p>hi</p>"
        // the result is "<html><meta …/><style>…</style><p>hi</p> </html>".
        val bodyHTML = StringBuilder()
        bodyHTML.append("<html>")
        bodyHTML.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\" />")
        bodyHTML.append("<style>body{max-width:100%;word-wrap:break-word;margin:0;padding:0;}img{ max-width:100%; height:auto}</style>")
        bodyHTML.append(content)
        bodyHTML.append(" </html>")
        return bodyHTML.toString()
    }

    /**
     * 处理支付宝和intent跳转
     */
    class MyWebViewClient(val context: Context): WebViewClient(){

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            logd("onReceivedError ${error?.errorCode.toString()}", "H5Activity")
            logd("onReceivedError ${error?.description.toString()}", "H5Activity")
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Every branch returns true, even on an exception, so the WebView never handles a
            // navigation itself.
            try {
                val url = request.url.toString()

                logd(("2shouldOverrideUrlLoading $url"), "H5Activity")

                // Matches the scheme anywhere in the URL, not just at the start.
                if(url.contains("alipays://")){
                    // 如果是支付宝地址
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    return true
                } else if(url.contains("intent://")){
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // Clearing component and selector makes the target resolve from the intent's
                    // action and data rather than a component named by the page.
                    intent.component = null
                    intent.selector = null
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    return true
                } else {
                    // Any other URL, http or not, is loaded again in the same WebView.
                    view.loadUrl(url)
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return true
            }
            return false
        }

    }

    /**
     * WebView通用设置
     */
    fun webViewSetting(context: Context, webView: WebView, needSetWebViewClient: Boolean = true, isClearCache: Boolean = false){

        // webView设置------------------ start
        val webViewSetting = webView.settings
        // 设置支持插件
        webViewSetting.setPluginState(WebSettings.PluginState.ON)
        // 不支持用手势或双击缩放
        webViewSetting.setSupportZoom(false)
        webViewSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        // 设置页面自适应屏幕大小
        webViewSetting.setLoadWithOverviewMode(true)
        // Remote images stay allowed.
        webViewSetting.blockNetworkImage = false
        // 不允许加载混合内容
        webViewSetting.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW;
        //支持js，默认是关闭的，这里设置js允许执行
        webViewSetting.javaScriptEnabled = true
        // 支持通过js打开新窗口
        webViewSetting.javaScriptCanOpenWindowsAutomatically = true
        // 支持自适应屏幕
        webViewSetting.useWideViewPort = true
        // 设置是否使用内置的缩放机制
        webViewSetting.builtInZoomControls = false
        webViewSetting.displayZoomControls = true
        // Always fetches from the network, never from the WebView cache.
        webViewSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        webViewSetting.setDomStorageEnabled(true);
        webViewSetting.databaseEnabled = true
        //关闭地理定位
        webViewSetting.setGeolocationEnabled(false)
        webViewSetting.setDatabaseEnabled(true)
        context.cacheDir?.let {
            val path: String = it.absolutePath
            //开启api
            webViewSetting.setDomStorageEnabled(true);
            //开启数据库api
            webViewSetting.setDatabaseEnabled(true);
        }

        // Clears when the stored flag is not true or the caller passes isClearCache; clearCache()
        // then sets the flag, so later calls skip this unless asked.
        if(!isClearCache() || isClearCache){
            clearCache()
            // CookieSyncManager must be created before getInstance() and sync() are called on it.
            CookieSyncManager.createInstance(context)
            CookieManager.getInstance().removeAllCookie()
            CookieSyncManager.getInstance().sync()
            webView.clearCache(true)
        }

        // 设置滚动条的样式
        webView.setVerticalScrollbarOverlay(false)
        webView.setHorizontalScrollbarOverlay(false)
        webView.setVerticalScrollBarEnabled(false)
        webView.setHorizontalScrollBarEnabled(false)
        // webView设置------------------ end

        // webView适配------------------ start
        if (needSetWebViewClient) {
            // Passing false keeps a client the caller set, but the chrome client below is always
            // replaced.
            webView.webViewClient = MyWebViewClient(context)
        }

        // 处理alert弹窗
        webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Confirms the alert without showing a dialog, so the page's script goes on at
                // once.
                result?.confirm()
                return true
            }
        }
        // webView适配------------------ end
    }


}
