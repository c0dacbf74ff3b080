/*
 * Provides shared Compose building blocks: a column that scrolls vertically, and a "more" icon
 * with previews.
 */
package smb.z.widget.foundation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import smb.z.widget.R
import smb.z.widget.theme.appBackground

/**
 * Callers pass arrangement, alignment and modifier straight through, and scrolling is added on top
 * of the given modifier.
 */
@Composable
inline fun ColumnScroll(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The scroll state is remembered at this call site. Scroll position therefore survives
    // recomposition, but it starts at the top each time the column enters the composition.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        content()
    }
}

@Composable
@Preview
fun MoreItemIcon(modifier: Modifier = Modifier) {
    Image(
        painterResource(R.drawable.ic_more),
        contentDescription = "",
        modifier = modifier,
    )
}
@Preview
@Composable
private fun MoreItemPreview() {
    // The preview puts the icon on the app's own background color instead of the default preview
    // background.
    MoreItemIcon(
        Modifier.background(appBackground)
    )
}
