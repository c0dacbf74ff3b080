/*
 * Suspending wrapper that fetches task user info through TaskInfoHelper.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.ui.floatview.TaskInfoHelper

internal suspend fun loadTaskUserInfo() {
    TaskInfoHelper.getTaskUserInfo()
}
