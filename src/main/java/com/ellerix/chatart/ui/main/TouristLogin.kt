/*
 * Applies a member login result to app state: sets the header token, caches the member and phone
 * number, then syncs permissions if present.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.global.Global

internal suspend fun touristLogin(bean: MemberUserBean) {
    Global.headToken = bean.memberToken
    MemberUserBean.setMemberUser(bean)
    Global.setPhoneNumber(bean.mobile)
    bean.userPermissions?.let {
        UserInfoDataStore.synchronizeData(ChatArtApp.appCxt,it)
    }
}
