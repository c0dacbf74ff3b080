/*
 * Provides small Compose building blocks for the video history screens: a loading GIF, an empty or
 * failure view with a tappable action line, a row of tab titles and a rounded-clip modifier.
 * TabLayoutView builds one TabLayoutItemView per title, marks a tab selected by comparing its
 * index with selectedIndex, and passes the tapped index back through onTabSelected.
 */
package com.ellerix.chatart.ui.video.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.widget.image.GifImage
import com.ellerix.chatart.R
import com.ellerix.chatart.ext.noRippleClickable
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.border

/** The app's loading animation, centred where the caller places it. */
@Composable
fun ChatArtAppLoading(modifier: Modifier = Modifier) {
    // The size is added after the caller's modifier, so the GIF is always 64 dp square.
    GifImage(R.drawable.load_gif, modifier.size(64.dp))
}

/**
 * The screen shown in place of an empty or failed list: an image, a title and a tappable line
 * that runs [onClick] (go back, retry ...).
 */
@Composable
fun EmptyView(
    title: String?,
    context: String,
    icon: Int,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    onClick: () -> Unit = {},
) {
    // The outer box fills all the space it is given and places the column with alignment; the
    // caller's modifier is applied to the column, not the box.
    Box(Modifier.fillMaxSize(), contentAlignment = alignment) {
        Column(
            modifier = modifier.padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(icon), contentDescription = null)
            // A null or empty title is skipped entirely, so its 16 dp top gap disappears too.
            if (!title.isNullOrEmpty()) {
                Text(
                    text = title,
                    modifier = Modifier.padding(top = 16.dp),
                    style = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                )
            }
            // Despite its name, context is the text of the tappable line. The first padding spaces
            // the line from the content above, the background draws a pill, and the second padding
            // sits inside that pill.
            Text(
                text = context,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .background(Color(0x3350DCAB), RoundedCornerShape(20.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .noRippleClickable { onClick() },
                style = TextStyle(color = Color(0xFF50DCAB), fontSize = 14.sp, textAlign = TextAlign.Center)
            )
        }
    }
}

/** A row of tab titles; the one at [selectedIndex] is drawn selected. */
@Composable
fun TabLayoutView(
    selectedIndex: Int,
    titles: List<String>,
    modifier: Modifier = Modifier,
    onTabSelected: (Int) -> Unit
) {
    // The row has a fixed height of 33 dp, with the tabs centred and 40 dp apart.
    Row(
        modifier.fillMaxWidth().height(33.dp),
        horizontalArrangement = Arrangement.spacedBy(40.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        // Selection is a plain index comparison, so a selectedIndex outside the list marks no tab
        // as selected.
        titles.forEachIndexed { index, title ->
            TabLayoutItemView(title, index == selectedIndex) { onTabSelected(index) }
        }
    }
}

@Composable
fun TabLayoutItemView(title: String, isSelected: Boolean, onTabClick: () -> Unit) {
    Column(
        modifier = Modifier.noRippleClickable { onTabClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = TextStyle(
                color = if (isSelected) Color.White else Color.White.copy(alpha = 0.7f),
                fontSize = 16.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
            )
        )
        // The underline is always laid out and only hidden with alpha 0, so every tab keeps the
        // same height and the row does not shift when the selection changes.
        Spacer(
            modifier = Modifier
                .padding(top = 4.dp)
                .width(24.dp)
                .height(2.dp)
                .alpha(if (isSelected) 1f else 0f)
                .background(Color(0xFF50DCAB), RoundedCornerShape(2.dp))
        )
    }
}

/** Clips to rounded corners of [cornerRadius] dp, with a 1 dp [border] when one is given. */
fun Modifier.clipWithRoundedCorner(cornerRadius: Float, border: Color? = null): Modifier {
    // The radius is taken in dp. The border uses the same shape as the clip, so it follows the
    // rounded edge.
    val shape = RoundedCornerShape(cornerRadius.dp)
    val clipped = clip(shape)
    return if (border == null) clipped else clipped.border(1.dp, border, shape)
}
