/*
 * Raises the microphone icon's alpha from 0.5 to 1.0 in six 40 ms steps.
 */
package com.ellerix.chatart.ui.call_phone

import kotlinx.coroutines.delay

internal suspend fun CallPhoneActivity.fadeInCallView() {
    for (i in 5..10) {
        mBinding.microphoneIv.alpha = i.toFloat() * 0.1f
        delay(40)
    }
}
