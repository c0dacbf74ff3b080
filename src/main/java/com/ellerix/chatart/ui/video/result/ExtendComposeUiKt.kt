/*
 * Draws a full-width tappable tip: an image above centred white text, stacked in a column, with a
 * green italic badge pinned to the top-end corner on top of it. Taps anywhere in the box go to the
 * caller's onClick, with no ripple shown.
 */
package com.ellerix.chatart.ui.video.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import com.ellerix.chatart.R
import com.ellerix.chatart.ext.noRippleClickable
import smb.z.widget.theme.whiteColor

@Composable
fun ExtendComposeUi(onClick:()-> Unit) {
    // The Box fills the width and takes its height from its children, and it stacks them rather
    // than placing them one after another, so the badge overlaps the column instead of pushing it
    // down.
    Box(modifier = Modifier.fillMaxWidth().noRippleClickable(onClick = { onClick() })) {
        // BottomCenter keeps the column at the box's bottom edge, and the 5dp top padding leaves
        // room above the image.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(top = 5.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The image is drawn at its intrinsic size and centred by the column's
            // horizontalAlignment.
            Image(
                painter = painterResource(id = R.mipmap.video_extend_end_tip),
                contentDescription = "video extend"
            )
            // The text fills the width, so TextAlign.Center centres every wrapped line, and its
            // 5dp top padding separates it from the image.
            Text(
                stringResource(R.string.text_extend_tip),
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxWidth(),
                color = Color(0xFFFFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )

        }

        // Drawn after the Column, so it renders above it; the green background with corner 20 is applied
        // before the padding, so the colour fills the padded area.
        Text(
            text = stringResource(id = R.string.text_new),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .background(Color(0xFF50CD12), RoundedCornerShape(20.dp))
                .padding(horizontal = 8.dp, vertical = 2.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight(590),
            fontStyle = FontStyle.Italic,
            color = whiteColor,
            lineHeight = 14.sp,
        )
    }

}
