/*
 * Fills the activity's hot assistant list from the first non-null search result and records the
 * info item that matches the current room. Once the hot list holds any item, later emissions are
 * ignored.
 */
package com.ellerix.chatart.ui.call_phone

import com.ellerix.chatart.ui.assistant.bean.SearchDataBean
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector

class SearchDataBeanCollector(private val activity: CallPhoneActivity) : FlowCollector<SearchDataBean?> {
    override suspend fun emit(value: SearchDataBean?) {
        if (value != null) {
            // If none of the ids below match, the list stays empty, so the next non-null emission
            // tries again.
            if(activity.hotAssistInfoList.isEmpty()){
                val infoList = value.infoList
                // Items are added in the order of this id list, not the order of infoList, and ids
                // absent from infoList are skipped; for example, if only 852 and 831 are present,
                // the list becomes those two.
                listOf(
                    835,
                    852,
                    860,
                    831
                ).forEach {
                    infoList.firstOrNull {infoItem -> infoItem.id == it }?.let {
                        activity.hotAssistInfoList.add(it)
                    }
                }
                // This is null when no item carries the room id, and it is set only inside this
                // first-fill branch.
                activity.cutHotAssistantInfo = infoList.firstOrNull {infoItem -> infoItem.id == activity.roomId }
                logd("searchDataBeanCollect infoList ${activity.hotAssistInfoList.toString()}")
            }
        }
    }
}
