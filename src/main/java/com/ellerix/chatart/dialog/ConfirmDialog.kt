/*
 * Builds a configurable two-button confirmation dialog. The setters only store fields, so they
 * must be called before `setUpView` applies them. `messageView` carries the title, and `titleView`
 * carries the rich-text body from `builderTv`. `confirmButton` shows `cancelText` and runs
 * `cancelFun`, while `cancelButton` shows `confirmText` and runs `aggreFun`. Both buttons dismiss
 * afterward. The binding receives the dialog itself, so layout expressions can read members such
 * as `onlyConfirmVisib`.
 */
package com.ellerix.chatart.dialog

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.view.updateLayoutParams

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogConfirmBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.core.ext.clickWithTrigger

class ConfirmDialog(var onlyConfir: Boolean = false) :
    BaseDialogFragment<DialogConfirmBinding>() {
    var builderTv: (() -> SpannableStringBuilder)? = null//富文本
    private var isShowTitle = true
    private var title = ""
    private var cancelText = ""
    private var confirmText = ""
    private var titleGravity: Int = Gravity.NO_GRAVITY
    private var contentGravity: Int = Gravity.LEFT
    var aggreFun: (() -> Unit)? = null
    var cancelFun: (() -> Unit)? = null
    override fun getLayoutId(): Int = R.layout.dialog_confirm

    override fun dialogCancelable(): Boolean = false

    override fun touchOutsideDismiss(): Boolean = false

    /**
     * Returns `GONE` when `onlyConfir` is set, otherwise `VISIBLE`.
     */
    fun onlyConfirmVisib() = if (onlyConfir) View.GONE else View.VISIBLE


    /**
     * This setter returns the dialog for chaining, unlike the other setters.
     */
    fun isShowTitle(isShow: Boolean): ConfirmDialog {
        isShowTitle = isShow
        return this
    }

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

    override fun setUpView(view: View) {
        // Hides the view that holds the title text.
        if (!isShowTitle) {
            mBinding.messageView.visibility = View.GONE
        }
        mBinding.dialog = this
        mBinding.messageView.text = title
        // After the first layout, the scroll area is capped at `getDialogMaxHeight`. The listener
        // then removes itself, so the cap is checked only once.
        mBinding.scrollContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (mBinding.scrollContainer.height > getDialogMaxHeight()) {
                    mBinding.scrollContainer.updateLayoutParams {
                        val height = getDialogMaxHeight()
                        this.height = height
                    }
                }
                mBinding.scrollContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // This lets clickable spans in the body text react to taps.
        mBinding.titleView.movementMethod = LinkMovementMethod.getInstance()
        mBinding.confirmButton.clickWithTrigger {
            cancelFun?.invoke()
            dismiss()
        }

        builderTv?.also {
            mBinding.titleView.setText(it.invoke())
        }

        // Empty strings keep the labels defined in the layout.
        if (cancelText.isNotEmpty()) {
            mBinding.confirmButton.text = cancelText
        }
        if (confirmText.isNotEmpty()) {
            mBinding.cancelButton.text = confirmText
        }
        mBinding.titleView.gravity = contentGravity
        // Body gravity is always applied and defaults to `LEFT`. Title gravity changes only when
        // something other than `NO_GRAVITY` was set.
        if (titleGravity != Gravity.NO_GRAVITY) {
            mBinding.messageView.gravity = titleGravity
        }

        mBinding.cancelButton.clickWithTrigger {
            aggreFun?.invoke()
            dismiss()
        }


    }
}
