/*
 * Stores role model groups in MMKV under one fixed key, and bean reads them back on every access.
 */
package com.ellerix.chatart.ui.chat.bean

import android.os.Parcelable
import com.ellerix.chatart.ui.home.bean.BaseBean
import com.ellerix.chatart.ui.home.bean.MMkvBeanUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListRoleModelBean(val list: List<RoleModelListBean>) : BaseBean(), Parcelable {

    companion object {
        private const val LIST_ROLE_MODEL_BEAN = "LIST_ROLE_MODEL_BEAN191"
        fun save(bean: ListRoleModelBean) {
            MMkvBeanUtils.save(LIST_ROLE_MODEL_BEAN, bean)
        }

        val bean: ListRoleModelBean?
            get() = MMkvBeanUtils.getBean(LIST_ROLE_MODEL_BEAN)


        /**
         * Gives the models of the first group with that id, or an empty list when nothing is
         * stored or no group matches.
         */
        fun filter(roleId: Int): List<RoleModelBean> = bean?.list?.find {
            it.id == roleId
        }?.list ?: listOf()
    }
}
