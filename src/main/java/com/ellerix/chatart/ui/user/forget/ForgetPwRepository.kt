/*
 * Forwards password-reset and email-code requests, each carrying an IdentityBody, to the shared
 * RetrofitClient API as suspend calls, adding nothing of its own.
 */
package com.ellerix.chatart.ui.user.forget

import com.ellerix.chatart.entity.IdentityBody
import com.ellerix.chatart.network.RetrofitClient
import javax.inject.Inject

class ForgetPwRepository @Inject constructor() {

    suspend fun forgetPassword(identityBody: IdentityBody) =
        RetrofitClient.api.forgetPassword(identityBody)

    suspend fun sendEmailCode(identityBody: IdentityBody) = RetrofitClient.api.sendEmailCode(identityBody)

}
