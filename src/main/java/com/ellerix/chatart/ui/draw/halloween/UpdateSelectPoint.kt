/*
 * Writes the diamond cost of the current selection into point, then logs the selection.
 */
package com.ellerix.chatart.ui.draw.halloween

import androidx.compose.runtime.MutableState
import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean
import com.ellerix.core.ext.logd

fun updatePoint(
    info: HalloweenStyleBean?,
    selectInfo: MutableState<HalloweenStyleBean.FaceInfo.Info?>,
    point: MutableState<Int>
) {
    // Face merging always costs the style's base price
    val dynPointCount = if (selectInfo.value?.type == "merge_face") {
        info?.diamondConsumption?.num ?: 0
    } else {
        // A selection's own point wins; if it is null or nothing is selected, the base price
        // applies, else 0.
        selectInfo.value?.point ?: (info?.diamondConsumption?.num ?: 0)
    }
    point.value = dynPointCount
    logd("selectInfo ${selectInfo.value}", "HalloweenStyleRoute")
}
