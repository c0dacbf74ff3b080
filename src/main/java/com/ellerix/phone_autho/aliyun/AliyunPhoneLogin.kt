/*
 * Wraps the Aliyun one-click phone login SDK behind PhoneLoginInterface: init configures a single
 * PhoneNumberAuthHelper with a token listener, a pre-fetch and a fully styled auth page, and
 * getLoginToken then opens that page. Results come back asynchronously through the token listener,
 * which hands the token to returnToken, or calls switchOtherLogin when the user chooses SMS login.
 * The helper, sdkAvailable, returnToken and switchOtherLogin live in the companion object, so
 * every instance shares them, while cancelLogin belongs to one instance. init must run before any
 * method that touches the helper.
 */
package com.ellerix.phone_autho.aliyun

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build

import com.ellerix.phone_autho.PhoneLoginApp
import com.ellerix.phone_autho.PhoneLoginInterface
import com.ellerix.phone_autho.logd
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

/**
 * 阿里云手机登陆处理类
 */
class AliyunPhoneLogin : PhoneLoginInterface {

    private var enablePhoneLogin: ((Boolean) -> Unit)? = null
    /**
     * The click listener installed by sdkInit reads this field from the instance that ran init, so
     * cancelLogin must be registered on that same instance to be heard.
     */
    private var cancelLogin: (() -> Unit)? = null

    /**
     * Companion state is shared by all instances, and each sdkInit call replaces the helper.
     * Because it is lateinit, calling getLoginToken, quitLoginPage or hideLoginLoading before init
     * throws UninitializedPropertyAccessException.
     */
    companion object {
        private lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper
        /**
         * Starts false and turns true on the first onTokenSuccess from the token listener. Nothing
         * in this class sets it back to false.
         */
        private var sdkAvailable: Boolean = false

        private var switchOtherLogin: (() -> Unit)? = null

        private var returnToken: ((String) -> Unit)? =
            null
    }

    /**
     * Only the callbacks are dropped. The helper and sdkAvailable remain, so later SDK events are
     * ignored through the safe calls and init need not run again.
     */
    override fun onClearCallback() {
        cancelLogin = null
        switchOtherLogin = null
        returnToken = null
    }

    override fun setReturnToken(callToken: ((String) -> Unit)?) {
        returnToken = callToken
    }

    override fun enablePhoneLogin(): Boolean {
        return sdkAvailable
    }

    override fun init(context: Context, secretInfo: String) {
        sdkInit(context, secretInfo)
    }

