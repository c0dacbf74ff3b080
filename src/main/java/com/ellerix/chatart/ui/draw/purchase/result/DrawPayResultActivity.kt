/*
 * Shows the outcome of a diamond purchase. Intent extras supply a result code, a diamond count and
 * product details, and initView picks the screen state from the code. The secondary button acts on
 * the same code: 1 closes the screen, -1 retries through selectPayWay using the stored product
 * fields, and 2 opens a cancel dialog. On a confirmed order the screen waits for permission sync.
 * launchPaySuccessActivity then starts a new copy of this activity with result 1 and finishes the
 * current one.
 */
package com.ellerix.chatart.ui.draw.purchase.result

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityDrawPayResultBinding
import com.ellerix.chatart.dialog.ConfirmDialog
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.link.StringLinkHelper
import com.ellerix.chatart.ui.subscribe.OrderConfirmState
import com.ellerix.chatart.ui.subscribe.PaySuccess
import com.ellerix.chatart.ui.subscribe.PayViewModel
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.global.AreaGlobal
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DrawPayResultActivity : Hilt_DrawPayResultActivity<ActivityDrawPayResultBinding>() {
    /**
     * Read from PAY_RESULT in initView. It is 0 when the extra is absent, and setListener gives 0
     * no click action.
     */
    private var buyResult = 0
    private var diamondCount = 0
    private val vm: PayViewModel by viewModels()
    private var selectSku: String = ""
    private var isSubscribe: Boolean = false
    private var iCartPurchaseUrl = ""
    private var licenseId = ""
    /**
     * Used when the CURRENCY extra is missing, both here and in initView.
     */
    private var currency = "USD"

    /**
     * Kept false here. setListener calls paySuccessEventCollect itself, and only when buyResult is
     * -1.
     */
    override var paySuccessEventEnable = false

    companion object {
        const val PAY_RESULT = "PAY_RESULT"
        const val DIAMOND = "DIAMOND"
        const val PRODUCT_SKU = "PRODUCT_SKU"
        const val ICART_PURCHASE_URL = "iCartPurchaseUrl"
        const val IS_SUBSCRIBE = "IS_SUBSCRIBE"
        const val PRODUCT_LICENSE_ID = "license_id"
        const val CURRENCY = "CURRENCY"
    }

    override val enableTitleBar: Boolean = true
    override fun getLayoutID(): Int = R.layout.activity_draw_pay_result
    override val enableEvenState: Boolean = true

    override fun initTitleBar() {
        setTitle(resString(R.string.payment_result))
    }

    private fun googlePay() {
        "selectSku $selectSku isSubscribe $isSubscribe".logd()
        val skuBean = OrderConfirmState.SkuBean(
            selectSku,
            iCartPurchaseUrl,
            isSubscribe,
            licenseId,
            currency
        )
        vm.payOrder(this, skuBean)
    }

    override fun googlePayConfirmObserve() {
        // State 1 shows a loading dialog and waits for permission sync, tagged with this page's
        // name. Any other state only shows a purchase-failed toast.
        payVm.getOrderConfirmBean().observe(this) {
            if (it.state == 1) { // 成功
                // 去连接google，更新权益
                toggleLoadingDialog(true)
                payVm.waitUserPermissionsSynchronize(payPageName = "DrawPayResultActivity")
            } else errorToast(resString(R.string.app_msg_purchase_failed))
        }
    }

    override fun launchPaySuccessActivity(paySuccess: PaySuccess) { // pay 成功跳转新界面
        "launchPaySuccessActivity purchaseDiamondCount $diamondCount".logd()
        // Carries diamondCount into a fresh instance with PAY_RESULT 1. With a count of 100, the
        // new primary text reads the already_top_up string followed by " 100". finish removes the
        // current screen from the back stack.
        val intent = Intent(this, DrawPayResultActivity::class.java)
        intent.putExtra(PAY_RESULT, 1)
        intent.putExtra(DIAMOND, diamondCount)
        startActivity(intent)
        finish()
    }

    override fun initView() {
        super.initView()
        buyResult = intent.getIntExtra(PAY_RESULT, 0)
        diamondCount = intent.getIntExtra(DIAMOND, 0)
        // A missing extra reads as the text "null", not an empty string, so the SKU,
        // purchase URL and license ID are never null but can hold that text.
        selectSku = "${intent.getStringExtra(PRODUCT_SKU)}"
        iCartPurchaseUrl = "${intent.getStringExtra(ICART_PURCHASE_URL)}"
        isSubscribe = intent.getBooleanExtra(IS_SUBSCRIBE, false)
        licenseId = "${intent.getStringExtra(PRODUCT_LICENSE_ID)}"
        // Unlike the other string extras, a missing currency falls back to "USD" rather than the
        // text "null".
        currency = intent.getStringExtra(CURRENCY) ?: "USD"

        // Code 1 only appends the count. Code -1 switches to the failure icon and text and turns
        // the secondary button into "try again". Any other code, 2 included, keeps the layout's
        // defaults.
        when (buyResult) {
            1 -> {
                mBinding.primaryText.text = "${resString(R.string.already_top_up)} $diamondCount"
            }

            -1 -> {
                // 错误状态
                mBinding.resultIcon.setImageResource(R.drawable.ic_payment_result_failed)
                mBinding.amountText.text = resString(R.string.purchase_failed)
                mBinding.primaryText.visibility = View.INVISIBLE
                mBinding.resultContainer.visibility = View.VISIBLE
                mBinding.statusText.visibility = View.VISIBLE
                // Without a movement method, the links inside the feedback text would not respond
                // to taps.
                mBinding.statusText.movementMethod = LinkMovementMethod.getInstance()
                val feedback = StringLinkHelper.getPayFailureFeedback(ChatArtApp.appCxt)
                mBinding.statusText.text = feedback
                mBinding.buttonContainer.visibility = View.VISIBLE
                mBinding.secondaryText.text = resString(R.string.try_again)
            }
        }

        if (AreaGlobal.isCnMainland) {
            // INVISIBLE hides the action text but keeps its space in the layout.
            mBinding.actionText.visibility = View.INVISIBLE
        }
    }

    override fun showBarStatus() = StatusBarMode.Screen

    private fun showCancelDialog(content: SpannableStringBuilder) {
        // Pressing confirm closes the activity. The title ends up shown because isShowTitle(true)
        // is called after the constructor-time false.
        val dialog = ConfirmDialog(true).isShowTitle(false)
        dialog.aggreFun = {
            finish()
        }
        dialog.builderTv = {
            content
        }
        dialog.setTitle(resString(R.string.cancel_dialog_title))
        dialog.isShowTitle(true)
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setConfirmText(resString(R.string.done))
        dialog.show(supportFragmentManager, "app_cancelDialog")
    }

    private fun showGoogleCancelDialog(content: String) {
        // The Google Play warning is plain text, so it is wrapped in a span builder to fit the
        // shared dialog.
        showCancelDialog(SpannableStringBuilder(content))
    }

    private fun showICartCancelDialog() {
        // The iCart variant uses linked text built by StringLinkHelper.
        val content = StringLinkHelper.getUnSubscriptionDialog(appCxt())
        showCancelDialog(content)
    }

    override fun setListener() {
        super.setListener()
        mBinding.run {
            secondaryText.clickWithTrigger {
                if (buyResult == 2) {
                    // A missing config or missing user_permissions counts as not Google Pay, so
                    // the iCart dialog is shown.
                    val isGp =
                        SetConfigInfoBean.getConfigInfoBean()?.user_permissions?.isGooglePayChannel()
                            ?: false
                    if (isGp) {
                        // google pay
                        showGoogleCancelDialog(resString(R.string.cancel_warning_google_play_android))
                    } else {
                        // icart
                        showICartCancelDialog()
                    }
                } else if (buyResult == 1) finish()
                else if (buyResult == -1) reTryPaySelectPayWay()
            }
        }

        if (buyResult == -1) { // 失败的时候要监听订阅成功事件
            paySuccessEventCollect()
        }
    }

    private fun reTryPaySelectPayWay() {
        // The product fields are rebuilt from the values read in initView, so a missing extra
        // reaches the retry as the text "null". The analytics event is logged after the pay-way
        // choice opens.
        val skuBean = OrderConfirmState.SkuBean(
            selectSku,
            iCartPurchaseUrl,
            isSubscribe,
            licenseId, currency
        )
        selectPayWay(skuBean)
        FirebaseAnalyticsHelper.logEvent(
            AnalyticsReport.ai_art_diamonds
        )
    }
}
