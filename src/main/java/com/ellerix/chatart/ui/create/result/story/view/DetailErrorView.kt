/*
 * Shows an error state by placing EmptyView at the top-start of a Box that fills the screen. It
 * passes a title that defaults to the video-failed string, a regenerate label and a failure icon.
 */
package com.ellerix.chatart.ui.create.result.story.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ellerix.chatart.R
import com.ellerix.chatart.ui.video.history.EmptyView

/**
 * 详情页面的错误视图
 */
@Composable
fun DetailErrorView(
    title: String?  = stringResource(id = R.string.str_video_failed),
    onClick : () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The click is wrapped in a new lambda that just calls onClick.
        EmptyView(title ,
            stringResource(id = R.string.regenerate),
            R.drawable.icon_result_failed,
            onClick = {onClick()  } )
    }
}
