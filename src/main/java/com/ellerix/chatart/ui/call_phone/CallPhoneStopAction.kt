/*
 * Stops call audio by handing off to the activity's own playStop.
 */
package com.ellerix.chatart.ui.call_phone

internal fun CallPhoneActivity.callPhoneStopAction(){
//   播放停止
        playStop()

}
