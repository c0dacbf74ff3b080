/*
 * Suspends until a job launched on the IO dispatcher finishes, logs how many milliseconds that
 * wait took, then asks the view model for either the first order list or login, depending on the
 * area flag.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.core.ext.logd
import com.ellerix.core.global.AreaGlobal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoginTimingCoroutine(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val startTime = System.currentTimeMillis()
        scope.launch(Dispatchers.IO) {
        }.join()
        logd("processLogin time ${System.currentTimeMillis() - startTime}")
        if (
            AreaGlobal.isCnMainland
        ) {// 中国大陆
            viewModel.firstOrderList()
        } else {
            viewModel.processLogin()
        }
    }
}
