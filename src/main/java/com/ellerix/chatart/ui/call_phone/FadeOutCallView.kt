/*
 * Lowers the microphone icon's alpha from 1.0 to 0.4 in seven 40 ms steps.
 */
package com.ellerix.chatart.ui.call_phone

import kotlinx.coroutines.delay

internal suspend fun CallPhoneActivity.fadeOutCallView() {
    for (i in 10 downTo 4) {
        mBinding.microphoneIv.alpha = i.toFloat() * 0.1f
        delay(40)
    }
}
