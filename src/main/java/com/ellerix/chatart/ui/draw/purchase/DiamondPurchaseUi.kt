/*
 * Compose screens for buying diamonds and the payment steps that follow. DiamondPurchase reads the
 * shared DiamondListBean.diamondListBean flow and hands the current bean to DiamondPurchaseView.
 * That view lists each SKU as a PurchaseItem row, keeps the selected row index in remembered
 * state, and passes the chosen SKU to onJoin when the buy button is tapped. SelectPayType lets the
 * user pick a payment method, reported as an Int code through onPay. PaySuccessful and PayFailure
 * show the outcome, and the preview functions render the screens with fixed sample data.
 */
package com.ellerix.chatart.ui.draw.purchase

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.network.jsonToObject
import com.ellerix.chatart.ui.setting.feedback.FeedBackLaunch
import com.ellerix.chatart.ui.subscribe.PayViewModel
import com.ellerix.core.ext.logd
import smb.z.widget.button.ButtonView
import smb.z.widget.text.addLink
import smb.z.widget.theme.appBackground
import smb.z.widget.theme.bgSecondColor
import smb.z.widget.theme.dividerColor
import smb.z.widget.theme.primaryColor
import smb.z.widget.theme.textPrimaryColor
import smb.z.widget.theme.textSecondColor

@Composable
fun DiamondPurchase(viewModel: DiamondPurchaseViewModel, onJoin: (DiamondListBean.DiamondSku?) -> Unit) {
    // Collecting the flow as state makes this screen recompose whenever a new list is emitted; the
    // value can be null, and DiamondPurchaseView handles that case.
    val bean = DiamondListBean.diamondListBean.collectAsState().value
    DiamondPurchaseView(bean, onJoin)
}

@Preview
@Composable
fun DiamondPurchasePreview() {
    // Parses a fixed JSON sample with jsonToObject so the preview gets a bean with two SKUs and no
    // network access; the first SKU is 500 diamonds and the second is 1000.
    val bean = "{\"total_diamond\":12,\"uiConfig\":{\"enable\":true,\"diamondImage\":\"1\",\"buyButtonBg\":\"2\"},\"sku_list\":[{\"sku_id\":\"6010247\",\"license_id\":\"3\",\"name\":\"Demo App - 500diamond\",\"automatically_subscribe\":\"0\",\"buy_url\":\"https:\\/\\/cart.shop.example\\/cart\\/add?id=6010247&currency=CNY&language=CN\",\"virtual\":\"\",\"price\":\"8.99\",\"unit_symbols\":\"$\",\"diamond_count\":500,\"tag_type\":1,\"discount_off_tag\":\"Hot\",\"is_checked\":1,\"desc\":\"无限期钻石\"},{\"sku_id\":\"6010244\",\"license_id\":\"3\",\"name\":\"Demo App- 1000diamond\",\"automatically_subscribe\":\"0\",\"buy_url\":\"https:\\/\\/cart.shop.example\\/cart\\/add?id=6010244&currency=CNY&language=CN\",\"virtual\":\"\",\"price\":\"16.99\",\"unit_symbols\":\"$\",\"diamond_count\":1000,\"tag_type\":0,\"discount_off_tag\":\"\",\"is_checked\":0,\"desc\":\"无限期钻石\"}],\"price_desc\":\"￥0.048\"}".jsonToObject(DiamondListBean::class.java)
    DiamondPurchaseView(bean) {
    }
}

@Composable
fun DiamondPurchaseRouter(viewModel: DiamondPurchaseViewModel, payVm: PayViewModel){

}

/**
 * Used only as the tag for the click log in DiamondPurchaseView.
 */
