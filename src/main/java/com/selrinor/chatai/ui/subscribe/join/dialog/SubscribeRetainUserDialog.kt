/*
 * Dialog meant to keep a user from leaving subscription: tapping the title only dismisses it,
 * while tapping the subtitle dismisses it and also finishes whatever activity ActivityUtil reports
 * as topmost.
 */
package com.selrinor.chatai.ui.subscribe.join.dialog

import android.view.View
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogSubscribeRetainUserBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.utils.ActivityUtil

class SubscribeRetainUserDialog : BaseDialogFragment<DialogSubscribeRetainUserBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_subscribe_retain_user
    }

    override fun setUpView(view: View) {
        mBinding.titleText.clickWithTrigger {
            dismiss()
        }

        mBinding.subtitleText.clickWithTrigger {
            dismiss()
            ActivityUtil.getTopActivity().finish()
        }
    }
}
