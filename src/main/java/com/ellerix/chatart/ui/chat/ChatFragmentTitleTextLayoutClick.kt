/*
 * Applies a chosen role model to the chat screen. A VIP-only bean sends a non-VIP user to the
 * purchase flow and applies nothing. Otherwise the bean's name goes into counterText, its logo is
 * loaded into menuImage, and the bean is saved under the fragment's _roleId.
 */
package com.ellerix.chatart.ui.chat

import com.bumptech.glide.Glide
import com.ellerix.chatart.dialog.RoleModelDialog
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.chat.bean.RoleModelBean
import com.ellerix.chatart.ui.subscribe.Purchase
import com.ellerix.core.ext.logd

internal suspend fun ChatFragment.applyRoleModel(
    bean: RoleModelBean,
    roleModelDialog: RoleModelDialog
) {
    // The VIP check runs only when the value is 1; any other value applies the role directly.
    if (bean.isNeedVip == 1) {
        // 是否vip
        if (!UserInfoDataStore.isVipCoroutine(roleModelDialog.requireContext())) {
            Purchase.enter(true)
            return
        }
    }
    mBinding.counterText.text = bean.name
    Glide.with(roleModelDialog.requireContext())
        .load(bean.logo)
        .into(mBinding.menuImage)

    "RoleModelBean.save ${bean.logo}".logd(TAG)

    RoleModelBean.save(this._roleId, bean)
}
