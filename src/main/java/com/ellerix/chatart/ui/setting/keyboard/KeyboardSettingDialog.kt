/*
 * Shows the try-now Compose view inside a full-view dialog fragment, next to preview-only
 * composables that draw empty scaffolds.
 */
package com.ellerix.chatart.ui.setting.keyboard

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import smb.z.widget.dialog.BaseDialogFragment

class KeyboardSettingDialog: BaseDialogFragment() {
    /**
     * Returning true requests the base dialog's full-view layout.
     */
    override fun isFullView(): Boolean = true

    @Composable
    override fun initView() {
        // The dialog's whole body is the shared try-now view, so it matches that preview.
        KeyboardTryNowView()
    }
}

@Preview
@Composable
private fun KeyboardSettingView() {
    var keyboardIndex by remember {
        mutableIntStateOf(0)
    }
    // The settings preview draws through the privacy-policy preview.
    PrivacyPolicy()

}

@Preview
@Composable
private fun PrivacyPolicy() {
    Scaffold(bottomBar = {}) {}
}

@Preview
@Composable
private fun FloatingWindow() {
    Scaffold(bottomBar = {}) {}
}
