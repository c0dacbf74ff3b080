/*
 * Handles an error from the order-confirm request. Past maxConfirmCount it reports the failure
 * once; otherwise it calls confirmOrder again. It returns false in both cases.
 */
package com.selrinor.chatai.ui.subscribe

import com.selrinor.chatai.entity.OrderConfirmBody
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.network.ApiException

internal fun PayViewModelConfirmFailureHandler(
	count: Int,
	viewModel: PayViewModel,
	body: OrderConfirmBody
) : (ApiException) -> Boolean = {
	if (count > viewModel.maxConfirmCount) {
		// isConfirm is also flipped by the confirm result handler, so only the first of the two
		// paths to reach it reports a final outcome.
		if (!viewModel.isConfirm.getAndSet(true)) {
			logd("--------error回调-------", viewModel.TAG)
			viewModel.handleOrderConfirmFailure(body)
		}
	} else {
		viewModel.confirmOrder(body)
	}
	false
}
