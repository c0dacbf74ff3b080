/*
 * Rebuilds the dynamic shortcut each time stored user info emits, based on the user's VIP status.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.entity.proto.UserInfoDataStore

internal class UserInfoShortcutCollector(
    private val activity: MainActivity,
) {
    suspend fun run() {
        UserInfoDataStore.getUserInfoFlow(activity.application).collect { userInfo ->
            //创建动态快捷方式
            userInfo?.let {
                //是否VIP
                val isVip = it.isVip
                activity.createShortcutInfo(isVip)
            }
        }
    }
}
