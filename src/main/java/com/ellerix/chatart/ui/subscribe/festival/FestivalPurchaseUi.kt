/*
 * Renders a festival subscription offer screen in Jetpack Compose. It reads the VIP SKU list from
 * FestivalPurchaseViewModel as LiveData, picks one SKU, and shows its price with a purchase button
 * over a decorated background. FestivalPurchaseUi emits a full-size background image, a content
 * column holding the title bar and a scrollable perks comparison table, and a bottom-aligned panel
 * built by BottomLayout and SkuPriceLayout. The chosen SKU may be null; it flows down to
 * SkuPriceLayout, whose button hands it back through onPurchase only once it exists. The perks
 * table pairs PowerListLayout with VipSupportLayout, and their row heights must stay in step.
 */
package com.ellerix.chatart.ui.subscribe.festival

import android.content.Intent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ellerix.chatart.R
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfo
import com.ellerix.chatart.ui.subscribe.join.SubscribeJoinActivity
import com.ellerix.chatart.web.H5Activity

/**
 * Top-level screen. onPurchase receives the selected SKU when the price card's button is tapped,
 * and onBack is wired to the close icon in the title bar. It emits three full-size siblings
 * directly, so how they stack depends on the layout the caller places it in.
 */
@Composable
fun FestivalPurchaseUi(
    vm: FestivalPurchaseViewModel,
    onPurchase: (VipSkuInfo) -> Unit,
    onBack: () -> Unit
) {

    // observeAsState starts at null and updates on each LiveData emission, which triggers
    // recomposition. Until the first value arrives, price1Sku is null and the price texts are
    // empty.
    val skuInfos by vm.getVipSkuInfoList().observeAsState()
    // the festival offer is the SKU with license id "3"
    val price1Sku =  skuInfos?.skuList?.let {
        // firstOrNull yields null when no SKU matches, the same outcome as a null list. If several
        // SKUs match, the first one in list order wins.
        it.firstOrNull { sku -> sku.licenseId == "3" }
    }

    Box (
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF5B0C0A))
    ) {
        // The image is a fixed 568dp tall and stretched with FillBounds, so the art is scaled to
        // the screen width without keeping its aspect ratio. Below it, only the solid Box
        // background shows.
        Image(
            painter = painterResource(R.mipmap.ic_bg_festival),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(568.dp),
            contentScale = ContentScale.FillBounds
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        // weight(1f) gives this column all the height left after the 254dp spacer below it, and
        // that height bounds the scroll area in SkuInfoPowerDesc.
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            TitleView(onBack)
            SkuInfoPowerDesc()
        }

        // Keeps the scrolling content out of the bottom 254dp, the area where the bottom-aligned
        // purchase panel is drawn. If the panel's height changes, this value has to change with
        // it.
        Spacer(modifier = Modifier
            .height(254.dp)
        )


    }

    // Aligns the panel to the bottom edge, above the navigation bar. Only navigationBarsPadding is
    // applied, so only the bottom inset is respected here.
    Box (
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        contentAlignment = Alignment.BottomCenter
    ) {

        Column {
            // A 12dp strip fading from transparent to 20% black. It is shifted down 1dp so it
            // overlaps the top edge of the panel below, leaving no gap between them.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(0.dp, 1.dp)
                    .height(12.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent, Color.Black.copy(alpha = 0.2f)
                            )
                        )
                    )
            )
            // Passes the possibly null SKU; the purchase callback is not called while it is null.
            BottomLayout(price1Sku, onPurchase)
        }

    }
}

/**
 * Gradient button labelled from R.string.subscription_close. The whole 30dp-padded area, including
 * the 9dp strip above the gradient, takes taps through noRippleClickable, so no press ripple is
 * shown.
 */
