/*
 * Holds composable lambdas. One lays out sample plain, tips and password text fields in a padded
 * purple column. The other three are empty content blocks. The fields use fixed values with no-op
 * change handlers, so typing never changes what they show.
 */
package smb.z.widget.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import smb.z.widget.theme.purple80

/**
 * Invoking this lambda emits no UI.
 */
internal val secondEmptyContent: @Composable () -> Unit = {
}

internal val firstEmptyContent: @Composable () -> Unit = {

}

// Sample column showing the plain, tips and password text fields
internal val textFieldsPreviewContent: @Composable () -> Unit = {
    Column(
        modifier =  Modifier
                    .background(purple80)
                    .padding(30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InputTextField(
            "zhang",
            onValueChange = {

            }
        )
        // Padding on an empty Spacer gives a 20dp gap, 10dp on each side.
        Spacer(modifier = Modifier.padding(10.dp))
        TipsInputTextField(
            value = "ddd", tips = "11", onValueChange = {}
        )
        Spacer(modifier = Modifier.padding(10.dp))
        PasswordField(value = "ddd", onValueChange = {

        })
    }

}

internal val thirdEmptyContent: @Composable () -> Unit = {
}
