/*
 * An empty scaffold used as the keyboard settings dialog's content and as a preview.
 */
package com.ellerix.chatart.ui.setting.keyboard

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun KeyboardTryNowView() {
    Scaffold(bottomBar = {}) {}
}
