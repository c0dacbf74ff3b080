/*
 * Shows a dialog with two choices. The primary text closes it and runs the optional dismiss
 * callback. The secondary text closes it and opens GoogleInterstitialAdsActivity from the current
 * top activity.
 */
package com.ellerix.chatart.ui.setting.ads

import android.content.Intent
import android.view.View
import com.ellerix.chatart.R
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.databinding.DialogAdsTipsBinding
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.utils.ActivityUtil

class AdsTipsDialog :
    BaseDialogFragment<DialogAdsTipsBinding>() {
    /**
     * Stays null until setDismissCallBack is called, and then the primary text only dismisses.
     */
    private var dismissFun: (() -> Unit)? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_ads_tips
    }

    override fun setUpView(view: View) {
        mBinding.primaryText.clickWithTrigger {
            dismiss()
            dismissFun?.invoke()
        }
        mBinding.secondaryText.clickWithTrigger {
            dismiss()
            ActivityUtil.topActivity.apply {
                startActivity(Intent(this, GoogleInterstitialAdsActivity::class.java))
            }
        }
    }

    fun setDismissCallBack(dismissFun: () -> Unit) {
        this.dismissFun = dismissFun
    }
}
