/*
 * Thin suspend wrappers that forward SMS-code, one-key and phone-code login requests straight to
 * RetrofitClient.api and return its nullable result.
 */
package com.ellerix.chatart.ui.user.login.photo

import com.ellerix.chatart.entity.old.CodeLoginBody
import com.ellerix.chatart.entity.old.OneKeyLoginBody
import com.ellerix.chatart.entity.old.SendSmsBody
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.main.bean.LoginData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance under Hilt; it holds no state of its own.
 */
@Singleton
class PhoneLoginRepository @Inject constructor() {

    suspend fun sendSmsCode(body: SendSmsBody): Any? = RetrofitClient.api.sendSmsCode(body)

    suspend fun oneKeyLogin(body: OneKeyLoginBody): LoginData? = RetrofitClient.api.oneKeyLogin(body)

    suspend fun phoneLogin(body: CodeLoginBody): LoginData? = RetrofitClient.api.phoneLogin(body)
}
