/*
 * Opens one of two subscription screens on top of the current activity. When the cached home page
 * info has skuABTestStatus 1, it starts SetMealActivity with the chat and discount flags.
 * Otherwise it starts SubscribeJoinActivity and passes the cached permission failure time if there
 * is one. Either way it returns early when the target screen is already on top, so repeated calls
 * don't stack copies.
 */
package com.ellerix.chatart.ui.subscribe

import android.content.Intent
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.ui.home.HomePageInfoBean
import com.ellerix.chatart.ui.subscribe.join.SubscribeJoinActivity
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.core.utils.ActivityUtil

object Purchase {

    /**
     * isFormChat and showDiscount only reach SetMealActivity; the SubscribeJoinActivity path
     * ignores them.
     */
    fun enter(isFormChat: Boolean = false, showDiscount: Boolean = true) {
        val homePageInfoBean = HomePageInfoBean.homePageInfoBeanState.value
        // Null home page info, or any status other than 1, falls through to the
        // SubscribeJoinActivity path.
        if (homePageInfoBean != null && homePageInfoBean.skuABTestStatus == 1) {
            val currentActivity = ActivityUtil.topActivity
            if (currentActivity is SetMealActivity) {
                return
            }
            SetMealActivity.start(currentActivity,isFormChat,showDiscount)
        } else {
            val configInfoBean = SetConfigInfoBean.configInfoBean
            val failureTime: String? = configInfoBean?.user_permissions?.failure_time
            val currentActivity = ActivityUtil.topActivity
            if (currentActivity is SubscribeJoinActivity) {
                return
            }
            val intent = Intent(currentActivity, SubscribeJoinActivity::class.java).also {
                // The extra is left out when the config, permissions or failure time is null, so
                // the receiving screen must cope with its absence.
                if (failureTime != null) {
                    it.putExtra("FAILURE_TIME", failureTime)
                }
            }
            currentActivity.startActivity(intent)
        }
    }
}
