/*
 * Passes each received subscription info bean to SubscribeInfoDataStore.updateData together with
 * the application context.
 */
package com.ellerix.chatart.ui.subscribe

import com.ellerix.chatart.ui.subscribe.already.proto.SubscribeInfoDataStore
import com.ellerix.chatart.ui.subscribe.bean.SubscribeInfoBean
import com.ellerix.core.ext.appCxt
import kotlinx.coroutines.CoroutineScope

class SubscribeInfoUpdater {
    suspend operator fun invoke(scope: CoroutineScope,bean: SubscribeInfoBean) {
        SubscribeInfoDataStore.updateData(appCxt(), bean)
    }
}
