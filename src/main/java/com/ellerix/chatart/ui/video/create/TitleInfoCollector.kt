package com.ellerix.chatart.ui.video.create

import com.ellerix.chatart.R
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ui.home.HomePageInfoBean
import com.ellerix.core.ext.resString
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import smb.kang.proto.UserInfoProto

class TitleInfoCollector(
    private val activity: DoublePeopleVideoActivity
) : FlowCollector<UserInfoProto?> {
    override suspend fun emit(value: UserInfoProto?) {
        if (null == value) return
        activity.mBinding.C.text =
            if (value.diamond == -1) resString(R.string.free_create) else value.diamond.toString()
        showOrGone(activity.mBinding.I, value.diamond != -1)
        val isVip: Boolean = value.isVip
        // Suspends until the shared state yields a first value. Null info counts as not
        // springFestival.
        val homePageInfoBean = HomePageInfoBean.homePageInfoBeanState.firstOrNull()
        activity.titleEndLayoutShow(isVip, homePageInfoBean?.springFestival == 1)
    }
}
