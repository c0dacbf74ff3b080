/*
 * Draws a row of promotional banners, each an equal-width cell with a looping preview, a title and
 * an optional "new" badge. Each cell keeps its own badge flag, which starts from the banner's
 * isNew and isShow values. Tapping a cell marks the banner as shown and clears the badge. It then
 * logs an analytics event and opens either the prompt-based creation screen or the video extension
 * introduction screen. The private item view lays out the preview and the title inside each cell.
 */
package com.ellerix.chatart.ui.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.ga.VideoFragmentGaEvent
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.ui.video.compose.ExoPlayerImageComposable
import com.ellerix.chatart.ui.video.create.CreateVideoActivity
import com.ellerix.chatart.ui.video.extend.introduce.VideoIntroduceActivity
import smb.z.widget.theme.whiteColor
import com.ellerix.chatart.entity.ga.logEvent

/**
 * 视频顶部布局
 */
@Composable
fun VideoTopLayout(
    banners: List<HomeStyleInfoBean.Banner>
) {
    // An empty list draws nothing at all, not even the padded row.
    if (banners.isEmpty()) return
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 18.dp, end = 9.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The index is ignored, and the remember calls below are keyed by their position in this
        // loop, not by the banner. If the list is reordered, each position keeps the state it
        // already had.
        banners.forEachIndexed { _, banner ->
            val showNewFlag = remember { mutableStateOf(banner.isNew == 1 && !banner.isShow()) }
            // The click lambda is rebuilt only when the banner or the context changes, so the Box
            // does not receive a new lambda on every recomposition.
            val onClick: () -> Unit = remember(banner, context) {
                {
                    // The banner is marked as shown first, then the local flag is cleared, so the
                    // badge disappears on this tap without waiting for isShow to be read again.
                    banner.alreadyShow()
                    showNewFlag.value = false
                    //跳转到推广页
                    if (banner.type == 1) {
                        VideoFragmentGaEvent.image_video.event.logEvent()
                        CreateVideoActivity.startVideoPrompt(
                            context,
                            banner.toVideoPromptBean()
                        )
                    } else {
                        VideoFragmentGaEvent.Video_Extension.event.logEvent()
                        VideoIntroduceActivity.onStart(context)
                    }
                }
            }

            // weight(1f) splits the row width equally. With two banners, each cell gets half of
            // the width left after the row's 18dp start and 9dp end padding.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .noRippleClickable(onClick = onClick),
                contentAlignment = Alignment.TopStart
            ) {
                VideoTopItemView(banner.src, banner.imageSrc, banner.title)
                // The badge is drawn after the item view inside the same Box, so it sits on top of
                // the preview at the top-right corner.
                if (showNewFlag.value){
                    Text(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .background(Color(0xFF50CD12), RoundedCornerShape(20.dp))
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                        text = stringResource(id = R.string.user_new),
                        fontWeight = FontWeight(590),
                        fontStyle = FontStyle.Italic,
                        fontSize = 12.sp,
                        color = whiteColor
                    )
                }
            }
        }
    }
}

/**
 * The item's 9dp end padding plus the row's 9dp end padding leaves 9dp between cells and 18dp at
 * the right edge, matching the 18dp on the left. The preview is a fixed 93dp tall and clipped to
 * 12dp rounded corners, and a null src is passed on as an empty string.
 */
@Composable
private fun VideoTopItemView(src: String?, imageSrc: String, title: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 8.dp, end = 9.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth()
                .height(93.dp)
                .clip(RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            //视频预览
            ExoPlayerImageComposable(src ?: "", imageSrc, false)
        }
        // The title is centred under the preview, and a long title wraps onto extra lines.
        Text(
            text = title,
            color = whiteColor,
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center
        )
    }
}
