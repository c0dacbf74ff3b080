/*
 * Keeps the user's collected assistant ids in MMKV and exposes them as LiveData. get reads the
 * stored list, or a built-in default when nothing is stored. save writes a new list and publishes
 * it. getNewAssistantList takes one category from SearchDataBean, marks the collected items and
 * moves them to the front.
 */
package com.ellerix.chatart.ui.assistant.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.core.ext.logd
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AssistantCollectList(
    val idList: List<Int>
) : Parcelable {

    companion object {
        const val ASSISTANT_LIST_COLLECT = "ASSISTANT_LIST_COLLECT191"

        /**
         * Seeded from get() when the companion is first used; save keeps it in step with storage
         * afterwards.
         */
        private val _collectList = MutableLiveData(get())
        val collectList: LiveData<AssistantCollectList>
            get() = _collectList

        /**
         * The default ids apply only while decoding finds nothing under the key.
         */
        fun get(): AssistantCollectList {
            return MMKVUtil.decodeParcelable(
                ASSISTANT_LIST_COLLECT,
                AssistantCollectList::class.java
            ) ?: AssistantCollectList(
                listOf(
                    23,
                    31,
                    39,
                    5,
                    41,
                    11,
                    21
                )
            )
        }

        fun getNewAssistantList(assistantIndex: Int): List<SearchInfoBean> {
            val assistantCollectList = get().idList
            val newAssistantList = mutableListOf<SearchInfoBean>()
            val assistantList = SearchDataBean.searchDataBean.value?.data ?: emptyList()
            // If the index is out of range or no search data is loaded, the list stays empty and
            // so does the result.
            if (assistantIndex >= 0 && assistantIndex < assistantList.size) {
                // Copies are made so that setting isCollect below does not alter the items held by
                // SearchDataBean.
                newAssistantList.addAll(assistantList[assistantIndex].info.map { it.copy() })
            }

            // Assistant collected
            val collectItemList = mutableListOf<SearchInfoBean>()
            // Ids are visited in stored order. For ids [23,31] and items 5,23,31, the result is
            // 23,31,5. Ids with no matching item are skipped.
            assistantCollectList.forEach { assistantId ->
                val collectIndex = newAssistantList.indexOfFirst { it.id == assistantId }
                if (collectIndex != -1) {
                    newAssistantList[collectIndex].isCollect = true
                    collectItemList.add(newAssistantList[collectIndex])
                    // 移除原数据 避免重复
                    newAssistantList.removeAt(collectIndex)
                }
            }
            newAssistantList.addAll(0, collectItemList)


            if (newAssistantList.size > 10) {
                "assistantListCollectObserver ${assistantCollectList} ${newAssistantList[1].isCollect}".logd()
            }

            return newAssistantList
        }

        fun save(collectList: AssistantCollectList) {
            MMKVUtil.encodeParcelable(ASSISTANT_LIST_COLLECT, collectList)
            // LiveData.setValue must run on the main thread, so save must be called from there.
            _collectList.value = collectList
        }
    }
}
