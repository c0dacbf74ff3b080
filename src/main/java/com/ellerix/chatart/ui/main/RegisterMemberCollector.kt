/*
 * Receives each member value emitted during member registration, logs it, and starts the view
 * model's login whether or not the value is null.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.core.ext.logd

internal class RegisterMemberCollector(
    private val viewModel: MainViewModel,
) : suspend (MemberUserBean?) -> Unit {
    override suspend fun invoke(value: MemberUserBean?) {
        logd("registerMember $value")
        viewModel.login()
    }
}
