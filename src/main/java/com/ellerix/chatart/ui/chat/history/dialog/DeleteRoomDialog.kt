/*
 * Shows a delete-room confirmation: tapping the title only dismisses it, while tapping the message
 * dismisses it and then calls confirm.
 */
package com.ellerix.chatart.ui.chat.history.dialog

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.HistoryDialogDeleteRoomBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.core.ext.clickWithTrigger

@StabilityInferred(parameters = 0)
class DeleteRoomDialog : BaseDialogFragment<HistoryDialogDeleteRoomBinding>() {

    override fun getLayoutId() = R.layout.history_dialog_delete_room
    override fun setUpView(view: View) {
        mBinding.titleText.clickWithTrigger {
            dismiss()
        }
        mBinding.messageText.clickWithTrigger {
            dismiss()
            confirm?.invoke()
        }
    }

    /**
     * Assigned by the caller; when it is left null, the message tap only dismisses.
     */
    var confirm: (() -> Unit)? = null

}
