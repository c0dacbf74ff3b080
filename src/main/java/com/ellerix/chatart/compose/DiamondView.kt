/*
 * Shows a rounded, translucent chip with a diamond icon, the user's diamond count and, in most
 * states, a small add icon, and calls onClick when tapped. The count comes from a
 * UserInfoDataStore flow collected as Compose state, so the chip recomposes whenever the stored
 * value changes.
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
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.R

@Composable
fun DiamondView(onClick: () -> Unit) {
    val context = LocalContext.current
    // Until the flow first emits, the chip renders with the initial value 0, so the label and the
    // add icon briefly follow that value.
    val diamond =
        UserInfoDataStore.getDiamond(context).collectAsState(initial = 0)
    // The background is applied before the padding, so the tint (white at alpha 0x1A, about 10%)
    // fills the padded area. The 35dp corner radius exceeds half the chip's height, which makes
    // the ends fully rounded.
    Row(
        modifier = Modifier
            .background(
                color = Color(0x1AFFFFFF),
                shape = RoundedCornerShape(35.dp)
            )
            .padding(
                horizontal = 8.dp,
                vertical = 2.dp
            )
            .noRippleClickable { onClick.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_diamond),
            modifier = Modifier.size(20.dp),
            contentDescription = "vip",
            contentScale = ContentScale.Fit
        )
        // The label reads diamond.value, so getDiamondTx is called again with each new count.
        Text(
            modifier = Modifier
                .padding(start = 4.dp, end = 4.dp),
            text = UserInfoDataStore.getDiamondTx(diamond.value),
            style = TextStyle(color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center)
        )
        // When the count is -1, only the diamond icon and its label are shown.
        if(diamond.value != -1){
            Image(
                painter = painterResource(id = R.drawable.icon_add),
                modifier = Modifier.size(10.dp),
                contentDescription = "vip",
                contentScale = ContentScale.Fit
            )
        }
    }
}
