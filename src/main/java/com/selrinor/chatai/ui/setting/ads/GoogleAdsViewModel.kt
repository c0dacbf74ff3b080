/*
 * Requests the chat count through the repository using the base class's simple request helper. On
 * success it shows a toast and emits a RefreshUserSettingEvent on the shared event flow.
 */
package com.selrinor.chatai.ui.setting.ads

import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.RefreshUserSettingEvent
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class GoogleAdsViewModel @Inject constructor(val repository: GoogleAdsRepository) :
    BaseViewModel() {

    /**
     * Only a success handler is passed here.
     */
    fun postChatCountFromAds() {
        requestNetSimple({
            repository.getChatCount()
        }, success = {
            successToast(resString(R.string.success_obtain_chat_records))
            MutableFlowEvent.emitEvent(this, RefreshUserSettingEvent)
        })
    }
}
