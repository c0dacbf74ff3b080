/*
 * Shows a web page in an in-app WebView and offers helpers that build agreement URLs or open links
 * in an external browser. Callers start the screen with jumpH5 or with the Intent from
 * jumpICartPurchaseIntent. initView reads the boolean extras to configure the WebView, then
 * loadUrl adds a Language header and, when the bridge extra is set, registers JSKit first. When
 * the page reports a finished purchase, JSKit decodes the email, may emit a TouristLogin event,
 * and the activity emits a success event, returns RESULT_OK and closes.
 */
package com.ellerix.chatart.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityBaseWebBinding
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.TouristLogin
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.ui.AndroidBug5497Workaround
import com.ellerix.chatart.ui.subscribe.ICartPayResultEvent
import com.ellerix.chatart.utils.WebViewUtil
import com.ellerix.core.base.BindingActivity
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.logd
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.utils.LanguageUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class H5Activity : BindingActivity<ActivityBaseWebBinding>() {

    companion object {
        private const val chatArtProUrl = "https://app.product.example/chat/"
        private const val chatArtProCnUrl = "https://app.product-cn.example/"
        private val discordUrl = "${EnvConstant.BASE_URL}/v1/redirect/discord"

        /**
         * runCatching swallows any exception from startActivity, so a URL that no app can handle
         * does nothing. NEW_TASK lets a non-Activity Context start the browser.
         */
        fun openBrowser(context: Context, url: String) {
            runCatching {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }

        fun getUserProtocolUrl(): String {
            return "${EnvConstant.BASE_URL}/web/index/privacy_en_agreement"
        }

        fun getPrivacyProtocolUrl(): String {
            return "${EnvConstant.BASE_URL}/web/index/privacy_agreement"
        }

        /**
         * The JvmName is needed because the default getter would compile to
         * getPrivacyProtocolUrl(), which would clash with the function above.
         */
        val privacyProtocolUrl: String
            @JvmName("privacyProtocolUrlValue") get() = getPrivacyProtocolUrl()

        val aiVideoProtocolUrl: String
            @JvmName("aiVideoProtocolUrlValue") get() = getAiVideoProtocolUrl()

        fun getAiVideoProtocolUrl(): String {
            return "${EnvConstant.BASE_URL}/web/index/ai_user_agreement"
        }

        fun ellerixUserProtocolUrl(): String {
            return "https://www.vendor.example/company/terms-conditions/"
        }

        fun ellerixStatuteProtocolUrl(): String {
            return "https://www.vendor.example/company/disclaimer/"
        }

        /**
         * The two CN URLs differ only in the query parameter: Type=1 here and Type=2 below.
         */
        fun cnUserProtocolUrl() =
            "${EnvConstant.BASE_URL}/v2/web/index/privacy_agreement?App-Type=1&Language=CN&Type=1&APP-Market=CN"

        fun cnPrivacyProtocolUrl() =
            "${EnvConstant.BASE_URL}/v2/web/index/privacy_agreement?App-Type=1&Language=CN&Type=2&APP-Market=CN"

        fun jumpChatArtProUrl(context: Context) {
            if (AreaGlobal.isCnMainland) {
                openBrowser(context, chatArtProCnUrl)
            } else {
                openBrowser(context, chatArtProUrl)
            }
        }

        fun jumpDiscordUrl(context: Context) {
            openBrowser(context, discordUrl)
        }

        /**
         * No bridge extra is set here, so the page gets no "app" object, and the cache and web-pay
         * flags fall back to false in initView.
         */
        fun jumpH5(context: Context, url: String) {
            val intent = Intent(context, H5Activity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

        // icart hack 页面跳转
        fun jumpICartPurchaseIntent(context: Context, buyUrl: String, isClearCache: Boolean = false): Intent {
            // The Intent is returned unstarted and has no NEW_TASK flag, so the RESULT_OK set
            // after a purchase reaches a caller that started it for a result.
            val intent = Intent(context, H5Activity::class.java)            // 页面链接
            intent.putExtra("url", buyUrl)
            // 与 Javascript bridge 结合使用
            intent.putExtra(JAVASCRIPT_INTERFACE, true)
            // 购买确认 关闭页面 清除域名下 缓存
            intent.putExtra(IS_CLEAR_CACHE, isClearCache)
            // webView 支付
            intent.putExtra(IS_WEB_PAY, true)
            return intent
        }

        /**
         * These keys must match the getBooleanExtra reads in initView and loadUrl.
         */
        const val JAVASCRIPT_INTERFACE = "add_Javascript_Interface"
        const val SET_WEB_VIEW_CLIENT = "Set_WebView_Client"
        const val IS_CLEAR_CACHE = "IS_CLEAR_CACHE"
        const val IS_WEB_PAY = "IS_WEB_PAY"
    }

    private val TAG = "H5Activity"

    /**
     * icart hack ICart精修 的购买页面，动态添加 JavaScript
     * **/
    private fun addICartJavascriptInterface() {
        // JavascriptInterface methods run on the WebView's bridge thread, so the callback switches
        // to MainScope before it calls setResult and finish.
        val jsKit = JSKit {
            // 购买成功：通知结果并关闭页面
            MainScope().launch {
                MutableFlowEvent.emitEvent(this, ICartPayResultEvent.Successful)
                val intent = Intent()
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        // The page calls the bridge through the name "app", e.g. app.purchaseFinish(...).
        mBinding.webView.addJavascriptInterface(jsKit, "app")
    }

    override fun initView() {
        super.initView()
//        icart hack bug5497 修复 webView 唤起键盘导致界面自动滚动
        AndroidBug5497Workaround.attach(this)
        // None of the builders here set this key, so it stays true unless a caller puts false.
        val javascript = intent.getBooleanExtra(SET_WEB_VIEW_CLIENT, true)
        val cleanCacheAndCookie = intent?.getBooleanExtra(IS_CLEAR_CACHE, false) ?: false
        val isWebPay = intent?.getBooleanExtra(IS_WEB_PAY, false) ?: false
        val webView = mBinding.webView
        WebViewUtil.webViewSetting(this, webView, javascript, cleanCacheAndCookie, isWebPay)
        // With no "url" extra, the WebView stays empty.
        val url = intent?.getStringExtra("url")
        url?.let {
            loadUrl(it)
        }
    }

    private fun loadUrl(url: String) {
        val additionalHttpHeaders = mutableMapOf<String, String>()
        additionalHttpHeaders["Language"] = LanguageUtils.serverLanguage

        // The interface is added before loadUrl because addJavascriptInterface only takes effect
        // on the next page load.
        val jsInterface = intent!!.getBooleanExtra(JAVASCRIPT_INTERFACE, false)
        if (jsInterface) {
            addICartJavascriptInterface()
        }

        mBinding.webView.loadUrl(url, additionalHttpHeaders)

        "url:$url".logd(TAG)
    }

    override fun getLayoutID(): Int = R.layout.activity_base_web

    @Keep // 注解是为了保证代码混淆之后 @JavascriptInterface 生效
    class JSKit(
        private val onSuccess: () -> Unit
    ) {

        // icart hack 添加 JS 函数 关闭弹窗
        @JavascriptInterface
        fun purchaseClose() {
            " // icart purchaseClose！".logd("H5Activity")
        }

        // icart hack 添加 JS 函数 订单状态确认
        @JavascriptInterface
        fun purchaseFinish(base64Email: String) {
            val email = String(Base64.decode(base64Email.toByteArray(), Base64.DEFAULT))
            val memberUser = MemberUserBean.getMemberUser()
            // A TouristLogin event is sent only when no member is stored or the member has an
            // empty email.
            if (memberUser == null || memberUser.memberEmail.isEmpty()) {
                // 页面去更新 游客 Token
                MutableFlowEvent.emitEvent(GlobalScope, TouristLogin(email))
            }
            // Runs whether or not the tourist event was sent, so a decoded purchase always closes
            // the page with RESULT_OK.
            onSuccess()
            " // icart 购买完成！${email}".logd("H5Activity")
        }
    }

}
