/*
 * Asks the repository for the chat count. On success it shows a congratulation toast and emits
 * RefreshUserSettingEvent, so listeners can reload user settings.
 */
package com.ellerix.chatart.ui.setting.ads

import com.ellerix.chatart.R
import com.ellerix.chatart.entity.RefreshUserSettingEvent
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

@HiltViewModel
class GoogleAdsViewModel @Inject constructor(val repository: GoogleAdsRepository): BaseViewModel(){
    fun postChatCountFromAds() {
        // The single response is wrapped in a one-value flow for requestNetSimple, and no failure
        // handler is passed here.
        requestNetSimple({ repository.getChatCount().let { result -> flow { emit(result) } } }, result = {
            successToast(R.string.congrats_you_received_2_ai.resString())
            MutableFlowEvent.emitEvent(this, RefreshUserSettingEvent)
        })
    }
}
