/*
 * Passes each non-null draw pre-info to the fragment's initView; null values are ignored.
 */
package com.ellerix.chatart.ui.draw

import com.ellerix.chatart.entity.old.DrawPreInfo
import kotlinx.coroutines.flow.FlowCollector

class DrawPreInfoCollector(private val fragment: DrawFragment) : FlowCollector<DrawPreInfo?> {
    override suspend fun emit(value: DrawPreInfo?) {
        if (value == null) {
            return
        }
        fragment.initView(value)

    }
}
