/*
 * Renders a discount purchase dialog with Jetpack Compose. DiscountPurchaseView layers a gift
 * image over a padded card with a close icon below it. ContentView fills the card from top to
 * bottom: a promo header, a feature list, the current price and a crossed-out doubled price taken
 * from an optional SkuBean, the subscription notes, a purchase button and two links. Clicks leave
 * through the nullable onClose and onPurchase callbacks, while the links open H5Activity from
 * inside the view. verticalColumnScrollbar is a separate drawing modifier that sizes and places a
 * scrollbar thumb from a ScrollState.
 */
package com.ellerix.chatart.ui.main.uninstall

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.pay.google.SkuBean
import com.ellerix.chatart.web.H5Activity
import com.ellerix.core.utils.ActivityUtil

/**
 * @Description: 折扣购买弹窗
 */
@Preview
@Composable
fun DiscountPurchaseView(bean: SkuBean? = null, onClose: (() -> Unit)? = null, onPurchase: (() -> Unit)? = null) {
    // The outer Box aligns its children TopEnd and draws later children on top, so the gift image
    // declared after the card overlaps the card's top-right corner instead of pushing it down.
    Box(
        contentAlignment = Alignment.TopEnd
    ) {
        // The 25dp top padding shifts the card and close icon down, so the gift image at the top
        // of the outer Box sticks up above the card's edge.
        Box(modifier = Modifier.padding(top = 25.dp), contentAlignment = Alignment.TopEnd) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only bean and onPurchase reach the card; onClose stays with the close icon below
                // it. With the default null bean the card still renders, but both prices come out
                // blank.
                ContentView(bean,onPurchase)
                Image(
                    painter = painterResource(R.drawable.icon_close_dialog),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .clickable {
                            // With a null onClose the icon stays clickable and shows its ripple,
                            // but the tap does nothing.
                            onClose?.invoke()
                        },
                    contentDescription = "close dialog"
                )
            }
        }

        // The 23dp end padding moves the gift image in from the right edge of the dialog. Its top
        // sits at the outer Box's top, 25dp above the card.
        Image(
            painter = painterResource(R.drawable.img_discount_purchase_gifts),
            modifier = Modifier.padding(end = 23.dp),
            contentDescription = "gift"
        )
    }
}

