/*
 * Forwards each integer emitted by a flow to the activity's showSubscribeDialog, one dialog
 * request per emission.
 */
package com.ellerix.chatart.ui.create.detail

import kotlinx.coroutines.flow.FlowCollector

class ShowSubscribeDialogFlowCollect(private val activity: CreateDetailActivity) : FlowCollector<Int>{
    override suspend fun emit(value: Int) {
        activity.showSubscribeDialog(value)
    }
}