private const val TAG = "DiamondPurchaseRouter"
@Composable
private fun DiamondPurchaseView(bean: DiamondListBean?, onJoin: (DiamondListBean.DiamondSku?) -> Unit) {
    // Holds the index into sku_list of the selected SKU. It starts at 0, so the first row is
    // preselected. remember keeps the value across recompositions but resets it if the view leaves
    // composition.
    val state = remember { mutableIntStateOf(0) }
    val skuList = bean?.sku_list
    // The early return happens only when the list exists and is empty. When bean or sku_list is
    // null, the comparison gives false, so the title and buy button still render with no rows. In
    // that case the button then calls onJoin(null).
    if(skuList?.isEmpty() == true) return //sku为空，不显示内容
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(appBackground)
            .padding(15.dp)
            .clickable {
                logd("Column", TAG)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "更多绘画获取",
            modifier = Modifier.padding(vertical = 15.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // A row counts as selected when its index equals state. Tapping a row writes its index,
        // which recomposes every row, so only one row at a time gets the highlighted border.
        skuList?.forEachIndexed(){ index, sku ->
            PurchaseItem(
                price = sku.price,
                count = sku.diamond_count.toString(),
                selected = index == state.intValue
            ){
                state.intValue = index
            }
        }

        Text(text = "目前1    低至NT$0.57")

        ButtonView(
            text = stringResource(id = R.string.diamond_buy_buy_button),
            shape = RoundedCornerShape(14.dp),
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Reads the selected index at tap time. With the preview list [500, 1000], tapping the
            // second row sets state to 1, so onJoin receives the 1000-diamond SKU.
            onJoin.invoke(bean?.sku_list?.get(state.intValue))
        }
    }
}

@Preview(locale = "zh")
@Composable
fun PayFailure(onClick: (() -> Unit)? = null){
    // The failure screen. onClick is optional so the preview can render it with no handler.
    Column(
        modifier = Modifier
            .background(Color.Black)
            .padding(15.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.mipmap.pay_failed),
            contentDescription = "pay success"
        )

        Text(
            text = stringResource(id = R.string.diamond_pay_failure),
            modifier = Modifier.padding(vertical = 15.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        // Rounded box that groups the title and the three reason lines, all left-aligned.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(bgSecondColor, RoundedCornerShape(16.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.diamond_pay_failure_text_title),
                color = Color.White,
                fontWeight = FontWeight.SemiBold
            )

            PayFailureText(text = R.string.diamond_pay_failure_text_1)

            PayFailureText(text = R.string.diamond_pay_failure_text_2)

            PayFailureText(text = R.string.diamond_pay_failure_text_3)
        }

        // Built inside composition because getFeedbackText reads string resources.
        val feedbackText = getFeedbackText()

        Text(
            text = feedbackText,
            color = textPrimaryColor,
            fontSize = 12.sp,
            modifier = Modifier
                .padding(top = 10.dp)
                .clickable {
                    // The whole Text is clickable, so a tap on the prefix also launches feedback,
                    // not just a tap on the linked part.
                    FeedBackLaunch.launchFeedback()
                }
        )

        ButtonView(
            textRes = R.string.diamond_pay_failure_by_card,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 15.dp)
        ){
            // The safe call skips the action when no handler was passed, so the button then does
            // nothing.
            onClick?.invoke()
        }

    }
}

@Composable
private fun PayFailureText(@StringRes text: Int) {

    Row(
        modifier = Modifier.padding(top = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(painter = painterResource(id = R.mipmap.icon_circle), contentDescription = "pay success")
        Text(
            text = stringResource(id = text),
            modifier = Modifier.padding(start = 8.dp),
            color = textSecondColor,
            fontSize = 12.sp
        )
    }

}

@Composable
fun PaySuccessful(balance : Int? = 0, onUse: () -> Unit){
    // The success screen. balance is nullable and defaults to 0. onUse is called from the single
    // button.
    Column(
        modifier = Modifier
            .background(appBackground)
            .padding(15.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.mipmap.pay_success), contentDescription = "pay success",
            modifier = Modifier.padding(20.dp)
        )

        Text(
            text = stringResource(R.string.diamond_pay_successful),
            color = textPrimaryColor,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )

        Row(
            modifier = Modifier.padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ){
            // String concatenation turns the balance into text. A balance of 500 shows the label,
            // a space, then 500; a null balance is appended as the text null.
            Text(text = stringResource(R.string.diamond_pay_balance) +" "+ balance, modifier = Modifier.padding(end = 8.dp), color = textSecondColor)

            Image(
                painter = painterResource(id = R.drawable.diamond_small_icon), contentDescription = "pay success"
            )
        }

        ButtonView(
            textRes = R.string.diamond_pay_to_use,
            modifier = Modifier.fillMaxWidth()
        ){
            onUse.invoke()
        }

    }
}

