/*
 * Applies a model picked in the dialog: it sets the model on the fragment, clears the chat list,
 * adds a header for its model code, then adds a chat room.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ui.search.bean.ModelsBean

class ModelDialogSelectAction(
        private val fragment: ChatFragment
) : (ModelsBean.ModelBean) -> Unit {
    override fun invoke(it: ModelsBean.ModelBean) {
        logd("modelDialog ${it.modelCode}")
        with(fragment) {
            setModel(it)
            chatAdapter.clear()
            chatAdapter.addHeaderList(it.modelCode)
            addChatRoom()
        }
    }
}
