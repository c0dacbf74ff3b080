/*
 * Logs the activity dialog configuration, then stores it in UserInfoDataStore using the given
 * context.
 */
package com.ellerix.chatart.ui.main

import android.content.Context
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.main.bean.DialogConfigBean
import com.ellerix.core.ext.logd

internal suspend fun saveDialogConfig(context: Context, bean: DialogConfigBean) {
    logd("getDialogConfig 活动配置dialog", "MainActivity")
    UserInfoDataStore.setDialogConfig(context, bean)
}
