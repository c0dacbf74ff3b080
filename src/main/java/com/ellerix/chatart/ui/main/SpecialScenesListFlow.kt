/*
 * Wraps SearchDataBean's special scenes list as a flow each time it is invoked, without using the
 * passed coroutine scope.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.ui.assistant.bean.SearchDataBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class SpecialScenesListFlow : suspend (CoroutineScope) -> Flow<SearchDataBean> {
    override suspend operator fun invoke(scope: CoroutineScope): Flow<SearchDataBean> {
        return SearchDataBean.specialScenesList().asFlow()
    }
}
