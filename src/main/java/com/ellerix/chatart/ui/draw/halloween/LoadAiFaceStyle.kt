/*
 * Fetches the AI face style and the filter list for a tag, then merges the filters into the style.
 * It emits the style bean, and when typeAndId is set it also emits an ordered style list and
 * passes on the free-trial cases. Any failure is swallowed by runCatching, so later emits are
 * skipped.
 */
package com.ellerix.chatart.ui.draw.halloween

import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean
import com.ellerix.core.ext.logd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadAiFaceStyle(tagId: Int, vm: HalloweenViewModel) {
    runCatching {
        // Both requests start before either is awaited, so they run concurrently in this scope.
        val aiFaceStyleAsync = async {
            vm.repository.getAiFaceStyle()
        }
        val filterAsync = async {
            vm.repository.getFilterList(tagId)
        }
        val styleBean = aiFaceStyleAsync.await()
        val filterList = filterAsync.await()
        val tempList = ArrayList<HalloweenStyleBean.FaceInfo.Info>()
        filterList.forEach {
            tempList.add(it.toInfo())
        }
        // The fetched filters replace the bean's own aiFilters entries. An empty filter list
        // leaves aiFilters with no entries.
        styleBean.aiFilters.info = tempList
        logd(
            "getAiFaceStyle data $tagId ${vm.typeAndId.isNullOrEmpty()} $styleBean ",
            vm.TAG
        )
        // On this early return only the bean is emitted; _styleList and processFreeStyle are not
        // touched.
        if (vm.typeAndId.isNullOrEmpty()) {
            vm._halloweenStyleBean.emit(styleBean)
            return
        }
        val tempFilter = ArrayList<HalloweenStyleBean.FaceInfo>()

        /**
         * 如果MergeFace的数据能按当前类型和id解析，则MergeFace放在AiFace上面，否则放在AiFace下面
         */
        val resultMergeFace = vm.handData(styleBean.mergeFace.titleName, styleBean.mergeFace.info)
        logd("resultMergeFace ${resultMergeFace != null}")
        if (resultMergeFace != null) {
            // mergeFace is added only for tagId 0. Other tags get aiFilters alone.
            if (tagId == 0) {
                tempFilter.add(styleBean.mergeFace.copy(resultMergeFace))
            }
            tempFilter.add(styleBean.aiFilters)
        } else {
            // Here aiFilters takes the handData result, or keeps its full list when handData
            // returns null.
            tempFilter.add(
                styleBean.aiFilters.copy(
                    vm.handData(
                        styleBean.aiFilters.titleName,
                        styleBean.aiFilters.info
                    )
                        ?: styleBean.aiFilters.info
                )
            )
            if (tagId == 0) {
                tempFilter.add(styleBean.mergeFace)
            }
        }
        // The bean is emitted first, then the list, then the free-trial cases are processed.
        vm._halloweenStyleBean.emit(styleBean)
        vm._styleList.emit(tempFilter)
        vm.processFreeStyle(styleBean.freeTrialCases)
    }
}
