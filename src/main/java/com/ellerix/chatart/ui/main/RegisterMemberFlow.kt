/*
 * Builds source information for the given server language, sends it to the repository's member
 * registration, and collects the resulting flow with a collector that logs each value and triggers
 * login.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.utils.TrackUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RegisterMemberFlow(
    private val serverLanguage: String,
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val body = TrackUtils.getSourceInfo(serverLanguage)
        viewModel.repository.registerMember(
            body
        ).asFlow().collectLatest(RegisterMemberCollector(viewModel))
    }
}
