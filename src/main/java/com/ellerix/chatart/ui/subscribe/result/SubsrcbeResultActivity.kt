/*
 * Shows the outcome of a subscription purchase, picked by the integer "buyResult" intent extra.
 * Result 1 logs success and reloads the stored subscription details, 2 shows the pending layout,
 * and -1 shows the failure layout with a feedback link; any other value leaves the layout as
 * inflated. initView copies the extras into fields, and the retry button and googlePay later
 * rebuild those fields into an OrderConfirmState.SkuBean. The same button finishes the screen on
 * success, retries payment on failure, or opens a cancel dialog while pending. setSubscribeInfo
 * collects SubscribeInfoDataStore for the activity's lifetime and fills the package panel from
 * each emission.
 */
package com.ellerix.chatart.ui.subscribe.result

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivitySubsrcbeResultBinding
import com.ellerix.chatart.dialog.ConfirmDialog
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.ext.foregroundColor
import com.ellerix.chatart.link.StringLinkHelper
import com.ellerix.chatart.pay.google.GooglePay
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.subscribe.OrderConfirmState
import com.ellerix.chatart.ui.subscribe.already.proto.SubscribeInfoDataStore
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resString
import com.ellerix.core.global.AreaGlobal
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class SubsrcbeResultActivity : Hilt_SubsrcbeResultActivity<ActivitySubsrcbeResultBinding>() {
    /**
     * Also passed as payPageName when waiting for the permission sync, so it is more than a log
     * tag.
     */
    private val TAG = "SubsrcbeResultActivity"

    /**
     * Intent extra keys the caller uses to pass the product being bought; the result code itself
     * is read under the literal key "buyResult".
     */
    companion object {
        const val PAY_WAY = "PAY_WAY"
        const val ICART_PURCHASE_URL = "iCartPurchaseUrl"
        const val PRODUCT_SKU = "sku"
        const val IS_SUBSCRIBE = "isSubscribe"
        const val PRODUCT_LICENSE_ID = "license_id"
        const val CURRENCY = "CURRENCY"
    }

    override val enableTitleBar = true
    override val paySuccessEventEnable = false
    override fun getLayoutID() = R.layout.activity_subsrcbe_result

    /**
     * Stays 0 when the extra is absent, which matches no branch in initView or in the retry
     * handler, so the button then does nothing.
     */
    private var buyResult = 0
    private var selectSku = ""
    private var isSubscribe = true
    private var iCartPurchaseUrl = ""
    private var licenseId = ""
    private var currency = "USD"

    override fun initTitleBar() {
        setTitle(R.string.app_subscribe)
    }

    override fun initView() {
        // make sure the binding and the view model are created
        mBinding.let { payVm }
        buyResult = intent.getIntExtra("buyResult", 0)
        // A missing extra reads as the text "null", not an empty string, so sku, URL
        // and license id are never null.
        selectSku = "${intent.getStringExtra(PRODUCT_SKU)}"
        iCartPurchaseUrl = "${intent.getStringExtra(ICART_PURCHASE_URL)}"
        isSubscribe = intent.getBooleanExtra(IS_SUBSCRIBE, true)
        licenseId = "${intent.getStringExtra(PRODUCT_LICENSE_ID)}"
        // Unlike the fields above, a missing currency falls back to "USD" rather than the text
        // "null".
        currency = intent.getStringExtra(CURRENCY) ?: "USD"
        "${TAG} ${licenseId}".logd(TAG)
        when (buyResult) {
            1 -> {
                FirebaseAnalyticsHelper.logEvent("subscribe", "subscribe_success")
                setSubscribeInfo(true)
            }
            2 -> {
                // Result 2 does not clear the stored subscription info first, so the package panel
                // can show whatever was saved earlier.
                setSubscribeInfo()
                mBinding.imageView.setImageResource(R.mipmap.ic_subscribe_pending)
                mBinding.textView.setText(resString(R.string.subscribe_success_1))
                mBinding.progressText.visibility = View.INVISIBLE
                mBinding.estimatedText.setText(resString(R.string.subscribe_fail_3))
                mBinding.contactTheTeam.visibility = View.VISIBLE
                // The pending state swaps the default texts for the pending ones and recolours the
                // retry button, which in this state opens the cancel dialog.
                val spannableStringBuilder = SpannableStringBuilder(resString(R.string.subscribe_fail_2))
                spannableStringBuilder.foregroundColor(": ${resString(R.string.subscribe_contact_info)}", resColor(R.color.subscribe_contact_text))
                mBinding.subDesc.setText(spannableStringBuilder)
                mBinding.subDesc.visibility = View.VISIBLE
                mBinding.btnRetryJoin.setTextColor(resColor(R.color.white))
                mBinding.btnRetryJoin.setBackgroundColor(resColor(R.color.color_F5A351))
                mBinding.btnRetryJoin.setText(resString(R.string.join_again))
            }

            -1 -> {
                FirebaseAnalyticsHelper.logEvent("subscribe", "subscribe_fail")
                mBinding.imageView.setImageResource(R.mipmap.icon_error)
                mBinding.textView.setText(resString(R.string.logging_fail))
                mBinding.progressText.visibility = View.INVISIBLE
                mBinding.secondProgressimageview.visibility = View.VISIBLE
                mBinding.contactTheTeam.visibility = View.VISIBLE
                // LinkMovementMethod lets the clickable spans in the feedback text react to taps.
                mBinding.contactTheTeam.movementMethod = LinkMovementMethod.getInstance()
                mBinding.contactTheTeam.text = StringLinkHelper.getPayFailureFeedback(ChatArtApp.appCxt)
                mBinding.failureTip.visibility = View.VISIBLE
                mBinding.btnRetryJoin.setText(resString(R.string.join_again_1))
            }
        }
        mBinding.linkView.clickWithTrigger {
            startActivity(Intent(this, DiamondPurchaseActivity::class.java))
        }
        // INVISIBLE rather than GONE, so the view still keeps its space in the layout.
        if (AreaGlobal.isCnMainland) mBinding.overseasOnlyView.visibility = View.INVISIBLE
    }

    override fun setListener() {
        super.setListener()
        mBinding.btnRetryJoin.clickWithTrigger {
            when (buyResult) {
                -1 -> {
                    FirebaseAnalyticsHelper.logEvent(
                        "subscribe",
                        AnalyticsEvent.Analytics.subscribe_fail_join
                    )
                    selectPayWay(
                        OrderConfirmState.SkuBean(
                            selectSku,
                            iCartPurchaseUrl,
                            isSubscribe,
                            licenseId,
                            currency
                        )
                    )
                }
                1 -> {
                    finish()
                }
                2 -> {
                    //cancel
                    FirebaseAnalyticsHelper.logEvent(
                        "subscribe",
                        AnalyticsEvent.Analytics.subscribe_cancel
                    )
                    // Either safe call yields null when the config or its permissions are missing,
                    // which fails the == true test and falls through to the iCart dialog.
                    if (SetConfigInfoBean.getConfigInfoBean()?.user_permissions?.isGooglePayChannel() == true) {
                        showGoogleCancelDialog(resString(R.string.subscribe_tip_4))
                    } else showICartCancelDialog()
                }
            }
        }
        // Pay-success events are collected only on the failure screen, the one state whose button
        // can start a new payment.
        if (buyResult == -1) paySuccessEventCollect()
    }

    override fun googlePayConfirmObserve() {
        // State 1 shows the loading dialog and waits for the user's permissions to sync under this
        // page's TAG; every other state only shows an error toast.
        payVm.getOrderConfirmBean().observe(this) {
            when (it.state) {
                1 -> {
                    toggleLoadingDialog(true)
                    payVm.waitUserPermissionsSynchronize(
                        payPageName = TAG
                    )
                }
                else -> resString(R.string.confirm_failure_tip).errorToast()
            }
        }
    }

    private fun googlePay() {
        // Builds the same SkuBean as the retry branch, from the fields set in initView.
        payVm.payOrder(
            this, OrderConfirmState.SkuBean(
                selectSku,
                iCartPurchaseUrl,
                isSubscribe,
                licenseId,
                currency
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        GooglePay.removeListener()
    }

    private fun showGoogleCancelDialog(content: String) =
        showCancelDialog(SpannableStringBuilder(content))

    private fun showICartCancelDialog() =
        showCancelDialog(StringLinkHelper.getUnSubscriptionDialog(appCxt()))

    /**
     * Whatever content is passed in, confirming the dialog finishes this activity; builderTv hands
     * over the text as a lambda rather than a value.
     */
    private fun showCancelDialog(content: SpannableStringBuilder) {
        ConfirmDialog(true).isShowTitle(false).apply {
            aggreFun = {
                finish()
            }
            builderTv = { content }
            setTitle(resString(R.string.already_subscribe_tip_2))
            isShowTitle(true)
            setContentGravity(Gravity.CENTER)
            setConfirmText(resString(R.string.confirm))
            show(supportFragmentManager, "app_cancelDialog")
        }
    }

    /**
     * The coroutine belongs to lifecycleScope, so collecting stops when the activity is destroyed;
     * an emission that is null or has an empty gptUsePermission leaves the panel unchanged.
     */
    private fun setSubscribeInfo(isPaySuccess: Boolean = false) {
        lifecycleScope.launch {
            if (isPaySuccess)
                // Clearing first means the panel cannot show details saved before this purchase;
                // it reappears only once new data is written to the store.
                SubscribeInfoDataStore.clearData(application)
            SubscribeInfoDataStore.getSubscribeInfoFlow(
                application
            ).collect {
                it?.let {
                    if (!it.gptUsePermission.isNullOrEmpty()) {
                        mBinding.chatArtSubscriptionPackage.visibility = View.VISIBLE
                        mBinding.exclusiveAiModelTitleTv.text = it.gptUsePermission
                        mBinding.exclusiveAiModelRightTv.text = it.gptUsage
                        mBinding.monthlyDiamondsTitleTv.text = it.diamondCount
                    }
                }
            }
        }
        if (isPaySuccess) {
            // Reads the extra again, so a missing license id is sent as an empty string rather
            // than the text "null" held in licenseId.
            val liceseId = intent.getStringExtra(PRODUCT_LICENSE_ID) ?: ""
            payVm.getSubscribeInfo(liceseId)
        }
    }

}
