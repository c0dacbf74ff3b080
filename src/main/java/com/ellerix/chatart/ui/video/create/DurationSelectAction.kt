/*
 * Applies a chosen video duration: VIP-only options send non-VIP users to purchase; otherwise the
 * activity's duration and cost are updated and the choice is logged.
 */
package com.ellerix.chatart.ui.video.create

import com.ellerix.chatart.entity.ga.UserGenerateVideoGa
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore

internal class DurationSelectAction(
    private val isNeedVip: Int,
    private val activity: CreateVideoActivity,
    private val duration: Int
) {
    suspend operator fun invoke() {
        // Only the value 1 marks an option as VIP-only.
        if (isNeedVip == 1) {
            if (!UserInfoDataStore.isVipCoroutine(activity)) {
                activity.goPurchase()
                return
            }
        }
        activity.mDuration = duration
        activity.durationSelectHandle()
        // Logged label is read after durationSelectHandle has run.
        val durationName = activity.mBinding.tvDuration.text.toString()
        activity.setCostPoint()
        if (activity.isImageToVideo) {
            UserGenerateVideoGa.image_duration.logEvent(durationName)
        } else {
            UserGenerateVideoGa.txt_duration.logEvent(durationName)
        }
    }
}
