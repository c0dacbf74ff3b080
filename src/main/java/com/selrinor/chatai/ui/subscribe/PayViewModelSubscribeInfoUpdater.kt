/*
 * A coroutine block that writes a received subscription info bean into SubscribeInfoDataStore
 * through the application context.
 */
package com.selrinor.chatai.ui.subscribe

import com.selrinor.chatai.ext.appCxt
import com.selrinor.chatai.ui.subscribe.already.proto.SubscribeInfoDataStore
import com.selrinor.chatai.ui.subscribe.join.bean.SubscribeInfoBean
import kotlinx.coroutines.CoroutineScope

internal val PayViewModelSubscribeInfoUpdater: suspend CoroutineScope.(SubscribeInfoBean) -> Unit = { bean ->
	SubscribeInfoDataStore.updateData(appCxt(), bean)
}
