/*
 * Shows an update prompt whose overrides report false for both cancelable and touch-outside
 * dismissal. It displays title and updateExplain, which must be set before setUpView runs.
 */
package com.selrinor.chatai.dialog

import android.text.SpannableStringBuilder
import android.view.View

import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogUpdateBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger

class UpdateDialog : BaseDialogFragment<DialogUpdateBinding>() {
    var builderTv: (() -> SpannableStringBuilder)? = null
    var aggreFun: (() -> Unit)? = null
    var cancelFun: (() -> Unit)? = null
    var updateExplain: String = ""
    var title: String = ""
    override fun getLayoutId() = R.layout.dialog_update

 override fun dialogCancelable()=false

 override fun touchOutsideDismiss()=false

    override fun setUpView(view: View) {
        mBinding.titleText.text=title
        mBinding.messageText.text=updateExplain
        // Confirm invokes only aggreFun and leaves the dialog open, so closing it is up to the
        // caller.
        mBinding.confirmButton.clickWithTrigger {
            aggreFun?.invoke()
        }
        // Close runs cancelFun first and then dismisses.
        mBinding.closeIcon.clickWithTrigger {
            cancelFun?.invoke()
            dismiss()
        }
    }
}
