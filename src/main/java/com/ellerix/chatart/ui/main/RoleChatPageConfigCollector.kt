/*
 * Persists a freshly received role model list only when it differs from the previously cached
 * bean, then logs both lists under the view model's tag.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.ui.chat.bean.ListRoleModelBean
import com.ellerix.chatart.ui.chat.bean.RoleModelListBean
import com.ellerix.core.ext.logd
import kotlinx.coroutines.CoroutineScope

internal class RoleChatPageConfigCollector(
    private val bean: ListRoleModelBean?,
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope, List<RoleModelListBean>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, list: List<RoleModelListBean>) {
        // Compares the lists by their string forms; with no cached bean the left side is "null",
        // which never equals a list's string such as "[]", so the list is saved.
        if (bean?.list.toString() != list.toString()) {
            ListRoleModelBean.save(
                ListRoleModelBean(
                    list = list
                )
            )
            logd("roleChatPageConfig $list \n ${bean?.list}", viewModel.TAG)
        }
    }
}
