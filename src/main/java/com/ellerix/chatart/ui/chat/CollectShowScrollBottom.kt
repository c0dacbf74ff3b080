/*
 * Suspends while collecting isShowScrollBottom into a scroll-bottom collector for this fragment.
 */
package com.ellerix.chatart.ui.chat

internal suspend fun ChatFragment.collectShowScrollBottom() {
    vm.isShowScrollBottom.collect(ChatFragmentScrollBottomCollector(this))
}
