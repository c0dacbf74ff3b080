/*
 * Handles a tap on a video model. A VIP-only model sends non-VIP users to purchase and saves
 * nothing, while other taps show any usage tips and persist the model's value.
 */
package com.ellerix.chatart.ui.video.create

import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.core.ext.errorToast

internal class ModelLayoutClickAction(
    private val item: HomeStyleInfoBean.VideoModel,
    private val activity: CreateVideoActivity
) {
    suspend operator fun invoke(){
        // Only isNeedVip == 1 triggers the VIP check, and any other value skips it.
        if (item.isNeedVip == 1) {
            val isVip = UserInfoDataStore.isVipCoroutine(activity)
            if (!isVip) {
                activity.goPurchase()
                return
            }
        }
        // Non-empty tips are toasted before the value is saved.
        if (item.usageTips.isNotEmpty())
            item.usageTips.errorToast()
        HomeStyleInfoBean.VideoModel.saveModelValue(item.value)
    }
}