@Composable
private fun ContentView(bean: SkuBean? = null, onPurchase: (() -> Unit)? = null) {
    // The vertical gradient runs from black at the top to a dark green at the bottom of the whole
    // scrolling card.
    val bgGradient = Brush.verticalGradient(
        colors = listOf(
            Color(0xFF000000),
            Color(0xFF002320)
        )
    )
    // Modifier order matters here: the background is applied before the 18dp padding, so it fills
    // the padded area too. verticalScroll comes after, so content scrolls inside that inset when
    // the dialog is taller than the space it gets. rememberScrollState keeps the scroll position
    // across recompositions.
    Column(
        modifier = Modifier
            .background(brush = bgGradient)
            .padding(18.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bottom padding sits outside the rounded gradient background and spaces the badge
            // from the headline. The inner 18dp by 6dp padding comes after the background, so it
            // insets the text inside the pill.
            Text(
                text = stringResource(R.string.limited_time),
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .background(
                        Brush.linearGradient(
                            colors = listOf(
                                Color(0xFF3354EEFF),
                                Color(0xFF332EFFBD)
                            )
                        ),
                        RoundedCornerShape(24.dp)
                    )
                    .padding(horizontal = 18.dp, vertical = 6.dp),
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center
                )
            )
            // The brush in TextStyle paints the 38sp headline glyphs themselves with a
            // left-to-right gradient, not a background behind them.
            Text(
                text = stringResource(R.string.uninstall_discount_offer),
                style = TextStyle(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Color(0xFF54EEFF),
                            Color(0xFF2EFFBD)
                        )
                    ),
                    fontSize = 38.sp,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center
                )
            )
        }
        // Like the badge, this uses outer top padding, then the rounded gradient background, then
        // an inner 18dp padding that keeps the feature rows off the card edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .background(
                    brush = Brush.verticalGradient(listOf(Color(0xFF005D52), Color(0xFF004246))),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.premium_feature),
                modifier = Modifier.padding(bottom = 9.dp),
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )

            // Each feature row pairs an icon with 80%-opaque white text placed 9dp after it,
            // centred vertically on the icon.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_discount_unlock_all_platforms),
                    contentDescription = "icon"
                )
                Text(
                    text = stringResource(R.string.uninstall_unlock_all_platforms),
                    modifier = Modifier.padding(start = 9.dp),
                    style = TextStyle(
                        color = Color(0xCCFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400)
                    )
                )
            }
            // Only this middle row has vertical padding, and that 9dp above and below is the whole
            // gap between the three rows.
            Row(
                modifier = Modifier.padding(vertical = 9.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_discount_no_ads_allowed),
                    contentDescription = "icon"
                )
                Text(
                    text = stringResource(R.string.no_ads_allowed),
                    modifier = Modifier.padding(start = 9.dp),
                    style = TextStyle(
                        color = Color(0xCCFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400)
                    )
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_discount_siris_no_limit),
                    contentDescription = "icon"
                )
                Text(
                    text = stringResource(R.string.uninstall_siris_no_limit),
                    modifier = Modifier.padding(start = 9.dp),
                    style = TextStyle(
                        color = Color(0xCCFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400)
                    )
                )
            }
        }
        // The warning image sits directly under the feature card with no spacing of its own.
        Image(
            painter = painterResource(R.drawable.img_discount_purchase_warn),
            contentDescription = "icon"
        )
        // The price line is built from four Texts: the real price, an opening parenthesis, the
        // struck-through reference price and a closing parenthesis. The last three are dimmed to
        // 40% white.
        Row(modifier = Modifier.padding(top = 15.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                text = if (bean == null) {
                    // When there is no bean, the format string gets an empty argument, so only its
                    // fixed text shows and no amount appears.
                    stringResource(R.string.price_per_month, "")
                } else {
                    // Shows the store-formatted price string as is, while the reference price
                    // below is rebuilt from symbol and micros, so the two may be formatted
                    // differently.
                    stringResource(R.string.price_per_month, bean.formattedPrice)
                },
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center
                )
            )
            // The three leading spaces are the only gap between the price and the bracketed
            // reference price.
            Text(
                text = "   (",
                style = TextStyle(
                    color = Color(0x66FFFFFF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center
                )
            )
            // Crossed-out reference price: twice the actual price
            Text(
                text = if (bean == null) {
                    // When there is no bean, the struck-through price also falls back to the
                    // format string with an empty argument.
                    stringResource(R.string.price_per_month, "")
                } else {
                    // priceAmountMicros divided by 1,000,000 gives currency units, which are
                    // doubled and formatted to two decimals after the symbol. For example,
                    // 4,990,000 micros gives 4.99, doubled to 9.98, shown as the symbol followed
                    // by 9.98. String.format uses the default locale, so the decimal separator can
                    // be a comma.
                    stringResource(R.string.price_per_month, "${bean.symbol}${"%.2f".format((bean.priceAmountMicros / 1000000.00) * 2)}")
                },
                style = TextStyle(
                    color = Color(0x66FFFFFF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    textDecoration = TextDecoration.LineThrough,
                    textAlign = TextAlign.Center
                )
            )
            // This closes the bracket opened by the "   (" Text and uses the same dimmed style.
            Text(
                text = ")",
                style = TextStyle(
                    color = Color(0x66FFFFFF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center
                )
            )
        }

        // The subscription notes panel sits between the price line and the purchase button.
        SubscriptionInstructions()

        // remember keeps one MutableInteractionSource across recompositions. Together with
        // indication = null on the button, a tap shows no ripple or press feedback.
        val src = remember {
            MutableInteractionSource()
        }
        // The purchase button is a full-width Text with a rounded gradient background rather than
        // a Button. The outer padding gives 8dp above and 25dp before the links, and the inner
        // 14dp vertical padding sets the button height around the label.
        Text(
            text = stringResource(R.string.limit_discount),
            modifier = Modifier
                .padding(top = 8.dp, bottom = 25.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.linearGradient(listOf(Color(0xFF50DCAB), Color(0xFF22E3D8))),
                    shape = RoundedCornerShape(14.dp)
                )
                .padding(vertical = 14.dp).clickable(interactionSource = src, indication = null) {
                    // A null onPurchase leaves the button tappable, but nothing happens on a tap.
                    onPurchase?.invoke()
                },
            style = TextStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center
            ))
        // The two web links close out the bottom of the scrolling card.
        ProtocolView()
    }
}




/**
 * Both link texts call H5Activity.jumpH5 with ActivityUtil.topActivity and
 * H5Activity.privacyProtocolUrl, so each opens a web page from whatever activity is on top, not
 * from a Context passed into the composable.
 */
