/*
 * Shows the outcome screen of a payment or subscription flow and picks its layout from an integer
 * "buyResult" extra: -1 for a failed payment, 1 for a success, and 2 for viewing and cancelling an
 * existing subscription. initView reads the extras and fills the binding. setListener wires the
 * confirm button and observes the PayViewModel. A retry goes through PayWayDialog to one of three
 * order calls. A paySuccessEvent restarts this activity in the success state, and stored
 * subscription details from SubscribeInfoDataStore fill the info panel each time its flow emits.
 */
package com.selrinor.chatai.ui.subscribe.result

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ActivitySubsrcbeResultBinding
import com.selrinor.chatai.dialog.ConfirmDialog
import com.selrinor.chatai.dialog.PayWayDialog
import com.selrinor.chatai.entity.AnalyticsEvent
import com.selrinor.chatai.entity.RePaySuccess
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.appCxt
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.foregroundColor
import com.selrinor.chatai.ext.resColor
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.pay.google.GooglePay
import com.selrinor.chatai.ui.draw.purchase.DiamondPurchaseActivity
import com.selrinor.chatai.ui.link.StringLinkHelper
import com.selrinor.chatai.ui.subscribe.OrderConfirmState
import com.selrinor.chatai.ui.subscribe.PayViewModel
import com.selrinor.chatai.ui.subscribe.already.proto.SubscribeInfoDataStore
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SubsrcbeResultActivity : BaseBarActivity<ActivitySubsrcbeResultBinding>() {
    /**
     * Read once in initView and used again by the confirm button, so the layout and the click
     * action follow the same state. Any other value, including the default 0 when the extra is
     * missing, matches no branch in either place.
     */
    private var buyResult = 0
    override val enableTitleBar = true

    val vm by viewModels<PayViewModel>()
    /**
     * These order parameters are copied from the intent extras and only feed the retry paths. A
     * missing string extra becomes "" rather than null.
     */
    private var selectSku = ""
    private var isSubscribe = true
    private var iCartPurchaseUrl = ""
    private var licenseId = ""

    override fun initView() {
        mBinding.vm = vm
        buyResult = intent.getIntExtra("buyResult", 0)
        selectSku = intent.getStringExtra(PRODUCT_SKU) ?: ""
        iCartPurchaseUrl = intent.getStringExtra(ICART_PURCHASE_URL) ?: ""
        isSubscribe = intent.getBooleanExtra(IS_SUBSCRIBE, true)
        licenseId = intent.getStringExtra(PRODUCT_LICENSE_ID) ?: ""
        when (buyResult) {
            -1 -> {
                mBinding.iconImage.setImageResource(R.mipmap.sub_icon_error)
                mBinding.titleText.text = resString(R.string.pay_failed)
                mBinding.closeText.isInvisible = true
                mBinding.contentLayout.isVisible = true
                mBinding.messageText.isVisible = true
                // Without this movement method, link spans in the failure feedback text are shown
                // but do not react to taps.
                mBinding.messageText.movementMethod = LinkMovementMethod.getInstance()
                mBinding.messageText.text = StringLinkHelper.getPayFailureFeedback(App.appCxt)
                mBinding.footerLayout.isVisible = true
                mBinding.confirmButton.text = resString(R.string.retry_pay)
            }

            1 -> {
                setSubscribeInfo(true)
            }

            2 -> {
                // Called without clearing, so the panel shows whatever subscription data is
                // already stored.
                setSubscribeInfo()
                mBinding.iconImage.setImageResource(R.mipmap.sub_icon_info)
                mBinding.titleText.text = resString(R.string.subscribe_info_title)
                mBinding.closeText.isInvisible = true
                mBinding.noteText.text = resString(R.string.you_can)
                mBinding.messageText.isVisible = true
                mBinding.amountText.text =
                    SpannableStringBuilder(resString(R.string.cancel_amount)).apply {
                        foregroundColor(": " + resString(R.string.get_me_paid_20), resColor(R.color.palette_white_100))
                    }
                mBinding.amountText.isVisible = true
                mBinding.confirmButton.setTextColor(resColor(R.color.text_color_9))
                mBinding.confirmButton.setBackgroundColor(resColor(R.color.violet4))
                mBinding.confirmButton.text = resString(R.string.cancel_subscription)
            }
        }

        mBinding.statusText.clickWithTrigger {
            startActivity(Intent(this, DiamondPurchaseActivity::class.java))
        }

        if (Global.isCnMainland) {
            // isInvisible hides the detail text but keeps its space in the layout.
            mBinding.detailText.isInvisible = true
        }
    }

    fun googlePay() {
        // Bundles the values read in initView into a SkuBean. The retry dialog's default branch
        // calls this method.
        vm.payOrder(this, OrderConfirmState.SkuBean(selectSku, iCartPurchaseUrl, isSubscribe, licenseId))
    }

    private fun setSubscribeInfo(isPaySuccess: Boolean = false) {
        // collect does not return on its own, so the coroutine keeps updating the panel on every
        // emission until lifecycleScope cancels it with the activity.
        lifecycleScope.launch {
            if (isPaySuccess) {
                // Only on success is the stored data cleared before collecting. A null emission
                // leaves the panel as it was.
                SubscribeInfoDataStore.clearData(application)
            }
            SubscribeInfoDataStore.getSubscribeInfoFlow(application).collect {
                if (it != null) {
                    // The panel is shown only when gptUsePermission is non-empty. The other two
                    // fields are copied as they are.
                    if (!it.gptUsePermission.isNullOrEmpty()) {
                        mBinding.infoLayout.isVisible = true
                        mBinding.labelText.text = it.gptUsePermission
                        mBinding.valueText.text = it.gptUsage
                        mBinding.dateText.text = it.diamondCount
                    }
                }
            }
        }
        if (isPaySuccess) { // 修改数据库ProtoBuf后重新请求
            // This request runs right after the coroutine is launched and does not wait for the
            // collect to end.
            vm.getSubscribeInfo(intent.getStringExtra(PRODUCT_LICENSE_ID) ?: "")
        }
    }

    private fun showCancelDialog(content: SpannableStringBuilder) {
        // Confirming only closes this activity, and the content lambda returns the builder passed
        // in.
        ConfirmDialog(true).isShowTitle(false).apply {
            setAggreFun {
                finish()
            }
            setBuilderTv {
                content
            }
            setTitle(resString(R.string.cancel_dialog_title))
            isShowTitle(true)
            setContentGravity(Gravity.CENTER)
            setConfirmText(resString(R.string.cancel_dialog_confirm))
            show(supportFragmentManager, "app_cancelDialog")
        }
    }

    private fun showGoogleCancelDialog(content: String) {
        showCancelDialog(SpannableStringBuilder(content))
    }

    private fun showICartCancelDialog() {
        showCancelDialog(StringLinkHelper.getUnSubscriptionDialog(appCxt()))
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_subsrcbe_result
    }

    override fun initTitleBar() {
        setTitle(R.string.subscription)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the GooglePay listener on every destroy, whichever path the user took.
        GooglePay.removeListener()
    }

    override fun setListener() {
        vm.uiState.observe(this) {
            // The loading dialog shows while the state is Loading and hides on any other state.
            toggleLoadingDialog(it is UiState.Loading)
        }
        mBinding.confirmButton.clickWithTrigger {
            when (buyResult) {
                -1 -> {
                    FirebaseAnalyticsHelper.logEvent("subscribe",
                        AnalyticsEvent.Analytics.subscribe_fail_join
                    )
                    PayWayDialog().apply {
                        // 0: Alipay order, 2: iCart purchase link, any other: Google Pay
                        setConfigFun {
                            when (it) {
                                0 -> vm.aliOrder(selectSku)
                                2 -> {
                                    // With an empty purchase URL, choice 2 does nothing.
                                    if (iCartPurchaseUrl.isNotEmpty()) vm.iCartPurchase(iCartPurchaseUrl)
                                }
                                else -> googlePay()
                            }
                        }
                    }.show(supportFragmentManager, "app_payWayDialog")
                }

                1 -> {
                    // In the success state, the button only closes the screen.
                    finish()
                }

                2 -> {
                    FirebaseAnalyticsHelper.logEvent("subscribe",
                        AnalyticsEvent.Analytics.subscribe_cancel
                    )
                    // A null config or null permissions counts as not a Google Pay channel, so the
                    // iCart dialog is used.
                    if (Global.configInfoBean?.user_permissions?.isGooglePayChannel() == true) {
                        showGoogleCancelDialog(resString(R.string.google_cancel_content))
                    } else {
                        showICartCancelDialog()
                    }
                }
            }
        }
        vm.orderConfirmBean.observe(this) {
            // State 1 keeps the loading dialog up while the view model waits for user permissions
            // to sync. Any other state only shows a failure toast and leaves the screen as it is.
            if (it.state == 1) {
                toggleLoadingDialog(true)
                vm.waitUserPermissionsSynchronize()
            } else {
                resString(R.string.pay_failed).errorToast()
            }
        }
        // On each success event this hands RePaySuccess to EventBus, then replaces this screen
        // with a fresh one in the success state.
        vm.paySuccessEvent.observe(this) {
            EventBus.b()
                .e(RePaySuccess)
            // Only buyResult is put here, so the new instance reads empty strings for the sku, URL
            // and license id, and true for isSubscribe.
            startActivity(Intent(this, SubsrcbeResultActivity::class.java).apply {
                putExtra("buyResult", 1)
            })
            finish()
        }
    }

    /**
     * These are the intent extra keys; initView reads all of them except PAY_WAY, while
     * "buyResult" is used as a literal.
     */
    companion object {
        const val PRODUCT_SKU = "sku"
        const val ICART_PURCHASE_URL = "iCartPurchaseUrl"
        const val IS_SUBSCRIBE = "isSubscribe"
        const val PAY_WAY = "PAY_WAY"
        const val PRODUCT_LICENSE_ID = "license_id"
    }
}
