/*
 * Holds preview content for the dialog composables. One column renders an ExitDialog and a
 * TipsDialog with sample privacy text, and every button and dismiss callback goes to a private
 * function with an empty body. The three internal lambda values expose the private composables.
 * contentTextLambda fills the content slot of TipsDialog, while ExitDialog gets an empty trailing
 * block.
 */
package smb.z.widget.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object ComposableSingletonsZDialogKt {
    /**
     * These bodies are empty, so clicks and dismiss requests in the preview change nothing.
     */
    private fun ignorePrivacyDismiss() {

    }

    private fun ignoreAgreeClick() {}

    private fun ignoreExitClick() {}


    private fun ignoreTipsCancel() {

    }

    private fun ignoreTipsConfirm() {

    }

    private fun ignoreDialogClose() {

    }

    internal val privacyDialogsLambda: @Composable () -> Unit = { privacyDialogPreview() }

    internal val emptyContentLambda: @Composable () -> Unit = { emptyPreview() }

    internal val contentTextLambda: @Composable () -> Unit = { contentTextPreview() }

    @Composable
    private fun privacyDialogPreview() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ExitDialog(
                title = "Privacy Protection",
                context =  "Dear users, thank you for trusting and using \"VidNest\" APP!\n" +
                        "In accordance with relevant laws and regulations, we have created the\u00A0Privacy Poilcy. " +
                        "Please read and fully understand the relevant terms.",
                leftBtnText = "Exit",
                leftBtnClick = { ignoreExitClick() },
                rightBtnText = "Agree and continue",
                rightBtnClick = { ignoreAgreeClick() },
                onDismissRequest = { ignorePrivacyDismiss() }
            ) {
                // The trailing lambda fills ExitDialog's last composable parameter with
                // emptyPreview, which emits no UI.
                emptyPreview()
            }
            // No left button text is passed here, but the left callback is still wired to a no-op.
            TipsDialog(
                content = contentTextLambda,
                context = "Exit",
                leftBtnClick = { ignoreTipsCancel() },
                rightBtnText = "Confirm",
                title = "Privacy Protection",
                rightBtnClick = { ignoreTipsConfirm() },
                onDismissRequest = { ignoreDialogClose() }
            )
        }
    }

    @Composable
    private fun emptyPreview() {
    }

    /**
     * This single Text node is the TipsDialog body, reached through contentTextLambda.
     */
    @Composable
    private fun contentTextPreview() {
        Text("content")
    }
}
