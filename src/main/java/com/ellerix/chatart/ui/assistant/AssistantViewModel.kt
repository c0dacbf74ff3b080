/*
 * Triggers the special scenes request after login finishes. When a `MainLoginFinishAfterEvent`
 * arrives and `SearchDataBean` holds no bean yet, `specialScenesList` calls `requestNet` with the
 * loading indicator off and only logs the result.
 */
package com.ellerix.chatart.ui.assistant

import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.entity.MainLoginFinishAfterEvent
import com.ellerix.chatart.ui.assistant.bean.AssistantInfoListBean
import com.ellerix.chatart.ui.assistant.bean.SearchDataBean
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.entity.Event
import com.ellerix.core.ext.logd
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AssistantViewModel @Inject constructor(val repository: AssistantRepository): BaseViewModel() {

    private val TAG = "AssistantViewModel"

    /**
     * Returns true unless both lists are present, the sizes match and the `toString` forms are
     * equal. For example, local `[a,b]` against new `[a,b]` gives false, while a null `new` or a
     * null `new.data` gives true.
     */
    private fun isUpdateData(local: AssistantInfoListBean?, new: AssistantInfoListBean?): Boolean {
        if (local == null) return true
        if (new != null && local.data.size == new.data?.size) {
            return local.data.toString() != new.data.toString()
        }
        return true
    }

    fun specialScenesList() {
        requestNet(
            call = {
                SearchDataBean.specialScenesList().asFlow()
            },
            showLoading = false,
            result = {
                "specialScenesListRequest $it".logd(TAG)
            }
        )
    }

    override fun subscribeEvent(event: Event) {
        "subscribeEvent  AssistantViewModel $event".logd()
        // All other events are only logged. The request also stays skipped while a bean already
        // exists.
        if (event is MainLoginFinishAfterEvent && SearchDataBean.getBean() == null) {
            "specialScenesList MainLoginFinishAfterEvent".logd(TAG)
            specialScenesList()
        }
    }
}
