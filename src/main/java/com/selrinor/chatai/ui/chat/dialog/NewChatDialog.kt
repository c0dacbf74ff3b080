/*
 * Asks the user to confirm starting a new chat and reports the confirmation through newChat, which
 * the caller assigns before showing the dialog.
 */
package com.selrinor.chatai.ui.chat.dialog

import android.view.View
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.MainDialogNewChatBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger

class NewChatDialog : BaseDialogFragment<MainDialogNewChatBinding>() {

    var newChat: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.main_dialog_new_chat

    override fun setUpView(view: View) {
        // Cancel only closes the dialog. The newChat callback runs only from the confirm view.
        mBinding.confirmView.clickWithTrigger {
            dismiss()
            // The dialog is dismissed before the callback runs, so the callback acts with the
            // dialog already closing.
            newChat?.invoke()
        }

        mBinding.cancelView.clickWithTrigger {
            dismiss()
        }
    }

}
