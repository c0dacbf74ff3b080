/*
 * Thin suspend wrappers that forward each account call (login, logout, email and SMS codes,
 * cancel) straight to the shared RetrofitClient.api, returning its result unchanged and keeping no
 * state of their own.
 */
package com.selrinor.chatai.ui.user.center

import com.selrinor.chatai.entity.IdentityBody
import com.selrinor.chatai.entity.LoginBody
import com.selrinor.chatai.entity.LoginData
import com.selrinor.chatai.entity.MemberUserBody
import com.selrinor.chatai.entity.SendSmsBody
import com.selrinor.chatai.network.RetrofitClient
import javax.inject.Inject

class UserCenterRepository @Inject constructor() {
    /**
     * Callers pass nothing here; the request body is a LoginBody created with no arguments.
     */
    suspend fun login(): LoginData = RetrofitClient.api.login(LoginBody())

    suspend fun logout(memberToken: String) = RetrofitClient.api.logout(memberToken)

    suspend fun sendEmailCode(body: IdentityBody) = RetrofitClient.api.sendEmailCode(body)

    suspend fun sendSmsCode(body: SendSmsBody) = RetrofitClient.api.sendSmsCode(body)

    suspend fun cancel(body: MemberUserBody) = RetrofitClient.api.cancel(body)
}
