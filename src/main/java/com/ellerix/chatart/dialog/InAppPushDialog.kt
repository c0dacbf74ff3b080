/*
 * Modal promotion dialog filled from an InAppInfoBean: title and body text, plus background and
 * button images loaded with Glide. Tapping the button runs aggreFun and then dismisses. The close
 * icon only dismisses.
 */
package com.ellerix.chatart.dialog

import android.text.SpannableStringBuilder
import android.view.View

import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogInAppPushBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.ui.main.bean.InAppInfoBean
import com.ellerix.core.ext.clickWithTrigger

class InAppPushDialog( val inAppInfo: InAppInfoBean) :
    BaseDialogFragment<DialogInAppPushBinding>() {


    var aggreFun: (() -> Unit)? = null
    var cancelFun: (() -> Unit)? = null

    var builderTv: (() -> SpannableStringBuilder)? = null

    /**
     * Images load asynchronously into bgImage and buttonImage, so the text can appear before them.
     * Glide ties these loads to the host activity's lifecycle.
     */
    override fun setUpView(view: View) {
        mBinding.titleText.text = inAppInfo.title
        mBinding.infoText.text = inAppInfo.info
        Glide.with(requireActivity()).load(inAppInfo.dialogBg).into(mBinding.bgImage)
        Glide.with(requireActivity()).load(inAppInfo.buttonBg).into(mBinding.buttonImage)
        mBinding.buttonText.text = inAppInfo.buttonText

        mBinding.buttonImage.clickWithTrigger {

            aggreFun?.invoke()
            dismiss()

        }
        mBinding.closeImage.clickWithTrigger {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_in_app_push
    }

    /**
     * Both system cancel routes are off, leaving the two in-view buttons as the only ways to close
     * it.
     */
    override fun dialogCancelable(): Boolean {
        return false
    }

    override fun touchOutsideDismiss(): Boolean {
        return false
    }

}
