/*
 * Forwards three suspending requests to the shared RetrofitClient API: a login authorization
 * check, fetching user settings and logging a member in. Each method awaits the response and
 * returns it unchanged, with no caching or other state.
 */
package com.ellerix.chatart.ui.user.login

import com.ellerix.chatart.entity.IdentityBody
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.user.login.bean.AuthCheckBody
import com.ellerix.chatart.ui.user.login.bean.CheckLoginBean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance is injected; the class holds no fields of its own.
 */
@Singleton
class LoginRepository @Inject constructor() {

    suspend fun authCheckLogin(body: AuthCheckBody): CheckLoginBean? {
        return RetrofitClient.api.authCheckLogin(body)
    }

    suspend fun getUserSetting(): SetConfigInfoBean? {
        return RetrofitClient.api.getUserSetting()
    }

    suspend fun loginMember(body: IdentityBody): MemberUserBean? {
        return RetrofitClient.api.loginMember(body)
    }
}
