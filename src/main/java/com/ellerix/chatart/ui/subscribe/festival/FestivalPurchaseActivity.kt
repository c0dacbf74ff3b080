/*
 * Runs the festival purchase screen. The user picks a SKU, and the screen pays either through the
 * iCart web page for elleRix and Samsung sources or through Google billing in the view model.
 * After either path it waits for the user's permissions to sync. The collectors started in
 * onCreate share currentPagePaySuccess, which is raised by a pay-success state or an iCart success
 * event. When PayViewModel.paySuccessEvent fires, that flag decides between opening the result
 * screen and simply closing. The screen also closes as soon as the stored user info reports VIP.
 */
package com.ellerix.chatart.ui.subscribe.festival

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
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
import com.ellerix.chatart.entity.ga.FestivalPurchaseGaEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.ui.subscribe.ICartPayResultEvent
import com.ellerix.chatart.ui.subscribe.OrderConfirmState
import com.ellerix.chatart.ui.subscribe.PayState
import com.ellerix.chatart.ui.subscribe.PayViewModel
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfo
import com.ellerix.chatart.ui.subscribe.result.SubsrcbeResultActivity
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.web.H5Activity
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import smb.z.widget.foundation.LoadingAnimateView
import smb.z.widget.theme.ChatAiTheme

class FestivalPurchaseActivity : AppComponentActivity() {

    private val vm by viewModels<FestivalPurchaseViewModel>()
    /**
     * Only set to true, by the payState and iCart collectors, and never reset. It is read when the
     * shared pay-success event arrives.
     */
    private var currentPagePaySuccess = false
    /**
     * Stays empty until a SKU is selected. It is sent to the result screen as license_id.
     */
    private var currentLicenseId = ""

    // 定义 Activity Result Launcher
    private val h5PayWebLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            logd("h5PayWebLaunch ${result.resultCode} ${this@FestivalPurchaseActivity.javaClass.simpleName}")
            // Any other result code leaves the screen idle, with no loading dialog. The web path
            // passes 1 to the sync call, and the Google path passes 0.
            if (result.resultCode == Activity.RESULT_OK) {
                toggleLoadingDialog(true)
                vm.waitUserPermissionsSynchronize(
                    1,
                    "FestivalPurchaseActivity"
                )
            }
        }

    companion object {
        fun onStart(context: Context) {
            val intent = Intent(context, FestivalPurchaseActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun currentPagePayState() {
        lifecycleScope.launch {
            vm.payState.collect {
                if (it is PayState.PaySuccessful) {
                    currentPagePaySuccess = true
                }
            }
        }
    }

    private fun iCardPaySuccessEvent() {
        // iCard支付
        lifecycleScope.launch {
            // The event bus is shared, so events other than ICartPayResultEvent.Successful are
            // ignored here.
            MutableFlowEvent.evens.collect {
                if (it is ICartPayResultEvent.Successful) {
                    currentPagePaySuccess = true
                    logd("ICartPayResultEvent $it")
                }
            }
        }

    }

    private fun initPaySuccessEvent() {
        lifecycleScope.launch {
            //支付成功
            PayViewModel.paySuccessEvent.collect {
                // If the success event arrives and neither collector saw a success from this page,
                // for example when the purchase happened on another screen, the activity just
                // finishes.
                if (currentPagePaySuccess) {
                    launchPaySuccessActivity()
                } else {
                    finish()
                }
            }
        }
    }

    private fun launchPaySuccessActivity() {
        Intent(this, SubsrcbeResultActivity::class.java).apply {
            // Always reports buyResult 1 with the license of the last SKU selected.
            putExtra("buyResult", 1)
            putExtra("license_id", currentLicenseId)
        }.also {
            startActivity(it)
            finish()
        }
    }

    /**
     * 选择SKU
     */
    private fun onSkuSelected(info: VipSkuInfo) {
        FestivalPurchaseGaEvent.click.event.logEvent()
        // A null currency on the SKU becomes "USD", so the iCart request always gets a currency.
        val skuBean = OrderConfirmState.SkuBean(
            skuId = info.skuId,
            buyUrl = info.buyUrl,
            isSubscribe = info.isSubscribe(),
            licenseId = info.licenseId,
            currency = info.currency ?: "USD"
        )
        // Stored before branching, so both payment paths and the result screen see the same
        // license.
        currentLicenseId = skuBean.licenseId
        // elleRix and Samsung builds pay through the iCart web page and return early; every other
        // source falls through to Google billing.
        if (Constant.isEllerixSource() || Constant.isSamsungSource()) {
            val iCartPurchase = vm.iCartPurchase(skuBean.buyUrl, currency = skuBean.currency)
            val intent = H5Activity.jumpICartPurchaseIntent(
                this,
                iCartPurchase
            )
            // The web page's result comes back through h5PayWebLaunch, which starts the permission
            // sync on RESULT_OK.
            h5PayWebLaunch.launch(intent)
            return
        }
        //谷歌支付
        vm.payOrder(this, skuBean)
    }

    fun googlePayConfirmObserve() {
        // Google官方支付
        vm.getOrderConfirmBean().observe(this) { confirmState ->
            logd("googlePayConfirmObserve $confirmState")
            // Every emission is handled. State 1 starts the sync, and any other state logs
            // subscribe_fail and then shows a failure toast.
            if (confirmState.state == 1) {
                // 查询权益同步
                vm.waitUserPermissionsSynchronize(
                    0,
                    "FestivalPurchaseActivity"
                )
                return@observe
            }
            FirebaseAnalyticsHelper.logEvent("subscribe", "subscribe_fail")
            lifecycleScope.launch {
                // The toast appears one second later. It runs in lifecycleScope, so it is
                // cancelled if the activity is destroyed first.
                delay(1000)
                errorToast(resString(R.string.festival_subscribe_failed))
            }
        }
    }

    @Composable
    private fun renderTheme(){
        ChatAiTheme {
            renderPurchaseScreen()
        }
    }

    @Composable
    private fun renderPurchaseScreen(){
        FestivalPurchaseUi(
            vm,
            {
                onSkuSelected(it)
            },
            {
                finishActivity()
            }
        )

        //加载圈
        val payState by vm.payState.collectAsState()
        // The spinner covers the screen while paying, while syncing permissions, or while the view
        // model's uiState is Loading.
        LoadingAnimateView(
            payState == PayState.Paying
                    || payState == PayState.SynchronizedPermission
                    || vm.uiState.value is UiState.Loading,
            Modifier
                .navigationBarsPadding()
                .fillMaxSize()
        )
    }

    private fun finishActivity(){
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked on every user-info emission, including the first one, so a user who is already
        // VIP never stays on this screen.
        lifecycleScope.launch {
            UserInfoDataStore.getUserInfoFlow(this@FestivalPurchaseActivity).collect {
                if (it.isVip) {
                    finish()
                }
            }
        }
        //请求数据
        vm.getSkuInfo()
        currentPagePayState()
        initPaySuccessEvent()
        googlePayConfirmObserve()
        iCardPaySuccessEvent()
        setContent {
            renderTheme()
        }
    }
}
