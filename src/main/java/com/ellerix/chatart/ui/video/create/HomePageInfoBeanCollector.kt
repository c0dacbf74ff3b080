/*
 * Acts only on home page info whose springFestival equals 1. It then launches a lifecycle-scoped
 * coroutine that reads the user's VIP flag and the shared home page state once each, and passes
 * both to titleEndLayoutShow.
 */
package com.ellerix.chatart.ui.video.create

import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.home.HomePageInfoBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class HomePageInfoBeanCollector(
    private val activity: DoublePeopleVideoActivity
) : FlowCollector<HomePageInfoBean?> {
    override suspend fun emit(value: HomePageInfoBean?) {
        // A null value also returns here, because value?.springFestival is then null, not 1.
        if (value?.springFestival != 1) {
            return
        }
        // emit returns right away; the reads run later in this coroutine, which is tied to the
        // activity's lifecycle.
        activity.lifecycleScope.launch {
            val vip = UserInfoDataStore
                .getUserInfoFlow(activity)
                .firstOrNull()
                ?.isVip == true
            val success = HomePageInfoBean.homePageInfoBeanState
                .firstOrNull()
                ?.springFestival == 1
            activity.titleEndLayoutShow(vip, success)
        }
    }
}
