/*
 * Sets the Firebase analytics user id to the device id from DeviceUtil on each run.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.utils.DeviceUtil

internal class UserIdAnalyticsTask {
    fun run() {
        FirebaseAnalyticsHelper.setUserId(DeviceUtil.getDeviceId())
    }
}
