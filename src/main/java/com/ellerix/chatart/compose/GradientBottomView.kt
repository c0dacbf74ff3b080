/*
 * Draws a full-width, 48dp-tall button with a diagonal two-colour gradient, 14dp rounded corners
 * and a centred white label, and calls onClick when tapped.
 */
package com.ellerix.chatart.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.ext.noRippleClickable
import smb.z.widget.theme.whiteColor

@Composable
fun GradientBottomView(
    content: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes after fillMaxWidth but before background, so any padding it adds
    // lies outside the gradient and the tap area. Brush.linearGradient's default start and end
    // make the gradient run from the top-left corner to the bottom-right.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .height(48.dp)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFF50DCAB),
                        Color(0xFF22E3D8)
                    )
                ),
                shape = RoundedCornerShape(14.dp)
            ).noRippleClickable(onClick = { onClick.invoke() }),
        contentAlignment = Alignment.Center,

        ) {
        // The label is not limited to a number of lines, so text longer than the width wraps
        // inside the fixed 48dp height.
        Text(
            text = content,
            color = whiteColor,
            fontSize = 16.sp,
            fontWeight = FontWeight(500),
            textAlign = TextAlign.Center,
        )
    }
}
