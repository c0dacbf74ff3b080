/*
 * Takes nullable product details and either launches the Google Play purchase flow from the held
 * activity or shows an error toast when none were found.
 */
package com.selrinor.chatai.ui.subscribe

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.pay.google.GooglePay

class PayOrderDetailsCallback(
    private val model: PayViewModel,
    private val activity: Activity
) : Function1<ProductDetails?, Unit> {
    override fun invoke(details: ProductDetails?) {
        logd("3,调起支付", model.TAG)
        // A null value means no matching product, so no purchase flow is started.
        details?.let {
            GooglePay.play(it, activity)
        } ?: run {
            errorToast(resString(com.selrinor.chatai.R.string.can_not_find_the_order))
        }
    }
}
