/*
 * Completes a created order. It copies the sku id from the request body, and the subscribe flag,
 * purchase URL and license id from skuBean, onto the returned bean. It then logs the bean and
 * resumes the suspended caller with it.
 */
package com.selrinor.chatai.ui.subscribe

import com.selrinor.chatai.entity.OrderBean
import com.selrinor.chatai.entity.OrderBody
import com.selrinor.chatai.ext.logd
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

internal fun PayViewModelCreateOrderResultHandler(
    skuBean: OrderConfirmState.SkuBean,
    viewModel: PayViewModel,
    createBody: OrderBody,
    callback: CancellableContinuation<OrderBean?>
): suspend CoroutineScope.(OrderBean) -> Unit = { bean ->
    logd("create111 isSubscribe $skuBean.isSubscribe ", viewModel.TAG)
    bean.sku_id = createBody.sku_id
    bean.subscribe = skuBean.isSubscribe
    bean.buyUrl = skuBean.buyUrl
    bean.licenseId = skuBean.licenseId
    logd(bean.toString(), viewModel.TAG)
    callback.resume(bean)
}