@Composable
private fun BottomView(onCloseAction: () -> Unit) {
    Box (
        modifier = Modifier
            .padding(horizontal = 30.dp)
            .noRippleClickable { onCloseAction() }
    ) {

        Box(
            modifier = Modifier
                .padding(top = 9.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color(0xFFFFD596),
                            Color(0xFFF9AE00),
                            Color(0xFFFFCD03)
                        )
                    ),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.subscription_close),
                modifier = Modifier,
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF57200C),
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            )
        }
    }
}

/**
 * Bottom panel, stacked top to bottom: the price card, a restore purchase text that starts
 * SubscribeJoinActivity, and a row of two underlined texts that open pages through
 * H5Activity.jumpH5. context is read from LocalContext so the click lambdas can start activities.
 */
@Composable
private fun BottomLayout(skuInfo: VipSkuInfo?, onSkuSelected: (VipSkuInfo) -> Unit) {

    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color(0xFF7C1F13),
            )
            .padding(horizontal = 18.dp)
            .padding(top = 17.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        SkuPriceLayout(skuInfo, onSkuSelected)

        Text(
            text = stringResource(R.string.restore_purchase),
            modifier = Modifier
                .padding(top = 12.dp)
                .clickable(
                    onClick = {
                        context.startActivity(Intent(context, SubscribeJoinActivity::class.java))
                    }
                ),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                color = Color.White,
                lineHeight = 20.sp
            )
        )

        // SpaceBetween pushes the two links to opposite edges of the panel's 18dp-padded width.
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(R.string.common_privacy_policy),
                modifier = Modifier.clickable(
                    onClick = {
                        H5Activity.jumpH5(context, H5Activity.getPrivacyProtocolUrl())
                    }
                ),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = Color(0x80FFFFFF),
                    lineHeight = 20.sp,
                    textDecoration = TextDecoration.Underline
                )
            )

            Text(
                text = stringResource(R.string.subscription_auto_renewal),
                modifier = Modifier.clickable(
                    onClick = {
                        H5Activity.jumpH5(context, H5Activity.getPrivacyProtocolUrl())
                    }
                ),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = Color(0x80FFFFFF),
                    lineHeight = 20.sp,
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
}

/**
 * Price card with three layers. A bordered gradient column holds the title, the current price and
 * the crossed-out price. Two decorative images are pinned to the card's top corners, and
 * BottomView is overlaid at its bottom centre. Because the button is overlaid in the Box rather
 * than placed in the column, the column's trailing spacer is what keeps it from covering the
 * prices.
 */
