/*
 * Shows a non-cancelable confirm dialog whose title, button texts, gravities and message are
 * stored through setters and callbacks, then applied in setUpView. Those values are read only
 * while the view is built, so they must be set before the dialog is shown. The binding receives
 * the dialog itself through setDialog. The message comes from builderTv as a
 * SpannableStringBuilder with link taps enabled. The confirm and cancel views each run their
 * callback and then dismiss.
 */
package com.selrinor.chatai.dialog

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogConfirmBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger

class ConfirmDialog(var onlyConfir:Boolean=false) : BaseDialogFragment<DialogConfirmBinding>() {
    override val layoutId: Int
        get() = R.layout.dialog_confirm

    override fun dialogCancelable(): Boolean {
        return false
    }

    private var title: String = ""
    private var cancelText: String = ""
    /**
     * 0 means keep the layout's own title gravity, because setUpView applies only a nonzero value.
     */
    private var titleGravity: Int = 0
    /**
     * Unlike the title gravity, this is always applied, so the message is left-aligned unless
     * changed.
     */
    private var contentGravity: Int = Gravity.LEFT
    private var confirmText: String = ""
    private var  isShowTitle: Boolean=true

    fun setTitle(title: String) {
        this.title = title
    }

    fun setCancelText(text: String) {
        cancelText = text
    }

    fun setConfirmText(text: String) {
        confirmText = text
    }

    fun setTitleGravity(gravity: Int) {
        titleGravity = gravity
    }

    fun setContentGravity(gravity: Int) {
        contentGravity = gravity
    }

    fun isShowTitle(isShow: Boolean): ConfirmDialog {
        isShowTitle=isShow
        return this
    }

    fun onlyConfirmVisib(): Int {
      return  if (onlyConfir) View.GONE else View.VISIBLE
    }
    override fun setUpView(view: View) {
        if (!isShowTitle){
            // Here confirmText is the title view and titleText is the confirm button, as
            // setConfirmText and the click handler below show.
            mBinding.confirmText.visibility = View.GONE
        }
        mBinding.setDialog(this)
        mBinding.confirmText.text  = title
        // Limit the scroll area to the dialog's maximum height after the first layout
        mBinding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (mBinding.scrollView.height > getDialogMaxHeight()) {
                    val layoutParams = mBinding.scrollView.layoutParams
                    layoutParams.height = getDialogMaxHeight()
                    mBinding.scrollView.layoutParams = layoutParams
                }
                // Removing the listener makes the height cap run once; left attached, it would run
                // on every layout pass.
                mBinding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Lets clickable spans in the builderTv text respond to taps.
        mBinding.messageText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.cancelText.clickWithTrigger{
            cancelFun?.invoke()
            dismiss()
        }
        // With no builderTv set, the message keeps the text from the layout.
        builderTv?.invoke()?.let {
            mBinding.messageText.text = it
        }
        // Empty strings keep the layout's default button labels.
        if (cancelText.isNotEmpty()){
            mBinding.cancelText.text = cancelText
        }
        if (confirmText.isNotEmpty()){
            mBinding.titleText.text = confirmText
        }
        mBinding.messageText.gravity=   contentGravity
        if (titleGravity != 0){
            mBinding.confirmText.gravity= titleGravity
        }
        mBinding.titleText.clickWithTrigger{
            // aggreFun runs before dismissal is requested.
            aggreFun?.invoke()
            dismiss()
        }
    }

    var aggreFun:(()->Unit)?=null
    var builderTv:(()->SpannableStringBuilder)?=null
    var cancelFun:(()->Unit)?=null
   override fun touchOutsideDismiss(): Boolean {
       return  false
    }
}
