/*
 * Runs the limited-offer purchase screen. In onCreate it loads SKUs, starts the pay-success and
 * VIP collectors, observes order confirmation, logs a page-show event and only then sets the
 * Compose content. Tapping the offer goes through payForSku to vm.payOrder. The confirmation then
 * either starts a permission sync or shows a delayed error toast. currentLicenseId is the state
 * shared between payForSku and launchPaySuccessActivity.
 */
package com.ellerix.chatart.ui.subscribe.discount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.chatart.base.AppComponentActivity
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.ga.DiscountGaEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.subscribe.OrderConfirmState
import com.ellerix.chatart.ui.subscribe.PayState
import com.ellerix.chatart.ui.subscribe.PayViewModel
import com.ellerix.chatart.ui.subscribe.result.SubsrcbeResultActivity
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import smb.z.widget.foundation.LoadingAnimateView
import smb.z.widget.theme.ChatAiTheme

class DisCountActivity: AppComponentActivity() {

    /**
     * Written by payForSku on each purchase attempt and read when the result screen opens, so it
     * always carries the latest attempt's value and stays empty until a purchase starts.
     */
    private var currentLicenseId = ""
    private val vm: DiscountViewModel by viewModels()


    /**
     * A null detail gives an empty sku id and an empty currency, and the second and fourth fields
     * are always empty strings, so the result carries only the sku id, the subscribe flag and the
     * currency.
     */
    private fun getSkuBean(info: SkuDetailBean): OrderConfirmState.SkuBean {
            return OrderConfirmState.SkuBean(
                info.detail?.skuId ?: "",
                "",
                info.isSubscribe,
                "",
                info.detail?.currency ?: ""
            )
     }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SKU request starts before any observer is attached, and both flow collectors run in
        // lifecycleScope, so they stop when the activity is destroyed.
        vm.getSkuList()
        initPaySuccessEvent()
        initVipEvent()
        googlePayConfirmObserve()
        DiscountGaEvent.limited_offer_page_show.event.logEvent()
        setContent{
            composeThemedRoot()
        }
    }

    private fun initPaySuccessEvent(){
        lifecycleScope.launch {
            PayViewModel.paySuccessEvent.collect {
                launchPaySuccessActivity()
            }
        }
    }

    private fun initVipEvent(){
        lifecycleScope.launch {
            // The screen finishes on any emission with isVip set, including the first one, so a
            // user who is already VIP sees it close at once.
            UserInfoDataStore.getUserInfoFlow(applicationContext).collect {
                if (it.isVip) {
                    finish()
                }
            }
        }
    }

    /**
     * Finishing after starting the result screen takes the offer page off the back stack.
     */
    fun launchPaySuccessActivity() {
        val intent = Intent(this, SubsrcbeResultActivity::class.java)
        intent.putExtra("buyResult", 1)
        intent.putExtra("license_id", currentLicenseId)
        startActivity(intent)
        finish()
    }


    @Composable
    fun composeThemedRoot() {
        ChatAiTheme {
            composeDiscountScreen()
        }
    }

    private fun handlePayConfirmState(state: OrderConfirmState){
        "googlePayConfirmObserve $state".logd()
        // Only state 1 counts as confirmed and leads to the permission sync, and every other value
        // is logged as a subscribe failure.
        if (state.state == 1) {
            vm.waitUserPermissionsSynchronize(payPageName = "DisCountActivity")
        } else {
            FirebaseAnalyticsHelper.logEvent("subscribe", "subscribe_fail")
            lifecycleScope.launch {
                // The toast runs in lifecycleScope, so it is dropped if the activity is destroyed
                // within that second.
                delay(1000)
                resString(R.string.pay_error_purchase).errorToast()
            }
        }
    }

    private fun payForSku(sku: SkuDetailBean ){
        DiscountGaEvent.limited_offer_page_claim_offer.event.logEvent()
        val skuBean = getSkuBean(sku)
        currentLicenseId = skuBean.licenseId
        vm.payOrder(this,skuBean)
    }

    private fun closeScreen(){
        finish()
    }

    @Composable
    fun composeDiscountScreen(){
        DisCountUi(
            vm,
            {closeScreen()},
            {payForSku(it)},
        )
        // The overlay shows while the pay state is Paying or SynchronizedPermission, or while
        // uiState holds Loading, and uiState is only read here rather than collected.
        val payState by vm.payState.collectAsState()
        LoadingAnimateView(payState == PayState.Paying
                    || payState == PayState.SynchronizedPermission
                    || vm.uiState.value is UiState.Loading,modifier = Modifier.navigationBarsPadding().fillMaxSize()
        )
    }

    fun googlePayConfirmObserve(){
        // The observer is bound to this activity's lifecycle, and each confirmation result is
        // passed to handlePayConfirmState.
        vm.getOrderConfirmBean().observe(this){
            handlePayConfirmState(it)
        }
    }


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DisCountActivity::class.java))
        }

    }

}
