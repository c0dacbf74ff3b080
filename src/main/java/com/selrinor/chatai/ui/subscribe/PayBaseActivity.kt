/*
 * Base activity for subscription screens that sends a chosen SKU to a payment path and reacts to
 * the outcome. selectPayWay stores the license id, then either starts an iCart purchase directly
 * or lets a dialog choose iCart or Google Play. setListener wires the observers. A confirmed
 * Google order or an iCart success event shows loading and waits for permission sync, and
 * paySuccessEvent opens the result screen. A failed confirmation opens that screen marked as
 * failed.
 */
package com.selrinor.chatai.ui.subscribe

import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.base.BindingActivity
import com.selrinor.chatai.dialog.PayWayDialog
import com.selrinor.chatai.entity.Event
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.PaySuccessTryNotEvent
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.pay.google.GooglePay
import com.selrinor.chatai.ui.subscribe.result.SubsrcbeResultActivity
import kotlinx.coroutines.launch

abstract class PayBaseActivity<BIND : ViewDataBinding> : BindingActivity<BIND>() {

    internal val payVm: PayViewModel by viewModels()
    /**
     * Set only in selectPayWay, so a direct googlePay call sends whatever id an earlier selection
     * left, or the initial value.
     */
    private var currentLicenseId = ""

    /**
     * google pay 下单
     */
    fun googlePay(skuBean: OrderConfirmState.SkuBean) {
        payVm.payOrder(this, skuBean)
    }

    /**
     * 订单确认成功后等待权益同步，否则跳转失败页
     */
    private fun googlePayConfirmObserve() {
        payVm.orderConfirmBean.observe(this) {
            // Only state 1 leads to the permission-sync wait; every other state opens the failure
            // result screen.
            if (it.state == 1) {
                toggleLoadingDialog(true)
                payVm.waitUserPermissionsSynchronize()
            } else {
                launchPayFailActivity(it)
            }
        }
    }

    /**
     * ICard 同步订阅权益成功
     */
    private suspend fun iCardPaySuccessEvent() {
        // collect suspends for as long as the coroutine lives, which is why setListener runs this
        // inside its own launch.
        MutableFlowEvent.evens.collect {
            //icard订阅成功后，等待权益同步
            if (it is ICartPayResultEvent.Successful) {
                toggleLoadingDialog(true)
                logd("ICartPayResultEvent $it")
                payVm.waitUserPermissionsSynchronize(1)
            }
        }
    }

    open fun launchPayFailActivity(info: OrderConfirmState) {
        val isPay = info.skuBean.isSubscribe
        val sku = info.skuBean.skuId
        val buyUrl = info.skuBean.buyUrl
        startActivity(Intent(this, SubsrcbeResultActivity::class.java).apply {
            // The result screen gets -1 here and 1 on success (see launchPaySuccessActivity).
            putExtra("buyResult", -1)
            putExtra("isSubscribe", isPay)
            putExtra("sku", sku)
            putExtra("iCartPurchaseUrl", buyUrl)
        })
    }

    open fun launchPaySuccessActivity(paySuccess: PaySuccess) {
        startActivity(Intent(this, SubsrcbeResultActivity::class.java).apply {
            putExtra("buyResult", 1)
            putExtra("PAY_WAY", paySuccess.payWay)
            putExtra("license_id", currentLicenseId)
        })
        // Only the success path closes this screen; after a failure it stays on the back stack.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        GooglePay.removeListener()
    }


    fun selectPayWay(skuBean: OrderConfirmState.SkuBean) {
        val sku = skuBean.skuId
        val buyUrl = skuBean.buyUrl
        currentLicenseId = skuBean.licenseId
        if (Global.isCnMainland) {
            // Mainland users skip the dialog and go straight to iCart.
            payVm.iCartPurchase(buyUrl, "CN", "TW")
        } else {
            PayWayDialog().apply {
                configFun = {
                    // 0: iCart CN, 2: iCart 默认, 其他: google pay
                    when (it) {
                        0 ->
                            if (buyUrl.isNotEmpty()) {
                                payVm.iCartPurchase(buyUrl, "CN")
                            }

                        2 -> {
                            if (buyUrl.isNotEmpty()) {
                                payVm.iCartPurchase(buyUrl)
                            }
                        }

                        else -> {
                            googlePay(skuBean)
                        }
                    }
                }
            }.show(supportFragmentManager, "app_payWayDialog")
        }
    }

    override fun setListener() {
        super.setListener()
        payVm.uiState.observe(this) { uiState ->
            toggleLoadingDialog(uiState is UiState.Loading)
        }
        // Launched separately because the collector never returns, so a direct call would block
        // googlePayConfirmObserve and the success observer below.
        lifecycleScope.launch {
            iCardPaySuccessEvent()
        }
        googlePayConfirmObserve()
        payVm.paySuccessEvent.observe(this) {
            launchPaySuccessActivity(it)
        }
    }

    override fun subscribeEvents(event: Event) {
        // Closes this screen when that event arrives; other events are ignored.
        if (event is PaySuccessTryNotEvent) {
            finish()
        }
    }

}
