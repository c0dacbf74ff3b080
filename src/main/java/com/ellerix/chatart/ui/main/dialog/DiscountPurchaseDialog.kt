package com.ellerix.chatart.ui.main.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.ga.UninstallDiscountAnalytics
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.ui.subscribe.PayViewModel
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.resString
import smb.z.widget.dialog.BaseDialogFragment

class DiscountPurchaseDialog : BaseDialogFragment() {

    private val payVm: PayViewModel by activityViewModels()

    override fun isFullView() = true

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogMaxHeight(modelSheetMaxHeightPara: Float): Int {
        // The parameter is ignored and 1f is always passed, so the dialog may use the full height.
        return super.getDialogMaxHeight(1f)
    }


    private fun googlePayConfirmObserve() {
        // Registering in onCreateView ties the observer to the fragment, so a repeated create adds
        // another observer with the same owner.
        payVm.orderConfirmBean.observe(this) { payBean ->
            if (payBean.state == 1) {
                // A state of 1 means the purchase was confirmed, so permissions are synced; any
                // other state shows the failure toast.
                payVm.waitUserPermissionsSynchronize(0, "DiscountPurchaseDialog")
            } else {
                errorToast(resString(R.string.toast_subscribe_failed))
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        googlePayConfirmObserve()

        //请求折扣
        payVm.queryUninstallDiscountSkuDetails()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Composable
    override fun initView() {

        val discountPurchaseBean by payVm.uninstallDiscountSku.collectAsState()
        DiscountPurchaseView(discountPurchaseBean, close = {
            dismiss()

            UninstallDiscountAnalytics.discount_exit.logEvent()
        }) {
            //google购买
            payVm.purchaseDiscount(requireActivity())
        }
    }
}
