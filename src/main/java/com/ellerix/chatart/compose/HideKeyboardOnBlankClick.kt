/*
 * Wraps the given content in a full-size box that clears keyboard focus when a tap reaches the box
 * itself. Taps on empty areas dismiss the soft keyboard of any focused text field.
 */
package com.ellerix.chatart.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager

private const val TAG = "HideKeyboardOnBlankClick"

@Composable
fun HideKeyboardOnBlankClick(
    content: @Composable () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Remembered so the same interaction source survives recomposition. With indication set to
    // null it keeps the blank-area click free of any ripple or pressed highlight.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // Runs only for taps that no child in the content consumes, so focusable fields
                // inside keep their own clicks.
                focusManager.clearFocus()
            },
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
