/*
 * Forwards an IdentityBody to the shared Retrofit API for login or registration as suspend calls
 * and returns the MemberUserBean the call yields.
 */
package com.selrinor.chatai.ui.user.register

import com.selrinor.chatai.entity.IdentityBody
import com.selrinor.chatai.entity.MemberUserBean
import com.selrinor.chatai.network.RetrofitClient
import javax.inject.Inject

class RegisterRepository @Inject constructor() {

    suspend fun loginMember(body: IdentityBody): MemberUserBean = RetrofitClient.api.loginMember(body)

    suspend fun registerMember(body: IdentityBody): MemberUserBean = RetrofitClient.api.registerMember(body)
}
