/*
 * Forwards each emitted dialog configuration to the activity to show, logging its enable flag
 * first.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector
import smb.kang.proto.DialogConfigProto

/**
 * dialog 监听
 */
internal class DialogConfigCollector(
    private val activity: MainActivity,
) : FlowCollector<DialogConfigProto> {
    override suspend fun emit(value: DialogConfigProto) {
        // The enable flag is only logged, not checked, so showActivityDialog receives every value.
        logd("活动配置dialog ${value.enable}", activity.TAG)
        activity.showActivityDialog(value)
    }
}
