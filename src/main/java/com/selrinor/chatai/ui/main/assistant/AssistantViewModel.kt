/*
 * Loads the assistant list for display by publishing a non-empty locally stored copy at once, then
 * fetching page 1 from the network. The fetched result replaces the shown list only when
 * isUpdateData finds it differs from the local copy, first by size and then by the lists' string
 * forms.
 */
package com.selrinor.chatai.ui.main.assistant

import androidx.lifecycle.viewModelScope
import com.selrinor.chatai.base.BaseListViewModel
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ui.main.assistant.bean.AssistantInfoListBean
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AssistantViewModel @Inject constructor(
    val repository: AssistantRepository
) : BaseListViewModel() {
    val TAG = "AssistantViewModel"



    /**
     * 判断数据是否变化，简单认为只要比对列表内容的字符串即可
     */
    fun isUpdateData(
        localList: AssistantInfoListBean?,
        assistantInfoListBean: AssistantInfoListBean?
    ): Boolean {
        // With no local copy, any fetched result counts as new.
        if (localList == null) return true
        val newList = assistantInfoListBean?.data
        // A null response or null data list also counts as changed.
        return if (assistantInfoListBean == null || newList == null) {
            true
        } else {
            if (localList.data.size != newList.size) {
                true
            } else {
                // Same-size lists count as equal only when their elements' toString output matches
                // in the same order.
                localList.data.toString() != assistantInfoListBean.data.toString()
            }
        }
    }

    fun getAssistantList() {
        logd("----getAssistantList----", TAG)
        val localList = repository.getLocalAssistantInfoList()
        if (localList != null && !localList.data.isEmpty()) {
            // An empty local list is never published.
            _allResBean.value = localList
        }
        viewModelScope.launch {
            // On failure, _fali is set to 0 and the error callback returns false.
            requestNetSimple(
                { repository.getAssistantInfoList(1) },
                errorCall = { _fali.value = 0; false }
            ) {
                logd("AssistantViewModel data list info", TAG)
                // Compares against the local copy read before the request, even when that copy was
                // empty and not shown.
                if (isUpdateData(localList, it)) {
                    _allResBean.value = it
                }
            }
        }
    }


}
