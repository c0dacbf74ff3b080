/*
 * Fills the chat screen's title bar for a role. initTitle sets plain title text at once, and
 * roleModelTitleHead then loads the role's model on the caller's coroutine scope and replaces that
 * text with the model's name and logo.
 */
package com.ellerix.chatart.ui.chat.layout

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ui.chat.bean.ListRoleModelBean
import com.ellerix.chatart.ui.chat.bean.RoleModelBean
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class RoleTitleLayoutManage(
    private val mBinding: FragmentChatBinding,
    private val scope: CoroutineScope
) {

    private val TAG = "RoleTitleLayoutManage"

    /**
     * Role ids 16, 17 and 18 map to fixed title strings, and any other id keeps defaultTitle; for
     * example, initTitle(5, "Chat") shows "Chat".
     */
    fun initTitle(roleId: Int, defaultTitle: String) {
        var result: String = defaultTitle

        when (roleId) {
            16 -> {
                result = resString(R.string.chat_title_bar_type_default)
            }

            17 -> {
                result = resString(R.string.chat_title_bar_type_qa)
            }

            18 -> {
                result = resString(R.string.chat_title_bar_type_image)
            }
        }
        mBinding.counterText.text = result
        logd("initTitleBar $result", TAG)
    }

    /**
     * Shows the role model in the title bar; a VIP-only model falls back to the
     * role's default model when the user is not VIP.
     */
    fun roleModelTitleHead(roleId: Int, context: Context) {
        if (roleId == 0) {
            return
        }
        scope.launch {
            // Stops with the title bar unchanged when no model bean exists for the role.
            var detailBean: RoleModelBean? = RoleModelBean.getBean(roleId) ?: return@launch
            if (detailBean?.isNeedVip == 1) {
                if (!UserInfoDataStore.isVipCoroutine(context)) {
                    // A non-VIP user gets the role's default model instead; if that is null, the
                    // next check stops the coroutine.
                    detailBean = RoleModelBean.getDefaultModel(roleId)
                }
            }
            detailBean ?: return@launch
            mBinding.menuImage.showView()
            Glide.with(context)
                .load(detailBean.logo).into(mBinding.menuImage)
            mBinding.counterText.text = detailBean.name
            val list = ListRoleModelBean.filter(roleId)
            // The more arrow is shown only when the filtered model list for the role has more than
            // one entry.
            mBinding.moreImage.showOrGone(list.size > 1)

            // Saves the model actually shown, so a VIP model swapped for the default is stored as
            // the default.
            RoleModelBean.save(roleId, detailBean)
            logd("roleModelTitleHead $detailBean ", TAG)
        }
    }
}
