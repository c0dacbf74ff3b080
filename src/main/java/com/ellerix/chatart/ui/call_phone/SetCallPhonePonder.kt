/*
 * Sets callPhoneLiveData to CALL_PHONE_PONDER, moving the call into its ponder state.
 */
package com.ellerix.chatart.ui.call_phone

internal fun CallPhoneActivity.setCallPhonePonder(){
        callPhoneLiveData.value = CallPhoneActivity.CALL_PHONE_PONDER

}
