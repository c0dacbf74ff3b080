/*
 * Contract for a phone-number login provider: init with a context and secret, check
 * enablePhoneLogin, register a token callback, then open the page with getLoginToken and a
 * timeout. Several methods return the interface so calls can be chained.
 */
package com.ellerix.phone_autho

import android.content.Context

interface PhoneLoginInterface {
    /**
     * 初始化sdk
     */
    fun init(context: Context,secretInfo:String)

    /**
     * 判断是否支持phoneLogin
     */
    fun enablePhoneLogin(): Boolean

    /**
     * 接收token的返回callBack
     */
    fun setReturnToken(token: ((String) -> Unit)?)

    /**
     * 拿取token
     * 打开页面
     */
    fun getLoginToken(context: Context, timeOut: Int): PhoneLoginInterface

    fun quitLoginPage()

    fun onClearCallback()

    fun switchOtherLogin(switchLogin: (() -> Unit)): PhoneLoginInterface

    fun cancelLogin(call: (() -> Unit))

    fun hideLoginLoading():PhoneLoginInterface
}
