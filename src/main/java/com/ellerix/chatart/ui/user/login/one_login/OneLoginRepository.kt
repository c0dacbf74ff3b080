/*
 * Singleton injectable repository whose suspend functions pass the one-key login, SMS code login
 * and SMS send bodies straight to RetrofitClient.api.
 */
package com.ellerix.chatart.ui.user.login.one_login

import com.ellerix.chatart.entity.old.CodeLoginBody
import com.ellerix.chatart.entity.old.OneKeyLoginBody
import com.ellerix.chatart.entity.old.SendSmsBody
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.main.bean.LoginData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OneLoginRepository  @Inject constructor() {
    /**
     * Both login calls return a nullable LoginData, so callers must handle a null result.
     */
    suspend fun oneKeyLogin(body: OneKeyLoginBody):LoginData? = RetrofitClient.api.oneKeyLogin(body)

    suspend fun phoneLogin(body: CodeLoginBody):LoginData? = RetrofitClient.api.phoneLogin(body)

    suspend fun sendSmsCode(body: SendSmsBody) = RetrofitClient.api.sendSmsCode(body)
}
