/*
 * Animates the pager to the given page, suspending until the scroll finishes.
 */
package com.ellerix.chatart.ui.video.festival

import androidx.compose.foundation.pager.PagerState

suspend fun animateToFestivalPage(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
