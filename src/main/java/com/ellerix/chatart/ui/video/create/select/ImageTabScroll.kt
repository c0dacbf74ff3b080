/*
 * Suspends while animating the pager to the given page index.
 */
package com.ellerix.chatart.ui.video.create.select

import androidx.compose.foundation.pager.PagerState

suspend fun PagerState.animateToTab(index: Int) {
    animateScrollToPage(index)
}
