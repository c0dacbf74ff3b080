/*
 * Applies a chosen video resolution: VIP-only options send non-VIP users to purchase; otherwise
 * the activity's quality and cost are updated and the choice is logged.
 */
package com.ellerix.chatart.ui.video.create

import com.ellerix.chatart.entity.ga.UserGenerateVideoGa
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import java.util.Locale

internal class ResolutionSelectAction(
    private val isNeedVip: Int,
    private val activity: CreateVideoActivity,
    private val resolution: String
) {
    suspend operator fun invoke() {
        // Only the value 1 marks an option as VIP-only; the purchase path returns without changing
        // the quality.
        if (isNeedVip == 1) {
            if (!UserInfoDataStore.isVipCoroutine(activity)) {
                activity.goPurchase()
                return
            }
        }
        activity.mQuality = resolution
        activity.qualitySelectHandle()
        activity.setCostPoint()
        if (activity.isImageToVideo) {
            UserGenerateVideoGa.image_clarity.logEvent(resolution.lowercase(Locale.getDefault()))
        } else {
            UserGenerateVideoGa.txt_clarity.logEvent(resolution.lowercase(Locale.getDefault()))
        }
    }
}
