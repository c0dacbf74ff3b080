/*
 * Forwards account-binding, email-registration checks and user-setting requests straight to the
 * shared RetrofitClient api, so the view model reaches the network through one injected singleton.
 */
package com.selrinor.chatai.ui.user.bind

import com.selrinor.chatai.network.RetrofitClient
import com.selrinor.chatai.ui.user.bind.bean.authBindEmailBody
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BindAccountRepository @Inject constructor() {

    suspend fun authBindEmail(authBindEmailBody: authBindEmailBody) = RetrofitClient.api.authBindEmail(authBindEmailBody)

    suspend fun checkEmailRegister(email: String) = RetrofitClient.api.checkEmailRegister(email)

    suspend fun getUserSetting() = RetrofitClient.api.getUserSetting()
}
