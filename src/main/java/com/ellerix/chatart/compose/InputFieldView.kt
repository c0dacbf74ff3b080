/*
 * Draws a borderless text field with white text, and shows a faded hint under it while the field
 * is empty. The field is controlled: it only displays inputText and passes each edit to
 * onValueChange. The caller must feed the new value back in, or the typed text will not appear.
 */
package com.ellerix.chatart.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import smb.z.widget.theme.whiteColor

@Composable
fun InputFieldView(
    inputText: String,
    hint: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The hint is placed first in the Box, so the text field draws over it. It uses the same
        // font size and line height as the field, so it lines up with the first line of input.
        if (inputText.isEmpty()) {
            Text(
                text = hint, modifier = Modifier.fillMaxSize(),
                color = whiteColor.copy(alpha = 0.5f),
                fontSize = 14.sp,
                lineHeight = 17.sp,
            )
        }
        // Fills the same box as the hint. When enabled is false, the field rejects input and focus
        // but still shows inputText.
        BasicTextField(
            value = inputText,
            onValueChange = { newValue -> onValueChange(newValue) },
            modifier = Modifier
                .fillMaxSize(),
            enabled = enabled,
            textStyle = TextStyle(
                color = whiteColor,
                fontSize = 14.sp,
                lineHeight = 17.sp,
            ),
            cursorBrush = SolidColor(whiteColor),
        )
    }
}
