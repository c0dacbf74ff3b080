/*
 * Declares an extension on CallPhoneActivity with an empty body, so calling it does nothing.
 */
package com.ellerix.chatart.ui.call_phone

internal fun CallPhoneActivity.audioPlayerStateObserverAction(){
}
