/*
 * Shows view J only for non-VIP users whose image2VideoFreeTimes is non-zero. A VIP user or a
 * count of 0 hides it.
 */
package com.ellerix.chatart.ui.video.create

import com.ellerix.chatart.ext.showOrGone
import kotlinx.coroutines.flow.FlowCollector
import smb.kang.proto.UserInfoProto

class UploadTipsCollector(
    private val activity: DoublePeopleVideoActivity
) : FlowCollector<UserInfoProto> {
    override suspend fun emit(value: UserInfoProto) {
        showOrGone(activity.mBinding.J, !value.isVip && value.image2VideoFreeTimes != 0)
    }
}
