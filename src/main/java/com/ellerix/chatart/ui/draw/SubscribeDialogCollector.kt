/*
 * Calls the fragment's showSubscribeDialog with each emitted Int.
 */
package com.ellerix.chatart.ui.draw

import kotlinx.coroutines.flow.FlowCollector

class SubscribeDialogCollector(private val fragment: DrawFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.showSubscribeDialog(value)
    }
}
