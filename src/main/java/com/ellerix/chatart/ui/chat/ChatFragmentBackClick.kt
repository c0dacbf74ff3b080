/*
 * Closes the host activity and, when isWidgetEnter is 1, also calls ActivityUtil.pushArriveMain().
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.core.utils.ActivityUtil

fun ChatFragment.chatFragmentBackClick() {
    activity?.finish()
    if (isWidgetEnter == 1) {
        ActivityUtil.pushArriveMain()
    }
}
