/*
 * Thin repository that passes SMS-code and phone-binding requests straight to the shared Retrofit
 * API, with no caching, mapping or error handling.
 */
package com.ellerix.chatart.ui.user.bind.phone

import com.ellerix.chatart.entity.old.CodeLoginBody
import com.ellerix.chatart.entity.old.SendSmsBody
import com.ellerix.chatart.network.RetrofitClient
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BindPhoneRepository @Inject constructor() {

    suspend fun sendSmsCode(body: SendSmsBody) = RetrofitClient.api.sendSmsCode(body)
    suspend fun bindPhone(body: CodeLoginBody) = RetrofitClient.api.bindPhone(body)
}
