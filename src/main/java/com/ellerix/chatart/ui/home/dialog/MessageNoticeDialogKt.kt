/*
 * Renders one message card for the notice dialog: an image loaded from imageUrl, then a title,
 * body text and a full-width gradient button that runs the caller's onClick. The composable holds
 * no state, so the caller supplies all text, the image address and the click action. A preview
 * below shows the card with sample strings on a black background.
 */
package com.ellerix.chatart.ui.home.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.widget.view.GlideImageLoader
import smb.z.widget.theme.textSecondColor
import smb.z.widget.theme.whiteColor

/**
 * 消息弹窗 MessageNoticeDialog 中的单条消息
 */
@Composable
internal fun MessageItem(
    title: String,
    imageUrl: String,
    content: String,
    buttonText: String,
    onClick: () -> Unit
) {
    // The outer 15dp padding is applied first, so the rounded background acts on the inset area rather
    // than the full slot.
    Column(
        modifier = Modifier
            .padding(15.dp)
            .background(Color(0xFF3D3D3D), RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The padding covers start, top and end but not the bottom, so the 200dp-high image sits
        // directly on the text block below it. Padding comes before fillMaxWidth, so the image
        // fills the width left after the 16dp side insets.
        GlideImageLoader(
            imageUrl, modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .height(200.dp)
        )
        // The background comes before the padding, so the tint also fills the 16dp padded margin
        // around the texts.
        Column(
            modifier = Modifier
                .background(Color(0x0FF4B4AA))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = whiteColor, fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // The vertical padding puts 8dp between the title and the body, and 8dp between the
            // body and the button.
            Text(
                text = content,
                modifier = Modifier.padding(vertical = 8.dp),
                color = textSecondColor, fontSize = 14.sp
            )
            // The gradient and its 14dp rounded shape come before the 15dp padding, so they fill
            // the button's whole full-width box, padding included.
            Text(
                text = buttonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0xFF50DCAB),
                                Color(0xFF22E3D8)
                            )
                        ), shape = RoundedCornerShape(14.dp)
                    )
                    .padding(15.dp)
                    .clickable(onClick = onClick),
                color = whiteColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The black preview background matches the dark card colour and the white title text.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun MessageItemPreview() {
    // These are fixed sample strings and an empty click lambda, for preview only.
    MessageItem("title", "url", "conetxt", "button", {})
}
