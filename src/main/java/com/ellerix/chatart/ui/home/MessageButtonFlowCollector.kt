/*
 * Makes the chat message button visible for any non-null emission. Nothing here hides it again,
 * and the value's contents are not read.
 */
package com.ellerix.chatart.ui.home

import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ui.home.bean.WhatsNewsBean
import kotlinx.coroutines.flow.FlowCollector

class MessageButtonFlowCollector(private val fragment: HomeFragment) : FlowCollector<WhatsNewsBean?> {
    override suspend fun emit(value: WhatsNewsBean?) {
        value?:return
        fragment.mBinding.chatMessageIb.showView()
    }
}
