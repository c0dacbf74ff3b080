/*
 * Shows a promotional dialog built from a DialogConfigProto: its text fields fill the labels, two
 * images are loaded with Glide, and two tap targets either close the dialog or close it and pass
 * the config's Android link to the goDraw callback. The host must assign goDraw before the tap for
 * the link to be delivered; otherwise that tap only dismisses.
 */
package com.selrinor.chatai.ui.main.dialog

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.MainDialogActivityBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.logd
import smb.kang.proto.DialogConfigProto

class ActivityDialog(private val dialogConfig: DialogConfigProto) :
    BaseDialogFragment<MainDialogActivityBinding>() {

    var builderTv: (() -> SpannableStringBuilder)? = null
    var goDraw: ((url: String) -> Unit)? = null

    override val layoutId: Int
        get() = R.layout.main_dialog_activity

    override fun setUpView(view: View) {
        mBinding.actionView.text = dialogConfig.title
        mBinding.subtitleView.text = dialogConfig.discountOff
        mBinding.titleView.text = dialogConfig.desc
        mBinding.bottomTextView.text = dialogConfig.info
        mBinding.topTextView.text = dialogConfig.buttonText

        // Glide is tied to the hosting activity, and requireActivity throws if setUpView runs
        // while the fragment is not attached.
        requireActivity().apply {
            //加载按钮背景图
            Glide.with(this).load(dialogConfig.buttonBg).into(mBinding.rightIconView)

            // The dialog background is preloaded rather than loaded into a view, so the listener
            // copies the drawable onto frameLayout itself, and returning true tells Glide the
            // event is handled. On failure the frame keeps whatever background the layout gives
            // it.
            Glide.with(this)
                .load(dialogConfig.dialogBg)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        logd("onLoadFailed dialogBg", "ActivityDialog")
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        logd("onResourceReady dialogBg", "ActivityDialog")
                        mBinding.frameLayout.background = resource
                        return true
                    }

                }).preload()
        }

        mBinding.leftIconView.clickWithTrigger {
            dismiss()
        }

        // Dismissing comes first, then goDraw receives goAppAndroid; if goDraw is null, only the
        // dismissal happens.
        mBinding.relativeLayout.clickWithTrigger {
            dismiss()
            goDraw?.invoke(dialogConfig.goAppAndroid)
        }
    }
}
