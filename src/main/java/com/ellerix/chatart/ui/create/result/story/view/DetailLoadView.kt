/*
 * Fills all available space and centers ChatArtAppLoading within it, giving a whole-area loading
 * placeholder.
 */
package com.ellerix.chatart.ui.create.result.story.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ellerix.chatart.ui.video.history.ChatArtAppLoading

@Composable
fun DetailLoadView() {
    // Without fillMaxSize the Box would wrap the indicator, so Center alignment would have nothing
    // to center within.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        ChatArtAppLoading()
    }
}