@Composable
private fun SkuPriceLayout(skuInfo: VipSkuInfo?, onSkuSelected: (VipSkuInfo) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // clip comes first so the gradient background is cut to the same 12dp rounded shape that
        // the border draws.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .border(
                    width = 2.dp,
                    brush = Brush.verticalGradient(
                        listOf(
                            Color(0xFFFF4433), Color(0xFFFF9861)
                        )
                    ),
                    shape = RoundedCornerShape(12.dp) // 圆角半径
                )
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color(0xFFDB691E).copy(alpha = 0.8f), Color(0xFF771400).copy(alpha = 0.8f)
                        )
                    )
                )
                .padding(horizontal = 12.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            // Together with the column's 12dp padding, this places the title 64dp in from each
            // card edge (12 + 52).
            Text(
                text = stringResource(R.string.subscription_price_title),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 52.dp),
                style = TextStyle(
                    fontSize = 20.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight(700),
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFFFFE08A), Color(0xFFFF9D00)
                        )
                    ),
                )
            )

            // The 0f fallback is never formatted, because when skuInfo is null both strings below
            // are empty.
            var price = skuInfo?.price ?: 0f
            // format uses the default locale, so the decimal separator follows device settings.
            // Example: unitSymbols "$" and price 6.99 give "$6.99".
            val priceStr = if (skuInfo != null) "${skuInfo.unitSymbols}${"%.2f".format(price)}" else ""
            // crossed-out price shown as price / 0.7
            val oldPriceStr = if (skuInfo != null) "${skuInfo.unitSymbols}${"%.2f".format(price / 0.7f)}" else ""
            Text(
                text = priceStr,
                modifier = Modifier.padding(top = 8.dp),
                style = TextStyle(
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            )

            Text(
                text = oldPriceStr,
                modifier = Modifier.padding(top = 4.dp),
                style = TextStyle(
                    color = Color.White.copy(alpha = 0.4f),
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.LineThrough,
                    lineHeight = 20.sp
                )
            )

            // The 9dp padding plus 53dp height leaves room at the bottom of the card for the
            // overlaid BottomView, so the button does not sit on top of the price texts.
            Spacer(modifier = Modifier
                .padding(top = 9.dp)
                .height(53.dp))

        }


        // Drawn after the column, so it appears on top of the card. Both corner images use the
        // same resource and size and differ only in alignment.
        Image(
            painter = painterResource(R.mipmap.ic_00_festival),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .width(69.dp)
                .height(127.dp),
            contentScale = ContentScale.FillBounds
        )

        Image(
            painter = painterResource(R.mipmap.ic_00_festival),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .width(69.dp)
                .height(127.dp),
            contentScale = ContentScale.FillBounds
        )


        // The 20dp bottom padding matches the column's vertical padding, so the button's bottom
        // edge lines up with the card's inner content edge. The 12dp horizontal padding adds to
        // BottomView's own 30dp.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 12.dp)
                .padding(bottom = 20.dp)
        ) {

            BottomView {
                // Taps are ignored before the SKU list loads or when no SKU matched.
                if (skuInfo != null) {
                    onSkuSelected(skuInfo)
                }
            }

        }

    }

}

/**
 * A 44dp bar with a close icon 18dp from the start edge. Tapping the icon calls onCloseAction,
 * which FestivalPurchaseUi passes as onBack.
 */
@Composable
private fun TitleView(onCloseAction: () -> Unit) {
    return Box(
        modifier = Modifier
            .height(44.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {

        Image(
            painter = painterResource(R.mipmap.ic_close),
            contentDescription = "close icon",
            modifier = Modifier
                .padding(start = 18.dp)
                .clickable(
                    onClick = { onCloseAction() }
                )
        )

    }
}


/**
 * Scrollable block with a header, a description, the perks table and a footnote. It scrolls within
 * the height its weighted parent column allows, and rememberScrollState keeps the scroll position
 * across recompositions.
 */
@Composable
private fun SkuInfoPowerDesc() {
    val scrollState = androidx.compose.foundation.rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.subscription_vip_guydesc),
            modifier = Modifier
                .padding(top = 10.dp),
            style = TextStyle(
                fontWeight = FontWeight.Bold,
                fontSize = 32.sp,
                brush = Brush.horizontalGradient(
                    listOf(
                        Color(0xFFFFE08A), Color(0xFFFF9D00)
                    )
                ),
                textAlign = TextAlign.Center,
            )
        )

        Text(
            text = stringResource(R.string.subscription_vip_guy),
            color = Color.White,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            modifier = Modifier
                .padding(top = 12.dp),
            textAlign = TextAlign.Center
        )

        PowerListView()


        Text(
            text = stringResource(R.string.vip_list_tips),
            color = Color(0x66FFFFFF),
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            modifier = Modifier
                .padding(top = 14.dp, bottom = 24.dp),
            lineHeight = 14.sp,
        )
    }
}

/**
 * Builds the comparison table from the string array. The left side lists each perk. The right side
 * gets one cell more than the array size, because its first cell is the header that matches
 * PowerTitle. Example: 5 perks give 6 right-side cells, 40 + 5 × 54 = 310dp tall, the same as the
 * left side's 40dp title row plus five 54dp items. An empty array leaves only the header row on
 * each side.
 */
@Composable
private fun PowerListView() {
    val powerList = stringArrayResource(id = R.array.subscription_vip_power)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 18.dp)
    ) {

        PowerListLayout(powerList)

        VipSupportLayout(powerList.size + 1)
    }
}

