/*
 * Shows a bottom-aligned dialog where the user picks a diamond pack, then a pay type, then sees a
 * success or failure screen. The dialog's own view model supplies the diamond list, fetched in
 * onCreateView. The activity-scoped PayViewModel runs payments, and its payState flow drives the
 * screens. Web pay types open H5Activity for a result, while other types go through payOrder. Both
 * outcomes end in waitUserPermissionsSynchronize. While payState is Paying the dialog cannot be
 * cancelled.
 */
package com.ellerix.chatart.ui.draw.purchase

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.ui.subscribe.OrderConfirmState
import com.ellerix.chatart.ui.subscribe.PayState
import com.ellerix.chatart.ui.subscribe.PayViewModel
import com.ellerix.chatart.web.H5Activity
import com.ellerix.core.ext.logd
import kotlinx.coroutines.launch
import smb.z.widget.dialog.BaseDialogFragment
import smb.z.widget.foundation.LoadingView

/**
 * The view model is scoped to this dialog, but payVm is shared with the host activity, so a
 * payment state set elsewhere in that activity also reaches this dialog.
 */
class DiamondPurchaseDialog : BaseDialogFragment() {
    private val TAG = "DiamondPurchaseDialog"
    private val viewModel: DiamondPurchaseViewModel by viewModels()
    private val payVm: PayViewModel by activityViewModels()
    /**
     * The screenHeight argument is ignored, and the fixed 0.7f is always passed to the parent
     * implementation.
     */
    override fun getDialogMaxHeight(screenHeight: Float): Int = super.getDialogMaxHeight(0.7f)

    @Composable
    override fun initView() {
        // selectView chooses which of the four screens the when block below shows, and it starts
        // at the diamond list.
        var selectView by remember { mutableStateOf(DiamondPurchaseView.Default) }
        var selectSku by remember { mutableStateOf<DiamondListBean.DiamondSku?>(null) }
        // Set only when a pay type is tapped, and later reported as payWay from the success
        // screen; it keeps 1 if no tap reached that line.
        var selectPayType by remember { mutableStateOf(1) }
        val payState by payVm.payState.collectAsState()
        // A flow emission of PaySuccessful or PayFailure moves to the matching screen. Any
        // non-Paying state restores cancelling but leaves the current screen unchanged.
        LaunchedEffect(Unit) {
            payVm.payState.collect {
                isCancelable = it !is PayState.Paying
                if (it is PayState.PaySuccessful) {
                    selectView = DiamondPurchaseView.PaySuccessful
                }
                if (it is PayState.PayFailure) {
                    selectView = DiamondPurchaseView.PayFailure
                }
            }
        }
        // A click that reaches this full-size transparent Box closes the dialog.
        Box(
            modifier = Modifier
                .background(Color.Transparent)
                .clickable {
                    logd("box", tag = TAG)
                    dismiss()
                },
            contentAlignment = Alignment.BottomCenter,
        ) {
            when (selectView) {
                DiamondPurchaseView.Default -> {
                    DiamondPurchase(viewModel) {
                        selectSku = it
                        logd("selectSku $it", tag = TAG)
                        selectView = DiamondPurchaseView.SelectPay
                    }
                }

                DiamondPurchaseView.SelectPay -> {
                    SelectPayType {
                        val sku = selectSku
                        // With no pack selected, the flow goes straight to the failure screen
                        // rather than trying to pay.
                        if (sku == null) {
                            selectView = DiamondPurchaseView.PayFailure
                            return@SelectPayType
                        }
                        selectPayType = it
                        // A pack without sku_id returns here silently, so the screen stays on pay
                        // selection with selectPayType already updated.
                        val skuId = sku.sku_id ?: return@SelectPayType
                        val iCartUrl = sku.buy_url.orEmpty()
                        val skuBean = OrderConfirmState.SkuBean(
                            skuId,
                            iCartUrl,
                            sku.isSubscribe,
                            sku.license_id,
                            sku.currencyCode
                        )
                        // Pay types 0 and 2 need a non-empty buy_url and do nothing without one.
                        // Every other value places a native order through payOrder.
                        when (it) {
                            0 -> {
                                if (iCartUrl.isNotEmpty()) {
                                    val purchaseUrl =
                                        payVm.iCartPurchase(iCartUrl, "CN", currency = skuBean.currency)
                                    h5PayWebLaunch.launch(
                                        H5Activity.jumpICartPurchaseIntent(
                                            requireActivity(),
                                            purchaseUrl,
                                            true
                                        )
                                    )
                                }
                            }

                            2 -> {
                                if (iCartUrl.isNotEmpty()) {
                                    val purchaseUrl =
                                        payVm.iCartPurchase(iCartUrl, currency = skuBean.currency)
                                    h5PayWebLaunch.launch(
                                        H5Activity.jumpICartPurchaseIntent(
                                            requireActivity(),
                                            purchaseUrl
                                        )
                                    )
                                }
                            }

                            else -> {
                                logd(
                                    "下单 $skuBean",
                                    tag = TAG
                                )
                                payVm.payOrder(
                                    requireActivity(),
                                    skuBean,
                                )
                            }
                        }
                    }
                    // The loading overlay follows the collected payState, so it also hides when
                    // payState is PaySuccessful or PayFailure.
                    LoadingView(show = payState is PayState.Paying)
                }

                DiamondPurchaseView.PaySuccessful -> {
                    // Reads the pack still held in selectSku, so the count shown is that of the
                    // last pack chosen.
                    val diamondCount = selectSku?.diamond_count
                    PaySuccessful(diamondCount) {
                        payVm.waitUserPermissionsSynchronize(
                            payWay = selectPayType,
                            payPageName = this.javaClass.simpleName
                        )
                    }
                }

                DiamondPurchaseView.PayFailure -> {
                    PayFailure {
                        // Returning to the list keeps the old selectSku until a new pack is
                        // tapped.
                        selectView = DiamondPurchaseView.Default
                    }
                }
            }
        }
    }

    /**
     * The result is registered as a property initializer, so it exists before the fragment starts.
     * Only RESULT_OK triggers the sync, and it always reports payWay 1, whichever web type
     * launched it.
     */
    private val h5PayWebLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            logd("h5PayWebLaunch ${it.resultCode} ${this.javaClass.simpleName}")
            if (it.resultCode == Activity.RESULT_OK) {
                payVm.waitUserPermissionsSynchronize(
                    payWay = 1,
                    payPageName = "DiamondPurchaseDialog"
                )
            }
        }

    override fun isFullView(): Boolean = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The sku list request starts here, once per view creation, before the Compose content
        // reads the view model.
        viewModel.getDiamondSkuInfo()
        // This collector is tied to the fragment's lifecycleScope rather than the composition, so
        // it keeps isCancelable updated for as long as that scope stays active.
        lifecycleScope.launch {
            payVm.payState.collect {
                isCancelable = it !is PayState.Paying
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
