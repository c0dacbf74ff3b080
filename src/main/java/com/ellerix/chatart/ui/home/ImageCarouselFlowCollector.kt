/*
 * Shows the popup image carousel for each emission that has a non-empty list, but not while
 * vm.readyShowPopDialog is set.
 */
package com.ellerix.chatart.ui.home

import androidx.lifecycle.Lifecycle
import com.ellerix.chatart.ui.main.bean.PopupMessageBean
import kotlinx.coroutines.flow.FlowCollector

//弹窗图片
class ImageCarouselFlowCollector(private val fragment: HomeFragment) : FlowCollector<PopupMessageBean?> {
    override suspend fun emit(value: PopupMessageBean?) {
        if (value == null || value.list.isNullOrEmpty()) return
        //正在请求dialog 函数
        if (fragment.vm.readyShowPopDialog) return
        val pop = fragment.lifecycle.currentState
        // In any other lifecycle state the emission is dropped, not queued.
        if (pop == Lifecycle.State.STARTED || pop == Lifecycle.State.RESUMED) {
            fragment.showImageCarouselDialog(value)
        }
    }
}
