/*
 * Asks the user to confirm starting a new chat. Tapping the title view only dismisses, while
 * tapping confirm dismisses and then runs newChat.
 */
package com.ellerix.chatart.dialog

import android.view.View
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.MainDialogNewChatBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.core.ext.clickWithTrigger

class NewChatDialog : BaseDialogFragment<MainDialogNewChatBinding>() {

    override fun getLayoutId(): Int = R.layout.main_dialog_new_chat

    var newChat: (() -> Unit)? = null
    override fun setUpView(view: View) {
        mBinding.titleText.clickWithTrigger {
            dismiss()
        }
        mBinding.confirmText.clickWithTrigger {
            // With newChat unset, confirming just closes the dialog.
            dismiss()
            newChat?.invoke()
        }
    }

}
