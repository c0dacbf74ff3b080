/*
 * Describes one selectable model for a chat role, and stores which model was chosen for each role.
 * Gson fills it from JSON, and Parcelable lets it be passed between components. save stores a bean
 * under a key made from a fixed prefix plus the role id. getBean reads that key back and checks
 * the stored code against ListRoleModelBean.filter(roleId), falling back to getDefaultModel.
 */
package com.ellerix.chatart.ui.chat.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.ui.home.bean.BaseBean
import com.ellerix.chatart.ui.home.bean.MMkvBeanUtils
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.parcelize.Parcelize

@Parcelize
class RoleModelBean(
    val name: String,
    val desc: String,
    @SerializedName("model_code")
    val code: String,
    val logo: String,
    @SerializedName("is_default")
    val isDefault: Int,
    val point: Int,

    @SerializedName("tag_style")
    val tag: String,

    @SerializedName("point_action")
    val pointAction: String,

    @SerializedName("is_need_vip")
    val isNeedVip: Int,
) : BaseBean(), Parcelable {
    companion object {
        /**
         * The role id is appended to this prefix, so role 7 is stored under ROLE_MODEL_BEAN1917
         * and each role keeps its own choice.
         */
        private const val ROLE_MODEL_BEAN = "ROLE_MODEL_BEAN191"

        // Returns the saved model of the role if it is still in the role's list, else the default one
        fun getBean(roleId: Int): RoleModelBean? {
            val beanList = ListRoleModelBean.filter(roleId)
            val model =
                MMKVUtil.decodeParcelable("$ROLE_MODEL_BEAN$roleId", RoleModelBean::class.java)
            // An empty list for the role gives null even when a saved choice exists.
            if (beanList.isEmpty()) {
                return null
            }
            if (model != null) {
                // Matching is by code, so the result is the current list entry, not the decoded
                // copy; a code no longer listed falls through to the default.
                val findSavedModel = beanList.find {
                    it.code == model.code
                }
                if (findSavedModel != null) {
                    return findSavedModel
                }
            }
            return getDefaultModel(roleId)
        }

        fun getDefaultModel(roleId: Int): RoleModelBean? {
            // Takes the first entry with isDefault == 1, or null when none is flagged.
            return ListRoleModelBean.filter(roleId).firstOrNull {
                it.isDefault == 1
            }
        }

        fun save(roleId: Int, bean: RoleModelBean) {
            MMkvBeanUtils.save("$ROLE_MODEL_BEAN$roleId", bean)
        }
    }

    override fun toString(): String {
        return "RoleModelBean(name='$name', desc='$desc', code='$code', logo='$logo', isDefault=$isDefault, point=$point, tag='$tag', pointAction='$pointAction', isNeedVip=$isNeedVip)"
    }
}
