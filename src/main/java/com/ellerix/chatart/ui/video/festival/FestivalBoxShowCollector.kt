/*
 * Hides the festival box by clearing a shared Compose flag when an emitted user info reports VIP
 * status, logging each emission first.
 */
package com.ellerix.chatart.ui.video.festival

import androidx.compose.runtime.MutableState
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector
import smb.kang.proto.UserInfoProto

private const val TAG = "FestivalVideoUi"

internal class FestivalBoxShowCollector(
    private val festivalBoxShow: MutableState<Boolean>,
) : FlowCollector<UserInfoProto> {
    override suspend fun emit(value: UserInfoProto) {
        logd("FestivalVideoUi ${value.isVip} ${festivalBoxShow.value}", TAG)
        // A non-VIP emission leaves the flag unchanged, so this collector can only hide the box.
        if (value.isVip) {
            festivalBoxShow.value = false
        }
    }
}
