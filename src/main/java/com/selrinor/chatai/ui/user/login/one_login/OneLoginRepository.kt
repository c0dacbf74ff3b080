/*
 * Singleton that exposes the three login-related Retrofit calls on RetrofitClient.api as suspend
 * functions and returns their results as they come. One-key login and code login yield LoginData,
 * while the SMS send result is typed Any.
 */
package com.selrinor.chatai.ui.user.login.one_login

import com.selrinor.chatai.entity.CodeLoginBody
import com.selrinor.chatai.entity.LoginData
import com.selrinor.chatai.entity.OneKeyLoginBody
import com.selrinor.chatai.entity.SendSmsBody
import com.selrinor.chatai.network.RetrofitClient
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OneLoginRepository @Inject constructor() {

    suspend fun oneKeyLogin(body: OneKeyLoginBody): LoginData = RetrofitClient.api.oneKeyLogin(body)

    suspend fun sendSmsCode(body: SendSmsBody): Any = RetrofitClient.api.sendSmsCode(body)

    suspend fun phoneLogin(body: CodeLoginBody): LoginData = RetrofitClient.api.phoneLogin(body)

}
