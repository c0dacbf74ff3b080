/*
 * Shows a titled explanation dialog whose description text can hold clickable links, with the
 * scroll area kept within the dialog's maximum height. Tapping the title view closes the dialog,
 * and every dismissal then runs dismissFun.
 */
package com.ellerix.chatart.dialog

import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.StringRes
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogModelExplainBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.resString

class ModelExplainDialog(
    @StringRes val title: Int = R.string.model_explain_title,
    @StringRes val context: Int = R.string.model_explain_content
) :
    BaseDialogFragment<DialogModelExplainBinding>() {

    var aggreFun: (() -> Unit)? = null

    var dismissFun: (() -> Unit)? = null
    /**
     * onDismiss runs whenever the dialog is dismissed, so dismissFun fires whether the title tap
     * or a cancel closed it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissFun?.invoke()
    }

    override fun getLayoutId(): Int = R.layout.dialog_model_explain

    var builderTv: (() -> SpannableStringBuilder)? = null

    override fun setUpView(view: View) = mBinding.run {
        // Makes link spans in the description respond to taps.
        descriptionText.movementMethod = LinkMovementMethod.getInstance()

        // Caps the scroll area at the dialog's maximum height once it has been laid out
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (scrollView.height > getDialogMaxHeight()) {
                    val layoutParams = scrollView.layoutParams
                    layoutParams.height = getDialogMaxHeight()
                    scrollView.layoutParams = layoutParams
                }
                // The listener removes itself after its first call, so the height check runs once.
                scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
        builderTv?.run {
            descriptionText.text = this()
        }
        titleView.clickWithTrigger {
            dismiss()
        }
        noteText.text = resString(title)
        descriptionText.text = resString(context)

    }


}
