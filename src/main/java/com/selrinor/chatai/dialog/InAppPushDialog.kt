/*
 * Shows a promotional dialog filled from an InAppInfoBean: title and info text, two background
 * images loaded with Glide, and a button label. Tapping the button image runs aggreFun and then
 * closes the dialog. The close button only closes it.
 */
package com.selrinor.chatai.dialog

import android.text.SpannableStringBuilder
import android.view.View
import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogInAppPushBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ui.main.bean.InAppInfoBean

class InAppPushDialog(
    val inAppInfo: InAppInfoBean
) : BaseDialogFragment<DialogInAppPushBinding>() {

    var cancelFun: (() -> Unit)? = null
    var aggreFun: (() -> Unit)? = null
    var builderTv: (() -> SpannableStringBuilder)? = null


    override fun setUpView(view: View) {
        mBinding.title.text = inAppInfo.title
        mBinding.info.text = inAppInfo.info
        // Glide is tied to the hosting activity here, and requireActivity throws if the fragment
        // is not attached when the view is set up.
        Glide.with(requireActivity())
            .load(inAppInfo.dialogBg).into(mBinding.dialogBg)

        Glide.with(requireActivity())
            .load(inAppInfo.buttonBg).into(mBinding.buttonBg)

        mBinding.buttonText.text = inAppInfo.buttonText

        mBinding.buttonBg.clickWithTrigger {
            // The callback runs before dismiss, so it still sees the dialog as showing.
            aggreFun?.invoke()
            dismiss()
        }

        mBinding.closeBtn.clickWithTrigger {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_in_app_push
    }

    /**
     * Together with touchOutsideDismiss, this means back press and outside taps do nothing, so the
     * user must tap either the button or closeBtn.
     */
    override fun dialogCancelable(): Boolean {
        return false
    }

    override fun touchOutsideDismiss(): Boolean {
        return false
    }
}
