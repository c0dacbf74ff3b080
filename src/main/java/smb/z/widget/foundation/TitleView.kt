/*
 * Composables that build a 44dp title bar with a back icon at the start and an optional bold white
 * title centred in the bar. TitleColorsView layers a full-width background image under a column
 * that holds the bar and then the caller's content. The string-resource overload looks up the text
 * and hands it to a String overload. A second String overload adds a slot for content at the
 * trailing edge. Back taps go through clickableWithDelay to the caller's onBack.
 */
package smb.z.widget.foundation

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import smb.z.widget.button.clickableWithDelay
import smb.z.widget.theme.ShortVideoTheme

@Composable
fun BackIcon(modifier: Modifier = Modifier) {
    // ContentScale.Inside draws the drawable at its own size and scales it down only when it is
    // larger than the bounds.
    Image(
        painter = painterResource(id = smb.z.widget.R.drawable.ic_back),
        contentDescription = "back",
        modifier = modifier,
        contentScale = ContentScale.Inside
    )
}

/**
 * A modifier passed by the caller replaces the fillMaxWidth default, so callers must add width
 * filling themselves if they want it.
 */
@Composable
fun TitleColorsBackground(modifier: Modifier = Modifier.fillMaxWidth()) {
    Image(
        painter = painterResource(id = smb.z.widget.R.drawable.ic_title_background),
        contentDescription = "background",
        modifier = modifier,
        contentScale = ContentScale.FillWidth
    )
}

@Composable
fun TitleColorsView(
    title: String = "",
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The background is drawn first and the Column over it, so the image shows behind the bar and
    // the content.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        TitleColorsBackground()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Status-bar padding goes only on the bar, so the background image still reaches up
            // under the status bar.
            TitleView(
                title,
                modifier.statusBarsPadding(),
                onBack
            )
            // The content runs in the Column's scope, so it stacks below the bar.
            content.invoke(this)
        }
    }
}

@Preview
@Composable
private fun TitleColorsViewPreview() {
    ShortVideoTheme(false, false) {

    }
}

@Composable
fun TitleView(@StringRes titleId: Int, modifier: Modifier = Modifier, onBack: () -> Unit) {
    // Looks up the resource text and passes it on with the same modifier and back callback.
    TitleView(stringResource(id = titleId), modifier, onBack)
}

@Preview
@Composable
private fun TitleViewPreview() {
    ShortVideoTheme(darkTheme = false, dynamicColor = false) {
    }
}

@Composable
fun TitleView(title: String = "", modifier: Modifier = Modifier, onBack: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = modifier
                .height(44.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            // An empty title adds no Text, so only the back icon is shown.
            if (title.isNotEmpty()) {
                Text(
                    text = title, modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center, color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            }
            // Drawn after the title, the icon sits on top and takes taps where the two overlap.
            // The 10dp vertical padding leaves 24dp of the 44dp bar for the icon.
            BackIcon(
                Modifier
                    .padding(horizontal = 18.dp, vertical = 10.dp)
                    .clickableWithDelay(
                        onClick = onBack,
                    )
            )
        }
    }
}

@Composable
fun TitleView(
    title: String = "",
    modifier: Modifier = Modifier,
    end: @Composable () -> Unit = {
    },
    onBack: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = modifier
                .height(44.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            if (title.isNotEmpty()) {
                // Here the title wraps its text and is centred with align, instead of filling the
                // width as in the overload above.
                Text(
                    text = title, modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center, color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            }
            BackIcon(
                Modifier
                    .padding(horizontal = 18.dp, vertical = 10.dp)
                    .clickableWithDelay(
                        onClick = onBack,
                    )

            )
            // The 18dp end padding mirrors the back icon's 18dp start padding. Drawn last, this
            // slot sits above the title.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 18.dp),
                contentAlignment = Alignment.TopStart
            ) {
                end.invoke()
            }
        }
    }
}
