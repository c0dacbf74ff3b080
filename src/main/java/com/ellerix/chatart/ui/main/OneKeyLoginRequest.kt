/*
 * Supplies the request half of one-key login: when invoked, it sends the stored body to the
 * repository's oneKeyLogin call and returns the result as a flow of possibly null login data.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.entity.old.OneKeyLoginBody
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.ui.main.bean.LoginData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class OneKeyLoginRequest(
    private val viewModel: MainViewModel,
    private val body: OneKeyLoginBody,
) : suspend (CoroutineScope) -> Flow<LoginData?> {
    override suspend operator fun invoke(scope: CoroutineScope): Flow<LoginData?> {
        return viewModel.repository.oneKeyLogin(body).asFlow()
    }
}
