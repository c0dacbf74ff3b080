/*
 * Supplies a preview composable that stacks two ButtonView calls in a top-start column, with a
 * padded spacer between them, so the two button stylings can be compared side by side.
 */
package smb.z.widget.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import smb.z.widget.theme.appBackground

object ComposableSingletonsBaseButtonKt {
    /**
     * Wraps the private composable in a lambda value so code elsewhere in the module can host the
     * preview.
     */
    internal val buttonPreview: @Composable () -> Unit = { buttonPreviewContent() }

    @Composable
    private fun buttonPreviewContent() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ButtonView(
                onClick = {},
                text = "test",
                color = appBackground
            )
            // The spacer has no size of its own; 20.dp of padding on every side makes it a 40.dp
            // gap in the column.
            Spacer(
                modifier = Modifier.padding(20.dp)
            )
            // A grey color and an explicit 10.sp font size contrast with the first button, which
            // uses the theme background and ButtonView's default font size.
            ButtonView(
                onClick = {},
                text = "Finished",
                color = Color(0xFF888888),
                fontSize = 10.sp
            )
        }
    }
}