    fun sdkInit(context: Context, secretInfo: String?) {
        //获取token回调
        val pCheckListener: TokenResultListener = object : TokenResultListener {
            // Loading is hidden first and the page is always quit at the end, even when parsing
            // throws, because the catch swallows the exception. A 700001 code, the switch button,
            // calls switchOtherLogin before the page closes.
            override fun onTokenFailed(ret: String) {
                mPhoneNumberAuthHelper.hideLoginLoading()
                try {
                    val tokenRet = TokenRet.fromJson(ret)
                    if ("700000" == tokenRet.code) {
                    } else if ("700001" == tokenRet.code) {
                        /**
                         * 点击切换按钮,跳转到短信验证码登录页面
                         */
                        "switchOtherLogin ${switchOtherLogin == null}".logd()
                        switchOtherLogin?.invoke()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mPhoneNumberAuthHelper.quitLoginPage()
            }

            // Any success callback marks the SDK usable, whatever its code, before the code is
            // parsed.
            override fun onTokenSuccess(ret: String) {
                sdkAvailable = true
                "TokenResultListener onTokenSuccess".logd()
                try {
                    val tokenRet = TokenRet.fromJson(ret)
                    // These are two separate checks. 600001 only logs the page launch, and 600000
                    // passes the token on. The page is not closed here.
                    if ("600001" == tokenRet.code) {
                        "唤起授权页成功".logd()
                    }
                    if ("600000" == tokenRet.code) {
                        "获取token成功 ${returnToken == null}".logd()
                        returnToken?.invoke(tokenRet.token)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        //初始化SDK实例
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, pCheckListener)

        mPhoneNumberAuthHelper.reporter.setLoggerEnable(true)

        //设置sdk sk信息
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo)

        //检测网络环境
        mPhoneNumberAuthHelper.checkEnvAvailable(1)

        //预取号，加速授权页弹起
        mPhoneNumberAuthHelper.accelerateLoginPage(
            6000,
            object : PreLoginResultListener {
                override fun onTokenSuccess(vendor: String) {
                    "accelerateLoginPage success $vendor".logd()
                }

                override fun onTokenFailed(vendor: String, ret: String) {
                    "accelerateLoginPage fail $vendor".logd()
                }
            })


        //移除xml
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig()
        //移除view
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig()

        //Android 8.0 单独设置屏幕方向
        val rotation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // The test is an exact match on API 26. For example, API 26 gets BEHIND, while API 27
            // and every other level get sensor portrait.
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        mPhoneNumberAuthHelper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setAppPrivacyOne(
                    "《使用条款》",
                    PhoneLoginApp.userProtocolUrl
                )
                .setAppPrivacyTwo(
                    "《隐私协议》",
                    PhoneLoginApp.privacyUrl
                )
                .setPrivacyOffsetY(324)
                .setAppPrivacyColor(Color.parseColor("#66FFFFFF"), Color.parseColor("#5C87FF"))
                .setCheckedImgPath("photo_login_select_icon") //设置 check box 选中时的图标
                .setUncheckedImgPath("photo_login_un_select_icon") //设置 check box 未选中时的图标
                .setCheckBoxWidth(14)// check box 宽度
                .setCheckBoxHeight(14)// check box 高度
                .setNavHidden(true)
                .setBottomNavColor(0)// 设置底部导航栏颜色
                .setLightColor(false)
                .setNumberColor(Color.parseColor("#CCFFFFFF"))
                .setNumberSize(28).setSloganOffsetY(250)
                .setSloganTextColor(Color.parseColor("#CCFFFFFF"))
                .setSloganTextSizeDp(16)
                .setSwitchAccText("短信验证码登录")
                .setSwitchAccTextColor(Color.parseColor("#80FFFFFF"))
                .setSwitchOffsetY(476)
                .setStatusBarColor(Color.parseColor("#00000000"))
                .setWebViewStatusBarColor(Color.parseColor("#000000"))
                .setWebHiddeProgress(true)
                .setWebNavColor(Color.parseColor("#000000"))
                .setWebNavTextColor(Color.parseColor("#00000000"))
                .setWebNavTextSizeDp(20)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("phone_login_bg")
                .setLogBtnBackgroundPath("phone_login_btn_bg")
                .setLogBtnOffsetY(400)
                .setScreenOrientation(rotation)
                .create()
        )

        // Works with the click listener below, which handles 700000 and 700010 itself by notifying
        // the caller and closing the page.
        mPhoneNumberAuthHelper.userControlAuthPageCancel()

        //禁用utdid
        mPhoneNumberAuthHelper.prohibitUseUtdid()

        //设置授权页使用日间模式
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(true)

        //定制授权页回退逻辑
        mPhoneNumberAuthHelper.closeAuthPageReturnBack(true)
        //设置横屏全屏
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true)

        //监听授权页控件点击事件
        mPhoneNumberAuthHelper.setUIClickListener { code, context, jsonString ->
            "setUIClickListener $code $jsonString".logd()
            // 700000 and 700010 are the codes the SDK reports for the user cancelling or backing out
            // of the page, so the caller is told and the page is closed here.
            when (code) {
                "700000", "700010" -> {
                    // The caller is told before the page is quit. With no callback set, the page
                    // still closes.
                    cancelLogin?.invoke()
                    mPhoneNumberAuthHelper.quitLoginPage()
                }
            }
        }
    }


    /**
     * 获取token
     */
    override fun getLoginToken(context: Context, timeOut: Int): AliyunPhoneLogin {
        // The call only starts the flow. The token or failure arrives later through pCheckListener
        // from sdkInit, and this is returned so calls can be chained.
        mPhoneNumberAuthHelper.getLoginToken(context, timeOut)
        return this
    }

    override fun quitLoginPage() {
        mPhoneNumberAuthHelper.quitLoginPage()
    }

    /**
     * Only one cancel callback is kept, so a new call replaces the old one.
     */
    override fun cancelLogin(call: () -> Unit) {
        cancelLogin = call
    }

    override fun switchOtherLogin(switchLogin: () -> Unit): AliyunPhoneLogin {
        "switchOtherLogin ".logd()
        // This is stored in the companion, so setting it on any instance changes what the shared
        // token listener calls.
        switchOtherLogin = switchLogin
        return this
    }

    /**
     * Also called automatically by onTokenFailed. Returns this for chaining.
     */
    override fun hideLoginLoading(): AliyunPhoneLogin {
        mPhoneNumberAuthHelper.hideLoginLoading()
        return this
    }
}
