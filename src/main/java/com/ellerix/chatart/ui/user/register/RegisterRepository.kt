/*
 * Forwards an IdentityBody to the login or registration call on RetrofitClient.api and returns the
 * resulting member, possibly null.
 */
package com.ellerix.chatart.ui.user.register

import com.ellerix.chatart.entity.IdentityBody
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.network.RetrofitClient
import javax.inject.Inject

class RegisterRepository @Inject constructor() {

    /**
     * 登录
     */
    suspend fun loginMember(body: IdentityBody): MemberUserBean? {
        return RetrofitClient.api.loginMember(body)
    }

    /**
     * 注册
     */
    suspend fun registerMember(body: IdentityBody): MemberUserBean? {
        return RetrofitClient.api.registerMember(body)
    }
}
