/*
 * Wraps the collection API: toggling an item's collect state also emits an app-wide event, while
 * listing returns one page.
 */
package com.ellerix.chatart.ui.collect.video

import com.ellerix.chatart.entity.VideoCollectEvent
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.home.bean.VideoCollectBody
import com.ellerix.core.entity.MutableFlowEvent
import kotlinx.coroutines.coroutineScope

class VideoCollectRepository {
    // Toggles the collect state, then broadcasts the change as a VideoCollectEvent
    suspend fun collectToggle(body: VideoCollectBody, pointName: String) =
        RetrofitClient.api.collectToggle(body).also {
            // coroutineScope supplies the scope emitEvent takes and returns only once coroutines
            // started in it complete.
            coroutineScope {
                MutableFlowEvent.emitEvent(this, VideoCollectEvent(body.id, body.collect, pointName))
            }
        }

    /**
     * Passes the paging body straight to the API and returns its nullable result unchanged.
     */
    suspend fun getCollectionList(body: CollectParamBody): VideoCollectListBean? {
        return RetrofitClient.api.getCollectionList(body)
    }
}
