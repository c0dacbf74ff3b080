/*
 * Shows the outcome of a diamond purchase and lets the user retry or close from it. initView reads
 * a result code, diamond count, SKU, purchase URL and subscribe flag from the launching intent,
 * then sets up the layout for success (1) or failure (-1). setListener wires the confirm button by
 * the same code. On failure, a retry opens a payment-way dialog and hands the choice to
 * PayViewModel, whose loading, order-confirmation and pay-success LiveData drive a loading dialog,
 * a permission-sync wait and, finally, a new success instance of this screen that replaces the
 * current one. Code 2 only shows a cancel-purchase notice that closes the screen once
 * acknowledged.
 */
package com.selrinor.chatai.ui.draw.purchase.result

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.ActivityDrawPayResultBinding
import com.selrinor.chatai.dialog.ConfirmDialog
import com.selrinor.chatai.dialog.PayWayDialog
import com.selrinor.chatai.entity.AnalyticsReport
import com.selrinor.chatai.entity.Event
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.PaySuccessTryNotEvent
import com.selrinor.chatai.entity.RePaySuccess
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.appCxt
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.link.StringLinkHelper
import com.selrinor.chatai.ui.subscribe.ICartPayResultEvent
import com.selrinor.chatai.ui.subscribe.OrderConfirmState
import com.selrinor.chatai.ui.subscribe.PayViewModel
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DrawPayResultActivity : Hilt_DrawPayResultActivity<ActivityDrawPayResultBinding>() {

    override val layoutID: Int
        get() = R.layout.activity_draw_pay_result

    private val vm: PayViewModel by viewModels()

    override val enableTitleBar: Boolean
        get() = true

    override val enableEvenState: Boolean
        get() = true


    /**
     * Result code: 1 is success, -1 is failure and 2 is the cancel notice; any other value,
     * including the default 0, keeps the default layout and leaves the confirm button inert.
     */
    private var buyResult: Int = 0
    private var diamondCount: Int = 0
    private var selectSku:String=""
    private var iCartPurchaseUrl:String=""
    private var isSubscribe:Boolean=false


    override fun initView() {
        super.initView()

        buyResult = intent.getIntExtra(PAY_RESULT, 0)
        diamondCount = intent.getIntExtra(DIAMOND, 0)
        // A missing string extra becomes the text "null" through Kotlin's nullable toString(), not
        // an empty string.
        selectSku= intent.getStringExtra(PRODUCT_SKU).toString()
        iCartPurchaseUrl= intent.getStringExtra(ICART_PURCHASE_URL).toString()
        isSubscribe = intent.getBooleanExtra(IS_SUBSCRIBE,false)
        when (buyResult) {
            1 -> {
                // Title is the success string, a space, then the count; for example, a count of 50
                // ends the title with " 50".
                mBinding.titleText.text = resString(R.string.success) + " " + diamondCount
            }

            -1 -> {
                mBinding.resultIcon.setImageResource(R.mipmap.ic_result_error)
                mBinding.resultTitle.text = resString(R.string.something_went_wrong)
                mBinding.titleText.visibility = View.INVISIBLE
                mBinding.resultContainer.visibility = View.VISIBLE
                mBinding.resultMessage.visibility = View.VISIBLE
                // Without LinkMovementMethod the clickable spans in the feedback text would not
                // react to taps.
                mBinding.resultMessage.movementMethod=LinkMovementMethod.getInstance()
                val str=StringLinkHelper.getPayFailureFeedback(App.appCxt)
                mBinding.resultMessage.text =str


                mBinding.footerContainer.visibility = View.VISIBLE
                mBinding.confirmButton.text = resString(R.string.try_again)
            }

        }

        if (Global.isCnMainland()) {
            // INVISIBLE keeps the row's space in the layout, so surrounding views don't shift.
            mBinding.resultAmount.visibility = View.INVISIBLE
        }
    }

    /**选择支付方式*/
    private fun reTryPaySelectPayWay() {
        val payDialog = PayWayDialog()
        payDialog.setConfigFun {
            // Choice 0 places an Alipay-style order for the SKU; 2 starts the iCart purchase only
            // with a non-empty URL and otherwise does nothing; every other value goes through
            // Google Play.
            when (it) {
                0 -> {
                    vm.aliOrder(selectSku)
                }

                2 -> {
                    if(iCartPurchaseUrl.isNotEmpty()){
                        vm.iCartPurchase(iCartPurchaseUrl)
                    }
                }

                else -> {
                    googlePay()
                }
            }
        }
        payDialog.show(supportFragmentManager, "app_payWayDialog")
        // Logged when the dialog opens, whatever the user picks.
        FirebaseAnalyticsHelper.logEvent(AnalyticsReport.ai_art_diamonds)
    }

    private fun googlePay() {
        logd("selectSku $selectSku isSubscribe $isSubscribe")
        // Bean carries the stored SKU, URL and subscribe flag, plus an empty final argument.
        val bean= OrderConfirmState.SkuBean(
            selectSku, iCartPurchaseUrl, isSubscribe,""
        )
        vm.payOrder(this,bean)
    }

    override fun setListener() {
        // Loading dialog is shown exactly while the state is Loading and hidden for every other
        // state.
        vm.uiState.observe(this) { uiState ->
            toggleLoadingDialog((uiState is UiState.Loading))
        }

        mBinding.confirmButton.clickWithTrigger {
            when (buyResult) {
                -1 -> {
                    reTryPaySelectPayWay()
                }

                1 -> {

                    // subscribeEvents below closes the screen when this event reaches it.
                    MutableFlowEvent.emitEvent(lifecycleScope, PaySuccessTryNotEvent())
                }

                2 -> {
                    val userPermissionsBean = Global.getConfigInfoBean()?.user_permissions
                    // A missing config or permissions object yields null, which falls through to
                    // the iCart notice.
                    val isSubscribe = userPermissionsBean?.isGooglePayChannel()
                    if (isSubscribe == true) {
                        showGoogleCancelDialog(resString(R.string.subscription_page_pc_gppg_06))
                    } else {
                        showICartCancelDialog()
                    }
                }
            }
        }

        vm.orderConfirmBean.observe(this){
            // The dialog is hidden first; on state 1 it is shown again so it stays up while
            // permissions sync, and any other state only shows a toast.
            toggleLoadingDialog(false)
            if(it.state==1){
                toggleLoadingDialog(true)
                vm.waitUserPermissionsSynchronize()
            }else{
                resString(R.string.something_went_wrong).errorToast()
            }
        }

        lifecycleScope.launch {
            MutableFlowEvent.evens.collect {
                // Only a successful iCart result reacts here; every other event is ignored.
                if (it is ICartPayResultEvent.Successful) {
                    toggleLoadingDialog(true)
                }
            }
        }

        vm.paySuccessEvent.observe(this) {

            // RePaySuccess is posted before the screen swap, so listeners hear of it while this
            // activity still exists.
            EventBus.b().e(RePaySuccess)
            // A success instance needs only the result and count, because its confirm path reads
            // no SKU or URL; finish() then drops the failure screen from the back stack.
            startActivity(
                Intent(
                    this@DrawPayResultActivity,
                    DrawPayResultActivity::class.java
                ).apply {
                    putExtra(PAY_RESULT, 1)
                    putExtra(DIAMOND, diamondCount)
                })
            finish()

        }
    }

    override fun initTitleBar(){
        setTitle(resString(R.string.payment_results))
    }


    private fun showICartCancelDialog() {

        showCancelDialog(StringLinkHelper.getUnSubscriptionDialog(appCxt()))

    }

    private fun showGoogleCancelDialog(content: String) {
        showCancelDialog(SpannableStringBuilder(content))
    }

    private fun showCancelDialog(content: SpannableStringBuilder) {
        val configBean = ConfirmDialog(true).isShowTitle(false)
        // Acknowledging the notice closes the result screen.
        configBean.setAggreFun {
            finish()
        }
        // The dialog text comes from a lambda that returns the prepared span, keeping link spans
        // from the iCart variant.
        configBean.setBuilderTv {
            content
        }
        configBean.title = resString(R.string.cancel_purchase)
        configBean.isShowTitle(true)
        configBean.contentGravity = Gravity.CENTER
        configBean.confirmText = resString(R.string.got_it)
        configBean.show(supportFragmentManager, "app_cancelDialog")
    }

    override fun subscribeEvents(event: Event) {
        // Other events are ignored.
        if (event is PaySuccessTryNotEvent) {
            finish()
        }
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Screen

    }

    companion object {

        /**
         * Intent extra keys shared by callers and initView; the value types must match the
         * getIntExtra, getStringExtra and getBooleanExtra reads.
         */
        const val PAY_RESULT: String = "PAY_RESULT"
        const val DIAMOND: String = "DIAMOND"
        const val IS_SUBSCRIBE: String = "IS_SUBSCRIBE"
        const val PRODUCT_SKU: String = "PRODUCT_SKU"
        const val ICART_PURCHASE_URL: String = "iCartPurchaseUrl"

    }


}
