/*
 * Runs one-key login through the view model's requestNet with a loading indicator, pairing a
 * request that yields the login flow with a success handler, and on error marks the one-login
 * state as failed.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.entity.old.OneKeyLoginBody
import com.ellerix.chatart.ui.user.login.photo.OneLoginState
import kotlinx.coroutines.CoroutineScope

internal class OneKeyLoginAction(
    private val viewModel: MainViewModel,
    private val body: OneKeyLoginBody,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestNet(
            OneKeyLoginRequest(
                viewModel = viewModel,
                body = body
            ),
            showLoading = true,
            result = OneKeyLoginSuccess(viewModel),
            error = {
                viewModel._oneLoginState.value = OneLoginState.Fail()
                false
            },
            netRequestUrl = "oneKeyLogin",
        )
    }
}
