/*
 * Handles successful one-key login data: it logs it and shows a success toast, stores the member
 * token as the global header token, saves a member user built from the email, id and token, marks
 * the one-login state successful and then requests user settings.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.R
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.main.bean.LoginData
import com.ellerix.chatart.ui.user.login.photo.OneLoginState
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import kotlinx.coroutines.CoroutineScope

internal class OneKeyLoginSuccess(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope, LoginData) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, data: LoginData) {
        loge("registerMember $data")
        resString(R.string.imy_login_success).successToast()
        Global.headToken = data.member_token
        val loginUser = MemberUserBean(
            memberEmail = data.member_email,
            memberId = data.member_id,
            memberToken = data.member_token
        )
        MemberUserBean.setMemberUser(loginUser)// 保存一键登录信息
        viewModel._oneLoginState.value = OneLoginState.Success()
        // Runs last, after the token and the member user have both been stored.
        viewModel.getUserSetting()
    }
}
