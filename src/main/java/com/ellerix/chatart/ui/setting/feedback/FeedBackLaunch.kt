/*
 * Opens the feedback screen on the current top activity, passing the member email, the stored user
 * email and the current locale.
 */
package com.ellerix.chatart.ui.setting.feedback

import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.global.Global
import com.ellerix.core.utils.ActivityUtil
import com.ellerix.core.utils.LanguageUtils
import smb.z.feedback.FeedBackComponent

object FeedBackLaunch {
    fun launchFeedback() {
        // The component is configured on every call, before the start call below, with the app and
        // debug flag.
        FeedBackComponent.config(
            ChatArtApp.app, EnvConstant.isDebug,
            "10033"
        )
        FeedBackComponent.startFeedBackActivity(
            ActivityUtil.topActivity,
            MemberUserBean.getMemberUser()?.memberEmail, Global.getUserEmail(), LanguageUtils.currentLocale
        )
    }
}
