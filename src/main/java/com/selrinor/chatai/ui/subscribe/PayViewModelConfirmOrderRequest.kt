/*
 * Returns a coroutine block that passes the repository's confirm call for body, with null, to
 * a_2.z and yields the resulting Flow of confirmation beans.
 */
package com.selrinor.chatai.ui.subscribe

import androidx.room.util.a_2
import com.selrinor.chatai.entity.OrderConfirmBean
import com.selrinor.chatai.entity.OrderConfirmBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal fun PayViewModelConfirmOrderRequest(
	viewModel: PayViewModel,
	body: OrderConfirmBody
): suspend CoroutineScope.() -> Flow<OrderConfirmBean> = {
	a_2.z(viewModel.repository.confirm(body), null)
}
