/*
 * Draws a rounded, translucent white pill holding a 20dp icon and a short white caption side by
 * side, vertically centred, and passes taps to the caller's onClick.
 */
package com.ellerix.chatart.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.ext.noRippleClickable
import smb.z.widget.theme.whiteColor

/**
 * Modifier order matters here: the background comes before the 4dp padding, so it fills the whole
 * pill. The click handler comes after the padding, so it covers only the inset content area.
 */
@Composable
fun PlainLayout(onClick: () -> Unit) = Row(
    modifier = Modifier
        .background(color = Color(0x1AFFFFFF), RoundedCornerShape(32.dp))
        .padding(4.dp)
        .noRippleClickable { onClick() },
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    // A null contentDescription marks the icon as decorative, so the caption alone describes the
    // control.
    Image(
        painter = painterResource(R.drawable.btn_remove_ad),
        contentDescription = null,
        modifier = Modifier
            .padding(end = 2.dp)
            .size(20.dp)
    )
    Text(
        text = stringResource(R.string.txt_auto_compose),
        color = whiteColor,
        fontSize = 12.sp,
        lineHeight = 14.sp,
    )
}
