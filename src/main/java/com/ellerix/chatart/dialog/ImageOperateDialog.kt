/*
 * Bottom-anchored, full-width sheet offering actions on the single image held in imageUrl. Each
 * button reports back through a callback property that the caller assigns before showing the
 * dialog. Back press and outside touches cannot close it; only its cancel button does.
 */
package com.ellerix.chatart.dialog

import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogImageOperateBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.core.ext.clickWithTrigger

class ImageOperateDialog : BaseDialogFragment<DialogImageOperateBinding>() {

    /**
     * The save handlers pass false for the decline row and true for the confirm row, together with
     * imageUrl as it stands at click time. Neither save nor edit dismisses the dialog, so the
     * caller has to close it.
     */
    var saveImage: ((save: Boolean, imageUrl: String) -> Unit)? = null
    var editImage: ((imageUrl: String) -> Unit)? = null
    var imageUrl = ""


    override fun getDialogWidth(): Int {
        val metrics: DisplayMetrics = requireContext().resources.displayMetrics
        return (Size(metrics.widthPixels, metrics.heightPixels).width * 1f).toInt()
    }


    override fun setUpView(view: View) {
        mBinding.cancelText.clickWithTrigger {
            dismiss()
        }
        mBinding.saveDeclineLayout.clickWithTrigger {
            saveImage?.invoke(false, imageUrl)
        }
        mBinding.saveConfirmLayout.clickWithTrigger {
            saveImage?.invoke(true, imageUrl)
        }
        mBinding.editText.clickWithTrigger {
            editImage?.invoke(imageUrl)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_image_operate

    }

    override fun dialogCancelable(): Boolean {
        return false
    }

    override fun touchOutsideDismiss(): Boolean {
        return false
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }
}
