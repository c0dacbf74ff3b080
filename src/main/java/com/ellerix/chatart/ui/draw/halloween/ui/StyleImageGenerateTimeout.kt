/*
 * Shows a fixed card saying image generation failed because of a network error, and offers it as a
 * lazy-grid item. The composable takes no parameters and reads only string resources and theme
 * colours, so the grid extension simply places it, and the preview shows it with no caller.
 */
package com.ellerix.chatart.ui.draw.halloween.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import smb.z.widget.theme.bgSecondColor
import smb.z.widget.theme.textPrimaryColor
import smb.z.widget.theme.textSecondColor

@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
fun StyleImageGenerateTimeout() {
    // The background is applied before the padding, so the 12dp inset falls inside the rounded
    // fill; swapping the two would draw the fill only behind the inner content.
    Column(
        modifier = Modifier
            .background(
                bgSecondColor,
                RoundedCornerShape(14.dp)
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.image_generate_failed),
                color = textPrimaryColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The red asterisk sits in the same row right after the title, and both are
            // top-aligned.
            Text(
                text = "*",
                color = Color.Red,
                fontSize = 16.sp
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This 16dp padding applies on every side and adds to the card's 12dp, so the message
            // starts 28dp from the card's left edge.
            Text(
                text = stringResource(R.string.image_generate_network_error),
                modifier = Modifier.padding(16.dp),
                color = textSecondColor,
                fontSize = 14.sp
            )
        }
    }
}

// Grid item spanning the whole line
fun LazyGridScope.StyleImageGenerateTimeoutItem() = item(
    span = { GridItemSpan(maxLineSpan) }
) {
    StyleImageGenerateTimeout()
}
