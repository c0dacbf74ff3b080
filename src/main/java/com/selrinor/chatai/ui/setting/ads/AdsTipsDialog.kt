/*
 * Dialog with two tappable texts. Tapping the title closes it and then runs the callback passed to
 * setDismissCallBack. Tapping the message closes it and opens the interstitial ad screen from the
 * activity on top.
 */
package com.selrinor.chatai.ui.setting.ads

import android.content.Intent
import android.view.View

import com.selrinor.chatai.R
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.databinding.DialogAdsTipsBinding
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.utils.ActivityUtil

class AdsTipsDialog : BaseDialogFragment<DialogAdsTipsBinding>() {

    private var dismissFun: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_ads_tips
    }

    fun setDismissCallBack(dismissFun: () -> Unit) {
        this.dismissFun = dismissFun
    }

    override fun setUpView(view: View) {
        mBinding.titleText.clickWithTrigger {
            dismiss()
            // Runs only after dismiss, and does nothing if no callback was set.
            dismissFun?.invoke()
        }

        mBinding.messageText.clickWithTrigger {
            dismiss()
            ActivityUtil.getTopActivity().run {
                startActivity(Intent(this, GoogleInterstitialAdsActivity::class.java))
            }
        }
    }

}
