/*
 * Returns a coroutine block that registers the view model's result callback and then starts AliPay
 * payment with payInfo on the current top activity.
 */
package com.selrinor.chatai.ui.subscribe

import com.selrinor.chatai.pay.alipay.AliPay
import com.selrinor.chatai.utils.ActivityUtil
import kotlinx.coroutines.CoroutineScope

internal fun PayViewModelAliPayTask(
	payInfo: String,
    viewModel: PayViewModel
): suspend CoroutineScope.() -> Unit = {
	
	//跳转到支付宝付款中
	AliPay.setPayResult(PayViewModelAliPayCallback(viewModel))
	
	AliPay.play(ActivityUtil.getTopActivity(), payInfo)
}
