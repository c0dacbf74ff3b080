/*
 * Emits a SKU list to the view model's flow, skipping it when its toString matches the current
 * value.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.ui.subscribe.set_meal.SkuListBean

suspend fun MainViewModel.emitSetMealSku(setMealSku: SkuListBean?, bean: SkuListBean) {
    if (bean.toString() == setMealSku.toString()) return
    _skuListBeanFlow.emit(bean)
}
