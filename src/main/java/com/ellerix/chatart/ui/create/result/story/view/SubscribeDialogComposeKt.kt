/*
 * Shows a modal card that invites the user to subscribe or buy diamonds, with wording, colours,
 * icon and button target chosen by colorScheme and by the user's VIP status. A Box stacks the card
 * (gradient header, title, description, divider, clickable action text) under an icon pinned to
 * its top centre. A remembered flag records whether the action was tapped, and the dismiss-request
 * handler reads it to decide whether the close callbacks run. VIP status comes from two places:
 * the global config bean for the orange scheme and the synchronous user-info store for the blue
 * scheme, and the click handler follows the same split.
 */
package com.ellerix.chatart.ui.create.result.story.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.subscribe.Purchase
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper

/**
 * 权益视图组合 Dialog
 **/
@Composable
fun SubscribeDialogCompose(
    /** 不参与渲染 **/
    diamondVersion: Int = 0,
    /** 1：蓝色渐变并使用钻石样式文案与跳转；其他值：橙色渐变并使用订阅文案 **/
    colorScheme: Int = 0,
    onDismiss: () -> Unit,
    onSubscribeClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    onCloseExtra: (() -> Unit)? = null,
    subTitle: (() -> AnnotatedString)? = null,

    ) {
    // The context is needed both for the synchronous user-info reads and for starting the diamond
    // purchase activity from the click handler.
    val context = LocalContext.current
    // 是否点击了订阅按钮
    val clickedSubscribe = remember { mutableStateOf(false) }
    
    // 根据colorScheme计算渐变色
    val gradientColors = remember(colorScheme) {
        // Only the value 1 selects blue; 0 (the default) and every other value fall to orange.
        // Each pair keeps the same RGB and only drops alpha from 0x14 to 0x00, so the header fades
        // to transparent. The list is recomputed only when colorScheme changes.
        when (colorScheme) {
            1 -> listOf(
                Color(0x1479CEFF),  // 蓝色渐变起始色
                Color(0x0079CEFF)   // 蓝色渐变结束色
            )
            else -> listOf(
                Color(0x14FF9D47),  // 橙色渐变起始色
                Color(0x00FF9D47)   // 橙色渐变结束色
            )
        }
    }

    // The dismiss request comes from a back press or an outside tap. The close callbacks are
    // skipped once the action was tapped, while onDismiss runs in both cases. The action's own
    // onDismiss call does not pass through this lambda.
    Dialog(
        onDismissRequest = {
            if (!clickedSubscribe.value) {
                // onCloseClick is always invoked before onCloseExtra, and either may be null.
                onCloseClick?.invoke()
                onCloseExtra?.invoke()
            }
            onDismiss()
        },
    ) {
        // Alignment.TopCenter lets the icon overlap the card. The column's 25dp top padding is
        // applied before its background, so the dark card starts 25dp down and the icon straddles
        // its top edge.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            // 内层：整体背景
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 25.dp)
                    .background(
                        Color(0xFF292929),
                        RoundedCornerShape(16.dp),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 头部背景块
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(36.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = gradientColors  // 使用动态计算的颜色
                            ),
                            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                        ),
                )

                // 中间文案
                val isVip = remember {
                    // Remembered without keys, so VIP status is read once while this dialog stays
                    // in composition and later config changes do not update the text. A null bean
                    // or null permissions counts as non-VIP.
                    SetConfigInfoBean.configInfoBean?.user_permissions?.isVip() == true
                }
                // For colorScheme 1 the title ignores VIP status. For any other scheme it switches
                // between the VIP and non-VIP tip.
                val subscribeTitle =
                    if (colorScheme == 1) stringResource(R.string.subscribe_title_text3) else if (isVip) stringResource(R.string.create_subscribe_tip) else stringResource(
                        R.string.create_subscribe_tip_1
                    )
                val userTip1: String
                val userTip2: String
                // The blue scheme reads VIP status from the user-info store on every recomposition
                // rather than using the remembered isVip, so the two sources can disagree for the
                // same user.
                if (colorScheme == 1) {
                    // The store is read synchronously once for each tip, two reads per
                    // composition.
                    userTip1 =
                        if (UserInfoDataStore.getUserInfoSynchronous(context).isVip) stringResource(
                            R.string.subscribe_for_discount_tip
                        ) else stringResource(R.string.subscribe_for_exclusive_tip)
                    userTip2 =
                        if (UserInfoDataStore.getUserInfoSynchronous(context).isVip) stringResource(
                            R.string.subscribe_for_discount
                        ) else stringResource(R.string.subscribe_for_subscribe)
                } else {
                    userTip1 =
                        if (isVip) stringResource(R.string.create_subscribe_tip_down) else stringResource(
                            R.string.clearn_agree_token
                        )
                    userTip2 =
                        if (isVip) stringResource(R.string.btn_subscribe_tip2) else stringResource(
                            R.string.subscribe_for_subscribe
                        )
                }
                // 询问文案
                Text(
                    text = subscribeTitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 25.dp),
                    color = colorResource(R.color.white),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                // 描述文案
                val spannableString =
                    subTitle?.invoke() ?: AnnotatedString(userTip1)
                // The description is the subTitle lambda's result when one is given, otherwise
                // userTip1 as plain text. The lambda is invoked again on each recomposition.
                Text(
                    text = spannableString,
                    modifier = Modifier.padding(horizontal = 25.dp, vertical = 16.dp),
                    color = colorResource(2131100645),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
                // 分割线
                Divider(
                    color = colorResource(R.color.color_E7E7E7)
                )
                // 底部：按钮
                Text(
                    text = userTip2,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // 点击事件
                            clickedSubscribe.value = true
                            // The flag is set before onSubscribeClick runs, so it is already true
                            // by the time any later dismiss request reads it.
                            onSubscribeClick?.invoke()
                            if (colorScheme == 1) {
                                // The blue scheme re-reads the store at tap time. VIP users open
                                // the diamond purchase activity, and everyone else goes through
                                // Purchase.enter().
                                if (UserInfoDataStore.getUserInfoSynchronous(context).isVip) {
                                    context.startActivity(
                                        Intent(
                                            context, DiamondPurchaseActivity::class.java
                                        )
                                    )
                                } else {
                                    Purchase.enter()
                                }
                                // onDismiss is called directly here, so onCloseClick and
                                // onCloseExtra do not fire on this path.
                                onDismiss()
                            } else {
                                // This analytics event is logged on every tap in the orange
                                // scheme, whether or not the user is VIP.
                                FirebaseAnalyticsHelper.logEvent(
                                    "my_assiatant",
                                    AnalyticsEvent.Analytics.go_subscription
                                )
                                // Uses the remembered config value. A VIP user in the orange
                                // scheme gets no navigation, and the tap only closes the dialog.
                                if (!isVip) {
                                    Purchase.enter()
                                }
                                // As in the blue branch, the dialog is closed right after the
                                // navigation decision without going through the dismiss-request
                                // handler.
                                onDismiss()
                            }
                        }
                        .padding(vertical = 18.dp),
                    color = colorResource(R.color.color_27BFFF),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                )
            }

            // 顶部：Icon
            Image(
                painter = painterResource(if (colorScheme == 1) R.drawable.create_vip_logo_1_2 else R.drawable.create_vip_logo),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
