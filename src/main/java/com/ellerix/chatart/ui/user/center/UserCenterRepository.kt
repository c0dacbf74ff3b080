/*
 * Forwards each user-center request straight to RetrofitClient.getApi() and returns the call's
 * result, so every method must be called from a coroutine or another suspend function.
 */
package com.ellerix.chatart.ui.user.center

import com.ellerix.chatart.entity.IdentityBody
import com.ellerix.chatart.entity.old.LoginBody
import com.ellerix.chatart.entity.old.MemberUserBody
import com.ellerix.chatart.entity.old.SendSmsBody
import com.ellerix.chatart.network.RetrofitClient
import javax.inject.Inject

class UserCenterRepository @Inject constructor() {

    /**
     * Sends a default-constructed LoginBody, so no caller data goes into the request.
     */
    suspend fun login() = RetrofitClient.getApi().login(LoginBody())

    suspend fun cancel(body: MemberUserBody) = RetrofitClient.getApi().cancel(body)

    suspend fun sendEmailCode(body: IdentityBody) =
        RetrofitClient.getApi().sendEmailCode(body)

    suspend fun sendSmsCode(body: SendSmsBody) =
        RetrofitClient.getApi().sendSmsCode(body)

    suspend fun logout(memberToken: String) = RetrofitClient.getApi().logout(memberToken)
}
