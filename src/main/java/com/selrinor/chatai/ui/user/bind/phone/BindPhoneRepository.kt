/*
 * Singleton repository that passes phone-binding and SMS-code request bodies directly to the
 * shared Retrofit API and returns what those suspend calls return, keeping no state of its own.
 */
package com.selrinor.chatai.ui.user.bind.phone

import com.selrinor.chatai.entity.CodeLoginBody
import com.selrinor.chatai.entity.SendSmsBody
import com.selrinor.chatai.network.RetrofitClient
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BindPhoneRepository @Inject constructor() {

    suspend fun bindPhone(body: CodeLoginBody) = RetrofitClient.api.bindPhone(body)

    suspend fun sendSmsCode(body: SendSmsBody) = RetrofitClient.api.sendSmsCode(body)
}
