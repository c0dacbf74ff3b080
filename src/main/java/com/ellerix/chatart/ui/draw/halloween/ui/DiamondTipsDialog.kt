/*
 * Shows a dialog telling the user they lack diamonds, and sends them to a purchase or subscription
 * screen. ShowDiamondTipsDialog reads whether the user is VIP from UserInfoDataStore and passes
 * that flag and a click handler to DiamondTipsDialog, which only draws the card. The flag picks
 * both the message and the action label. On tap the handler dismisses the dialog first, then
 * starts one of three activities chosen by the VIP flag and the home page's skuABTestStatus.
 */
package com.ellerix.chatart.ui.draw.halloween.ui

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.home.HomePageInfoBean
import com.ellerix.chatart.ui.subscribe.join.SubscribeJoinActivity
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import smb.z.widget.theme.dialogBackground as dialogBgColor
import smb.z.widget.theme.primaryColor
import smb.z.widget.theme.textPrimaryColor

/**
 * The preview renders with the defaults, isVip false and onClick null, so it shows the non-VIP
 * text and its action does nothing.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFF000000)
fun DiamondTipsDialog(
    isVip: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopCenter) {
        // The outer 30dp top padding shifts the card down, so the image drawn after it at
        // top-center overlaps the card's top edge. The inner 40dp padding keeps the title clear of
        // that icon.
        Column(
            modifier = Modifier
                .padding(top = 30.dp)
                .background(dialogBgColor, RoundedCornerShape(16.dp))
                .padding(top = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.no_enough_diamond),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = textPrimaryColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // The VIP flag picks this message and the action label below from the same condition,
            // so the two always match.
            Text(
                text = if (isVip) {
                    stringResource(R.string.no_enough_msg_vip)
                } else {
                    stringResource(R.string.no_enough_msg)
                },
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                color = textPrimaryColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            HorizontalDivider(color = Color.White.copy(0.1f))
            Text(
                text = if (isVip) {
                    stringResource(R.string.purchase)
                } else {
                    stringResource(R.string.subscribe)
                },
                modifier = Modifier
                    .padding(18.dp)
                    .clickable {
                        onClick?.invoke()
                    },
                color = primaryColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

        }
        Image(
            painter = painterResource(id = R.drawable.diamond),
            contentDescription = "Diamond icon",
            modifier = Modifier.padding(bottom = 100.dp)
        )
    }
}

@Composable
fun ShowDiamondTipsDialog(onDismissRequest: () -> Unit) {
    val context = LocalContext.current
    Dialog(onDismissRequest = onDismissRequest) {
        // The flag is read inside the dialog content, so it is read again whenever this content
        // recomposes.
        val isVip = UserInfoDataStore
            .getUserInfoSynchronous(context)
            .isVip
        DiamondTipsDialog(isVip = isVip, onClick = {
            onDismissRequest()
            if (isVip) {
                context.startActivity(
                    Intent(context, DiamondPurchaseActivity::class.java)
                )
            } else {
                // A null bean gives a null status, which is not 1. For example, with no home page
                // info loaded, a non-VIP user goes to SubscribeJoinActivity; only a status of
                // exactly 1 leads to SetMealActivity.
                val skuABTestStatus = HomePageInfoBean.bean?.skuABTestStatus
                if (skuABTestStatus == 1) {
                    context.startActivity(
                        Intent(context, SetMealActivity::class.java)
                    )
                } else {
                    context.startActivity(
                        Intent(context, SubscribeJoinActivity::class.java)
                    )
                }
            }
        })
    }
}
