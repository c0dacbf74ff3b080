/*
 * Shows an explanation dialog. Its body is the SpannableStringBuilder returned by builderTv or,
 * when builderTv is null, the contextRes string, and the title resource is shown in footerText.
 * LinkMovementMethod on the body lets clickable spans respond. After the first layout pass, the
 * scroll area is capped at getDialogMaxHeight(). dismissFun runs from onDismiss after the base
 * handling.
 */
package com.selrinor.chatai.dialog

import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogModelExplainBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.resString

class ModelExplainDialog(val title: Int = R.string.model_explain_title,
                         val contextRes: Int = R.string.model_explain_context): BaseDialogFragment<DialogModelExplainBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_model_explain
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissFun?.invoke()
    }

    /**
     * This must be assigned before setUpView runs; later assignments never reach the text.
     */
    var builderTv: (() -> SpannableStringBuilder)? = null

    var dismissFun: (() -> Unit)? = null

    var aggreFun: (() -> Unit)? = null

    override fun setUpView(view: View) {
        mBinding.explainText.movementMethod = LinkMovementMethod.getInstance()
        // The listener is removed after its first pass, so changing the height here does not
        // re-trigger the check on the relayout that follows.
        mBinding.scrollContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (mBinding.scrollContent.height > getDialogMaxHeight()) {
                    val layoutParams = mBinding.scrollContent.layoutParams
                    layoutParams.height = getDialogMaxHeight()
                    mBinding.scrollContent.layoutParams = layoutParams
                }
                mBinding.scrollContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        builderTv?.let {
            mBinding.explainText.text = it.invoke()
        }
        mBinding.titleText.clickWithTrigger {
            dismiss()
        }
        mBinding.footerText.text = resString(title)
        // This runs after the builderTv block, so the plain resource text applies only when no
        // builder was supplied.
        if (builderTv == null) mBinding.explainText.text = resString(contextRes)
    }
}
