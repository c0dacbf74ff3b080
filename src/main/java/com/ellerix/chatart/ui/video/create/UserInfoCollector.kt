/*
 * Renders the user's account state on the creation screen. It shows either the plan layout or the
 * VIP points layout, the diamond balance or a free label, and the free-trial or coin layout.
 */
package com.ellerix.chatart.ui.video.create

import com.ellerix.chatart.R
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import kotlinx.coroutines.flow.FlowCollector
import smb.kang.proto.UserInfoProto

private class UserInfoCollector(private val activity: CreateVideoActivity) : FlowCollector<UserInfoProto> {
    override suspend fun emit(value: UserInfoProto) {
        val diamond = value.diamond
        // The plan layout and the VIP points layout are mutually exclusive on isVip.
        activity.mBinding.planLayout.showOrGone(!value.isVip)
        activity.mBinding.createVipPointsLayout.showOrGone(value.isVip)
        // A diamond value of -1 shows the free string and hides the add icon, while a value of 25
        // shows "25" with the icon visible.
        activity.mBinding.diamondTv.text =
            if (diamond == -1) R.string.free.resString() else "$diamond"

        activity.mBinding.diamondAddIv.showOrGone(value.diamond != -1)

        // The free layout needs image2VideoCustomFreeTimes to be exactly 1 and a non-VIP user, and
        // the coin layout needs that count to differ from 1. A VIP user with a count of 1
        // therefore sees neither layout.
        activity.mBinding.freeLayout.showOrGone(value.image2VideoCustomFreeTimes == 1 && !value.isVip)
        activity.mBinding.coinLayout.showOrGone(value.image2VideoCustomFreeTimes != 1)
        "getUserInfoFlow ${value.diamond} ${value.image2VideoCustomFreeTimes}".logd(activity.TAG)
    }
}
