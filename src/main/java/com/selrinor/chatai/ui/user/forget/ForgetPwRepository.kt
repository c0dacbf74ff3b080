/*
 * Passes both password-reset requests straight to the shared Retrofit API as suspend calls that
 * Hilt can inject.
 */
package com.selrinor.chatai.ui.user.forget

import com.selrinor.chatai.entity.IdentityBody
import com.selrinor.chatai.network.RetrofitClient
import javax.inject.Inject

class ForgetPwRepository @Inject constructor() {
    suspend fun sendEmailCode(body: IdentityBody) = RetrofitClient.api.sendEmailCode(body)
    suspend fun forgetPassword(body: IdentityBody) = RetrofitClient.api.forgetPassword(body)
}
