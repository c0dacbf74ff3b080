package com.selrinor.chatai.ui.chat.history.dialog

import android.view.View
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.HistoryDialogDeleteRoomBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger

class DeleteRoomDialog : BaseDialogFragment<HistoryDialogDeleteRoomBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.history_dialog_delete_room
    }

    override fun setUpView(view: View) {
        // Tapping cancelText only dismisses; the confirm callback runs from confirmText, after
        // dismiss.
        mBinding.confirmText.clickWithTrigger {
            dismiss()
            confirm?.invoke()
        }
        mBinding.cancelText.clickWithTrigger {
            dismiss()
        }
    }

    /**
     * Optional callback; when null, confirmText still dismisses without further action.
     */
    var confirm: (() -> Unit)? = null
}
