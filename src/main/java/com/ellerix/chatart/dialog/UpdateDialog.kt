/*
 * Shows an update prompt whose title and explanation are copied from the properties when the view
 * is set up, so callers must assign them before showing it. Back presses and outside touches never
 * close it, so with isForceUpdate the hidden close icon leaves confirm as the only control.
 */
package com.ellerix.chatart.dialog

import android.text.SpannableStringBuilder
import android.view.View
import com.ellerix.chatart.R
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.databinding.DialogUpdateBinding
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.snapsolve.ext.showOrInvisible

class UpdateDialog(val isForceUpdate: Boolean=false) :
    BaseDialogFragment<DialogUpdateBinding>() {


    //关闭按钮被点击的Callback
    var cancelFun: (() -> Unit)? = null

    //同意按钮被点击的Callback
    var aggreFun: (() -> Unit)? = null

    var builderTv: (() -> SpannableStringBuilder)? = null

    var title:String=""

    var updateExplain:String=""

    override fun getLayoutId(): Int = R.layout.dialog_update

    override fun setUpView(view: View) {
        mBinding.run {
            titleText.text=title
            messageText.text=updateExplain
            // Confirm does not dismiss; closing or continuing is up to aggreFun.
            confirmButton.clickWithTrigger {
                aggreFun?.invoke()
            }
            // The icon stays in the layout but is not shown, so a forced update cannot be closed
            // here.
            closeIv.showOrInvisible(!isForceUpdate)
            closeIv.clickWithTrigger {
                cancelFun?.invoke()
                dismiss()
            }
        }
    }
    override fun touchOutsideDismiss(): Boolean {
        return false
    }

    override fun dialogCancelable(): Boolean {
        return false
    }
}
