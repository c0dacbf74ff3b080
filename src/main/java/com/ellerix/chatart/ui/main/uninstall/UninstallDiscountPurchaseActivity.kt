/*
 * Shows a discount purchase screen built with Compose and driven by PayViewModel. On creation it
 * subscribes to the pay state, a shared pay-success event and order confirmations, then asks the
 * view model for the discount SKU and renders the screen. Tapping purchase hands this activity to
 * the view model to start billing. A confirmed order starts permission syncing, and a success
 * event opens the result screen. On destroy it starts MainActivity unless one is already tracked.
 */
package com.ellerix.chatart.ui.main.uninstall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.ellerix.chatart.R
import com.ellerix.chatart.pay.google.SkuBean
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.chatart.ui.subscribe.OrderConfirmState
import com.ellerix.chatart.ui.subscribe.PayState
import com.ellerix.chatart.ui.subscribe.PaySuccess
import com.ellerix.chatart.ui.subscribe.PayViewModel
import com.ellerix.chatart.ui.subscribe.result.SubsrcbeResultActivity
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.resString
import com.ellerix.core.utils.ActivityUtil
import com.ellerix.core.utils.LanguageUtils
import kotlinx.coroutines.launch
import smb.z.widget.foundation.BaseComponentActivity
import smb.z.widget.foundation.LoadingView
import smb.z.widget.theme.ChatAiTheme

class UninstallDiscountPurchaseActivity : BaseComponentActivity() {
    private val TAG = "UninstallDiscountPurchaseActivity"
    private val payVm: PayViewModel by viewModels()


    private fun initPayStateAction() {
        logd("initAppDiscountAction", TAG)
        lifecycleScope.launch {
            // This collector only logs each state. The loading overlay reads the same flow
            // separately through collectAsState.
            payVm.payState.collect {
                logd("payState $it", "payState")
            }
        }
        lifecycleScope.launch {
            // This flow belongs to the PayViewModel companion rather than to payVm, so this
            // collector also receives events that other instances emit.
            PayViewModel.Companion.paySuccessEvent.collect {
                launchPaySuccessActivity(it)
            }
        }
        payVm.getOrderConfirmBean().observe(this) {
            handleOrderConfirm(it)
        }
    }

    /**
     * 订单确认成功后同步用户权限，否则提示错误
     */
    private fun handleOrderConfirm(orderConfirmState: OrderConfirmState) {
        if (orderConfirmState.state == 1) {
            // Passing TAG as payPageName labels the sync with this screen's name.
            payVm.waitUserPermissionsSynchronize(payPageName = TAG)
        } else {
            errorToast(resString(R.string.error_tip))
        }
    }

    protected fun launchPaySuccessActivity(
        paySuccess: PaySuccess?,
    ) {
        // Null events are ignored, so no result screen is opened for them.
        if (paySuccess == null) return
        val intent = Intent(this, SubsrcbeResultActivity::class.java)
        intent.putExtra("buyResult", 1)
        intent.putExtra("PAY_WAY", paySuccess.payWay)
        startActivity(intent)
    }


    @Composable
    private fun renderContent(){
        // The SKU is null until the query started in onCreate delivers a value, and
        // DiscountPurchaseView is drawn with that null in the meantime.
        val sku by payVm.uninstallDiscountSku.collectAsState(initial = null)
        ChatAiTheme {
            renderPurchaseScreen(sku)
        }
    }


    @Composable
    private fun renderPurchaseScreen(sku: SkuBean?) {
        Box(Modifier) {
            DiscountPurchaseView(
                sku,
                onClose = { closeScreen() },
                onPurchase = { launchDiscountPurchase() }
            )

            // Before the first state arrives the value is null, so the overlay stays hidden. It
            // shows only while paying or syncing permissions.
            val payState by payVm.payState.collectAsState(null)
            LoadingView(
                show = payState is PayState.Paying
                        || payState is PayState.SynchronizedPermission
            )
        }
    }

    private fun launchDiscountPurchase() {
        payVm.purchaseDiscount(this)
    }

    private fun closeScreen() {
        finish()
    }

    override fun attachBaseContext(newBase: Context?) {
        // A null base context is passed through to super unchanged.
        val context = newBase?.let { LanguageUtils.changeAppLanguage(it) }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collectors and observer are registered before the SKU query starts and before the
        // content is set.
        initPayStateAction()

        payVm.queryUninstallDiscountSkuDetails()

        setContent {
                renderContent()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The first tracked MainActivity found ends the method early. If none is found, a new
        // MainActivity is started so that closing this screen still leads somewhere.
        val activitys = ActivityUtil.activitys
        activitys.forEach {
            if (it.javaClass == MainActivity::class.java) {
                logd(
                    "findActivity : ${it.javaClass}", ActivityUtil.TAG
                )
                return
            }
        }
        logd(
            "not findActivity : ${MainActivity::class.java}", ActivityUtil.TAG
        )
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }
}