/**
 * 40dp header row. The 84dp right-hand label matches the width of the icon column in
 * PowerItemVIew, so the label sits over those icons. The 40dp height must match the first cell in
 * VipSupportLayout.
 */
@Composable
private fun PowerTitle() {
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(
                color = Color(0x1AFFFFFF)
            )
            .padding(start = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.subscription_vip_perks),
            color = Color(0xB2FFFFFF),
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
        )

        Text(
            text = stringResource(R.string.subscription_vip_non),
            color = Color(0xB2FFFFFF),
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            modifier = Modifier.width(84.dp),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * One 54dp perk row. Index parity picks the stripe: indices 0, 2 and 4 are transparent, while 1, 3
 * and 5 get a 3% white tint. The trailing 84dp column shows the same icon whatever the text.
 */
@Composable
private fun PowerItemVIew(str: String, index: Int) {
    Row (
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .background(
                color = if (index % 2 == 0) Color.Transparent else Color.White.copy(alpha = 0.03f),
            )
            .padding(start = 10.dp)
    ) {
        Text(
            text = str,
            color = Color.White,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start
        )

        Row(
            modifier = Modifier.width(84.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            Icon(
                painter = painterResource(R.mipmap.ic_63_festival),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}

/**
 * Declared on RowScope so it can use weight(1f) and take all the width left after the 84dp
 * VipSupportLayout. Only its left corners are rounded. The 10dp top padding lies outside its
 * background, and it matches the 10dp top padding inside VipSupportLayout, so the first rows on
 * both sides start at the same height.
 */
@Composable
private fun RowScope.PowerListLayout(powerList: Array<String>) {
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(top = 10.dp)
            .clip(RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp))
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFF91241B).copy(alpha = 0.9f),
                        Color(0xFF751C15).copy(alpha = 0.9f)
                    )
                )
            )
    ) {

        // 标题
        PowerTitle()

        // Passes the array position as index so the stripes alternate by position.
        repeat(powerList.size) {
            PowerItemVIew(powerList[it], it)
        }


    }
}

/**
 * Right-hand 84dp column of the table. Its rounded gradient is drawn behind its 10dp top and 13dp
 * bottom padding, so it reaches above the left column's background and below its last row.
 * powerNum counts cells including the header; a value of 0 leaves only the padded gradient.
 */
@Composable
private fun VipSupportLayout(powerNum: Int) {
    Column(
        modifier = Modifier
            .width(84.dp)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFFF0B943), Color(0xFFFF6E30)
                    )
                ),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(top = 10.dp, bottom = 13.dp)
    ) {

        repeat(powerNum) { num ->
            when(num) {
                // First cell: 40dp tall like PowerTitle, with its badge aligned to the top after
                // 3dp padding instead of centred.
                0-> {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .padding(top = 3.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {

                        Row(
                            modifier = Modifier
                                .background(
                                    color = Color(0xFF760101),
                                    shape = RoundedCornerShape(32.dp)
                                )
                                .padding(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(2.dp)
                        ) {
                            Image(
                                painter = painterResource(R.mipmap.ic_68_festival),
                                contentDescription = null
                            )
                            Text(
                                text = "PRO",
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                                fontSize = 14.sp,
                                lineHeight = 17.sp,
                            )
                        }
                    }
                }
                else -> {
                    // Every other cell is 54dp tall like a PowerItemVIew row, and centred, with a
                    // 16dp icon on a rounded backing. Each of these cells shows the same icon.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(54.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Row(
                            modifier = Modifier
                                .background(
                                    color = Color(0xFF760101),
                                    shape = RoundedCornerShape(12.dp)
                                )
                                .padding(4.dp),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Icon(
                                painter = painterResource(id = R.mipmap.ic_69_festival),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = Color.White
                            )
                        }
                    }
                }
            }

        }
    }
}
