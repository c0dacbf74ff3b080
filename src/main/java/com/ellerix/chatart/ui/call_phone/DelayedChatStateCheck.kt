/*
 * Waits ten seconds, then reads the view model's chat state only if the call is still connected.
 */
package com.ellerix.chatart.ui.call_phone

import kotlinx.coroutines.delay

internal suspend fun CallPhoneActivity.delayedChatStateCheck(){
        delay(10000)
        if (callPhoneLiveData.value == CallPhoneActivity.CALL_PHONE_CONNECT) {
            vm.chatState.value
        }


}