@Composable
private fun ProtocolView() {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Text(
            text = stringResource(R.string.terms_of_service),
            modifier = Modifier.clickable {
                H5Activity.jumpH5(ActivityUtil.topActivity, H5Activity.privacyProtocolUrl)
            },
            style = TextStyle(
                color = Color(0x66FFFFFF),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center
            ))
        // The divider's 12dp horizontal padding is the only space between the two links. Its 10dp
        // height keeps it shorter than the row text, and its colour is white at about 10% alpha.
        VerticalDivider(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(1.dp)
                .width(0.dp)
                .height(10.dp), color = Color(0x1AFFFFFF)
        )
        Text(
            text = stringResource(id = R.string.privacy),
            modifier = Modifier.clickable {
                H5Activity.jumpH5(ActivityUtil.topActivity, H5Activity.privacyProtocolUrl)
            },
            style = TextStyle(
                color = Color(0x66FFFFFF),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center
            ))
    }
}

/**
 * Shows four small 60%-white note lines in a faint rounded panel. Each line's own padding spaces
 * them: 5dp above the first and below the last, 4dp around the second and 4dp below the third. The
 * panel's 3dp padding sits outside those gaps.
 */
@Preview
@Composable
private fun SubscriptionInstructions() {
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .background(Color(0x14FFFFFF), RoundedCornerShape(12.dp))
            .padding(3.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.subscription_instructions),
            modifier = Modifier.padding(start = 5.dp,top=5.dp,end=5.dp),
            style = TextStyle(
                color = Color(0x99FFFFFF),
                fontSize = 10.sp,
                fontWeight = FontWeight(400)
            )
        )

        Text(
            text = stringResource(R.string.subscription_instructions_2),
            modifier = Modifier
                .padding(vertical = 4.dp)
                .padding(start = 5.dp,end=5.dp),
            style = TextStyle(
                color = Color(0x99FFFFFF),
                fontSize = 10.sp,
                fontWeight = FontWeight(400)
            )
        )

        Text(
            text = stringResource(R.string.subscription_instructions_3),
            modifier = Modifier.padding(start = 5.dp,end=5.dp,bottom=4.dp),
            style = TextStyle(
                color = Color(0x99FFFFFF),
                fontSize = 10.sp,
                fontWeight = FontWeight(400)
            )
        )

        Text(
            text = stringResource(R.string.subscription_instructions_4),
            modifier = Modifier.padding(start = 5.dp,end=5.dp,bottom=5.dp),
            style = TextStyle(
                color = Color(0x99FFFFFF),
                fontSize = 10.sp,
                fontWeight = FontWeight(400)
            )
        )
    }
}

/**
 * Draws a scrollbar thumb, and optionally a track, over the content it modifies. Its position and
 * length come from scrollState and the node height. endPadding is taken in raw pixels, while
 * barWidth is converted from dp. Both rectangles start endPadding pixels in from the right edge.
 */
@Composable
fun Modifier.verticalColumnScrollbar(
    scrollState: ScrollState,
    cornerRadius: Dp = 2.dp,
    expanded: Boolean = true,
    trackColor: Color = Color.Transparent,
    thumbColor: Color = Color(0x14FFFFFF),
    endPadding: Float = 4f,
    barWidth: Float = 12f,
): Modifier = drawWithContent {
    // The content is drawn first, so the track and thumb paint over it.
    drawContent()
    val viewPortHeight = size.height
    // Viewport height plus maxValue is the full content height. For example, a 600px viewport with
    // maxValue 400 gives 1000px.
    val hiddenScrollPx = viewPortHeight + scrollState.maxValue
    // The scrolled fraction of the full content height. For example, value 200 over 1000 gives
    // 0.2.
    val scrollPercent = scrollState.value.toFloat() / hiddenScrollPx
    // The thumb length is the visible share of the content scaled to the viewport. For example,
    // 600 / 1000 * 600 gives 360px.
    val barHeight = viewPortHeight / hiddenScrollPx * viewPortHeight
    // Scaling the fraction by the viewport height places the thumb. For example, 0.2 * 600 gives
    // 120px. At value 400 the offset is 240 and the thumb ends at 600, exactly the bottom.
    val topOffset = scrollPercent * viewPortHeight
    // The Dp's raw number is used as a pixel radius here, without dp-to-pixel conversion.
    val cornerRadius = CornerRadius(cornerRadius.value)
    // The track is drawn only when expanded is true, and it spans the full viewport height. With
    // the default transparent trackColor it is invisible anyway.
    if (expanded) {
        drawRoundRect(
            color = trackColor,
            topLeft = Offset(size.width - endPadding, 0f),
            size = Size(barWidth.dp.toPx(), viewPortHeight),
            cornerRadius = cornerRadius,
        )
    }
    // The thumb is always drawn, with the same x position and width as the track.
    drawRoundRect(
        color = thumbColor,
        topLeft = Offset(size.width - endPadding, topOffset),
        size = Size(barWidth.dp.toPx(), barHeight),
        cornerRadius = cornerRadius,
    )
}
