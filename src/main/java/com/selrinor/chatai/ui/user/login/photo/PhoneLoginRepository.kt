/*
 * An injectable singleton with three suspend login calls. Each one passes its body to
 * RetrofitClient.api and returns the response unchanged.
 */
package com.selrinor.chatai.ui.user.login.photo

import com.selrinor.chatai.entity.CodeLoginBody
import com.selrinor.chatai.entity.LoginData
import com.selrinor.chatai.entity.OneKeyLoginBody
import com.selrinor.chatai.entity.SendSmsBody
import com.selrinor.chatai.network.RetrofitClient
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PhoneLoginRepository  @Inject constructor() {

    /**
     * The result is typed as Any, so callers get no typed fields back from the SMS request.
     */
    suspend fun sendSmsCode(body: SendSmsBody): Any =
        RetrofitClient.api.sendSmsCode(body)

    suspend fun phoneLogin(body: CodeLoginBody): LoginData =
        RetrofitClient.api.phoneLogin(body)

    suspend fun oneKeyLogin(body: OneKeyLoginBody): LoginData =
        RetrofitClient.api.oneKeyLogin(body)
}
