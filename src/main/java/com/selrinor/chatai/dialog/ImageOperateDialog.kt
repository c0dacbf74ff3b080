/*
 * Shows a full-width dialog pinned to the bottom of the screen with two image actions and a title
 * that closes it. Both actions call saveImage with a flag and the current imageUrl, so callers
 * should set both before the user taps.
 */
package com.selrinor.chatai.dialog

import android.util.Size
import android.view.Gravity
import android.view.View
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogImageOperateBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger

class ImageOperateDialog : BaseDialogFragment<DialogImageOperateBinding>() {

    /**
     * The flag is true when leftLayout is tapped and false for rightLayout, and the dialog stays
     * open after either tap.
     */
    var saveImage: ((Boolean, String) -> Unit)? = null

    var imageUrl = ""

    override fun setUpView(view: View) {
        mBinding.titleText.clickWithTrigger {
            dismiss()
        }

        mBinding.rightLayout.clickWithTrigger {
            saveImage?.invoke(false, imageUrl)
        }

        mBinding.leftLayout.clickWithTrigger {
            saveImage?.invoke(true, imageUrl)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_image_operate
    }

    /**
     * Back press and outside taps are ignored, so tapping titleText is the only way this dialog
     * closes itself.
     */
    override fun touchOutsideDismiss(): Boolean {
        return false
    }

    override fun dialogCancelable(): Boolean {
        return false
    }

    override fun getDialogWidth(): Int {
        val metrics = App.instance.resources.displayMetrics
        // Multiplying by 1.0f keeps the full screen width, so a 1080 px wide display gives 1080.
        return (Size(metrics.widthPixels, metrics.heightPixels).width * 1.0f).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }
}
