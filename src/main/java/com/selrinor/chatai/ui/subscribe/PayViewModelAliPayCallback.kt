/*
 * Builds the AliPay result callback: a result of 1 waits for the user permissions to synchronize,
 * and every result then clears the registered callback.
 */
package com.selrinor.chatai.ui.subscribe

import com.selrinor.chatai.pay.alipay.AliPay

internal fun PayViewModelAliPayCallback(viewModel: PayViewModel): (Int) -> Unit = {
	if (it == 1) {
		viewModel.waitUserPermissionsSynchronize()
	}
	//清空
	AliPay.setPayResult(null)
}