@Preview
@Composable
private fun PaySuccessfulPreview(balance : Int? = 0){
    // Uses the default balance of 0 and an empty onUse.
    PaySuccessful(){

    }
}

@Composable
private fun PurchaseItem(price: String, count: String, selected: Boolean = false, onClick: () -> Unit) {
    // The border is the theme's primary color when the row is selected; otherwise it is white with
    // alpha 0x33, about 20% opacity (51/255).
    val color = if (selected) primaryColor else Color(0x33FFFFFF)

    // Modifier order matters here. The bottom padding spaces the rows apart, the border is drawn
    // next, and the 15dp padding sits inside the border. clickable comes after that padding, so
    // only the content area inside it reacts to taps.
    Row(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .border(2.dp, color, RoundedCornerShape(12.dp)) // 圆角
            .padding(15.dp)
            .clickable {
                onClick.invoke()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(text = price, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        // weight(1f) gives this inner row all the width left between the price and the trailing
        // circle, so the count and diamond icon sit centered between them.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ){
            Text(
                text = count,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(start = 10.dp, end = 10.dp)
            )

            Image(
                painter = painterResource(id = R.drawable.diamond_icon),
                contentDescription = "diamond icon"
            )
        }

        // The trailing circle image is the same whether or not the row is selected; only the
        // border color shows selection.
        Image(
            painter = painterResource(id = R.drawable.circle),
            contentDescription = "diamond icon"
        )
    }
}

@Preview
@Composable
private fun SelectPayType(){
    // This call resolves to the public SelectPayType that takes onPay, because this preview
    // overload has no parameters.
    SelectPayType(){

    }
}

@Composable
private fun SelectPayTypeItem(@DrawableRes icon: Int, @StringRes text: Int, selected: Boolean = false, onClick: () -> Unit){
    // One payment method row with a divider under it. The click target is the inner Row after its
    // 10dp padding, so the divider is not clickable.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(10.dp)
                .clickable {
                    onClick.invoke()
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ){
            Image(
                painter = painterResource(id = icon), contentDescription = "icon",
                modifier = Modifier.size(32.dp)
            )
            // weight(1f) lets the label take the remaining width, which pushes the
            // selected/unselected mark to the right edge.
            Text(
                text = stringResource(id = text),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 7.dp),
                color = Color.White
            )

            Image(
                painter = painterResource(id = if (selected) R.mipmap.selected else R.mipmap.unselected), contentDescription = "icon"
            )
        }

        HorizontalDivider(color = dividerColor)
    }
}

@Composable
private fun getFeedbackText(): AnnotatedString {
    // Appends the prefix text and a space, then passes the tag "feedbackText" and the link text to
    // addLink. The result is a single AnnotatedString shown by PayFailure.
    val builder = AnnotatedString.Builder()
    builder.append(stringResource(R.string.diamond_pay_feedback_text_prefix))
    builder.append(" ")
    builder.addLink("feedbackText", stringResource(id = R.string.diamond_pay_feedback_text))
    return builder.toAnnotatedString()
}

@Composable
fun SelectPayType(onPay: (Int) -> Unit){
    // Payment codes used here are 0 for the Google Play item, 2 for the PayPal item and 1 for the
    // item labelled purchase_stripe. The default of 1 preselects that item.
    val type = remember { mutableStateOf(1) }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //支付方式
        //google
        SelectPayTypeItem(R.mipmap.google_play_icon, R.string.diamond_price_paytype_google, type.value == 0){
            type.value = 0
        }

        //paypal
        SelectPayTypeItem(R.drawable.paypal_icon, R.string.diamond_title, type.value == 2){
            type.value = 2
        }

        //信用卡
        SelectPayTypeItem(R.mipmap.pay_card_icon, R.string.purchase_stripe, type.value == 1){
            type.value = 1
        }

        ButtonView(
            text = stringResource(id = R.string.access_all_ai_characters_and_exclusive_benefits),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp, horizontal = 12.dp),
            shape = RoundedCornerShape(4.dp)
        ){
            // Reports the code selected at tap time. For example, after the PayPal item is tapped,
            // onPay receives 2.
            onPay.invoke(type.value)
        }
    }
}
