/*
 * Lets the user pick a payment method in a full-width, non-cancelable dialog at the bottom of the
 * screen. The choice is held in payWay as an int code: 0 for alipay_rb, 1 for google_pay_rb, 2 for
 * any other checked id. Tapping the pay button passes that code to configFun and dismisses.
 * setUpView sets the initial selection by language, and it hides options by language and by
 * Global.isCnMainland().
 */
package com.selrinor.chatai.dialog

import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogPayWayBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.utils.LanguageUtils

class PayWayDialog : BaseDialogFragment<DialogPayWayBinding>() {

    override fun getDialogWidth(): Int {
        val metrics: DisplayMetrics = androidx.room.util.a_2.h(App.Companion)
        return (Size(metrics.widthPixels, metrics.heightPixels).width * 1.0f).toInt()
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

    override fun getLayoutId(): Int {
        return R.layout.dialog_pay_way
    }

    /**
     * 确认支付时的回调
     * 参数：所选的支付方式
     */
    var configFun: ((payWay: Int) -> Unit)? = null


    private val TAG = "PayWayDialog"
    override fun setUpView(view: View) {
        mBinding.x()
        // check() is called here before the change listener is attached, so payWay is set by hand
        // to match the preselected option (icart gives 2, alipay_rb gives 0).
        if (!LanguageUtils.isZhText()) { // 非中文版本时隐藏第一个支付选项
            mBinding.secondDivider.isVisible = false
            mBinding.firstOption.isVisible = false
            mBinding.optionGroup.check(R.id.icart)
            payWay = 2
        } else {
            payWay = 0
            mBinding.optionGroup.check(R.id.alipay_rb)
        }
        logd("""mBinding.payRadioGroup.check""", TAG)
        // The else branch covers R.id.icart and any other id, all mapping to 2.
        mBinding.optionGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.alipay_rb -> {
                    logd("""alipayRb""", TAG)
                    payWay = 0
                }
                R.id.google_pay_rb -> {
                    logd("""googlePayRb""", TAG)
                    payWay = 1
                }
                else -> {
                    payWay = 2
                    logd("""icart""", TAG)
                }
            }
            mBinding.x()
        }
        mBinding.icon.clickWithTrigger {
            dismiss()
        }
        mBinding.payButton.clickWithTrigger {
            // 将选择的支付方式传递出去
            configFun?.invoke(payWay)
            dismiss()
        }
        // This runs after the language branch, so in a non-Chinese mainland setup both the first
        // and second options end up hidden.
        if (Global.isCnMainland()) {
            mBinding.secondOption.visibility = View.GONE
            mBinding.divider.visibility = View.GONE
        }
    }

    /**
     * Starts at 0, but setUpView assigns it in both language branches before any listener can
     * fire.
     */
    private var payWay = 0

}
