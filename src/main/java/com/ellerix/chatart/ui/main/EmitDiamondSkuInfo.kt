/*
 * Pushes a diamond list into MainViewModel's flow and logs it.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.ui.draw.purchase.DiamondListBean
import com.ellerix.core.ext.logd

internal suspend fun MainViewModel.emitDiamondSkuInfo(
    diamondListBean: DiamondListBean?,
    bean: DiamondListBean
) {
    // Equal toString output means no change. A null previous value prints as "null", so the new
    // bean is emitted.
    if (diamondListBean.toString() == bean.toString()) return
    _diamondListBean.emit(bean)
    logd("getDiamondSkuInfo $bean", TAG)
}
