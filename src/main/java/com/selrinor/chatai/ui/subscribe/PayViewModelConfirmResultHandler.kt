/*
 * Processes one order-confirmation result. The checks run in order. Status 1 means paid: it logs a
 * Firebase purchase event and hands a confirmed state to the view model. Any other status, once
 * the attempt count exceeds maxConfirmCount, fails. Status 0 below that limit retries
 * confirmOrder, and any other status fails at once. The isConfirm flag is shared with the error
 * handler, so success is reported at most once.
 */
package com.selrinor.chatai.ui.subscribe

import android.os.Bundle
import com.selrinor.chatai.entity.OrderConfirmBean
import com.selrinor.chatai.entity.OrderConfirmBody
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.utils.TimestampUtils
import kotlinx.coroutines.CoroutineScope

internal fun PayViewModelConfirmResultHandler(
	viewModel: PayViewModel,
	body: OrderConfirmBody,
	count: Int
): suspend CoroutineScope.(OrderConfirmBean) -> Unit = { bean ->
	logd("confirm result:  $bean", viewModel.TAG)
	if (bean.status == 1) {
		//1代表支付成功
		//结果回调
		if (!viewModel.isConfirm.getAndSet(true)) {
			// getAndSet(true) returns the old value, so a second status-1 result or an earlier
			// error report skips this block.
			logd("--------result回调-------", viewModel.TAG)
			// 创建Bundle参数
			val bundle = Bundle().apply {
				putString("affiliation", Global.sourceSite)
				putString("currency", bean.currency_code)
				// This uses product_id unless it is null. The SkuBean below does the opposite and
				// prefers subscription_id.
				putString("item_id", body.product_id ?: body.subscription_id)
				putString("item_name", bean.sku_name)
				putString("start_date", TimestampUtils.getOrderCurrentTile())
				putString("transaction_id", bean.order_no)
				putString("value", bean.order_price)
			}
			// 发送到Firebase
			viewModel.firebaseAnalytics.logEvent("purchase", bundle)
			val state: OrderConfirmState = with(
				OrderConfirmState(
					bean.status,
					OrderConfirmState.SkuBean(
						body.subscription_id ?: body.product_id!!,
						buyUrl = body.appInnerUseiCartPurchaseUrl,
						isSubscribe = body.isSubscribe,
						licenseId = body.appInnerUseLicenseId
					)
				)
			) {
				this
			}
			viewModel.handleOrderConfirmState(state)

		}
	} else if (count > viewModel.maxConfirmCount) {
		//超过最大确认次数后
		viewModel.handleOrderConfirmFailure(body)
		logd("--------error max限制次数-------$body", viewModel.TAG)
	} else if (bean.status == 0) {
		//0代表未支付
		viewModel.confirmOrder(body)
	} else {
		// Unknown statuses under the limit are not retried.
		viewModel.handleOrderConfirmFailure(body)
	}
}
