/*
 * Shows a subscription retention dialog whose two text views work as buttons. Tapping the title
 * only dismisses it. Tapping the message dismisses it and then finishes the activity that
 * ActivityUtil reports as topmost.
 */
package com.ellerix.chatart.ui.subscribe.join.dialog

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogSubscribeRetainUserBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.utils.ActivityUtil

@StabilityInferred(parameters = 0)
class SubscribeRetainUserDialog:BaseDialogFragment<DialogSubscribeRetainUserBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_subscribe_retain_user
    }

    override fun setUpView(view: View) {
        mBinding.titleText.clickWithTrigger {
            dismiss()
        }
        mBinding.messageText.clickWithTrigger {
            dismiss()
            ActivityUtil.topActivity.finish()
        }
    }
}
