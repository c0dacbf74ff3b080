/*
 * Draws a rounded card that reports a failed image generation: a bold failure title with a red
 * asterisk, the error text, a divider, and a pill-shaped regenerate button at the bottom right.
 * The grid extension wraps the same card as one lazy-grid item, so it can sit in a grid's content
 * block. Its retry callback goes straight through to the button's click.
 */
package com.ellerix.chatart.ui.draw.halloween.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import smb.z.widget.theme.bgSecondColor
import smb.z.widget.theme.primaryColor
import smb.z.widget.theme.textPrimaryColor
import smb.z.widget.theme.textSecondColor
import smb.z.widget.theme.textSecondary

/**
 * The defaults let the preview render alone, with a placeholder message and no retry handler. With
 * onRetry null the button still shows, but a click does nothing.
 */
@Preview(backgroundColor = 0xFF000000L, showBackground = true)
@Composable
  fun StyleImageGenerateFailure(errorMsg: String = "error", onRetry: (() -> Unit)? = null) {
  Column(
    modifier = Modifier
      .background(color = bgSecondColor, shape = RoundedCornerShape(14.dp))
      .padding(12.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
      Text(
        text = stringResource(R.string.failed),
        color = textPrimaryColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold
      )
      // The red asterisk sits right after the title in the same top-aligned row.
      Text(
        text = "*",
        color = Color.Red,
        fontSize = 16.sp,
      )
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // The message is shown as given with no line limit, so a long message wraps and makes the
      // card taller.
      Text(
        text = errorMsg,
        color = textSecondColor,
        fontSize = 14.sp,
        modifier = Modifier.padding(16.dp),
      )
      HorizontalDivider(color = textSecondary)
      // The full-width box pushes the button to the end edge. Without fillMaxWidth the box would
      // hug the button and the alignment would have no effect.
      Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomEnd) {
        // Clickable comes after padding, so the tap target is the icon-and-label area inside the
        // 3dp by 8dp inset of the tinted pill.
        Row(
          modifier = Modifier
            .background(
              color = primaryColor.copy(alpha = 0.2f),
              shape = RoundedCornerShape(29.dp)
            )
            .padding(vertical = 3.dp, horizontal = 8.dp)
            .clickable(
              onClick = { onRetry?.invoke() }
            ),
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically
        ) {
          Image(
            painter = painterResource(R.drawable.ic_star_regenerate),
            contentDescription = "retry"
          )
          Text(
            text = stringResource(id = R.string.regenerate),
            fontSize = 12.sp,
            color = textPrimaryColor,
            modifier = Modifier.padding(start = 6.dp)
          )
        }
      }
    }
  }
}
/**
 * The retry callback here is non-null, unlike the composable's, so grid callers must always supply
 * one.
 */
fun LazyGridScope.StyleImageGenerateFailureItem(errorMsg: String, onRetry: () -> Unit) {
  // Spans the full row of the grid
  item(span = { GridItemSpan(maxLineSpan) }) { StyleImageGenerateFailure(errorMsg, onRetry) }
}
