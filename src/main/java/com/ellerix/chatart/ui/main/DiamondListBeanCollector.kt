/*
 * Passes each emitted diamond list to the activity's getDiamondGooglePrice inside the collecting
 * coroutine.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.ui.draw.purchase.DiamondListBean
import kotlinx.coroutines.flow.FlowCollector

internal class DiamondListBeanCollector(
    private val activity: MainActivity,
) : FlowCollector<DiamondListBean> {

    override suspend fun emit(value: DiamondListBean) {
        activity.getDiamondGooglePrice(value)
    }
}
