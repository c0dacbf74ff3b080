/*
 * Shows a guide as a dialog that cannot be cancelled and is drawn with Compose: a bottom sheet
 * with a title, a video played from the asset path "assets:video/video_guide.mp4", a text and a
 * confirm button. VideoGuideDialog passes its closeGuideView callback into VideoGuideView, and the
 * button is the only place that callback runs. One remembered VideoViewPlayer is bound to the
 * VideoView when AndroidView creates it. It is started from a DisposableEffect and released in
 * that effect's onDispose, so the player lives exactly as long as the sheet stays in composition.
 */
package com.ellerix.chatart.ui.video.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import smb.z.widget.dialog.BaseDialogFragment
import android.widget.VideoView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.ellerix.chatart.R
import com.ellerix.chatart.ui.chat.video.VideoPlayConfig
import com.ellerix.chatart.ui.chat.video.VideoViewPlayer

class VideoGuideDialog: BaseDialogFragment() {
    /**
     * The caller sets this before the dialog composes, because initView reads it then. If it is
     * null, tapping the button does nothing. The view never dismisses the dialog itself, so any
     * closing must happen inside this callback.
     */
    var closeGuideView:(()->Unit)?=null
    override fun isFullView(): Boolean {
       return true
    }
    @Composable
    override fun initView() {
        VideoGuideView(closeGuideView)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs before super builds the view, and it turns off dismissal by the back key and
        // by touches outside the dialog. That leaves the button's callback as the only exit wired
        // up in this code.
        setCancelable(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}

@Composable
fun VideoGuideView(
    onClose: (() -> Unit)?,
) {
    // remember keeps one player across recompositions. Because of that, the object bound in the
    // AndroidView factory, the one started in the effect and the one released on dispose are the
    // same instance.
    val player = remember {
        VideoViewPlayer()
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The sheet is anchored to the bottom of the full-size Box and only its top corners are
        // rounded. The horizontal padding sits inside the background, so the dark colour reaches
        // both screen edges.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    color = Color(0xFF2A2A2A),
                    shape = RoundedCornerShape(
                        topStart = 8.dp,
                        topEnd = 8.dp,
                    ),
                )
                .padding(horizontal = 18.dp)
                .padding(top = 16.dp, bottom = 8.dp),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.tips_video_generate),
                    modifier = Modifier.padding(bottom = 16.dp),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight(700),
                       textAlign = TextAlign.Center,
                    ),
                )
                // clip comes before background so that the VideoView drawn inside is also cut to
                // the 8dp rounded corners, not just the grey fill.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color(0xFF4B4A4A), RoundedCornerShape(8.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The factory runs when the view is first created and hands the player its
                    // context and this VideoView. aspectRatio sets the height from the width: a
                    // 369dp width gives a height of 369 / 1.23 = 300dp.
                    AndroidView(factory = { context ->
                        VideoView(context).apply {
                            player.initialize(context, this)
                        }
                    }, modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.23f))

                    // Keying the effect on Unit makes play run once when the effect enters
                    // composition, not on every recomposition. The matching release in onDispose
                    // runs when this part of the UI leaves composition, for example when the
                    // dialog is dismissed.
                    DisposableEffect(Unit) {
                        player.play(
                            "assets:video/video_guide.mp4",
                            VideoPlayConfig(true, true, true)
                        )

                        onDispose {
                            player.release()
                        }
                    }

                    Column(
                        modifier = Modifier
                            .background(Color(0xFF4B4A4A)),
                    ) {
                        Text(
                            text = stringResource(id = R.string.video_result_guide),
                            modifier = Modifier
                                .padding(top = 16.dp, bottom = 12.dp)
                                .padding(horizontal = 18.dp),
                            style = TextStyle(
                                color = Color(0xFFCCCCCC),
                                fontSize = 14.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 20.sp,
                            ),
                        )


                        // Modifier order matters here. The padding is applied before fillMaxWidth,
                        // height and background, so the gradient fills a 48dp-tall bar that sits
                        // inside the 18dp side insets and above the 16dp bottom gap.
                        Box(modifier = Modifier
                            .padding(bottom = 16.dp)
                            .padding(horizontal = 18.dp)
                            .fillMaxWidth()
                            .height(48.dp)
                            .background(
                                brush =Brush.linearGradient(colors = listOf(
                                    Color(0xFF00D4AA),
                                    Color(0xFF00B894),
                                    )),
                                shape = RoundedCornerShape(14.dp),
                            )
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { onClose?.invoke() },
                            ),
                            contentAlignment = Alignment.Center, ) {
                            Text(text = stringResource(id = R.string.common_got_it),
                                style = TextStyle(
                                    color = Color(0xFFFFFFFF),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(600),
                                ),
                            )
                        }
                    }

                }
            }
        }
    }
}

@Composable
@Preview
private fun VideoGuideViewPreview() {
    // The trailing empty lambda is passed as onClose, so tapping the button in the preview has no
    // effect.
    VideoGuideView {

    }
}
