/*
 * Base activity for subscription pages that sends a chosen SKU either to payVm.payOrder or to a
 * web checkout page, then waits for the purchase to sync before opening a result screen.
 * setListener wires the pieces together. It ties the loading dialog to payVm.uiState, collects the
 * shared event flow into paySuccess, observes the order confirmation and, when
 * paySuccessEventEnable is true, collects paySuccessEvent. selectPayWay stores currentLicenseId,
 * which launchPaySuccessActivity later forwards, so it must run before a success arrives.
 */
package com.ellerix.chatart.ui.subscribe

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.chatart.dialog.PayWayDialog
import com.ellerix.chatart.pay.google.GooglePay
import com.ellerix.chatart.ui.subscribe.result.SubsrcbeResultActivity
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.web.H5Activity
import com.ellerix.core.base.BindingActivity
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.global.AreaGlobal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

abstract class PayBaseActivity<BIND : ViewDataBinding> : BindingActivity<BIND>() {
    /**
     * Only RESULT_OK from the web page shows the loading dialog and starts the wait with first
     * argument 1 and this subclass's simple name; other codes are ignored. As a field initializer
     * it is registered before the activity starts, as the result API requires.
     */
    private val h5PayWebLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            "h5PayWebLaunch ${result.resultCode} ${javaClass.simpleName}".logd()
            if (result.resultCode == Activity.RESULT_OK) {
                toggleLoadingDialog(true)
                payVm.waitUserPermissionsSynchronize(1, this@PayBaseActivity::class.java.simpleName)
            }
        }
    val payVm: PayViewModel by viewModels()
    /**
     * Set to true by iCardPaySuccessEvent and never reset in this class.
     */
    var paySuccess: Boolean = false
    /**
     * Stays empty until selectPayWay runs; sent as license_id to the success screen.
     */
    private var currentLicenseId: String = ""

    /**
     * Subclasses override this to false so setListener skips paySuccessEventCollect.
     */
    open val paySuccessEventEnable: Boolean = true

    private fun googlePay(skuBean: OrderConfirmState.SkuBean) {
        payVm.payOrder(this, skuBean)
    }

    /**
     * Suspends for as long as the flow is collected, so it needs its own coroutine; events other
     * than Successful are ignored.
     */
    private suspend fun iCardPaySuccessEvent() {
        MutableFlowEvent.evens.collect {
            when (it) {
                is ICartPayResultEvent.Successful -> {
                    paySuccess = true
                    "ICartPayResultEvent $it".logd()
                }
            }
        }
    }

    /**
     * Maps licenseId "1", "2" and "3" to plan names. For example, "2" with isSvip true logs
     * "SVIP_yearly_plan", and any other id logs nothing.
     */
    fun eventUploadSkuInfo(licenseId: String, isSvip: Boolean) {
        val skuItem = when (licenseId) {
            "1" -> "monthly_plan"
            "2" -> "yearly_plan"
            "3" -> "lifetime_plan"
            else -> ""
        }
        if (skuItem.isEmpty()) return
        val skuItemEvent = if (isSvip) {
            "SVIP_$skuItem"
        } else {
            skuItem
        }
        FirebaseAnalyticsHelper.logEvent("subscribe", skuItemEvent)
    }

    open fun googlePayConfirmObserve() {
        payVm.getOrderConfirmBean().observe(this) {
            "googlePayConfirmObserve $it".logd()
            // State 1 starts the permission wait with the default first argument. Any other state
            // logs "subscribe_fail" and shows the network error toast after a 1000 ms delay.
            if (it.state == 1) {
                toggleLoadingDialog(true)
                payVm.waitUserPermissionsSynchronize(payPageName = this@PayBaseActivity::class.java.simpleName)
            } else {
                toggleLoadingDialog(false)
                FirebaseAnalyticsHelper.logEvent(
                    "subscribe", "subscribe_fail"
                )
                toggleLoadingDialog(false)
                lifecycleScope.launch {
                    delay(1000)
                    errorToast(resString(R.string.network_abnormality))
                }
            }
        }
    }

    /**
     * Passes buyResult -1 together with the SKU's id, license, buy URL, currency and subscription
     * flag to the result screen.
     */
    open fun launchPayFailActivity(info: OrderConfirmState) {
        val isSubscribe = info.skuBean.isSubscribe
        val skuId = info.skuBean.skuId
        val buyUrl = info.skuBean.buyUrl
        val currency = info.skuBean.currency
        val intent = Intent(this, SubsrcbeResultActivity::class.java)
        intent.putExtra("buyResult", -1)
        intent.putExtra("isSubscribe", isSubscribe)
        intent.putExtra("sku", skuId)
        intent.putExtra("license_id", info.skuBean.licenseId)
        intent.putExtra("iCartPurchaseUrl", buyUrl)
        intent.putExtra("CURRENCY", currency)
        startActivity(intent)
    }

    /**
     * Passes buyResult 1, the pay way and the license stored by selectPayWay, then finishes this
     * page so it is not left behind the result screen.
     */
    open fun launchPaySuccessActivity(paySuccess: PaySuccess) {
        val intent = Intent(this, SubsrcbeResultActivity::class.java)
        intent.putExtra("buyResult", 1)
        intent.putExtra("PAY_WAY", paySuccess.payWay)
        intent.putExtra("license_id", currentLicenseId)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        GooglePay.removeListener()
    }


    /**
     * Each collecting page reacts to every success. Only the page whose simple name equals
     * payPageName opens the result screen, and any other collecting page finishes itself.
     */
    fun paySuccessEventCollect() {
        lifecycleScope.launch {
            PayViewModel.paySuccessEvent.collect { it: PaySuccess ->
                "aaa  ${it.payPageName} ${this@PayBaseActivity.javaClass.simpleName}".logd()
                if (this@PayBaseActivity.javaClass.simpleName == it.payPageName) {
                    launchPaySuccessActivity(it)
                } else {
                    finish()
                }
            }
        }
    }

    fun selectPayWay(skuBean: OrderConfirmState.SkuBean) {
        val skuId = skuBean.skuId
        val buyUrl = skuBean.buyUrl
        currentLicenseId = skuBean.licenseId
        // In mainland China the dialog is skipped: only iCartPurchase runs here, and no web page
        // is launched.
        if (AreaGlobal.isCnMainland) {
            payVm.iCartPurchase(buyUrl, "CN", "TW")
            return
        }
        PayWayDialog().apply {
            // Options 0 and 2 open the web checkout only when buyUrl is non-empty, and do nothing
            // otherwise. Option 0 passes "CN" and the extra flag true. Every other option goes to
            // googlePay.
            configFun = { it: Int ->
                when (it) {
                    0 -> {
                        if (buyUrl.isNotEmpty()) {
                            val purchase =
                                payVm.iCartPurchase(buyUrl, "CN", currency = skuBean.currency)
                            h5PayWebLaunch.launch(
                                H5Activity.jumpICartPurchaseIntent(
                                    this@PayBaseActivity, purchase, true
                                )
                            )
                        }
                    }

                    2 -> {
                        if (buyUrl.isNotEmpty()) {
                            val purchase =
                                payVm.iCartPurchase(buyUrl, currency = skuBean.currency)
                            h5PayWebLaunch.launch(
                                H5Activity.jumpICartPurchaseIntent(
                                    this@PayBaseActivity, purchase
                                )
                            )
                        }
                    }

                    else -> googlePay(skuBean)
                }
            }
        }.show(supportFragmentManager, "app_payWayDialog")
    }

    override fun setListener() {
        super.setListener()
        // Logs the language of the first configured locale under "user_setting".
        val languageSetting: Locale =
            applicationContext.resources.configuration.locales[0]
        FirebaseAnalyticsHelper.logEvent(
            "user_setting", "language", languageSetting.language
        )
        "setListener ${javaClass.simpleName}".logd()

        payVm.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
        }

        // Launched separately because the collection does not return and would block the setup
        // calls below it.
        lifecycleScope.launch {
            iCardPaySuccessEvent()
        }

        googlePayConfirmObserve()

        if (paySuccessEventEnable) {
            paySuccessEventCollect()
        }
    }
}
