/*
 * Composable previews with this annotation draw on an opaque black background.
 */
package smb.z.widget.foundation

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    showBackground = true,
    backgroundColor = 0xFF000000,
)
annotation class AppPreviews
