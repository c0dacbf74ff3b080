/*
 * Lays out the introduction screen for video extending: a title bar with a back action, a bold
 * heading over a dimmed centered description, a guide video loaded from the app's assets, and a
 * continue button pushed to the bottom. The function holds no state of its own. onBack and onNext
 * go straight to the title bar and the button, so the caller decides what navigation or logging
 * they cause.
 */
package com.ellerix.chatart.ui.video.extend.introduce

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.ui.video.compose.ExoPlayerComposable
import com.ellerix.chatart.compose.GradientBottomView
import smb.z.widget.foundation.TitleView
import smb.z.widget.theme.appBackground
import smb.z.widget.theme.whiteColor

@Composable
fun VideoIntroduceUi(onBack: () -> Unit, onNext: () -> Unit) {
    // Background comes before systemBarsPadding, so the color also fills the area behind the
    // status and navigation bars while the content stays inside them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = appBackground)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TitleView(onBack = onBack)

        // weight(1f) gives this column all the height left under the title bar, and the Spacer
        // below needs that bounded height to push the button down.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 18dp side padding covers only the two texts, so the video box below still spans
            // the full width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.video_extend_title),
                    modifier = Modifier.padding(top = 40.dp),
                    color = whiteColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )

                // Alpha 0.6 makes the description dimmer than the full-white heading above it.
                Text(
                    text = stringResource(R.string.video_extend_desc),
                    modifier = Modifier.padding(top = 8.dp),
                    color = whiteColor.copy(alpha = 0.6f),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 17.sp
                )
            }

            // Reserves a full-width area 375dp tall for the player.
            Box(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .height(375.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ExoPlayerComposable("asset:///video/video_extend_guide.mp4", true)
            }

            // Takes whatever height is left, which places the button at the bottom; when nothing
            // is left it gets zero height.
            Spacer(modifier = Modifier.weight(1f))



            // The two padding calls add up to 20dp on each side and 27dp below the button.
            GradientBottomView(
                stringResource(id = R.string.continue_txt),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 27.dp),
                onClick = onNext
            )
        }
    }
}
