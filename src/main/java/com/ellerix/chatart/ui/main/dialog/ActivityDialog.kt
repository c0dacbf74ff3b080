/*
 * Shows a promotional dialog whose texts and two images all come from the DialogConfigProto given
 * at construction. setUpView fills the bound text views and loads the button image straight into
 * an image view. It loads the background image through a listener that applies it to the root
 * frame. Tapping the close icon only dismisses. Tapping the dialog body dismisses and then hands
 * the config's goAppAndroid value to goDraw, which the caller must assign before that tap for
 * anything further to happen.
 */
package com.ellerix.chatart.ui.main.dialog

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.MainDialogActivityBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import smb.kang.proto.DialogConfigProto

class ActivityDialog(private val dialogConfig: DialogConfigProto) :
    BaseDialogFragment<MainDialogActivityBinding>() {

    var builderTv: (() -> SpannableStringBuilder)? = null
    /**
     * Receives goAppAndroid when the dialog body is tapped; if it is left null, the tap only
     * dismisses.
     */
    var goDraw: ((String) -> Unit)? = null


    override fun getLayoutId() = R.layout.main_dialog_activity

    override fun setUpView(root: View) {
        mBinding.hintText.text = dialogConfig.title
        mBinding.messageText.text = dialogConfig.discountOff
        mBinding.titleText.text = dialogConfig.desc
        mBinding.cancelText.text = dialogConfig.info
        mBinding.confirmText.text = dialogConfig.buttonText
        Glide.with(requireActivity()).load(dialogConfig.buttonBg).into(mBinding.iconView)
        Glide.with(requireActivity()).load(dialogConfig.dialogBg).listener(object : RequestListener<Drawable>{
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                logd("onLoadFailed dialogBg", "ActivityDialog")
                // Returning true tells Glide the failure was handled here, so the root frame
                // simply keeps whatever background it already had.
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                logd("onResourceReady dialogBg", "ActivityDialog")
                // Glide may invoke this off the main thread, and the dialog view may already be
                // gone when the image arrives, so the background is set through the view's own queue.
                val frame = mBinding.rootFrame
                frame.post { frame.background = resource }
                return true
            }
        }).submit()


        mBinding.closeIcon.clickWithTrigger {
            dismiss()
        }
        mBinding.dialogLayout.clickWithTrigger {
            dismiss()
            // The dialog is dismissed before the callback runs, so the callback cannot count on
            // the dialog still being shown.
            goDraw?.invoke(dialogConfig.goAppAndroid)
        }
    }
}
