/*
 * Opens a purchase screen based on the stored VIP status. VIP users go to the diamond purchase
 * activity, and everyone else goes to the set meal activity.
 */
package com.ellerix.chatart.ui.chat

import android.content.Intent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity

class ChatFragmentVipPurchaseAction(
    private val fragment: ChatFragment
) {
    suspend operator fun invoke() {
        // Missing user info counts as not VIP.
        val isVip = UserInfoDataStore.getSynUserInfo(fragment.requireContext())?.isVip == true
        if (isVip){
            val context = fragment.requireActivity()
            context.startActivity(Intent(context, DiamondPurchaseActivity::class.java))
        }else{
            SetMealActivity.start(fragment.requireActivity(), true)
        }
    }
}
